/*
 * Runs a multi-step onboarding funnel. The user's answers (goal, pain points, background album,
 * focus and break lengths, reminder time) live in state flows, and steps move in the order the
 * flow config gives. Progress is saved through the onboarding repository, so an unfinished session
 * resumes. Construction reads the remote copy settings, loads white-noise tracks on the calling
 * thread, then starts state restore and album loading as two concurrent coroutines. Navigation
 * stays blocked until restore finishes. Step views and completions are logged once per step key,
 * and the custom plan is rebuilt from the current answers at each point that changes them.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.renravo.studyaide.R
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.feature.audio.domain.model.Track
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingBgmAlbum
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCustomPlan
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingFlowConfig
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingGoal
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingPainPoint
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingSoundCatalog
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingStep
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingWhiteNoise
import com.renravo.studyaide.feature.pomodoro.data.repository.TaskRepositoryImpl
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import io.sentry.Sentry
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Onboarding ViewModel — manages step progression, user answers, and goal-based configuration.
 */
class OnboardingViewModel(application: Application) : AndroidViewModel(application) {

    internal val context: Context = application.applicationContext
    internal val onboardingRepository = OnboardingRepository(application.applicationContext)
    /** The timer settings the applied plan writes (focus, break, sessions). */
    private val preferencesRepository = PreferencesRepository(application.applicationContext)
    /**
     * Built on first use, inside the album loading's error handling, so a BGM API that cannot be
     * set up (no API URL) leaves the album list empty instead of failing the screen.
     */
    internal val audioRepository by lazy { AudioRepository(ApiClient.audioService()) }
    /** Holds the first task the applied plan creates. */
    private val taskRepository = TaskRepositoryImpl(
        AppDatabase.getInstance(application.applicationContext).taskDao(),
        application.applicationContext
    )

    /** The timer settings and the task store as CoroutineTask case 15 (the plan's application) reads them. */
    internal val timerSettings get() = preferencesRepository
    internal val presetTasks get() = taskRepository

    /**
     * Decides the first step, next and previous steps, funnel positions and the resume mapping
     * used by every navigation method.
     */
    val flowConfig = OnboardingFlowConfig.load()
    /**
     * Evaluated once at construction, so remote changes made later do not reach this ViewModel; a
     * blank variant falls back to "control".
     */
    val copyConfig = run {
        // An empty remote value counts as enabled
        val copyEnabled = if (RemoteConfigManager.getString("onboarding_copy_enabled").isEmpty()) {
            true
        } else {
            // If the remote config is missing, it is initialised here; a null config or any
            // throwable leaves the copy disabled.
            try {
                if (RemoteConfigManager.remoteConfig == null) {
                    RemoteConfigManager.initialize()
                }
                RemoteConfigManager.remoteConfig?.getBoolean("onboarding_copy_enabled") ?: false
            } catch (e: Throwable) {
                false
            }
        }
        val copyJson = RemoteConfigManager.getString("onboarding_copy_i18n_json")
        val variant = RemoteConfigManager.getString("onboarding_copy_variant")
        OnboardingCopyConfig(copyJson, if (variant.isBlank()) "control" else variant, copyEnabled, false)
    }

    // ── Reactive state ──

    internal val _currentStep = MutableStateFlow(flowConfig.firstContentStep)
    val currentStepFlow = _currentStep.asStateFlow()

    internal val _goal = MutableStateFlow(OnboardingGoal.EXAM)
    val goalFlow = _goal.asStateFlow()

    internal val _painPoints = MutableStateFlow<Set<OnboardingPainPoint>>(emptySet())
    val painPointsFlow = _painPoints.asStateFlow()

    private val _selectedAlbum = MutableStateFlow<OnboardingBgmAlbum?>(null)
    val selectedAlbumFlow = _selectedAlbum.asStateFlow()

