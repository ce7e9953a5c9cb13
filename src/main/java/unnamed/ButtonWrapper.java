/*
 * Content lambda of DetailCardContent's three buttons: it shows the button's label as plain text.
 * Variant 1 is the primary button's label, 2 the secondary button's and 3 the bottom text
 * button's; the callers show no difference in how they are drawn. Material3 Button calls it with
 * its RowScope, the composer and change flags; IconButton (variant 3) with the composer and change
 * flags. The composable lambda wrapping it checks the block's arity before it calls it, so
 * getArity tells which of the two forms the variant is.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

public final class ButtonWrapper implements FunctionBase, Function2, Function3 {
    public final String text;
    public final int variant;

    public ButtonWrapper(String text, int variant) {
        this.text = text;
        this.variant = variant;
    }

    @Override
    public final int getArity() {
        return this.variant == 3 ? 2 : 3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = (Integer) changed;
        Composer c = (Composer) composer;
        // Skipped when the composer reports nothing changed (flags 2 without the force bit).
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            Bridges1Kt.plainText(this.text, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int flags = (Integer) changed;
        Composer c = (Composer) composer;
        // Bits 4 and 0 of the flags: 16 alone means nothing changed and no recomposition is forced.
        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {
            Bridges1Kt.plainText(this.text, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
