/*
 * Packs many small two-argument callbacks into one class. The kind field picks a branch in invoke,
 * and first and second hold the values that branch captured, cast back to their real types there.
 * Most branches are composable bodies that take a composer and changed flags: they either forward
 * to a renderer or run guarded content. Others measure under constraints, clamp a drag offset,
 * filter tracked events or clear composer slots. Case 3 builds a kind 4 instance around its
 * content, so those two branches run as a pair. No state is shared between calls beyond the
 * captured objects.
 *
 * In the build: kind 17, the customization preview's drag (FullScreenCustomizationActivity), and 20,
 * the "Not now" button of Home's player dialog (HomeScreenContent). The Compose runtime and
 * foundation kinds are in ComposeLambdaFragments.java, the app kinds whose composables or classes no
 * file holds in ComposeLambdaPending.java (both kept out).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.StringResources_androidKt;

import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ComposeLambda implements Function2 {
   /**
    * Branch selector read by invoke; any value outside 0 to 28 falls through to the default
    * file-rendering branch (in ComposeLambdaPending.java).
    */
   public final int kind;
   /**
    * Captured values whose types depend on kind; each branch casts them, so a pairing that does
    * not match the kind fails with ClassCastException on the first invoke.
    */
   public final Object first;
   public final Object second;

   // The leading int is not used; the second one selects the branch.
   public ComposeLambda(int unused, int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Same as the four-argument form without the ignored leading int; case 3 uses it to build its
    * kind 4 wrapper.
    */
   public ComposeLambda(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   // For composable branches, bit 0 of the changed flags forces execution and (changed & 3) == 2 means nothing changed.
   @Override
   public final Object invoke(Object arg0, Object arg1) {
      int kind = this.kind;
      // Sentinel that rememberedValue returns for a slot never filled; branches compare against it
      // to decide when to build and store a remembered callback.
      Object empty = ComposerEmpty.EMPTY;
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 17: {
         BackgroundManager manager = (BackgroundManager)first;
         State offsetState = (State)second;
         float dx = (Float)arg0;
         float dy = (Float)arg1;
         // Each axis adds the drag delta to the current offset and clamps the sum to the range -1
         // to 1. For offsetX 0.8 and dx 0.5, the sum 1.3 becomes 1.0; for offsetY -0.9 and dy
         // -0.4, it becomes -1.0.
         float offsetX = RangesKt.coerceIn(((BackgroundState)offsetState.getValue()).offsetX + dx, -1.0F, 1.0F);
         float offsetY = RangesKt.coerceIn(((BackgroundState)offsetState.getValue()).offsetY + dy, -1.0F, 1.0F);
         MutableStateFlow state = manager.state;
         // Only the two offsets are replaced in a copy of manager.state's current value, while the
         // sums above use offsetState's value.
         state.setValue(
                 BackgroundState.copy((BackgroundState)state.getValue(), null, null, null, null, null, null, null, null, null, 0.0F, 0.0F,
                 offsetX, offsetY, null, null, null, null, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F, 0.0F, false, false, null,
                 0, 0, 0, false, false, null, null, null, null, null, null, null, null, -6145, 511));
         return unit;
      }
      case 20: {
         AudioPlayerViewModel viewModel = (AudioPlayerViewModel)first;
         MutableState dialogState = (MutableState)second;
         Composer composer = (Composer)arg0;
         int changed = (Integer)arg1;
         int ignored = HomeActivity.DEFAULT_VALUE;
         boolean shouldRun = (changed & 3) != 2;
         Composer impl = (Composer)composer;
         if (impl.shouldExecute(shouldRun, changed & 1)) {
            boolean invalid = impl.changedInstance(viewModel);
            Object remembered = impl.rememberedValue();
            if (invalid || remembered == empty) {
               // Rebuilt only when viewModel is a different instance; a change in dialogState
               // alone keeps the old action.
               remembered = new ComposeRequestLambda(viewModel, dialogState, 2);
               impl.updateRememberedValue(remembered);
            }

            // The player dialog's "Not now" button.
            Bridges1Kt.textButton((Function0)remembered, StringResources_androidKt.stringResource(R.string.player_dialog_dismiss, impl, 0), impl, 0);
         } else {
            impl.skipToGroupEnd();
         }

         return unit;
      }
      default:
         // The other kinds stand in ComposeLambdaFragments.java (Compose) and ComposeLambdaPending.java.
         throw new IllegalStateException("ComposeLambda kind " + kind + " is not in the build");
      }
   }
}
