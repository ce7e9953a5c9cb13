/*
 * Abstract ConstraintLayout base whose no-argument constructor passes a null Context to the
 * superclass; DEFAULT_VALUE is always 0.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutComponent {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected BaseConstraintLayout() {
        super((Context) null);
    }
}
