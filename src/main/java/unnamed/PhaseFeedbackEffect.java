/*
 * Coroutine block run on a phase change, giving at most one kind of feedback for each real change.
 * invokeSuspend compares the incoming phase with the one held in the current-phase state and
 * records it. It then picks the start or end FocusMode from two composition states according to
 * the phase, and by that mode's ordinal it notifies the PomodoroViewModel, vibrates once or
 * launches a sound job in the activity's scope. create copies the captured state for a new
 * continuation, and invoke builds such a copy and runs its body at once.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwnerKt;

import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Reacts to a change of phase with a view-model update, a vibration or a sound.
 */
public final class PhaseFeedbackEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayerViewModel $audioPlayer;
    public final Context $context;
    /**
     * Holds the last phase seen; an incoming phase equal to it gives no feedback.
     */
    public final MutableState $currentPhase$delegate;
    /**
     * This and the start selection hold the FocusMode for phase ends and starts; they are only
     * read here, never written.
     */
    public final State $endTicketTaker$delegate;
    public final PomodoroViewModel $homeViewModel;
    public final AdPhase $phase;
    public final State $phasePlaying$delegate;
    /**
     * invokeSuspend reads this state as a first-run flag: false means no phase has been recorded
     * yet, and that run sets it to true.
     */
    public final MutableState $soundEnabled$delegate;
    public final HomeActivity $this_with;
    public final State $startTicketTaker$delegate;

    public PhaseFeedbackEffect(AdPhase adPhase, PomodoroViewModel pomodoroViewModel, Context context, HomeActivity homeActivity, MutableState mutableState, MutableState mutableState2, State compositionState, State compositionState2, AudioPlayerViewModel audioPlayerViewModel, State compositionState3, Continuation continuation) {
        super(2, continuation);
        this.$phase = adPhase;
        this.$homeViewModel = pomodoroViewModel;
        this.$context = context;
        this.$this_with = homeActivity;
        this.$soundEnabled$delegate = mutableState;
        this.$currentPhase$delegate = mutableState2;
        this.$startTicketTaker$delegate = compositionState;
        this.$endTicketTaker$delegate = compositionState2;
        this.$audioPlayer = audioPlayerViewModel;
        this.$phasePlaying$delegate = compositionState3;
    }

    /**
     * Builds a fresh instance with the same captured states and view models and the given
     * continuation; obj is not used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AudioPlayerViewModel audioPlayerViewModel = this.$audioPlayer;
        State compositionState = this.$phasePlaying$delegate;
        return new PhaseFeedbackEffect(this.$phase, this.$homeViewModel, this.$context, this.$this_with, this.$soundEnabled$delegate, this.$currentPhase$delegate, this.$startTicketTaker$delegate, this.$endTicketTaker$delegate, audioPlayerViewModel, compositionState, (Continuation) continuation);
    }

    /**
     * Runs the body synchronously on a new instance and returns Unit.INSTANCE whatever
     * invokeSuspend returned, including the null from the unreachable branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhaseFeedbackEffect effect = (PhaseFeedbackEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result holds a failure, so feedback runs only on a normal start.
        ResultKt.throwOnFailure(obj);
        int defaultValue = HomeActivity.DEFAULT_VALUE;
        MutableState mutableState = this.$soundEnabled$delegate;
        boolean initialized = (Boolean) mutableState.getValue();
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = this.$currentPhase$delegate;
        AdPhase phase = this.$phase;
        if (!initialized) {
            // The first run only records the current phase.
            mutableState.setValue(Boolean.TRUE);
            mutableState2.setValue(phase);
            return unit;
        }
        // Reference comparison is enough for enum constants; a repeated phase falls through to the
        // final return with no feedback.
        if (phase != (AdPhase) mutableState2.getValue()) {
            mutableState2.setValue(phase);
            // The phase is recorded even for READY, but READY never triggers feedback.
            if (phase != AdPhase.READY) {
                int phaseOrdinal = phase.ordinal();
                FocusMode value;
                // Phase ordinal 1 reads the start selection and ordinals 2 and 3 read the end
                // selection; any other phase that is not READY gets FocusMode.NONE.
                if (phaseOrdinal != 1) {
                    if (phaseOrdinal != 2 && phaseOrdinal != 3) {
                        value = FocusMode.NONE;
                    } else {
                        value = (FocusMode) this.$endTicketTaker$delegate.getValue();
                    }
                } else {
                    value = (FocusMode) this.$startTicketTaker$delegate.getValue();
                }
                int modeOrdinal = value.ordinal();
                // Mode ordinal 0 gives nothing, 1 notifies the view model, 2 vibrates and 3 to 5
                // play a sound; any other ordinal throws NoWhenBranchMatchedException.
                if (modeOrdinal != 0) {
                    if (modeOrdinal != 1) {
                        Context context = this.$context;
                        Vibrator vibrator = null;
                        if (modeOrdinal != 2) {
                            if (modeOrdinal != 3 && modeOrdinal != 4 && modeOrdinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // The sound depends on both phase and mode: phase ordinal 2 with mode
                            // ordinal 4 gives R.raw.end_02, and phase ordinal 1 with mode ordinal
                            // 3 gives R.raw.start_01.
                            int soundPhase = phase.ordinal();
                            int soundRes = 0;
                            if (soundPhase != 1) {
                                if (soundPhase == 2 || soundPhase == 3) {
                                    int soundMode = value.ordinal();
                                    if (soundMode != 3) {
                                        if (soundMode != 4) {
                                            if (soundMode == 5) {
                                                soundRes = R.raw.end_03;
                                            }
                                        } else {
                                            soundRes = R.raw.end_02;
                                        }
                                    } else {
                                        soundRes = R.raw.end_01;
                                    }
                                }
                            } else {
                                int soundMode = value.ordinal();
                                if (soundMode != 3) {
                                    if (soundMode != 4) {
                                        if (soundMode == 5) {
                                            soundRes = R.raw.start_03;
                                        }
                                    } else {
                                        soundRes = R.raw.start_02;
                                    }
                                } else {
                                    soundRes = R.raw.start_01;
                                }
                            }
                            // soundRes stays 0 unless the phase ordinal is 1, 2 or 3, and a zero
                            // skips playback and falls through to the final return.
                            if (soundRes > 0) {
                                HomeActivity homeActivity = this.$this_with;
                                // Before a new sound starts, the job stored in
                                // homeActivity.soundJob is cancelled, so a fresh sound does not
                                // run alongside the previous one from this effect.
                                Job job = homeActivity.soundJob;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(homeActivity);
                                State compositionState = this.$phasePlaying$delegate;
                                AudioPlayerViewModel audioPlayerViewModel = this.$audioPlayer;
                                // The launched FadeInSoundLambda gets the chosen resource and the
                                // alert volume state, and its job replaces the old one in
                                // soundJob so the next sound can cancel it.
                                homeActivity.soundJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, FadeInSoundLambdaKt.fadeInSound(audioPlayerViewModel, context, soundRes, homeActivity, compositionState));
                                return unit;
                            }
                        } else {
                            // API 31 and later get the default vibrator through VibratorManager,
                            // while older versions ask for the vibrator service directly; the
                            // instanceof checks leave vibrator null when the service is missing or
                            // of another type, and then nothing vibrates.
                            if (Build.VERSION.SDK_INT >= 31) {
                                Object systemService = context.getSystemService("vibrator_manager");
                                VibratorManager vibratorManager = systemService instanceof VibratorManager ? (VibratorManager) systemService : null;
                                if (vibratorManager != null) {
                                    vibrator = vibratorManager.getDefaultVibrator();
                                }
                            } else {
                                Object systemService = context.getSystemService("vibrator");
                                if (systemService instanceof Vibrator) {
                                    vibrator = (Vibrator) systemService;
                                }
                            }
                            if (vibrator != null) {
                                // A single 500 ms pulse; -1 is the default amplitude in
                                // VibrationEffect.createOneShot.
                                vibrator.vibrate(VibrationEffect.createOneShot(500L, -1));
                                return unit;
                            }
                        }
                    } else {
                        AdPhase longBreak = AdPhase.LONG_BREAK;
                        PomodoroViewModel viewModel = this.$homeViewModel;
                        // Only LONG_BREAK with longBreakSilenced true is skipped; every other
                        // phase, and LONG_BREAK when not silenced, is passed to notifyPhase.
                        if (phase != longBreak || !viewModel.getLongBreakSilenced().getValue()) {
                            viewModel.notifyPhase(phase);
                        }
                    }
                }
            }
        }
        return unit;
    }
}