    /**
     * Defaults of 50 and 10 minutes hold only until restore replaces them with saved values or the
     * goal's defaults.
     */
    private val _focusMinutes = MutableStateFlow(50)
    val focusMinutesFlow = _focusMinutes.asStateFlow()

    private val _breakMinutes = MutableStateFlow(10)
    val breakMinutesFlow = _breakMinutes.asStateFlow()

    /**
     * The 20:00 default matches the fallback restoreState uses when the saved time is missing or
     * unparsable.
     */
    private val _startHour = MutableStateFlow(20)
    val startHourFlow = _startHour.asStateFlow()

    private val _startMinute = MutableStateFlow(0)
    val startMinuteFlow = _startMinute.asStateFlow()

    /**
     * Not exposed to the UI; finishOnboarding forces it to true before the final plan rebuild.
     */
    private val _notificationsEnabled = MutableStateFlow(true)

    internal val _isBusy = MutableStateFlow(false)
    val isBusyFlow = _isBusy.asStateFlow()

    /**
     * Placeholder plan built with no albums, the EXAM goal and one pain point; refreshCustomPlan
     * replaces it once real state is known.
     */
    internal val _customPlan = MutableStateFlow(
        OnboardingSoundCatalog.createCustomPlan(
            emptyList(),
            OnboardingGoal.EXAM,
            setOf(OnboardingPainPoint.PROCRASTINATION)
        )
    )
    val customPlanFlow = _customPlan.asStateFlow()

    internal val _previewAlbumId = MutableStateFlow<Int?>(null)
    val previewAlbumIdFlow = _previewAlbumId.asStateFlow()

    /**
     * Stays false until restoreState returns, so advance and goBack do nothing while saved
     * progress is still loading.
     */
    internal val _canNavigate = MutableStateFlow(false)
    val canNavigateFlow = _canNavigate.asStateFlow()

    private val _albumList = MutableStateFlow<List<OnboardingBgmAlbum>>(emptyList())
    val albumListFlow = _albumList.asStateFlow()

    /** True while the album list is loading; an empty list after loading means it failed. */
    private val _albumsLoading = MutableStateFlow(true)
    val albumsLoadingFlow = _albumsLoading.asStateFlow()
    /**
     * Only replaced when mapping yields tracks, so an empty or failed load leaves the list empty.
     */
    private val _whiteNoises = MutableStateFlow<List<OnboardingWhiteNoise>>(emptyList())

    /**
     * Seeded from persisted keys during restore, so a step viewed in an earlier session counts as
     * a revisit now.
     */
    private val _viewedStepKeys = linkedSetOf<String>()
    private val _stepVisitCounts = linkedMapOf<String, Int>()
    private val _stepAttempts = linkedMapOf<OnboardingStep, Int>()
    /**
     * Guards completion events so each step key logs completion at most once per ViewModel.
     */
    private val _loggedStepKeys = linkedSetOf<String>()
    private var _startLogged = false
    /**
     * Set by restoreState and read by loadAlbumsFlow, which lets album selection follow the saved
     * id whichever coroutine finishes first.
     */
    internal var _hasSavedAlbum = false
    internal var _savedAlbumId: Int? = null

    init {
        // Report copy keys the config does not know
        for (key in copyConfig.unknownKeys) {
            Timber.tag("OnboardingCopy")
            Timber.w("\uc628\ubcf4\ub529 \uce74\ud53c\uc5d0 \uc54c \uc218 \uc5c6\ub294 \ud0a4 \ud3ec\ud568: %s", key)
            Sentry.logger().error("Onboarding copy contains unknown key: %s", key)
        }

        // Load white noise
        try {
            // Runs synchronously during construction; any exception is caught so the ViewModel is
            // still created with an empty noise list.
            @Suppress("UNCHECKED_CAST")
            val noises = WhiteNoiseUtils.loadTracks(application.applicationContext) as List<Track>
            val mapped = OnboardingSoundCatalog.mapToOnboardingWhiteNoises(noises)
            if (mapped.isNotEmpty()) {
                _whiteNoises.value = mapped
            }
        } catch (e: Exception) {
            Timber.tag("OnboardingVM")
            Timber.e(e, "\ubc31\uc0c9\uc18c\uc74c \ubaa9\ub85d \ub85c\ub4dc \uc2e4\ud328")
        }

        // Initialize flow
        viewModelScope.launch {
            initializeFlow()
        }

        // Load albums
        viewModelScope.launch {
            loadAlbumsFlow()
        }
    }

