/*
 * Packs many small no-argument callbacks into one class: the kind chosen at construction selects a
 * branch in invoke, and up to three captured objects are cast to the types that branch expects.
 * The branches cover task deletion, color picking, view-model construction, ads, the player's
 * play request, the mute choice, a task pick, opening a browser, the music track-list selection
 * (an album, or the recent list) and the player's collapse. Most branches return Unit after their
 * side effects; some return a built object. Each kind must be paired with arguments of the matching types in the matching
 * order, or invoke fails with a ClassCastException. The library kinds of the merged class (1-4, 6,
 * 7, 10, 12, 17, 20-22, 25, 26 and the default) are in ActionRunnerFragments. Kind 16 (a second
 * rewarded ad of the reward banner) is built by no file.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.lifecycle.ViewModelKt;

import com.renravo.studyaide.R;
import com.renravo.studyaide.core.ui.InternalWebViewActivity;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.SectionItem;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;
import com.renravo.studyaide.feature.settings.presentation.FullScreenCustomizationActivity;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 27 have their own cases (the library ones in
     * ActionRunnerFragments) and any other value falls to the listener-removal default there.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the callback argument in third and the last object in second, so callers pass first,
     * callback, second, kind.
     */
    public ActionRunner(Object obj, Function0 function0, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.third = function0;
        this.second = obj2;
    }

    /**
     * General form: kind first, then the three captured objects in field order.
     */
    public ActionRunner(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                TaskContext taskContext = (TaskContext) this.first;
                int taskId = ((Task) this.second).getId();
                // The alarm job for the task id is launched on the scope derived from the context
                // before the selection is touched.
                SharedHelpers.launch(ViewModelKt.getViewModelScope(taskContext), null, null, new ScheduleAlarmAction(taskContext, taskId, null, 6), 3);
                MutableStateFlow selectedTask = taskContext.selectedTaskId;
                Integer value = (Integer) selectedTask.getValue();
                // The selection is cleared only if it still points at this task; a different
                // selection or none is left as is, and the third callback runs in every case.
                if (value != null && value.intValue() == taskId) {
                    selectedTask.setValue(null);
                }
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 onColorPicked = (Function1) this.first;
                Function0 onDone = (Function0) this.third;
                // Masking with 0xffffffffL keeps the color unsigned: the int 0xFF000000 becomes
                // 4278190080 instead of a negative long. onDone runs only after the color
                // callback.
                onColorPicked.invoke(BridgesPlayerKt.colorToArgb((Color) ((State) this.second).getValue()) & 0xffffffffL);
                onDone.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                Context context = (FullScreenCustomizationActivity) this.first;
                UnsplashApi mediaRepository = (UnsplashApi) this.second;
                SettingsRepository prefs = (SettingsRepository) this.third;
                int i = FullScreenCustomizationActivity.DEFAULT_VALUE;
                // requireNonNull turns a null application context into a NullPointerException
                // before the view model is built.
                return new BackgroundManager(mediaRepository, prefs, Objects.requireNonNull(context.getApplicationContext()));
            }
            case 9: {
                BackgroundManager backgroundManager = (BackgroundManager) this.first;
                Function0 onDone = (Function0) this.third;
                MutableState visible = (MutableState) this.second;
                // The done callback and visibility state are wrapped in a dismiss callback that
                // the background job receives on the manager's scope.
                DismissCallback callback = new DismissCallback(onDone, visible, 2);
                BuildersKt.launch(ViewModelKt.getViewModelScope(backgroundManager), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundSaveCoroutine(backgroundManager, callback, null, 4));
                return Unit.INSTANCE;
            }
            case 11: {
                Context context2 = (Context) this.first;
                RewardManager adHost = (RewardManager) this.second;
                PomodoroViewModel pomodoroViewModel = (PomodoroViewModel) this.third;
                // A context that is not an Activity skips the ad entirely.
                Activity activity = context2 instanceof Activity ? (Activity) context2 : null;
                if (activity != null) {
                    AdManager.INSTANCE.showRewardedInterstitialForScreen(activity, "focus_complete_banner", new AdRewardHandler(adHost, pomodoroViewModel, 0), new AdDismissHandler(17));
                }
                return Unit.INSTANCE;
            }
            case 13: {
                PomodoroViewModel viewModel = (PomodoroViewModel) this.first;
                MutableState showRewardedAdDialog = (MutableState) this.second;
                MutableState onAdDismissedAction = (MutableState) this.third;
                int i3 = HomeActivity.DEFAULT_VALUE;
                // The dialog is hidden first, and the pomodoro coroutine is launched only when the
                // repository exists.
                showRewardedAdDialog.setValue(Boolean.FALSE);
                if (viewModel.repository != null) {
                    SharedHelpers.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PomodoroCoroutine(5, null, viewModel), 3);
                }
                // The pending action is cleared before it is invoked, so a re-entrant call finds
                // null and does not run the same action twice.
                Function0 pendingAction = (Function0) onAdDismissedAction.getValue();
                onAdDismissedAction.setValue(null);
                if (pendingAction != null) {
                    pendingAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) this.first;
                PomodoroViewModel pomodoroViewModel3 = (PomodoroViewModel) this.second;
                State isPremiumState = (State) this.third;
                int i4 = HomeActivity.DEFAULT_VALUE;
                AdPhase adPhase = pomodoroViewModel3.getPhase();
                boolean booleanValue = ((Boolean) isPremiumState.getValue()).booleanValue();
                pomodoroViewModel3.isRunningState();
                // Passes the current phase and the premium flag read from state to the player.
                audioPlayerViewModel.onPlayRequested(adPhase, booleanValue);
                return Unit.INSTANCE;
            }
            case 15: {
                State isEmptyState = (State) this.first;
                MutableState showMuteDialog = (MutableState) this.second;
                MutableState showUnmuteDialog = (MutableState) this.third;
                // An empty list opens the mute dialog; a non-empty one opens the unmute dialog.
                if (((List) isEmptyState.getValue()).isEmpty()) {
                    showMuteDialog.setValue(Boolean.TRUE);
                } else {
                    showUnmuteDialog.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Activity activity2 = (Activity) this.first;
                RewardManager adHost2 = (RewardManager) this.second;
                PomodoroViewModel pomodoroViewModel4 = (PomodoroViewModel) this.third;
                // A null activity skips the ad; this branch uses reward handler kind 3 and a
                // dismiss handler of kind 1, where kind 11 uses kind 0 and
                // kind 17.
                if (activity2 != null) {
                    AdManager.INSTANCE.showRewardedInterstitialForScreen(activity2, "focus_complete_banner", new AdRewardHandler(adHost2, pomodoroViewModel4, 3), new AdDismissHandler(1));
                }
                return Unit.INSTANCE;
            }
            // Hands the task to the callback, then clears the dialog flag.
            case 18: {
                ((Function1) this.first).invoke((Task) this.second);
                ((MutableState) this.third).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 19: {
                String str = (String) this.first;
                Context context3 = (Context) this.second;
                MutableState hasError = (MutableState) this.third;
                int i6 = InternalWebViewActivity.DEFAULT_VALUE;
                // The error flag is cleared before the browser is tried; when no activity handles
                // the VIEW intent, a short toast shows the no-browser message instead.
                hasError.setValue(Boolean.FALSE);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                try {
                    context3.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(context3, context3.getString(R.string.error_no_browser_found), 0).show();
                }
                return Unit.INSTANCE;
            }
            // Stores the album with the section item's title as the current selection.
            case 23: {
                ((MutableState) this.third).setValue(new AlbumSelection((BgmAlbum) this.first, ((SectionItem) this.second).getTitle()));
                return Unit.INSTANCE;
            }
            // Sets the value to 0 through the callback, then launches a fade on the given scope.
            // Stores a RecentList built from the favorite's key and the current list value.
            case 24: {
                ((MutableState) this.third).setValue(new RecentList(((FavoriteState) this.first).items, (List) ((MutableState) this.second).getValue()));
                return Unit.INSTANCE;
            }
            case 27: {
                ((Function1) this.first).invoke(Float.valueOf(0.0f));
                BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeAnimation((Animatable) this.third, null, 2));
                return Unit.INSTANCE;
            }
            // Any other kind is a library callback (ActionRunnerFragments).
            default:
                return Unit.INSTANCE;
        }
    }
}
