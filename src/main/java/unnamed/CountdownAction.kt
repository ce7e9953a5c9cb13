/*
 * Drives a focus timer. runCountdown ticks the remaining time down once per second; on reaching
 * zero it records analytics, moves between focus, short break and long break, and resets the
 * remaining time for the new phase. Completion work such as persisting the session runs in
 * separate coroutines on viewModelScope, so the tick flow does not wait for it. The other helpers
 * store a pending session's seconds and pause flag, call a callback after a two-second delay, and
 * copy a text field's selected text to the clipboard.
 */
package unnamed

suspend fun PreferenceStore.applyPendingFocusSession(
    sessionSeconds: Int,
    toExplicitPauseTask: Boolean,
) {
    // Both values are written only while a pending session entry exists; otherwise the call
    // changes nothing.
    if (get(AdRepository.pendingSessionKey) != null) {
        PreferenceWrites.putInt(sessionSeconds, this, AdRepository.sessionSecondsKey)
        set(AdRepository.explicitPauseKey, toExplicitPauseTask)
    }
}

suspend fun PomodoroViewModel.runCountdown(
    alreadyLoaded: Boolean
) {
    val shouldPlayStartSound = alreadyLoaded || currentPhase() == PomodoroPhase.FOCUS
    // onDone runs before the first tick only when auto-start is on and either the view model was
    // already loaded or the phase is focus.
    if (shouldPlayStartSound && autoStartBreakState.value as Boolean) {
        onDone?.invoke()
    }
    // The loop stops either at zero or when isBusy turns false, and each pass sleeps one second
    // before decrementing.
    while (remainingSeconds.get() > 0 && isBusy()) {
        DelayFunction.delay(1_000)
        setRemainingSeconds(remainingSeconds.get() - 1)
        if (currentPhase() == PomodoroPhase.FOCUS) {
            // Elapsed focus time comes from the planned duration: 1500 planned and 1440 remaining
            // gives 60. A sync happens once 30 seconds have passed since the last synced value.
            val elapsed = focusDuration.get() - remainingSeconds.get()
            if (AnalyticsSession.isSyncing) {
                AnalyticsSession.elapsedSeconds = elapsed
                if (elapsed - AnalyticsSession.lastSyncedSeconds >= 30) {
                    AnalyticsSession.sync()
                }
            }
        }
    }

    // Leaving the loop with time remaining means the timer was stopped early, so no completion or
    // phase change happens.
    if (remainingSeconds.get() > 0) return
    DelayFunction.delay(1_000)

    isRunning.value = false
    val repository = repositoryTask

    // This is computed before the phase changes below, because the transition alters both phase
    // and index.
    val cycleComplete =
        currentPhase() == PomodoroPhase.FOCUS && cycleIndex.get() == sessionsPerCycle.get()

    val completedPhase = currentPhase()

    if (currentPhase() == PomodoroPhase.FOCUS && taskId != null) {
        val focusSeconds = focusDuration.get()
        // Uses wall-clock time since focus started, falling back to the planned length if no start
        // was recorded. For example, 1,500,400 ms elapsed gives 1500.
        val actual =
            if (focusStartedAt > 0L) {
                ((System.currentTimeMillis() - focusStartedAt) / 1_000L).toInt()
            } else {
                focusSeconds
            }

        Analytics.track(
            FocusRecord(
                durationSeconds = actual,
                plannedSeconds = focusDuration.get(),
                sessions = completedSessions.get(),
                cycleIndex = cycleIndex.get(),
                taskLabels = taskLabels,
                taskId = formatLinkedTaskId(),
                taskCount = selectedTasks.size,
            ),
        )

        AnalyticsSession.finish()
        cycleCount += actual
        totalPause += completedSessions.get()
        // Completed sessions are folded into totalPause and then cleared, so the next focus starts
        // counting from zero.
        completedSessions.set(0)
        focusStartedAt = 0L

        if (repository != null) {
            val plannedSeconds = focusDuration.get()
            viewModelScope.launch {
                persistSession(plannedSeconds, repository)
            }
        }

        if (repository != null) {
            val dates = dateRepository
            if (dates != null) {
                viewModelScope.launch { fadeCountdown(dates, repository) }
            }
        }

        viewModelScope.launch {
            focusSessionLambda(this@runCountdown, focusSeconds, cycleComplete)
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

            Analytics.track(
                PomodoroCycleCompleteEvent(
                    sessions = sessionsPerCycle.get(),
                    durationSeconds = cycleCount,
                    breaks = totalPause,
                    plannedSeconds = cycleDur,
                ),
            )

            sessionStartedAt = 0L
            cycleCount = 0
            totalPause = 0
        }

    }

    // With sessionsPerCycle 4, focus at index 4 moves to a long break, and ending that long break
    // at index 4 resets to index 1 and focus. Any other break ending advances the index by one.
    if (cycleIndex.get() == sessionsPerCycle.get() && currentPhase() == PomodoroPhase.LONG_BREAK) {
        setCycleIndex(1)
        setPhase(PomodoroPhase.FOCUS)
    } else when (currentPhase()) {
        PomodoroPhase.FOCUS -> {
            val useLong = cycleIndex.get() % sessionsPerCycle.get() == 0
            setPhase(
                if (useLong) PomodoroPhase.LONG_BREAK else PomodoroPhase.SHORT_BREAK,
            )
        }

        PomodoroPhase.SHORT_BREAK, PomodoroPhase.LONG_BREAK -> {
            setCycleIndex(cycleIndex.get() + 1)
            setPhase(PomodoroPhase.FOCUS)
        }

        else -> {}
    }

    if (completedPhase == PomodoroPhase.SHORT_BREAK || completedPhase == PomodoroPhase.LONG_BREAK) {
        // cycleIndex was already advanced above, so after a short break at index 2 the record gets
        // 3 - 1 = 2.
        Analytics.track(
            BreakRecord(
                durationSeconds = durationForPhase(completedPhase),
                cycleIndex = cycleIndex.get() - 1,
            ),
        )

        if (currentPhase() == PomodoroPhase.FOCUS) {
            Analytics.track(TimerActionEvent(cycleIndex = cycleIndex.get()))
        }
    }

    setRemainingSeconds(durationForPhase(currentPhase()))

    if (cycleComplete) {
        // Counts whole focus minutes per cycle, so 4 sessions of 1500 seconds give 4 * 25 = 100.
        val totalMinutes = sessionsPerCycle.get() * (focusDuration.get() / 60)
        viewModelScope.launch { reportStatsLoader(totalMinutes, this@runCountdown) }
    }
    // timerActionCompose runs when entering focus only if sound is enabled, and when entering a
    // break unless the cycle just finished.
    when (currentPhase()) {
        PomodoroPhase.FOCUS ->
            if (soundEnabledState.value as Boolean) {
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
        DelayFunction.delay(2000)
        onDone()
    }
}

suspend fun copyPrimaryClip(manager: MessageData, shouldHapticFeedback: Boolean) {
    val string = with(manager) {
        // A collapsed selection copies nothing and leaves the field untouched.
        if (!SelectionRanges.isCollapsed(currentValue().selection)) {
            SelectedText.of(currentValue()).also {
                if (shouldHapticFeedback) {
                    // Collapse the selection to its end after copying
                    val end = SelectionRanges.end(currentValue().selection)
                    // The new value keeps the text and places the cursor at the former selection
                    // end, and the handles are then hidden.
                    val collapsedValue = MessageData.withSelection(
                        currentValue().text,
                        DelayFunction.range(end, end),
                    )
                    onValueChange.invoke(collapsedValue)
                    setHandleState(SelectionHandle.None)
                }
            }
        } else {
            null
        }
    }
    if (string != null) {
        // Without a clipboard the selected text is taken, but nothing is copied.
        manager.clipboard?.let {
            val entry = ClipEntries.from(string)
            (it as AndroidClipboardHolder).owner.clipboardManager().setPrimaryClip(entry.clipData)
        }
    }
}
