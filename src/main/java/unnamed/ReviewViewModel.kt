/*
 * The home shell's review banner: after a completed focus session (it follows the number of
 * completed focus sessions in the database) it asks ReviewPromptScheduler whether to show the banner ("Yes, I love it!" / "Not really"), and records the answer, or that
 * the banner was closed without one, through the scheduler so its cooldowns apply next time. A
 * positive answer opens the app's store page.
 */
package unnamed

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.renravo.studyaide.core.data.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class ReviewViewModel(application: Application) : AndroidViewModel(application) {

    private val scheduler = ReviewPromptScheduler(PreferencesRepository(application.applicationContext))

    private val _bannerVisible = MutableStateFlow(false)
    /** Whether the review banner is shown. */
    val bannerVisible: StateFlow<Boolean> = _bannerVisible.asStateFlow()

    // The completed-session count the banner was shown for; the scheduler stores it with the answer.
    private var promptCount = 0

    init {
        // Each rise of the completed-session count after Home opened is a session just completed;
        // the count Home opens with is not.
        val sessions = DateRangeRepository(AppDatabase.getInstance(application).focusTaskDao())
        viewModelScope.launch {
            var last: Int? = null
            sessions.statsFlow().collect { count ->
                val previous = last
                last = count
                if (previous != null && count > previous) {
                    onSessionCompleted(count, sessions.observeStreak().first())
                }
            }
        }
    }

    /** After a completed focus session: shows the banner when the scheduler's filters let it. */
    fun onSessionCompleted(completedCount: Int, streakDays: Int): Job = viewModelScope.launch {
        if (_bannerVisible.value) return@launch
        if (scheduler.shouldShowReviewPrompt(completedCount, streakDays)) {
            promptCount = completedCount
            _bannerVisible.value = true
        }
    }

    /** "Yes, I love it!": records the positive answer and opens the store page. */
    fun onPositive(context: Context): Job {
        _bannerVisible.value = false
        openStorePage(context)
        return viewModelScope.launch { scheduler.delayThenCheckPrompt(promptCount) }
    }

    /** "Not really": records the negative answer, which starts the negative cooldown. */
    fun onNegative(): Job {
        _bannerVisible.value = false
        return viewModelScope.launch { scheduler.delayThenCheckRetry(promptCount) }
    }

    /** The banner was closed without an answer: counted as ignored. */
    fun onDismiss(): Job {
        _bannerVisible.value = false
        return viewModelScope.launch { scheduler.checkAndShowPrompt(promptCount) }
    }

    private fun openStorePage(context: Context) {
        val packageName = context.packageName
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            // No store app: the store's web page instead.
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e2: ActivityNotFoundException) {
                Timber.tag("ReviewViewModel").w(e2, "No app opens the store page")
            }
        }
    }
}
