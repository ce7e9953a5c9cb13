/*
 * The "Not now" button of Home's player dialog (the reward pass offer): the first commit's
 * ComposeLambda case 20, a composable lambda of HomeActivity that R8 merged into ComposeLambda
 * (ComposeLambdaPending.java, kept out, holds the others). Its click closes the dialog and starts
 * the skip cooldown (ComposeRequestLambda kind 2).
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

public final class PlayerDialogDismiss implements Function2 {
   public final Object first;
   public final Object second;

   // The kind is 20, the only one this class has.
   public PlayerDialogDismiss(int kind, Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   // For composable branches, bit 0 of the changed flags forces execution and (changed & 3) == 2 means nothing changed.
   @Override
   public final Object invoke(Object arg0, Object arg1) {
      // Sentinel that rememberedValue returns for a slot never filled; branches compare against it
      // to decide when to build and store a remembered callback.
      Object empty = ComposerEmpty.EMPTY;
      Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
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
}