    // ── Navigation API ──

    fun advance() {
        if (!_canNavigate.value) return
        // Stops any preview so audio from one step does not continue into the next.
        stopPreview()

        val from = _currentStep.value
        // At the last step nextOf returns null and the call ends without logging or moving.
        val to = flowConfig.nextOf(from) ?: return
        val attempts = _stepAttempts[from] ?: 0

        // Emit step completion event
        val event = when (from) {
            OnboardingStep.GOAL -> buildStepEvent(from, attempts, _goal.value.id, 1)
            OnboardingStep.PAIN_POINT -> {
                val points = _painPoints.value.map { it.id }.sorted()
                buildStepEvent(from, attempts, points.joinToString("|"), points.size)
            }
            OnboardingStep.SOUND -> {
                // With no album selected, no event is built, so the step is not marked logged and
                // can still log on a later advance.
                _selectedAlbum.value
                    ?.let { buildStepEvent(from, attempts, it.id.toString(), 1) }
            }
            OnboardingStep.RHYTHM -> {
                buildStepEvent(
                    from, attempts,
                    "${_focusMinutes.value}_${_breakMinutes.value}", 1
                )
            }
            OnboardingStep.NOTIFICATION -> {
                // Locale.ROOT keeps ASCII digits whatever the device locale: hour 8 and minute 5
                // give "08:05".
                val startTime = String.format(Locale.ROOT, "%02d:%02d", _startHour.value, _startMinute.value)
                val payload = (if (_notificationsEnabled.value) "opt_in|" else "opt_out|") + startTime
                buildStepEvent(from, attempts, payload, 1)
            }
            else -> null
        }

        if (event != null && _loggedStepKeys.add(from.key)) {
            Analytics.log(event)
        }

        // The step changes in memory at once, while the key is written to storage asynchronously.
        _currentStep.value = to
        viewModelScope.launch { onboardingRepository.saveCurrentStep(to.key) }
        recordStepTransition(to, "advance")
        when (to) {
            OnboardingStep.PLAN_REVEAL -> viewModelScope.launch { prepareReveal() }
            // Paywall views are logged here for forward navigation and in restoreState for resumed
            // sessions.
            OnboardingStep.PAYWALL -> Analytics.log(PaywallEvent(copyConfig.variant))
            else -> Unit
        }
    }

    fun goBack() {
        if (!_canNavigate.value) return
        stopPreview()
        val from = _currentStep.value
        // At the first step prevOf returns null and nothing changes; going back logs no completion
        // event.
        val to = flowConfig.prevOf(from) ?: return
        // Going back to a step makes its next completion a further attempt.
        _stepAttempts[to] = (_stepAttempts[to] ?: 0) + 1
        _currentStep.value = to
        viewModelScope.launch { onboardingRepository.saveCurrentStep(to.key) }
        recordStepTransition(to, "back")
    }

    // ── Answers ──

