/*
 * Answers window inset queries through the platform WindowInsets methods, converting this code's
 * type masks to platform types and wrapping the results as InsetsValues; setting a root view has
 * no effect.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl30 extends WindowInsetsImpl {

    /**
     * Shared instance wrapping the platform's WindowInsets.CONSUMED, with null passed as the
     * second argument.
     */
    public static final Logger2 CONSUMED_INSETS = Logger2.wrap(WindowInsets.CONSUMED, null);

    public WindowInsetsImpl30(Logger2 insets, WindowInsets src) {
        super(insets, src);
    }

    /**
     * Builds an instance from another WindowInsetsImpl30 as its source.
     */
    public WindowInsetsImpl30(Logger2 insets, WindowInsetsImpl30 src) {
        super(insets, src);
    }

    @Override
    public InsetsValues getInsets(int typeMask) {
        // Each query maps the mask through InsetsTypeMapper.toPlatformType before asking the
        // platform insets.
        return InsetsValues.fromPlatform(platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public InsetsValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetsValues.fromPlatform(platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
    }

    /** Intentionally empty. */
    @Override
    public void setRootView(View rootView) {}
}
