/*
 * The confirm button of Home's player dialog (the reward pass offer), a composable lambda of
 * HomeActivity that no file declares (the first commit builds it as a four-argument
 * ComposeActionLambda, kind 4): "Watch ad" shows the rewarded ad over the activity
 * (ComposeRequestLambda kind 3).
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

public final class PlayerDialogConfirm implements Function2 {
    public final HomeActivity activity;
    public final AudioPlayerViewModel viewModel;
    public final MutableState dialogState;
    public final int kind;

    public PlayerDialogConfirm(HomeActivity activity, AudioPlayerViewModel viewModel, MutableState dialogState, int kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Rebuilt only for a new activity or view model instance.
            boolean invalid = composer.changedInstance(activity) | composer.changedInstance(viewModel);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == ComposerEmpty.EMPTY) {
                onClick = new ComposeRequestLambda(viewModel, dialogState, 3, activity);
                composer.updateRememberedValue(onClick);
            }
            Bridges1Kt.textButton((Function0) onClick, StringResources_androidKt.stringResource(R.string.player_dialog_confirm, composer, 0), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
