package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

/**
 * Float property for animators that reads and writes the M field of a FocusRingDrawable.
 */
public final class FocusRingAlphaProperty extends FloatProperty {
    public FocusRingAlphaProperty(final String name) {
        super(name);
    }

    @Override
    public final Object get(final Object object) {
        return ((FocusRingDrawable) object).M;
    }

    @Override
    public final void setValue(final Object object, final float f) {
        final FocusRingDrawable focusRingDrawable = (FocusRingDrawable) object;
        focusRingDrawable.M = f;
        // Invalidating after the write makes the drawable redraw with the new value.
        focusRingDrawable.invalidateSelf();
    }
}