    /**
     * Chooses the goal. The rhythm follows the goal's default lengths, the plan is rebuilt, and
     * the goal is saved with the GOAL step marked done.
     */
    fun selectGoal(goal: OnboardingGoal) {
        _goal.value = goal
        _focusMinutes.value = goal.defaultFocusMinutes
        _breakMinutes.value = goal.defaultBreakMinutes
        if (!_hasSavedAlbum) {
            // Without an album of the user's own choice, the selection follows the goal's
            // recommendation once the albums are loaded.
            val recommendedId = OnboardingSoundCatalog.getRecommendedAlbumIdForGoal(goal)
            _albumList.value.firstOrNull { it.id == recommendedId }?.let { _selectedAlbum.value = it }
        }
        refreshCustomPlan()
        // The goal is saved and its step marked done by NotifyStateAction case 24.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = NotifyStateAction(this, goal, null, 24) as suspend CoroutineScope.() -> Unit)
        viewModelScope.launch { onboardingRepository.saveRhythm(goal.defaultFocusMinutes, goal.defaultBreakMinutes) }
    }

    /** Adds the pain point, or removes it when chosen already, and saves the selection. */
    fun togglePainPoint(painPoint: OnboardingPainPoint) {
        val current = _painPoints.value
        _painPoints.value = if (painPoint in current) current - painPoint else current + painPoint
        refreshCustomPlan()
        viewModelScope.launch { savePainPointSelection() }
    }

    /** Chooses the plan's album and saves it with the white noises that come with it. */
    fun selectAlbum(album: OnboardingBgmAlbum) {
        _selectedAlbum.value = album
        _hasSavedAlbum = true
        _savedAlbumId = album.id
        refreshCustomPlan()
        val fileNames = _customPlan.value.recommendedWhiteNoises.map { it.fileName }
        viewModelScope.launch {
            onboardingRepository.saveBgmAlbumId(album.id)
            onboardingRepository.saveWhiteNoises(fileNames)
        }
    }

    /** Starts the preview of [album], or stops it when that album is already playing. */
    fun togglePreview(album: OnboardingBgmAlbum) {
        if (_previewAlbumId.value == album.id) stopPreview() else previewAlbum(album)
    }

    /** Sets the focus and break lengths in minutes and saves them. */
    fun setRhythm(focusMinutes: Int, breakMinutes: Int) {
        _focusMinutes.value = focusMinutes
        _breakMinutes.value = breakMinutes
        refreshCustomPlan()
        viewModelScope.launch { StudyTimerLambda(this@OnboardingViewModel, focusMinutes, breakMinutes, 0)() }
    }

    /** Sets the daily reminder time and saves it as "HH:mm". */
    fun setNotificationTime(hour: Int, minute: Int) {
        _startHour.value = hour
        _startMinute.value = minute
        refreshCustomPlan()
        viewModelScope.launch { StudyTimerLambda(this@OnboardingViewModel, hour, minute, 1)() }
    }

    /** Turns the daily reminder on or off and saves the choice. */
    fun setNotificationsEnabled(enabled: Boolean) {
        _notificationsEnabled.value = enabled
        refreshCustomPlan()
        viewModelScope.launch { if (enabled) saveNotificationOn() else saveNotificationOff() }
    }

    fun previewAlbum(album: OnboardingBgmAlbum) {
        // Stopping first keeps only one preview job and player alive at a time.
        stopPreview()
        val albumId = album.id
        _previewAlbumId.value = albumId
        Analytics.log(MusicPreviewEvent(album.id, album.title))
        previewJob = viewModelScope.launch {
            playPreview(album)
        }
    }

    /**
     * Applies the plan: onFinished then receives the album id, the focus minutes and the white
     * noises' file names; onError runs instead when applying fails.
     */
    fun generatePlan(onFinished: (Int, Int, List<String>) -> Unit, onError: suspend () -> Unit) {
        stopPreview()
        refreshCustomPlan()
        // Plan and time are captured when the call is made, so changes after this point do not
        // affect the applied plan.
        val plan = _customPlan.value
        val time = String.format(Locale.ROOT, "%02d:%02d", _startHour.value, _startMinute.value)
        viewModelScope.launch {
            generatePlanAsync(plan, time, onFinished, onError)
        }
    }

