/*
 * The app's own blocks of DispatchingSuspendLambda that wait for other parts of the app, moved out
 * of AppStartupCoroutine2.kt (the splash routing, blocks 9 and 10, is in AppStartupCoroutine2Routing.kt): blocks 11 and 12
 * prefetch the onboarding sound albums (they need the BGM album repository of the music part),
 * block 15 toggles a task's priority (tasks part) and block 16 preloads the timer font (timer
 * settings part). Each belongs in AppStartupCoroutine2Routing.kt's when (id) once what it names is in
 * the build.
 */

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.compose.material.ripple.RippleNode
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.audio.domain.model.SectionItem
import com.renravo.studyaide.feature.audio.domain.model.SectionResponse
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingBgmAlbum
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingSoundCatalog
import com.renravo.studyaide.feature.onboarding.presentation.OnboardingActivity
import com.renravo.studyaide.feature.pomodoro.data.repository.TaskRepositoryImpl
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import com.renravo.studyaide.feature.splash.presentation.SplashActivity
import io.sentry.android.core.o0
import org.json.JSONException
import org.json.JSONObject
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

/**
 * Coroutine body shared by several call sites; [id] selects the block that runs,
 * [first] and [second] hold its captured values and [label] its resume point.
 */
class DispatchingSuspendLambda : SuspendLambdaBase, BinaryFunction {
    /**
     * Resume point. It is 0 on the first run, and each block sets it to the next step number just
     * before a suspending call. Any value a block does not handle raises the "call to 'resume'
     * before 'invoke'" error instead of running a step.
     */
    @JvmField
    var label: Int = 0

    /**
     * Chooses the branch of invokeSuspend and never changes after construction. The arity-only
     * constructor always sets 12. create turns ids it does not list into 22, and invokeSuspend
     * handles those in its final else branch.
     */
    @JvmField
    val id: Int

    /**
     * First captured value. For ids 0, 1, 2, 12 and 19 it is replaced by the argument given to
     * create. Blocks 5, 10 and 12 also use it to keep a local alive across a suspension and clear
     * it when it is no longer needed.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second captured value. It is carried into every copy that create makes, except for id 12,
     * which starts with it null and fills it with its repository during the first step.
     */
    @JvmField
    var second: Any? = null

    /**
     * Captures both values. create uses it for ids whose blocks need two captured values, and
     * blocks 10 and 12 use it to launch ids 9 and 11.
     */
    constructor(first: Any?, second: Any?, completion: Resumable?, id: Int) : super(2, completion) {
        this.id = id
        this.first = first
        this.second = second
    }

    /**
     * Captures only second. first stays null until create stores the invocation argument in it, or
     * stays null for ids 5 and 10.
     */
    constructor(second: Any?, completion: Resumable?, id: Int) : super(2, completion) {
        this.id = id
        this.second = second
    }

    /**
     * Always builds block 12. first is set afterwards by create to the scope argument, and second
     * is filled during the first step.
     */
    constructor(arity: Int, completion: Resumable?) : super(arity, completion) {
        this.id = 12
    }

    /**
     * Returns a new instance so the template's label stays 0 and each invocation has its own
     * state. Ids 0, 1, 2, 19 and 12 take the incoming value as first. Ids 5 and 10 drop it and
     * keep only second. All other listed ids copy both captured values. Example: id 7 keeps first
     * as the view model and second as the screen state.
     */
    override fun create(value: Any?, completion: Resumable): Resumable {
        return when (id) {
            0, 1, 2, 19 -> {
                val lambda = DispatchingSuspendLambda(second, completion, id)
                lambda.first = value
                lambda
            }
            5, 10 -> DispatchingSuspendLambda(second, completion, id)
            12 -> {
                val lambda = DispatchingSuspendLambda(2, completion)
                lambda.first = value
                lambda
            }
            3, 4, 6, 7, 8, 9, 11, 13, 14, 15, 16, 17, 18, 20, 21 ->
                DispatchingSuspendLambda(first, second, completion, id)
            else -> DispatchingSuspendLambda(first, second, completion, 22)
        }
    }

