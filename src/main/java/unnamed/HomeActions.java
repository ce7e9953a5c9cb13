/*
 * Runs one of three UI callbacks, chosen by the constructor through `mode`, and reuses the seven
 * `captured` slots with different types for each. Mode 0 passes a non-null id to one of three
 * handlers picked by the target kind, unless the busy state is true, and then clears the open
 * state. Mode 1 handles the end of an ad countdown by taking the queued action and running it now,
 * after the ad or after a further countdown. Mode 2 saves timer durations, reports any changed
 * setting to analytics and then notifies the caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.renravo.studyaide.feature.home.presentation.HomeActivity;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import timber.log.Timber;

public final class HomeActions implements Function0 {
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final MutableState captured3;
    public final MutableState captured4;
    public final Object captured5;
    public final Object captured6;
    /**
     * Only 0, 1 or 2, set once by the chosen constructor; `invoke` treats every value other than 0
     * and 1 as mode 2, so the casts there must match the slot layout of the matching constructor.
     */
    public final int mode;

    /**
     * Mode 2 layout: the four duration states go in slots 3, 4, 5 and 6 in the order focus, short
     * break, long break, sessions.
     */
    public HomeActions(PomodoroViewModel controller, SessionSummary settings, Function0 onSaved, MutableState focusState, MutableState shortBreakState, MutableState longBreakState, MutableState sessionsState) {
        this.mode = 2;
        this.captured0 = controller;
        this.captured1 = settings;
        this.captured2 = onSaved;
        this.captured3 = focusState;
        this.captured4 = shortBreakState;
        this.captured5 = longBreakState;
        this.captured6 = sessionsState;
    }

    /**
     * Mode 0 layout: the slots do not follow parameter order, since busyState goes to slot 3 and
     * openState to slot 4, where `invoke` reads and writes them.
     */
    public HomeActions(Long id, MutableState busyState, TargetKind kind, Function1 onFirst, Function1 onSecond, Function1 onThird, MutableState openState) {
        this.mode = 0;
        this.captured0 = id;
        this.captured3 = busyState;
        this.captured1 = kind;
        this.captured2 = onFirst;
        this.captured5 = onSecond;
        this.captured6 = onThird;
        this.captured4 = openState;
    }

    /**
     * Mode 1 layout: the countdown state goes in slot 3 and the pending action state in slot 4,
     * because `invoke` clears both directly as MutableState fields.
     */
    public HomeActions(AudioPlayerViewModel viewModel, HomeActivity homeActivity, MutableState countdownState, MutableState pendingActionState, MutableState adUnitState, RewardManager rewardContext, PomodoroViewModel controller) {
        this.mode = 1;
        this.captured0 = viewModel;
        this.captured1 = homeActivity;
        this.captured3 = countdownState;
        this.captured4 = pendingActionState;
        this.captured2 = adUnitState;
        this.captured5 = rewardContext;
        this.captured6 = controller;
    }

    @Override
    public final Object invoke() {
        int currentMode = this.mode;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (currentMode) {
            case 0:
                Number number = (Long) this.captured0;
                TargetKind kind = (TargetKind) this.captured1;
                Function1 onFirst = (Function1) this.captured2;
                Function1 onSecond = (Function1) this.captured5;
                Function1 onThird = (Function1) this.captured6;
                // A busy state or a null id skips dispatch, but the open state below is still set
                // to false.
                if (!((Boolean) this.captured3.getValue()).booleanValue() && number != null) {
                    long longValue = number.longValue();
                    int ordinal = kind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // A kind with an ordinal above 2 throws here, so the open state
                                // is not cleared on this path.
                                throw new NoWhenBranchMatchedException();
                            }
                            onThird.invoke(Long.valueOf(longValue));
                        } else {
                            onSecond.invoke(Long.valueOf(longValue));
                        }
                    } else {
                        onFirst.invoke(Long.valueOf(longValue));
                    }
                }
                // Reached after any of the three handlers runs, or after dispatch was skipped.
                this.captured4.setValue(Boolean.FALSE);
                return unit;
            case 1:
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel) this.captured0;
                HomeActivity homeActivity = (HomeActivity) this.captured1;
                MutableState adUnitState = (MutableState) this.captured2;
                RewardManager rewardContext = (RewardManager) this.captured5;
                PomodoroViewModel controller = (PomodoroViewModel) this.captured6;
                int defaultValue = HomeActivity.DEFAULT_VALUE;
                // The countdown flag is cleared before any branch runs, so it ends false whichever
                // path follows.
                this.captured3.setValue(Boolean.FALSE);
                Function0 pendingAction = (Function0) this.captured4.getValue();
                // The slot is emptied as soon as the action is read, so a later invocation cannot
                // run the same action again; from here on only the local copy holds it.
                this.captured4.setValue(null);
                AdManager adManager = AdManager.INSTANCE;
                // If the ad is not ready, the pending action runs at once and no ad is shown.
                if (!AdManager.isAdReady(AdManager.REWARDED_INTERSTITIAL_UNIT_ID)) {
                    Timber.tag("HomeActivity");
                    Timber.d("보상형 전면광고 카운트다운 만료 시점에 광고 미준비 상태 감지 -> 지연 없이 원래 액션 실행");
                    if (pendingAction != null) {
                        pendingAction.invoke();
                    }
                } else if (((Boolean) viewModel.countdownEnabled.getValue()).booleanValue()) {
                    // When the view model's countdown flag is on, showing the ad and the pending
                    // action are wrapped in `ShowAdAction` and handed to `AdCountdownTask` in the
                    // view model's scope, so nothing is shown on this call.
                    ShowAdAction showAdAction = new ShowAdAction(homeActivity, adUnitState, rewardContext, controller, viewModel, pendingAction, 1);
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    SharedHelpers.launch(scope, EmptyCoroutineContext.INSTANCE, null, new AdCountdownTask(viewModel, showAdAction, null), 2);
                } else {
                    String adUnitId = (String) adUnitState.getValue();
                    RewardCallback rewardCallback = new RewardCallback(rewardContext, controller, 1);
                    // Kind 14 null-checks the pending action, so dismissing the ad also works when
                    // nothing was queued.
                    CallbackAction dismissAction = new CallbackAction(14, pendingAction);
                    AdManager.showAd(homeActivity, adUnitId, rewardCallback, dismissAction);
                }
                return unit;
            default:
                PomodoroViewModel timerController = (PomodoroViewModel) this.captured0;
                SessionSummary previous = (SessionSummary) this.captured1;
                Function0 onSaved = (Function0) this.captured2;
                MutableState longBreakState = (MutableState) this.captured5;
                MutableState sessionsState = (MutableState) this.captured6;
                // The four durations are in minutes and come from the edit states; auto-start,
                // music and both alerts come from the controller's current summary instead.
                int focus = ((Number) this.captured3.getValue()).intValue();
                int shortBreak = ((Number) this.captured4.getValue()).intValue();
                int longBreak = ((Number) longBreakState.getValue()).intValue();
                int sessionCount = ((Number) sessionsState.getValue()).intValue();
                SessionSummary current = timerController.buildSummary();
                current.getClass();
                previous.getClass();
                boolean autoStart = current.autoStart;
                boolean music = current.music;
                String focusAlert = current.focusAlert;
                String breakAlert = current.breakAlert;
                focusAlert.getClass();
                breakAlert.getClass();
                // Keys are added in a fixed order, so the joined list always lists changes in that
                // order, for example "focus,music".
                List changes = CollectionsKt.createListBuilder();
                if (previous.focusMinutes != focus) {
                    changes.add("focus");
                }
                if (previous.shortBreakMinutes != shortBreak) {
                    changes.add("short_break");
                }
                if (previous.longBreakMinutes != longBreak) {
                    changes.add("long_break");
                }
                if (previous.sessions != sessionCount) {
                    changes.add("sessions");
                }
                if (previous.autoStart != autoStart) {
                    changes.add("auto_start");
                }
                if (previous.music != music) {
                    changes.add("music");
                }
                if (!Intrinsics.areEqual(previous.focusAlert, focusAlert)) {
                    changes.add("focus_alert");
                }
                if (!Intrinsics.areEqual(previous.breakAlert, breakAlert)) {
                    changes.add("break_alert");
                }
                List changed = CollectionsKt.build(changes);
                // Analytics is sent only when something changed; the save below runs either way.
                if (!changed.isEmpty()) {
                    // Durations are sent in seconds, for example focus 25 becomes 1500.
                    Analytics.log(new TimerSettingsChangedEvent(autoStart, music, focus * 60, shortBreak * 60, longBreak * 60, sessionCount, focusAlert, breakAlert, CollectionsKt.joinToString(changed, ",", "", "", -1, "...", null)));
                    // Examples of the bucket: focus 10 gives "lt15", 15 gives "15_25", 44 gives
                    // "25_45" and 45 gives "45plus".
                    String bucket = "lt15";
                    if (focus >= 15) {
                        bucket = focus < 25 ? "15_25" : focus < 45 ? "25_45" : "45plus";
                    }
                    Analytics.setUserProperty("focus_duration_bucket", bucket);
                }
                // Durations are saved before `onSaved` runs, so the callback sees the new values.
                timerController.updateDurations(focus, shortBreak, longBreak, sessionCount);
                onSaved.invoke();
                return unit;
        }
    }
}
