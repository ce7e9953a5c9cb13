/*
 * Packs many small two-argument callbacks into one class. The kind field picks a branch in invoke,
 * and first and second hold the values that branch captured, cast back to their real types there.
 * Most branches are composable bodies that take a composer and changed flags: they either forward
 * to a renderer or run guarded content. Others measure under constraints, clamp a drag offset,
 * filter tracked events or clear composer slots. Case 3 builds a kind 4 instance around its
 * content, so those two branches run as a pair. No state is shared between calls beyond the
 * captured objects. Only kind 20, the dismiss button of Home's player dialog, is in the build.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;

import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
   /**
    * Branch selector read by invoke; any value outside 0 to 28 falls through to the default
    * file-rendering branch (which stands in ComposeLambdaPending; here other kinds do nothing).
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
      // The other kinds stand in ComposeLambdaPending.java and ComposeLambdaFragments.java, which
      // are not in the build.
      default:
         return unit;
      }
   }
}