    /**
     * Starts one invocation: it copies the template through create and runs step 0 at once with
     * Unit as the result. The return value is either the suspended marker or the block's final
     * value.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Resumable) as DispatchingSuspendLambda).invokeSuspend(UnitValue.VALUE)

    /**
     * The return value is the suspended marker when a step suspends. Otherwise it is Unit, except
     * blocks 2 and 17, which return the result of their inner call, and the error paths, which
     * return null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (id) {
            // Prefetches one onboarding album: it fetches the album's flow by id and waits for its
            // first value, which is then discarded. Every exception ends the block quietly.
            11 -> {
                var fetched: Any? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val repository = first as RemoteConfigRepository
                            val albumId = (second as OnboardingBgmAlbum).id
                            label = 1
                            fetched = repository.fetchAlbum(albumId)
                            if (fetched === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            return UnitValue.VALUE
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                            fetched = result
                        } catch (e: Exception) {
                            return UnitValue.VALUE
                        }
                    }
                    // A failure while waiting for the first value is also swallowed, so one
                    // album's error never reaches the scope that launched it.
                    2 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Exception) {
                        }
                        return UnitValue.VALUE
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val albumFlow = fetched as AsyncFlow
                    label = 2
                    if (FlowOps.first(albumFlow, this) === suspended) {
                        return suspended
                    }
                } catch (e: Exception) {
                }
                return UnitValue.VALUE
            }
            // Fetches the section list, maps it to onboarding albums and launches one block 11 per
            // album in the same scope, so the albums load concurrently. Example: three albums
            // start three coroutines. Any failure ends the block quietly.
            12 -> {
                val scope = first as ScopeHandle
                val resumedAt = label
                var repository: RemoteConfigRepository? = null
                var fetched: Any? = null
                var response: Any? = null
                when (resumedAt) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val created = RemoteConfigRepository(ApiProvider.create())
                            repository = created
                            // The scope and repository are kept in first and second so they
                            // survive the suspension. The resume branches restore the repository
                            // from second.
                            first = scope
                            second = created
                            label = 1
                            fetched = created.fetchSections()
                            if (fetched === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            return UnitValue.VALUE
                        }
                    }
                    1 -> {
                        repository = second as RemoteConfigRepository
                        try {
                            ResultChecks.throwOnFailure(result)
                            fetched = result
                        } catch (e: Exception) {
                            return UnitValue.VALUE
                        }
                    }
                    2 -> {
                        repository = second as RemoteConfigRepository
                        try {
                            ResultChecks.throwOnFailure(result)
                            response = result
                        } catch (e: Exception) {
                            return UnitValue.VALUE
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // Skipped when resuming at step 2, because response already holds the fetched
                    // value.
                    if (resumedAt < 2) {
                        val sectionFlow = fetched as AsyncFlow
                        first = scope
                        second = repository
                        label = 2
                        response = FlowOps.first(sectionFlow, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    val sections: List<SectionItem>? = (response as SectionResponse?)?.sections
                    // A null response or missing sections falls back to EmptyItems.LIST instead of
                    // failing.
                    val list: List<SectionItem> = sections ?: (EmptyItems.LIST as List<SectionItem>)
                    for (album in OnboardingSoundCatalog.mapToOnboardingAlbums(list)) {
                        CoroutineBuilders.launch(scope, null, null, DispatchingSuspendLambda(repository, album, null, 11), 3)
                    }
                } catch (e: Exception) {
                }
                return UnitValue.VALUE
            }
            // Flips isPriority on a copy of the task, saves it through a database transaction, and
            // logs the analytics event. Example: a priority task is saved as non-priority.
            15 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repository: TaskRepositoryImpl = (first as ToggleTaskPriority).repository
                        val task = second as Task
                        val updated = task.copy(isPriority = !task.isPriority)
                        label = 1
                        val localDataSource = repository.localDataSource
                        val saved = CoroutineBuilders.runInDatabase(
                            this,
                            localDataSource.database,
                            false,
                            true,
                            TaskSaveBlock(localDataSource, updated, 0),
                        )
                        if (saved === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only after the save returned without throwing, so the event is never
                // logged for a failed save.
                AnalyticsLogger.log(TaskEvent.PRIORITY_TOGGLED)
                return UnitValue.VALUE
            }
            // Preloads the timer font from its source. A failure is logged as a warning with the
            // font name and is not rethrown, so a failed preload never fails the caller.
            16 -> {
                val fontKey = second as TimerFontKey
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val loader = first as TimerFontLoaderImpl
                            val source = fontKey.source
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
                    AppLogger.tree.warn(failure, "TimerFont preload 실패: " + fontKey.fontName)
                }
                return UnitValue.VALUE
            }
        }
    }
}
