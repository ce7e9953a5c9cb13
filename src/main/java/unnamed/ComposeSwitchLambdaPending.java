/*
 * Case 5 of ComposeSwitchLambda (the favourites' empty state), kept out of the build until the
 * Music tab's MusicScreenComposableKt.showFavoriteEmptyState comes in; its arm and method go back
 * into ComposeSwitchLambda then:
 *             case 5 -> emptyStateItem((Composer) composerScope, (Integer) changedFlags);
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

final class ComposeSwitchLambdaPending {
    /**
     * Delegates the whole body to showFavoriteEmptyState, passing 0 as its flags, so this slot
     * holds no layout of its own.
     */
    Object emptyStateItem(Composer composerScope, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        Composer composer = (Composer) composerScope;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            MusicScreenComposableKt.showFavoriteEmptyState(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
