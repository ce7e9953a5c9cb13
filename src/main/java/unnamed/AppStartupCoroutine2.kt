/*
 * Runs the bodies of small suspending blocks through one state-machine class. The constructor
 * records which block runs (id) and up to two captured values. create makes a fresh copy for each
 * invocation, and invokeSuspend switches on id and then on label to continue from the step after
 * the last suspension. The blocks cover splash-screen routing (ad consent, onboarding check, ad
 * wait, then starting the home or onboarding screen), prefetching onboarding sound albums and the
 * task list's star (block 15).
 * Before each suspending call a step sets label and returns the suspended marker, so the same
 * instance must later be resumed with that call's result. Blocks 10 and 12 launch further
 * instances with ids 9 and 11 as new coroutines. (The class's library fragments stay out of the
 * build, in AppStartupCoroutine2Fragments.kt.)
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Intent
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.lifecycleScope
import com.renravo.studyaide.feature.audio.domain.model.SectionItem
import com.renravo.studyaide.feature.audio.domain.model.SectionResponse
import com.renravo.studyaide.feature.pomodoro.data.repository.TaskRepositoryImpl
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingBgmAlbum
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingSoundCatalog
import com.renravo.studyaide.feature.onboarding.presentation.OnboardingActivity
import com.renravo.studyaide.feature.splash.presentation.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body shared by several call sites; [id] selects the block that runs,
 * [first] and [second] hold its captured values and [label] its resume point.
 */