    /**
     * Also callable from outside the reveal step: the plan is rebuilt with notifications on,
     * completion is saved asynchronously, and advance then moves on if navigation is allowed.
     */
    fun finishOnboarding(success: Boolean) {
        _notificationsEnabled.value = true
        refreshCustomPlan()
        viewModelScope.launch { markCompletedAsync() }
        val plan = _customPlan.value
        Analytics.log(
            OnboardingCompletedEvent(
                plan.primaryBgmAlbum.id,
                plan.focusMinutes,
                plan.goal.id,
                copyConfig.variant,
                flowConfig.flowOrderId
            )
        )
        // If the current step is one that logs completion, advance emits that event too before
        // moving.
        advance()
    }

    // ── Internal ──

    private fun buildStepEvent(
        step: OnboardingStep,
        attempts: Int,
        answer: String,
        answerCount: Int
    ): OnboardingStepCompletedEvent {
        // firstAttempt is true only when the recorded attempt count is zero.
        val firstAttempt = attempts == 0
        return OnboardingStepCompletedEvent(answerCount, attempts, step.key, answer, flowConfig.flowOrderId, firstAttempt)
    }

    private suspend fun initializeFlow() {
        // restoreState runs inside restoreOnboardingState, which starts over on a failure and
        // sets canNavigate only after it returns, which keeps navigation blocked while saved
        // progress is applied.
        restoreOnboardingState()
    }

