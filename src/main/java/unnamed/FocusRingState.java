/*
 * Holds the shareable constant state behind a FocusRingDrawable: insets, a color, a tint list,
 * five fraction and index pairs, a size, bounds and a state set. The copy constructor first puts
 * every field at a starting value and then, given a source, copies the source's values. The copy
 * gets its own bounds Rect and state-set array. It rebuilds two known tint list kinds and shares
 * the wrapped state and other tint lists. newDrawable builds a FocusRingDrawable over this state,
 * and getChangingConfigurations merges in the wrapped state's flags.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    public int changingConfigurations;
    public boolean hasAlpha;
    public boolean hasElevation;
    public int primaryColor;
    public int topInset;
    public int bottomInset;
    public int leftInset;
    public int rightInset;
    public TintList tintList;
    public Drawable.ConstantState wrappedState;
    public int widthValue;
    public int heightValue;
    public Rect bounds;
    public int[] stateSet;
    public float fraction1;
    public int index1;
    public float fraction2;
    public int index2;
    public float fraction3;
    public int index3;
    public float fraction4;
    public int index4;
    public float fraction5;
    public int index5;

    /**
     * Passing null yields a state with the starting values, no wrapped state and the default state
     * set FocusRingDrawable.S.
     */
    public FocusRingState(FocusRingState other) {
        this.changingConfigurations = 0;
        this.hasAlpha = false;
        // Numeric fields start at Integer.MIN_VALUE or Float.NaN rather than 0 until a source
        // supplies values.
        this.primaryColor = Integer.MIN_VALUE;
        this.hasElevation = false;
        this.topInset = Integer.MIN_VALUE;
        this.bottomInset = Integer.MIN_VALUE;
        this.leftInset = Integer.MIN_VALUE;
        this.rightInset = Integer.MIN_VALUE;
        this.fraction1 = Float.NaN;
        this.index1 = Integer.MIN_VALUE;
        this.fraction2 = Float.NaN;
        this.index2 = Integer.MIN_VALUE;
        this.fraction3 = Float.NaN;
        this.index3 = Integer.MIN_VALUE;
        this.fraction4 = Float.NaN;
        this.index4 = Integer.MIN_VALUE;
        this.fraction5 = Float.NaN;
        this.index5 = Integer.MIN_VALUE;
        this.tintList = null;
        this.widthValue = Integer.MIN_VALUE;
        this.heightValue = Integer.MIN_VALUE;
        this.bounds = null;
        this.stateSet = FocusRingDrawable.S;
        if (other != null) {
            // The wrapped constant state is shared by reference, not copied.
            this.wrappedState = other.wrappedState;
            this.changingConfigurations = other.changingConfigurations;
            this.hasAlpha = other.hasAlpha;
            this.primaryColor = other.primaryColor;
            this.hasElevation = other.hasElevation;
            this.topInset = other.topInset;
            this.bottomInset = other.bottomInset;
            this.leftInset = other.leftInset;
            this.rightInset = other.rightInset;
            this.fraction1 = other.fraction1;
            this.index1 = other.index1;
            this.fraction2 = other.fraction2;
            this.index2 = other.index2;
            this.fraction3 = other.fraction3;
            this.index3 = other.index3;
            this.fraction4 = other.fraction4;
            this.index4 = other.index4;
            this.fraction5 = other.fraction5;
            this.index5 = other.index5;
            this.widthValue = other.widthValue;
            this.heightValue = other.heightValue;
            TintList tintList = other.tintList;
            // A ColorStateListEntry is rebuilt through its builder, so the copy holds its own
            // instance.
            if (tintList instanceof ColorStateListEntry) {
                this.tintList = ((ColorStateListEntry) tintList).toBuilder().build();
            } else {
                if (tintList instanceof StateListColor) {
                    StateListColor stateListColor = (StateListColor) tintList;
                    // For a StateListColor, the builder gets fresh outer arrays of the source's
                    // capacity, and the first size slots of specs and entries are copied in; the
                    // inner int arrays and entry objects stay shared with the source.
                    StateListBuilder builder = new StateListBuilder(5, (byte) 0);
                    builder.size = stateListColor.size;
                    builder.baseValue = stateListColor.baseValue;
                    int length1 = stateListColor.stateSpecs.length;
                    builder.stateSpecs = new int[length1][];
                    builder.entries = new ColorStateListEntry[stateListColor.entries.length];
                    System.arraycopy(stateListColor.stateSpecs, 0, (int[][]) builder.stateSpecs, 0, builder.size);
                    System.arraycopy(stateListColor.entries, 0, (ColorStateListEntry[]) builder.entries, 0, (int) builder.size);
                    // A source list of size 0 becomes null rather than an empty StateListColor.
                    this.tintList = builder.size != 0 ? new StateListColor(builder) : null;
                } else {
                    // Any other tint list type, or null, is shared as is.
                    this.tintList = tintList;
                }
            }
            // Bounds get a new Rect, so later edits to either state's bounds stay separate; null
            // bounds stay null.
            if (other.bounds != null) {
                this.bounds = new Rect(other.bounds);
            }
            // other.stateSet must be non-null here, or Arrays.copyOf throws NullPointerException;
            // the copy keeps the two arrays independent.
            int[] iArr = other.stateSet;
            this.stateSet = Arrays.copyOf(iArr, iArr.length);
        }
    }

    @Override
    public int getChangingConfigurations() {
        Drawable.ConstantState constantState = this.wrappedState;
        // ORs the wrapped state's flags with this state's own; with no wrapped state only the own
        // flags count, so 0x4 gives 0x4.
        return (constantState != null ? constantState.getChangingConfigurations() : 0) | this.changingConfigurations;
    }

    @Override
    public Drawable newDrawable() {
        // The no-argument form hands the drawable null resources.
        return new FocusRingDrawable(this, null);
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        return new FocusRingDrawable(this, resources);
    }
}
