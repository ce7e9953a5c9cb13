/*
 * Holds the state of a Pomodoro timer for a Compose UI. Phase, cycle, durations and remaining
 * seconds live in Compose snapshot state, and sound, chaining, tint and volume settings live in
 * StateFlows. At construction, initDefaults fills the durations either from RemoteConfigManager
 * defaults or from the repository's flows, then sets remaining time to the focus length.
 * startFocusSession sets the phase and remaining time, then startFreshSession logs analytics, arms
 * AudioPlaybackScheduler tracking and launches a one-second decrement loop kept in timerCoroutine.
 * stopCountdown, resetWorkflow and updateDurations end that loop; every collaborator is nullable
 * and each call into one is skipped when it is absent.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

/**
 * All three collaborators are nullable, and the no-argument constructor passes null for each, so
 * every repository and resourceProvider call below is guarded or null-safe.
 */
class PomodoroViewModel(
    @JvmField val repository: PreferencesRepository?,
    val timerService: DateRangeRepository?,
    val resourceProvider: ResourceProvider?
) : BaseViewModel() {
    companion object {
        @JvmField
        val STREAK_MILESTONES: List<Int> = listOf(3, 7, 14, 30, 50, 100, 200, 365)

        /**
         * Follows a phase change made by runCountdown: with auto-start on, the countdown of the
         * phase just entered starts at once; otherwise the phase is offered to the screen through
         * requestAdvance (displayPhase and awaitingAdvance), which waits for the user.
         */
        @JvmStatic
        fun timerActionCompose(viewModel: PomodoroViewModel) {
            if (viewModel.isAutoChainEnabled.value) {
                viewModel.startFreshSession(viewModel)
            } else {
                viewModel.requestAdvance(viewModel.currentPhase())
            }
        }
    }

    /** The focus_tasks row of the focus session in progress; null between sessions. */
    var sessionId: Long? = null
    /**
     * taskId counts as linked only while hasTask is also true; see formatLinkedTaskId.
     */
    var taskId: Int? = null
    var hasTask = false
    /**
     * Set only when a focus period starts at its full length in startFreshSession.
     */
    var focusStartedAt: Long = 0L
    /**
     * 0L means no session has started; startFreshSession stamps it and resetWorkflow returns it to
     * 0L.
     */
    var sessionStartedAt: Long = 0L
    /** Seconds of focus done in the current cycle, summed at each focus end by runCountdown. */
    var cycleCount: Int = 0
    /** Pauses made in the current cycle, summed at each focus end by runCountdown. */
    var totalPause: Int = 0
    private var resetCount: Int = 0
    /** The task picked for the timer (Tasks page) and its title; both null when none is picked. */
    @JvmField
    var selectedTaskId: Int? = null
    @JvmField
    var selectedTaskTitle: String? = null
    /** The titles of the tracks playing beside the timer (SuspendTask2 case 7); empty while none play. */
    @JvmField
    var taskLabels: List<*> = emptyList<String>()
    /** The picked task's title as snapshot state, so the timer page shows a new pick at once. */
    val selectedTaskTitleState = mutableStateOf<String?>(null)
    var lastError: String? = null
    /**
     * Holds the countdown loop, which is cancelled by stopCountdown and resetWorkflow and replaced
     * on each start.
     */
    private var timerCoroutine: Job? = null
    var onDone: (() -> Unit)? = null

    /**
     * consumeAlert clears these two together with alarmPlayingState.
     */
    val alertVisibleState = mutableStateOf(false)
    val pendingAlertState = mutableStateOf<PomodoroPhase?>(null)

    /**
     * The level summary built at the end of a cycle (loadReportStats); isAlarmPlaying turns true
     * when it is ready to be shown.
     */
    val pendingAlarm = MutableStateFlow<ReportSummary?>(null)
    val isAlarmPlaying = MutableStateFlow(false)

    /**
     * While the cycle's level summary is up, the long break that follows gets no phase dialog
     * (PhaseFeedbackEffect).
     */
    val longBreakSilenced: StateFlow<Boolean> get() = isAlarmPlaying

    /**
     * The phase-complete dialog (HomeScreenContent shows it): whether it is up and for which
     * phase, mirrored from alertVisibleState and pendingAlertState, which notifyPhase sets and
     * consumeAlert clears.
     */
    val phaseDialogVisible: StateFlow<Boolean> by lazy {
        snapshotFlow { alertVisibleState.value }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }
    val phaseDialogPhase: StateFlow<AdPhase?> by lazy {
        snapshotFlow { pendingAlertState.value?.let { AdPhase.entries[it.ordinal] } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    }

    /**
     * With no replay and no buffer, a Saved event emitted while nobody collects is dropped, and
     * emit suspends until collectors take it, so callers emit from a launched coroutine.
     */
    private val eventFlow = MutableSharedFlow<SettingsEvent>()
    val events: SharedFlow<SettingsEvent> = eventFlow.asSharedFlow()

    val pausedState = mutableStateOf(false)
    val alarmPlayingState = mutableStateOf(false)
    val timelineSyncingState = mutableStateOf(false)
    val activePhaseState = mutableStateOf(PomodoroPhase.READY)
    val activeCycleState = mutableIntStateOf(1)
    val sessionsPerCycleState = mutableIntStateOf(4)

    // Durations are stored in seconds
    val focusSecondsState = mutableIntStateOf(1500)
    val shortBreakSecondsState = mutableIntStateOf(300)
    val longBreakSecondsState = mutableIntStateOf(1200)
    /**
     * Copies the focus length once at construction, so it starts at 1500; later changes need
     * setRemaining.
     */
    val remainingSecondsState = mutableIntStateOf(focusSecondsState.intValue)
    val runningState = mutableStateOf(false)
    val pauseCountState = mutableIntStateOf(0)
    val presetsLoadedState = mutableStateOf(false)

    /**
     * snapshotFlow re-reads runningState on every snapshot change, and Eagerly starts collecting
     * at construction, so the value follows start and stop without any subscriber.
     */
    val controlVisibility: StateFlow<ControlPanelVisibility> =
        snapshotFlow { if (runningState.value) ControlPanelVisibility.RUNNING else ControlPanelVisibility.IDLE }
            .stateIn(viewModelScope, SharingStarted.Eagerly, ControlPanelVisibility.IDLE)

    private val soundToggleFlow = MutableStateFlow(true)
    val isSoundEnabled: StateFlow<Boolean> = soundToggleFlow
    private val autoChainFlow = MutableStateFlow(true)
    val isAutoChainEnabled: StateFlow<Boolean> = autoChainFlow
    /**
     * Both tints start from the same FocusMode.get(3) value until initDefaults loads the
     * configured modes.
     */
    private val focusTintFlow = MutableStateFlow(FocusMode.get(3))
    /** The alert mode at phase starts (the focus start); breakTint is the one at phase ends. */
    val focusTint: StateFlow<FocusMode> = focusTintFlow
    private val breakTintFlow = MutableStateFlow(FocusMode.get(3))
    val breakTint: StateFlow<FocusMode> = breakTintFlow
    private val tickVolumeFlow = MutableStateFlow(0.3f)
    val tickVolume: StateFlow<Float> = tickVolumeFlow
    /**
     * requestAdvance sets this together with displayPhase.
     */
    private val awaitingAdvanceFlow = MutableStateFlow(false)
    val awaitingAdvance: StateFlow<Boolean> = awaitingAdvanceFlow
    private val lastPhaseFlow = MutableStateFlow(PomodoroPhase.READY)
    val displayPhase: StateFlow<PomodoroPhase> = lastPhaseFlow

    /**
     * sessionNames mirrors the repository's presetNames, and sessionLabel is "default" or
     * "custom"; both go into SessionStartedEvent.
     */
    var sessionNames: List<String> = emptyList()
    private var sessionLabel = "default"

    init {
        if (repository != null) {
            repository.todaySessionCount.stateIn(viewModelScope, SharingStarted.Lazily, 0)
        } else {
            MutableStateFlow(0)
        }
        if (repository != null) {
            repository.todayFocusMillis.stateIn(viewModelScope, SharingStarted.Lazily, 0L)
        } else {
            MutableStateFlow(0L)
        }
        if (repository != null) {
            repository.totalFocusMillis.stateIn(viewModelScope, SharingStarted.Lazily, 0L)
        } else {
            MutableStateFlow(0L)
        }
        // The resource provider is prepared, loaded and synced in this order before any setting is
        // read.
        resourceProvider?.prepare()
        resourceProvider?.loadState()
        resourceProvider?.syncState()
        sessionNames = emptyList()
        sessionLabel = "default"
        // initDefaults runs asynchronously, so the built-in durations stay visible until it
        // completes.
        viewModelScope.launch { initDefaults() }
        if (repository != null) {
            viewModelScope.launch {
                // The collection lasts as long as viewModelScope, and presetsLoadedState turns
                // true on the first emission and stays true.
                repository.presetNames.collect { names ->
                    sessionNames = names
                    presetsLoadedState.value = true
                }
            }
        } else {
            // With no repository there are no presets to wait for, so loading counts as done at
            // once.
            presetsLoadedState.value = true
        }
    }

    init {
        // A return to READY drops the open focus_tasks row's id, so the next start opens a new one
        // (NotifyStateAction case 28, launched by startFreshSession); the end of a focus period
        // closes the row (FocusSessionLambda).
        if (timerService != null) {
            viewModelScope.launch {
                snapshotFlow { activePhaseState.value }.collect { phase ->
                    if (phase == PomodoroPhase.READY) sessionId = null
                }
            }
        }
    }

    constructor() : this(null, null, null)

    /**
     * For example, with hasTask false and taskId 7 the result is "none", because both conditions
     * are needed.
     */
    fun formatLinkedTaskId(): String {
        val linkedTaskId = taskId
        if (hasTask && linkedTaskId != null) return linkedTaskId.toString()
        return "none"
    }

    /**
     * Integer division drops leftover seconds; a focus length of 1530 seconds reports 25 minutes.
     */
    fun buildSummary() = SessionSummary(
        focusMinutes = focusSecondsState.intValue / 60,
        shortBreakMinutes = shortBreakSecondsState.intValue / 60,
        longBreakMinutes = longBreakSecondsState.intValue / 60,
        sessions = sessionsPerCycleState.intValue,
        music = soundToggleFlow.value,
        autoStart = autoChainFlow.value,
        focusAlert = focusTintFlow.value.name,
        breakAlert = breakTintFlow.value.name
    )

    /**
     * The alarm is stopped only if it is playing and both collaborators exist, but the three alert
     * flags are cleared in every case.
     */
    fun consumeAlert() {
        if (alarmPlayingState.value && repository != null && resourceProvider != null) {
            viewModelScope.launch { resourceProvider.stopAlarm() }
        }
        alarmPlayingState.value = false
        alertVisibleState.value = false
        pendingAlertState.value = null
    }

    /**
     * dismissAlarm receives the paused flag; the call needs both repository and resourceProvider,
     * and the state flags change even without them.
     */
    fun pause(paused: Boolean) {
        if (paused) {
            pausedState.value = true
            alarmPlayingState.value = false
            if (repository != null && resourceProvider != null) {
                viewModelScope.launch { resourceProvider.dismissAlarm(true) }
            }
        } else {
            pausedState.value = false
            alarmPlayingState.value = false
            if (repository != null && resourceProvider != null) {
                viewModelScope.launch { resourceProvider.dismissAlarm(false) }
            }
        }
    }

    fun syncTimeline() {
        pausedState.value = true
        alarmPlayingState.value = false
        if (repository != null) {
            viewModelScope.launch { repository.clearPendingAlarm() }
        }
    }

    /**
     * The phase change is left entirely to the repository; without one this does nothing.
     */
    fun advanceToNextPhase() {
        if (repository != null) {
            viewModelScope.launch { repository.advancePhase() }
        }
    }

    /**
     * runningState is cleared before the cancel, and the loop checks it too, so it stops even if
     * the cancel is late. A pause counts only during focus with time left; with 1500 focus and
     * 1200 remaining, the logged value is 300 seconds elapsed.
     */
    fun stopCountdown(logPause: Boolean) {
        runningState.value = false
        timerCoroutine?.cancel()
        if (currentPhase() == PomodoroPhase.FOCUS) {
            val remaining = remainingSecondsState
            if (remaining.intValue > 0) {
                pauseCountState.intValue = pauseCountState.intValue + 1
                if (logPause) {
                    Analytics.log(FocusPausedEvent(focusSecondsState.intValue - remaining.intValue))
                }
            }
        }
    }

    /**
     * The reset event is built from current state before anything is cleared. For example, 1500
     * focus and 900 remaining logs elapsed 600, remaining 900 and the pause count; moving this
     * below the clearing would log zeros.
     */
    fun resetWorkflow() {
        if (currentPhase() == PomodoroPhase.FOCUS) {
            val focusSeconds = focusSecondsState.intValue
            val elapsed = focusSeconds - remainingSecondsState.intValue
            val remaining = remainingSecondsState.intValue
            val pauses = pauseCountState.intValue
            val linkedTaskId = formatLinkedTaskId()
            Analytics.log(FocusResetEvent("manual_reset", elapsed, linkedTaskId, remaining, pauses))
            // The broken-off focus period's row is closed with its elapsed time (kind 6).
            viewModelScope.launch(block = PomodoroCoroutine(6, this))
        }
        AudioPlaybackScheduler.clearSyncState()
        sessionStartedAt = 0L
        cycleCount = 0
        resetCount = 0
        // clearSession runs in a coroutine, so it may finish after this method returns.
        viewModelScope.launch { repository?.clearSession() }
        timerCoroutine?.cancel()
        runningState.value = false
        // Phase returns to READY and cycle to 1, so the next startFreshSession takes its READY
        // branch.
        setPhase(PomodoroPhase.READY)
        setCycle(1)
        pauseCountState.intValue = 0
        viewModelScope.launch { resourceProvider?.cancelNotification() }
    }

    /** The current phase as the phase feedback, the phase dialog and the ad policy see it. */
    val phase: AdPhase
        get() = AdPhase.entries[activePhaseState.value.ordinal]

    /** Puts up the phase-complete dialog for [phase] (the POPUP alert mode). */
    fun notifyPhase(phase: AdPhase) {
        pendingAlertState.value = PomodoroPhase.entries[phase.ordinal]
        alertVisibleState.value = true
    }

    /**
     * Takes the durations of a task picked for the timer (minutes and sessions per cycle) for the
     * sessions to come, without saving them as the user's timer settings. A timer that is not
     * running shows the new length of its phase at once.
     */
    fun applyTaskDurations(focusMinutes: Int, shortBreakMinutes: Int, longBreakMinutes: Int, sessionsPerCycle: Int) {
        focusSecondsState.intValue = focusMinutes * 60
        shortBreakSecondsState.intValue = shortBreakMinutes * 60
        longBreakSecondsState.intValue = longBreakMinutes * 60
        sessionsPerCycleState.intValue = sessionsPerCycle
        if (!isRunningState()) {
            setRemaining(durationForPhase(currentPhase()))
        }
    }

    /** The phase completion in progress (completePhase); null or finished when there is none. */
    private var completionJob: Job? = null

    /**
     * Ends the phase whose countdown has reached zero: runCountdown records the session and moves
     * to the next phase (starting it at once with auto-start on). The timer page calls this when
     * the clock shows 00:00 while running; a call while one completion is still going does
     * nothing, so a phase never ends twice.
     */
    fun completePhase() {
        if (completionJob?.isActive == true) return
        completionJob = viewModelScope.launch { runCountdown(false) }
    }

    /**
     * Sets the alert sound volume (0 to 1) at once and saves it through the settings store
     * (applyAlertVolume, which only logs a failure).
     */
    fun setAlertVolume(volume: Float) {
        tickVolumeFlow.value = volume
        val repo = repository ?: return
        viewModelScope.launch { applyAlertVolume(repo, volume) }
    }

    /**
     * Links the task [id] titled [title] to the timer (both null unlinks it): the sessions to come
     * are recorded against it and the timer page shows its title.
     */
    fun pickTask(id: Int?, title: String?) {
        selectedTaskId = id
        selectedTaskTitle = title
        selectedTaskTitleState.value = title
        taskId = id
        hasTask = id != null
    }

    /** Sets what a focus period's start gives (the start alert) and saves it (AlertTypeUpdater). */
    fun setFocusAlertType(mode: FocusMode) {
        focusTintFlow.value = mode
        val repo = repository ?: return
        viewModelScope.launch { AlertTypeUpdater(repo, mode, 1).run() }
    }

    /** Sets what a focus period's end, the start of a break, gives (the end alert) and saves it. */
    fun setBreakAlertType(mode: FocusMode) {
        breakTintFlow.value = mode
        val repo = repository ?: return
        viewModelScope.launch { AlertTypeUpdater(repo, mode, 0).run() }
    }

    fun setCycle(cycle: Int) {
        activeCycleState.intValue = cycle
    }

    fun setPhase(phase: PomodoroPhase) {
        activePhaseState.value = phase
    }

    fun setRemaining(seconds: Int) {
        remainingSecondsState.intValue = seconds
    }

    fun requestAdvance(phase: PomodoroPhase) {
        lastPhaseFlow.value = phase
        awaitingAdvanceFlow.value = true
    }

    /**
     * The alert is cleared first, then phase is set to FOCUS with remaining equal to the full
     * focus length. startFreshSession therefore skips its READY branch and takes the full-length
     * branch that arms AudioPlaybackScheduler.
     */
    fun startFocusSession() {
        consumeAlert()
        Analytics.log(TimerStartEvent(1))
        setCycle(1)
        val focus = PomodoroPhase.FOCUS
        setPhase(focus)
        setRemaining(durationForPhase(focus))
        startFreshSession(this)
    }

    /**
     * READY shares the focus length, so the display shows the coming focus time before a start.
     */
    fun durationForPhase(p: PomodoroPhase): Int {
        return when (p) {
            PomodoroPhase.READY, PomodoroPhase.FOCUS -> focusSecondsState.intValue
            PomodoroPhase.SHORT_BREAK -> shortBreakSecondsState.intValue
            PomodoroPhase.LONG_BREAK -> longBreakSecondsState.intValue
        }
    }

    fun isRunningState() = runningState.value

    fun currentPhase(): PomodoroPhase = activePhaseState.value

    /**
     * With a repository, the callback runs after logAction completes inside a coroutine; without
     * one, it runs synchronously before this method returns.
     */
    fun scheduleCountdown(tag: String, onDoneCallback: () -> Unit) {
        val accessibilityActive = PremiumRepository.premium.value
        if (repository != null) {
            viewModelScope.launch {
                repository.logAction(tag, accessibilityActive)
                onDoneCallback()
            }
            return
        }
        onDoneCallback()
    }

    /** Loads the durations again (initDefaults); PomodoroCoroutine kinds 1 and 7 run it. */
    suspend fun restoreSettings() = initDefaults()

    /**
     * Without a repository, RemoteConfigManager defaults are applied and labelled "default". The
     * minute bucket uses strict less-than, so 25 minutes gives "25_45" and 45 gives "45plus".
     */
    private suspend fun initDefaults() {
        val repo = repository
        if (repo == null) {
            val defaults = RemoteConfigManager.loadDefaults()
            focusSecondsState.intValue = defaults.focusMinutes * 60
            shortBreakSecondsState.intValue = defaults.shortBreakMinutes * 60
            longBreakSecondsState.intValue = defaults.longBreakMinutes * 60
            sessionsPerCycleState.intValue = defaults.sessionsPerCycle
            soundToggleFlow.value = defaults.soundEnabled
            autoChainFlow.value = defaults.autoChainEnabled
            focusTintFlow.value = defaults.focusMode
            breakTintFlow.value = defaults.breakMode
            tickVolumeFlow.value = defaults.tickVolume
            setRemaining(focusSecondsState.intValue)
            sessionLabel = "default"
            val defaultMins = focusSecondsState.intValue / 60
            val bucket = when {
                defaultMins < 15 -> "lt15"
                defaultMins < 25 -> "15_25"
                defaultMins < 45 -> "25_45"
                else -> "45plus"
            }
            Analytics.setUserProperty("focus_duration_bucket", bucket)
            return
        }

        try {
            // first() suspends until each flow emits. useCustomSettings decides whether the stored
            // values or the RemoteConfigManager defaults are used.
            val useCustom = repo.useCustomSettings.first()
            sessionLabel = if (useCustom) "custom" else "default"
            if (!useCustom) {
                val defaults = RemoteConfigManager.loadDefaults()
                focusSecondsState.intValue = defaults.focusMinutes * 60
                shortBreakSecondsState.intValue = defaults.shortBreakMinutes * 60
                longBreakSecondsState.intValue = defaults.longBreakMinutes * 60
                sessionsPerCycleState.intValue = defaults.sessionsPerCycle
                soundToggleFlow.value = defaults.soundEnabled
                autoChainFlow.value = defaults.autoChainEnabled
                focusTintFlow.value = defaults.focusMode
                breakTintFlow.value = defaults.breakMode
                tickVolumeFlow.value = defaults.tickVolume
            } else {
                focusSecondsState.intValue = repo.focusMinutes.first() * 60
                shortBreakSecondsState.intValue = repo.shortBreakMinutes.first() * 60
                longBreakSecondsState.intValue = repo.longBreakMinutes.first() * 60
                sessionsPerCycleState.intValue = repo.sessionsPerCycle.first()
                soundToggleFlow.value = repo.soundEnabled.first()
                autoChainFlow.value = repo.autoChainEnabled.first()
                // Stored mode indexes are turned into modes through FocusMode.get.
                focusTintFlow.value = FocusMode.get(repo.focusModeIndex.first())
                breakTintFlow.value = FocusMode.get(repo.breakModeIndex.first())
                tickVolumeFlow.value = repo.tickVolume.first()
            }
            setRemaining(focusSecondsState.intValue)
            val defaultMins = focusSecondsState.intValue / 60
            val bucket = when {
                defaultMins < 15 -> "lt15"
                defaultMins < 25 -> "15_25"
                defaultMins < 45 -> "25_45"
                else -> "45plus"
            }
            Analytics.setUserProperty("focus_duration_bucket", bucket)
        } catch (e: Exception) {
            Timber.tag("PomodoroVM")
            Timber.e(e, "DataStore에서 설정을 로드하는 중 오류가 발생했습니다.")
        }
    }

    /**
     * The check compares in seconds. For example, 25, 5, 20 and 4 against 1500, 300, 1200 and 4
     * counts as unchanged, so only the label changes and Saved is emitted, and a running timer is
     * not reset.
     */
    fun updateDurations(focusMinutes: Int, shortBreakMinutes: Int, longBreakMinutes: Int, sessionsPerCycle: Int) {
        val focusSeconds = focusMinutes * 60
        val isUnchanged = focusSecondsState.intValue == focusSeconds &&
            shortBreakSecondsState.intValue == shortBreakMinutes * 60 &&
            longBreakSecondsState.intValue == longBreakMinutes * 60 &&
            sessionsPerCycleState.intValue == sessionsPerCycle

        if (isUnchanged) {
            sessionLabel = "custom"
            viewModelScope.launch { eventFlow.emit(SettingsEvent.Saved) }
            return
        }

        sessionLabel = "custom"
        // The new lengths apply to state before the save, so the UI shows them even while the
        // write is pending.
        focusSecondsState.intValue = focusSeconds
        shortBreakSecondsState.intValue = shortBreakMinutes * 60
        longBreakSecondsState.intValue = longBreakMinutes * 60
        sessionsPerCycleState.intValue = sessionsPerCycle
        val repo = repository
        if (repo != null) {
            // Saving, resetting and then emitting Saved happen in this order in one coroutine, so
            // collectors see Saved only after the workflow is reset.
            viewModelScope.launch {
                repo.saveDurations(focusMinutes, shortBreakMinutes, longBreakMinutes, sessionsPerCycle)
                this@PomodoroViewModel.resetWorkflow()
                eventFlow.emit(SettingsEvent.Saved)
            }
            return
        }
        // Without a repository, the reset happens synchronously and no Saved event is emitted.
        resetWorkflow()
    }

    /**
     * Called when a save of the timer settings (SaveTimerSettingsJob) has ended, whether it
     * succeeded or only logged its failure; collectors of events see Saved.
     */
    fun markFinished() {
        viewModelScope.launch { eventFlow.emit(SettingsEvent.Saved) }
    }

    fun startFreshSession(engine: PomodoroViewModel) {
        // Returning while running stops a second decrement loop from being launched over the
        // first.
        if (engine.isRunningState()) return
        val repo = engine.repository
        if (repo != null) {
            engine.viewModelScope.launch { repo.markTimerStarted() }
        }
        // Starting from READY begins a new session: phase moves to FOCUS, counters clear, and the
        // start is logged with the linked task and preset names.
        val isReady = engine.currentPhase() == PomodoroPhase.READY
        if (isReady) {
            engine.setPhase(PomodoroPhase.FOCUS)
            engine.pauseCountState.intValue = 0
            engine.sessionStartedAt = System.currentTimeMillis()
            engine.cycleCount = 0
            engine.resetCount = 0

            Analytics.log(SessionStartedEvent(
                engine.focusSecondsState.intValue,
                engine.shortBreakSecondsState.intValue,
                engine.longBreakSecondsState.intValue,
                engine.sessionsPerCycleState.intValue,
                engine.sessionLabel,
                engine.hasTask,
                engine.formatLinkedTaskId(),
                engine.sessionNames.joinToString(","),
                engine.sessionNames.size
            ))
            val focusSeconds = engine.focusSecondsState.intValue
            val linkedTaskId = engine.formatLinkedTaskId()
            val logRepo = engine.repository
            if (logRepo != null) {
                engine.viewModelScope.launch { logRepo.logFocusStart(linkedTaskId, focusSeconds) }
            }
        } else if (engine.currentPhase() == PomodoroPhase.FOCUS && engine.remainingSecondsState.intValue < engine.focusSecondsState.intValue) {
            Analytics.log(FocusRemainingEvent(engine.focusSecondsState.intValue - engine.remainingSecondsState.intValue))
        }

        // Only a focus period at its full length arms the session sync (AudioPlaybackScheduler) and stores the
        // focus target.
        if (engine.currentPhase() == PomodoroPhase.FOCUS && engine.remainingSecondsState.intValue == engine.focusSecondsState.intValue) {
            val now = System.currentTimeMillis()
            engine.focusStartedAt = now
            if (engine.sessionStartedAt == 0L) engine.sessionStartedAt = now
            val focusSeconds = engine.focusSecondsState.intValue
            AudioPlaybackScheduler.isSyncing = true
            // The focus period's focus_tasks row (NotifyStateAction case 28), unless one is open.
            engine.viewModelScope.launch(block = NotifyStateAction(engine, null, 28) as suspend CoroutineScope.() -> Unit)
            val trackerRepo = AudioPlaybackScheduler.player
            if (trackerRepo != null) {
                AudioPlaybackScheduler.scope.launch { trackerRepo.saveFocusTarget(focusSeconds) }
            }
        }

        // After the READY branch the phase is already FOCUS, so this shows the notification for
        // focus starts only.
        if (engine.currentPhase() == PomodoroPhase.READY || engine.currentPhase() == PomodoroPhase.FOCUS) {
            engine.viewModelScope.launch { engine.resourceProvider?.showTimerNotification() }
        }

        // runningState is set before the launch, so the loop condition holds on its first check.
        engine.runningState.value = true
        val job = engine.viewModelScope.launch {
             // The loop removes one second per delay. Starting at 3, it reaches 0 after about
             // three seconds, or ends early once runningState turns false.
             while (engine.remainingSecondsState.intValue > 0 && engine.runningState.value) {
                 delay(1000)
                 engine.remainingSecondsState.intValue -= 1
             }
             // Remaining time is clamped at 0. The loop changes no phase and calls no callback
             // when it ends.
             if (engine.remainingSecondsState.intValue <= 0 && engine.runningState.value) {
                 engine.remainingSecondsState.intValue = 0
             }
        }
        engine.timerCoroutine = job
    }
}
