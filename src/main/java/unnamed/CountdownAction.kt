/*
 * Drives a focus timer. runCountdown ticks the remaining time down once per second; on reaching
 * zero it records analytics, moves between focus, short break and long break, and resets the
 * remaining time for the new phase. Completion work such as persisting the session runs in
 * separate coroutines on viewModelScope, so the tick flow does not wait for it. The other helpers
 * store a pending session's seconds and pause flag and call a callback after a two-second delay.
 * (The text-field clipboard copy that shared this file is in CountdownActionFragments.kt.)
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun MutablePreferences.applyPendingFocusSession(
    sessionSeconds: Int,
    toExplicitPauseTask: Boolean,
) {
    // Both values are written only while a pending session entry exists; otherwise the call
    // changes nothing.
    if (get(PreferencesRepository.pendingSessionKey) != null) {
        set(PreferencesRepository.sessionSecondsKey, sessionSeconds)
        set(PreferencesRepository.explicitPauseKey, toExplicitPauseTask)
    }
}

suspend fun PomodoroViewModel.runCountdown(
    alreadyLoaded: Boolean
) {
    val shouldPlayStartSound = alreadyLoaded || currentPhase() == PomodoroPhase.FOCUS
    // onDone runs before the first tick only when auto-start is on and either the view model was
    // already loaded or the phase is focus.
    if (shouldPlayStartSound && isAutoChainEnabled.value) {
        onDone?.invoke()
    }
    // The loop stops either at zero or when isBusy turns false, and each pass sleeps one second
    // before decrementing.
    while (remainingSecondsState.intValue > 0 && isRunningState()) {
        delay(1_000)
        setRemaining(remainingSecondsState.intValue - 1)
        if (currentPhase() == PomodoroPhase.FOCUS) {
            // Elapsed focus time comes from the planned duration: 1500 planned and 1440 remaining
            // gives 60. A sync happens once 30 seconds have passed since the last synced value.
            val elapsed = focusSecondsState.intValue - remainingSecondsState.intValue
            if (AudioPlaybackScheduler.isSyncing) {
                AudioPlaybackScheduler.position = elapsed
                if (elapsed - AudioPlaybackScheduler.syncedPosition >= 30) {
                    AudioPlaybackScheduler.startSync()
                }
            }
        }
    }

    // Leaving the loop with time remaining means the timer was stopped early, so no completion or
    // phase change happens.
    if (remainingSecondsState.intValue > 0) return
    delay(1_000)

    runningState.value = false
    val repository = repository

    // This is computed before the phase changes below, because the transition alters both phase
    // and index.
    val cycleComplete =
        currentPhase() == PomodoroPhase.FOCUS && activeCycleState.intValue == sessionsPerCycleState.intValue

    val completedPhase = currentPhase()

    if (currentPhase() == PomodoroPhase.FOCUS) {
        val focusSeconds = focusSecondsState.intValue
        // Uses wall-clock time since focus started, falling back to the planned length if no start
        // was recorded. For example, 1,500,400 ms elapsed gives 1500.
        val actual =
            if (focusStartedAt > 0L) {
                ((System.currentTimeMillis() - focusStartedAt) / 1_000L).toInt()
            } else {
                focusSeconds
            }

        Analytics.log(
            PomodoroCompleteEvent(
                actual,
                focusSecondsState.intValue,
                pauseCountState.intValue,
                activeCycleState.intValue,
                hasTask,
                formatLinkedTaskId(),
                sessionNames.size,
            ),
        )

        AudioPlaybackScheduler.clearSyncState()
        cycleCount += actual
        totalPause += pauseCountState.intValue
        // Completed sessions are folded into totalPause and then cleared, so the next focus starts
        // counting from zero.
        pauseCountState.intValue = 0
        focusStartedAt = 0L

        if (repository != null) {
            val plannedSeconds = focusSecondsState.intValue
            viewModelScope.launch {
                // The finished focus length is stored as the session's progress.
                FocusSessionLambda(repository, plannedSeconds, false, 0).invoke()
            }
        }

        if (repository != null) {
            val dates = timerService
            if (dates != null) {
                // FadeCountdown's streak kind logs a newly reached streak milestone.
                viewModelScope.launch(block = FadeCountdown(dates, repository))
            }
        }

        viewModelScope.launch {
            FocusSessionLambda(this@runCountdown, focusSeconds, cycleComplete, 1).invoke()
        }

        // Cycle totals are reported and reset only at the end of the last focus session in a
        // cycle.
        if (cycleComplete) {
            val cycleDur =
                if (sessionStartedAt > 0L) {
                    ((System.currentTimeMillis() - sessionStartedAt) / 1_000L).toInt()
                } else {
                    cycleCount
                }

            Analytics.log(
                PomodoroCycleCompleteEvent(
                    sessionsPerCycleState.intValue,
                    cycleCount,
                    totalPause,
                    cycleDur,
                ),
            )

            sessionStartedAt = 0L
            cycleCount = 0
            totalPause = 0
        }

    }

    // With sessionsPerCycle 4, focus at index 4 moves to a long break, and ending that long break
    // at index 4 resets to index 1 and focus. Any other break ending advances the index by one.
    if (activeCycleState.intValue == sessionsPerCycleState.intValue && currentPhase() == PomodoroPhase.LONG_BREAK) {
        setCycle(1)
        setPhase(PomodoroPhase.FOCUS)
    } else when (currentPhase()) {
        PomodoroPhase.FOCUS -> {
            val useLong = activeCycleState.intValue % sessionsPerCycleState.intValue == 0
            setPhase(
                if (useLong) PomodoroPhase.LONG_BREAK else PomodoroPhase.SHORT_BREAK,
            )
        }

        PomodoroPhase.SHORT_BREAK, PomodoroPhase.LONG_BREAK -> {
            setCycle(activeCycleState.intValue + 1)
            setPhase(PomodoroPhase.FOCUS)
        }

        else -> {}
    }

    if (completedPhase == PomodoroPhase.SHORT_BREAK || completedPhase == PomodoroPhase.LONG_BREAK) {
        // cycleIndex was already advanced above, so after a short break at index 2 the record gets
        // 3 - 1 = 2.
        Analytics.log(
            BreakRecord(
                durationSeconds = durationForPhase(completedPhase),
                cycleIndex = activeCycleState.intValue - 1,
            ),
        )

        if (currentPhase() == PomodoroPhase.FOCUS) {
            Analytics.log(TimerActionEvent(cycleIndex = activeCycleState.intValue))
        }
    }

    setRemaining(durationForPhase(currentPhase()))

    if (cycleComplete) {
        // Counts whole focus minutes per cycle, so 4 sessions of 1500 seconds give 4 * 25 = 100.
        val totalMinutes = sessionsPerCycleState.intValue * (focusSecondsState.intValue / 60)
        viewModelScope.launch { loadReportStats(totalMinutes, this@runCountdown) }
    }
    // timerActionCompose runs when entering focus only if sound is enabled, and when entering a
    // break unless the cycle just finished.
    when (currentPhase()) {
        PomodoroPhase.FOCUS ->
            if (isSoundEnabled.value) {
                PomodoroViewModel.timerActionCompose(this)
            }

        PomodoroPhase.SHORT_BREAK, PomodoroPhase.LONG_BREAK ->
            if (!cycleComplete) {
                PomodoroViewModel.timerActionCompose(this)
            }

        else -> {}
    }
}

/**
 * When the flag is false the function returns at once and onDone is never called.
 */
suspend fun delayThenInvoke(shouldHapticFeedback: Boolean, onDone : () -> Unit) {
    if (shouldHapticFeedback) {
        delay(2000)
        onDone()
    }
}