internal class DispatchingSuspendLambda : SuspendLambda, Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Resume point. It is 0 on the first run, and each block sets it to the next step number just
     * before a suspending call. Any value a block does not handle raises the "call to 'resume'
     * before 'invoke'" error instead of running a step.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the branch of invokeSuspend and never changes after construction.
     */
    @JvmField
    val id: Int

    /**
     * First captured value. For id 9 it is the splash activity, for id 11 the album repository,
     * for id 12 the scope create is given. Blocks 10 and 12 also use it to keep a local alive
     * across a suspension.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second captured value. It is carried into every copy that create makes: the splash activity
     * for id 10, the intent to start for id 9, the album for id 11. Id 12 starts with it null and
     * fills it with its repository during the first step.
     */
    @JvmField
    var second: Any? = null

    /**
     * Captures both values. Block 10 uses it to launch id 9.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        this.id = id
        this.first = first
        this.second = second
    }

    /**
     * Captures only second. first stays null (id 10).
     */
    constructor(second: Any?, completion: Continuation<Any?>?, id: Int) : super(2, completion) {
        this.id = id
        this.second = second
    }

    /**
     * Always builds block 12. first is set afterwards by create to the scope argument, and second
     * is filled during the first step.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.id = 12
    }

    /**
     * Returns a new instance so the template's label stays 0 and each invocation has its own
     * state. Id 12 takes the incoming value (the scope) as first. Id 10 drops it and keeps only
     * second; the others copy both captured values.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val next = completion as Continuation<Any?>
        @Suppress("UNCHECKED_CAST")
        return when (id) {
            10 -> DispatchingSuspendLambda(second, next, id)
            12 -> {
                val lambda = DispatchingSuspendLambda(2, next)
                lambda.first = value
                lambda
            }
            else -> DispatchingSuspendLambda(first, second, next, id)
        } as Continuation<Unit>
    }

    /**
     * Starts one invocation: it copies the template through create and runs step 0 at once with
     * Unit as the result. The return value is either the suspended marker or the block's final
     * value.
     */
    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
        (create(value, completion) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))

    /** Runs [block] as this instance's next step: the marker if it suspends, else its value. */
    private fun <T> step(block: suspend () -> T): Any? {
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(this as Continuation<T>)
    }

    /**
     * The return value is the suspended marker when a step suspends. Otherwise it is Unit, except
     * the error paths, which throw.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (id) {
            // Gives the HOME_BOTTOM ad slot a chance to become ready, passing 2500 ms to
            // awaitReady, then starts the given intent. Block 10 launches this when onboarding is
            // already complete.
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val adManager = AdManager
                        val placement = AdPlacement.HOME_BOTTOM
                        label = 1
                        if (step { adManager.awaitReady(AdManager.keyFor(placement, 0), 2500L) } === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val activity = first as SplashActivity
                val intent = second as Intent
                // launched is set before starting the next screen and finishing the splash
                // activity. Block 10 follows the same order on its onboarding route.
                activity.launched = true
                activity.startActivity(intent)
                activity.finish()
                return Unit
            }
            // Splash routing. It requests ad consent if needed, creates the onboarding prefs and
            // prepares them, then reads the first onboarding-complete value. Based on that it
            // opens the home screen or the onboarding screen. A failure in any of these steps is
            // logged, and the screen falls back to onboarding.
            10 -> {
                val activity = second as SplashActivity
                // resumedAt records which step is being resumed so the earlier steps are skipped.
                // Example: resuming at 3 skips both prepare and the read, and takes result as the
                // loaded value.
                val resumedAt = label
                var boarded = false
                var failure: Exception? = null
                var prefs: OnboardingPrefs? = null
                var loaded: Any? = null
                when (resumedAt) {
                    0 -> {
                        result.getOrThrow()
                        // Consent is only requested when ads cannot be requested yet. Otherwise
                        // step 0 moves straight on to creating the prefs.
                        if (!AdConsentManager.canRequestAds(activity)) {
                            label = 1
                            if (step { activity.requestConsent() } === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    2 -> {
                        // The prefs were created before prepareOnboarding suspended, so they are
                        // restored from first.
                        prefs = first as OnboardingPrefs
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    3 -> {
                        try {
                            loaded = result.getOrThrow()
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // A failure at any step skips every later step, and boarded stays false.
                if (failure == null && resumedAt < 2) {
                    try {
                        val created = OnboardingPrefs(activity)
                        prefs = created
                        // Stored in first so the read in step 3 can still reach the prefs if
                        // prepareOnboarding suspends.
                        first = created
                        label = 2
                        if (step { activity.prepareOnboarding(created) } === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null && resumedAt < 3) {
                    try {
                        // prefs is never null here: it was either just created or restored from
                        // first when resuming at step 2.
                        val onboardingComplete = prefs!!.isOnboardingComplete
                        first = null
                        label = 3
                        loaded = step { onboardingComplete.first() }
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                if (failure == null) {
                    try {
                        // A null first value leaves boarded false, which routes to onboarding.
                        val complete = loaded as Boolean?
                        if (complete != null) {
                            boarded = complete
                        }
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // The failure is logged under the SplashActivity tag with a message saying the
                // onboarding status lookup failed. Routing then continues to onboarding because
                // boarded stayed false.
                if (failure != null) {
                    val logger = Timber.Forest
                    logger.tag("SplashActivity")
                    logger.e(failure, "온보딩 상태 조회 실패, 온보딩 화면으로 진행")
                }
                val targetClass =
                    if (boarded) {
                        HomeActivity::class.java
                    } else {
                        OnboardingActivity::class.java
                    }
                // The launching intent's data and extras are copied so they reach whichever screen
                // opens next.
                val targetIntent = Intent(activity, targetClass)
                val launchIntent = activity.intent
                if (launchIntent != null) {
                    val data = launchIntent.data
                    if (data != null) {
                        targetIntent.setData(data)
                    }
                    val extras = launchIntent.extras
                    if (extras != null) {
                        targetIntent.putExtras(extras)
                    }
                }
                // The home route goes through block 9 in the activity's lifecycle scope and waits
                // on the ad first. The onboarding route starts immediately.
                if (boarded) {
                    @Suppress("UNCHECKED_CAST")
                    activity.lifecycleScope.launch(
                        block = DispatchingSuspendLambda(activity, targetIntent, null, 9) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    activity.launched = true
                    activity.startActivity(targetIntent)
                    activity.finish()
                }
                return Unit
            }
            // Prefetches one onboarding album: it fetches the album's flow by id and waits for its
            // first value, which is then discarded. Every exception ends the block quietly.
            11 -> {
                var fetched: Any? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val repository = first as AudioRepository
                            val albumId = (second as OnboardingBgmAlbum).id
                            label = 1
                            fetched = repository.fetchAlbum(albumId)
                            if (fetched === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            return Unit
                        }
                    }
                    1 -> {
                        try {
                            fetched = result.getOrThrow()
                        } catch (e: Exception) {
                            return Unit
                        }
                    }
                    // A failure while waiting for the first value is also swallowed, so one
                    // album's error never reaches the scope that launched it.
                    2 -> {
                        try {
                            result.getOrThrow()
                        } catch (e: Exception) {
                        }
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                try {
                    val albumFlow = fetched as Flow<*>
                    label = 2
                    if (step { albumFlow.first() } === suspended) {
                        return suspended
                    }
                } catch (e: Exception) {
                }
                return Unit
            }
            // Fetches the section list, maps it to onboarding albums and launches one block 11 per
            // album in the same scope, so the albums load concurrently. Example: three albums
            // start three coroutines. Any failure ends the block quietly.
            12 -> {
                val scope = first as CoroutineScope
                val resumedAt = label
                var repository: AudioRepository? = null
                var fetched: Any? = null
                var response: Any? = null
                when (resumedAt) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            val created = AudioRepository(ApiClient.audioService())
                            repository = created
                            // The scope and repository are kept in first and second so they
                            // survive the suspension. The resume branches restore the repository
                            // from second.
                            first = scope
                            second = created
                            label = 1
                            fetched = created.getSections()
                            if (fetched === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            return Unit
                        }
                    }
                    1 -> {
                        repository = second as AudioRepository
                        try {
                            fetched = result.getOrThrow()
                        } catch (e: Exception) {
                            return Unit
                        }
                    }
                    2 -> {
                        repository = second as AudioRepository
                        try {
                            response = result.getOrThrow()
                        } catch (e: Exception) {
                            return Unit
                        }
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                try {
                    // Skipped when resuming at step 2, because response already holds the fetched
                    // value.
                    if (resumedAt < 2) {
                        val sectionFlow = fetched as Flow<*>
                        first = scope
                        second = repository
                        label = 2
                        response = step { sectionFlow.first() }
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    val sections: List<SectionItem>? = (response as SectionResponse?)?.sections
                    // A null response or missing sections falls back to EmptyItems.LIST instead of
                    // failing.
                    val list: List<SectionItem> = sections ?: emptyList()
                    for (album in OnboardingSoundCatalog.mapToOnboardingAlbums(list)) {
                        @Suppress("UNCHECKED_CAST")
                        scope.launch(block = DispatchingSuspendLambda(repository, album, null, 11) as suspend CoroutineScope.() -> Unit)
                    }
                } catch (e: Exception) {
                }
                return Unit
            }
            // Flips isPriority on a copy of the task, saves it through the task repository, and
            // logs the analytics event. Example: a priority task is saved as non-priority.
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository: TaskRepositoryImpl = (first as ToggleTaskPriority).repository
                        val task = second as Task
                        val updated = task.copy(isPriority = !task.isPriority)
                        label = 1
                        // The save is the repository's (its DAO's, under its lock), where the first
                        // commit ran the DAO's generated save block in a database transaction.
                        val saved = step { repository.updateTask(updated) }
                        if (saved === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Reached only after the save returned without throwing, so the event is never
                // logged for a failed save.
                Analytics.log(TaskEvent.PRIORITY_TOGGLED)
                return Unit
            }
            // Its one launcher, CoroutineCaseLambda kind 26 (one per font style, with the font
            // resolver), is constructed by no file, so nothing runs this block yet.
            // Preloads the timer font from its source. A failure is logged as a warning with the
            // font name and is not rethrown, so a failed preload never fails the caller.
            16 -> {
                val fontKey = second as FontStyle
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val loader = first as FontFamily.Resolver
                            val source = fontKey.fontKey
                            label = 1
                            if (loader.preload(source, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    Timber.w(failure, "TimerFont preload 실패: " + fontKey.name)
                }
                return Unit
            }
            else -> throw IllegalStateException("unknown block $id")
        }
    }
}