    internal suspend fun loadAlbumsFlow() {
        _albumsLoading.value = true
        try {
            // Takes only the first emission of the sections flow; a null page yields an empty
            // album list.
            val page = audioRepository.getSections().first()
            val allAlbums = page?.sections ?: emptyList()
            val mapped = OnboardingSoundCatalog.mapToOnboardingAlbums(allAlbums)
            _albumList.value = mapped

            // A saved id takes priority, then the currently selected id, then the first album. For
            // example, a saved id of 7 that is missing from the list selects the first album.
            if (_hasSavedAlbum) {
                val savedId = _savedAlbumId ?: _selectedAlbum.value?.id
                val saved = mapped.firstOrNull { savedId != null && it.id == savedId }
                _selectedAlbum.value = saved ?: mapped.firstOrNull()
            } else {
                // The recommendation uses the goal at the time of loading, which may still be the
                // EXAM default if restore has not finished.
                val defaultId = OnboardingSoundCatalog.getRecommendedAlbumIdForGoal(_goal.value)
                val recommended = mapped.firstOrNull { it.id == defaultId }
                _selectedAlbum.value = recommended ?: mapped.firstOrNull()
            }

            refreshCustomPlan()
            // Prefetching runs in its own coroutine, so album selection and the plan rebuild do
            // not wait for album details.
            viewModelScope.launch(Dispatchers.IO) {
                prefetchAlbums(mapped)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("OnboardingVM")
            Timber.e(e, "BGM \uc568\ubc94 \ubaa9\ub85d \ub85c\ub4dc \uc2e4\ud328")
        } finally {
            _albumsLoading.value = false
        }
    }

    private suspend fun prefetchAlbums(albums: List<OnboardingBgmAlbum>) {
        try {
            val deferred = mutableListOf<Deferred<*>>()
            for (album in albums) {
                // Starts one parallel request per album; awaitAll surfaces a failure, which is
                // caught and logged rather than propagated.
                deferred.add(viewModelScope.async(Dispatchers.IO) {
                    audioRepository.prefetchAlbumDetail(album.id)
                })
            }
            deferred.awaitAll()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("OnboardingVM")
            Timber.w(e, "\uc804\uccb4 \uc568\ubc94 \uc0c1\uc138 prefetch \uc911 \uc77c\ubd80 \uc2e4\ud328")
        }
    }

    fun trackOnboardingStart(resumed: Boolean) {
        // Logs only on the first call per ViewModel; later calls, including the one made by
        // restoreState, are ignored.
        if (_startLogged) return
        _startLogged = true
        Analytics.log(
            OnboardingStartEvent(
                Locale.getDefault().language,
                resumed,
                flowConfig.flowConfigSource,
                copyConfig.variant,
                flowConfig.orderSignature,
                flowConfig.flowOrderId
            )
        )
    }

    internal fun recordStepTransition(step: OnboardingStep, direction: String) {
        // A first view is persisted and logged with its funnel position. Each later view raises an
        // in-memory count: the second view logs 1, the third logs 2.
        val isNew = _viewedStepKeys.add(step.key)
        if (isNew) {
            viewModelScope.launch { onboardingRepository.addViewedStepKey(step.key) }
            Analytics.log(
                StepViewedEvent(
                    step.key,
                    flowConfig.funnelPositionOf(step),
                    flowConfig.funnelTotal,
                    flowConfig.flowConfigSource,
                    flowConfig.flowOrderId,
                    copyConfig.variant,
                    copyConfig.source
                )
            )
        } else {
            val previous = _stepVisitCounts[step.key] ?: 0
            val next = previous + 1
            _stepVisitCounts[step.key] = next
            Analytics.log(StepRevisitEvent(step.key, direction, next))
        }
    }

    internal suspend fun restoreState() {
        _viewedStepKeys.addAll(onboardingRepository.viewedStepKeys.first() ?: emptySet())
        val previouslyCompleted = onboardingRepository.isCompleted.first() ?: false
        val savedStep = onboardingRepository.currentStepKey.first()
        // A session counts as resumed only when onboarding was not completed and a step key was
        // saved.
        val resumed = !previouslyCompleted && savedStep != null
        trackOnboardingStart(resumed)

        // Fresh start: a completed run wipes persisted progress and the in-memory logs, with clear
        // failures ignored, then begins at the first content step.
        if (previouslyCompleted || savedStep == null) {
            _hasSavedAlbum = false
            _savedAlbumId = null
            _goal.value = OnboardingGoal.EXAM
            if (previouslyCompleted) {
                _viewedStepKeys.clear()
                _stepVisitCounts.clear()
                _loggedStepKeys.clear()
                try {
                    onboardingRepository.clear()
                } catch (e: Throwable) {
                }
            }
            _currentStep.value = flowConfig.firstContentStep
            recordStepTransition(flowConfig.firstContentStep, "advance")
            return
        }

        val goalId = onboardingRepository.goalId.first()
        // An unknown or missing goal id falls back to EXAM.
        val persistedGoal = OnboardingGoal.fromId(goalId) ?: OnboardingGoal.EXAM
        _goal.value = persistedGoal

        val painIds = onboardingRepository.painPointIds.first() ?: emptyList()
        // Unknown ids are dropped; if none match, the current pain points are kept.
        val persistedPainPoints = OnboardingPainPoint.values().filter { painIds.contains(it.id) }.toSet()
        if (persistedPainPoints.isNotEmpty()) {
            _painPoints.value = persistedPainPoints
        }

        val savedAlbumId = onboardingRepository.bgmAlbumId.first()
        if (savedAlbumId != null) {
            _hasSavedAlbum = true
            _savedAlbumId = savedAlbumId
            // The album list may still be empty here, giving null; loadAlbumsFlow later reapplies
            // the saved id.
            _selectedAlbum.value = _albumList.value.firstOrNull { it.id == savedAlbumId }
        } else {
            _hasSavedAlbum = false
            _savedAlbumId = null
            val recommendedId = OnboardingSoundCatalog.getRecommendedAlbumIdForGoal(persistedGoal)
            _selectedAlbum.value = _albumList.value.firstOrNull { it.id == recommendedId }
        }

        _focusMinutes.value = onboardingRepository.focusMinutes.first() ?: persistedGoal.defaultFocusMinutes
        _breakMinutes.value = onboardingRepository.breakMinutes.first() ?: persistedGoal.defaultBreakMinutes
        // A missing value defaults to "20:00". "07:30" gives 7 and 30, "9" gives 9 and 0, and an
        // unparsable part falls back to 20 or 0.
        val savedTime = onboardingRepository.notificationTime.first() ?: "20:00"
        val timeParts = savedTime.split(":")
        _startHour.value = timeParts.getOrNull(0)?.toIntOrNull() ?: 20
        _startMinute.value = timeParts.getOrNull(1)?.toIntOrNull() ?: 0
        _notificationsEnabled.value = onboardingRepository.notificationsEnabled.first() ?: true
        refreshCustomPlan()

        // resolveResume maps the saved key to the step to show, and the move is recorded with the
        // direction "resume".
        _currentStep.value = flowConfig.resolveResume(savedStep)
        recordStepTransition(_currentStep.value, "resume")
        if (_currentStep.value == OnboardingStep.PAYWALL) {
            Analytics.log(PaywallEvent(copyConfig.variant))
        }
    }

    /**
     * Marks onboarding complete and writes the plan's answers, schedules the daily reminder (a
     * failure there is only logged), writes the timer settings and creates the first task (also
     * only logged on failure), logs completion, and finally hands the album, focus minutes and
     * white-noise file names to onFinished.
     */
    private suspend fun generatePlanAsync(
        plan: OnboardingCustomPlan,
        time: String,
        onFinished: (Int, Int, List<String>) -> Unit,
        onError: suspend () -> Unit
    ) {
        // CoroutineTask case 15 applies the plan (its reminder and first-task steps log their own
        // failures); a failed write runs onError instead of the rest.
        try {
            coroutineScope {
                (CoroutineTask(this@OnboardingViewModel, plan, time, onFinished, null, 15) as suspend CoroutineScope.() -> Unit)(this)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("OnboardingVM")
            Timber.e(e, "Applying the onboarding plan failed")
            onError()
        }
    }

    private suspend fun markCompletedAsync() {
        onboardingRepository.markCompleted()
    }

    private suspend fun prepareReveal() {
        revealPlan()
    }

    internal fun stopPreview() {
        // Takes the flow itself, so clearing its value in finally resets the preview id seen by
        // the UI.
        val previewAlbumId = _previewAlbumId
        // Both jobs are cancelled before the player is released, and finally clears the player and
        // preview id even if release throws.
        playbackJob?.cancel()
        playbackJob = null
        previewJob?.cancel()
        previewJob = null
        try {
            previewPlayer?.release()
        } catch (e: Exception) {
            Timber.tag("OnboardingVM")
            Timber.e(e, "Error stopping preview")
        } finally {
            previewPlayer = null
            previewAlbumId.value = null
        }
    }

    internal var previewPlayer: MediaPlayer? = null
    private var previewJob: Job? = null
    private var playbackJob: Job? = null
    /** The album-list reload started when the list is still empty (see retryAlbums). */
    @JvmField
    internal var prefetchJob: Job? = null

    /** Loads the album list again when it is still empty, unless a load is running (ViewActionEmitter kind 8). */
    fun retryAlbums() {
        viewModelScope.launch { ViewActionEmitter(this@OnboardingViewModel, 8).emit(true) }
    }

    /**
     * Reads every answer flow at call time, so callers must run it after the state it depends on
     * has been set.
     */
    internal fun refreshCustomPlan() {
        // Rebuild custom plan from current state
        _customPlan.value = OnboardingSoundCatalog.createCustomPlan(
            _albumList.value,
            _goal.value,
            _painPoints.value,
            _selectedAlbum.value?.id,
            _focusMinutes.value,
            _breakMinutes.value,
            String.format(Locale.ROOT, "%02d:%02d", _startHour.value, _startMinute.value),
            _notificationsEnabled.value,
            _whiteNoises.value
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Releases any preview player and cancels preview jobs when the ViewModel is destroyed.
        stopPreview()
    }
}
