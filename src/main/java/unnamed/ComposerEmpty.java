/*
 * The marker Composer.rememberedValue returns for a slot that has never been written
 * (Composer.Companion.getEmpty()), under the name the decompiled composables read it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerEmpty {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
