package unnamed

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.feature.audio.domain.model.PlayerState
import com.renravo.studyaide.feature.audio.domain.model.SoundType
import com.renravo.studyaide.feature.audio.domain.model.Track
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import java.nio.file.Paths
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.bgmapi.BgmApiServer

/**
 * The Home pager's timer page (HomeScreen) on a PomodoroViewModel with the focus_tasks side:
 * a one-minute focus started from the page counts down, pauses and resumes, runs to 00:00, the
 * page ends it, the short break starts by itself (auto-start), the finished session is in the
 * report's figures, and reset returns to the full length. The settings sheet's values are saved
 * and survive a new view model (the activity recreated). In Home, the phase alerts: the start
 * alert's sound plays with the music ducked, the music comes back after it, and the popup end
 * alert puts up the phase-complete dialog.
 */
@RunWith(RobolectricTestRunner::class)
class TimerPageTest {
    @get:Rule
    val compose = createComposeRule()

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    // The audio view model's album repository needs the app's API URL: the BGM API stand-in.
    private val server = BgmApiServer.start(0, Paths.get("../stubs/bgm-api/data").toAbsolutePath())
        .also { System.setProperty("studyaide.api_url", it.baseUrl()) }

    @After
    fun close() {
        db.close()
        System.clearProperty("studyaide.api_url")
        server.stop()
    }

    @Test
    fun focusRunsOutThenTheBreakStartsAndTheSessionIsRecorded() {
        val dates = DateRangeRepository(db.focusTaskDao())
        val vm = PomodoroViewModel(null, dates, null)
        // A task picked on the Tasks page links the session and brings its timings: 1/2/3 min, 2 sessions.
        vm.applyTaskDurations(1, 2, 3, 2)
        vm.pickTask(7, "Essay")
        compose.setContent { HomeScreen(vm) }

        compose.onNodeWithTag("timer_phase").assertTextEquals("Ready")
        compose.onNodeWithTag("timer_task").assertTextEquals("Essay")
        compose.onNodeWithTag("timer_clock").assertTextEquals("01:00")
        compose.onNodeWithTag("timer_start_pause").performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("timer_phase").assertTextEquals("Focus")
        // The start opens the focus_tasks row on Room's threads; the test clock must not run the
        // focus out before its id is back (the end closes the row by that id).
        awaitMain { vm.sessionId != null }
        idle(10)
        val left = vm.remainingSecondsState.intValue
        assertTrue("focus remaining $left", left in 50..51)
        compose.onNodeWithTag("timer_clock").assertTextEquals(formatClock(left))

        // Paused, the clock stands still; started again, it runs on from there.
        compose.onNodeWithTag("timer_start_pause").performClick()
        idle(5)
        compose.onNodeWithTag("timer_clock").assertTextEquals(formatClock(left))
        compose.onNodeWithTag("timer_start_pause").performClick()
        compose.waitForIdle()

        // The rest of the focus, the second the page waits at 00:00, then two seconds of the break.
        for (seconds in listOf(left.toLong(), 1L, 2L)) idle(seconds)
        compose.onNodeWithTag("timer_phase").assertTextEquals("Short break")
        assertEquals(PomodoroPhase.SHORT_BREAK, vm.currentPhase())
        assertTrue(vm.isRunningState())
        // The break's two minutes are running down.
        val breakLeft = vm.remainingSecondsState.intValue
        assertTrue("break remaining $breakLeft", breakLeft in 117..119)
        compose.onNodeWithTag("timer_clock").assertTextEquals(formatClock(breakLeft))

        // The focus period's focus_tasks row was opened at the start and closed at the end (Room
        // writes it on its own threads).
        awaitMain { runBlocking { dates.statsFlow().first() } == 1 }
        assertEquals(1L, runBlocking { dates.queryResultFlow().first() })
        val row = runBlocking { db.focusTaskDao().observeRange(Long.MIN_VALUE, Long.MAX_VALUE).first() }.single()
        assertEquals(7 to "Essay", row.taskId to row.taskTitle)
        assertEquals(60, row.actualDurationSeconds)

        // Reset (confirmed) returns to the full focus length.
        compose.onNodeWithTag("timer_reset").performClick()
        compose.onNodeWithText("Reset").performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("timer_phase").assertTextEquals("Ready")
        compose.onNodeWithTag("timer_clock").assertTextEquals("01:00")
        assertFalse(vm.isRunningState())
    }

    @Test
    fun focusWithoutATaskIsRecordedToo() {
        val dates = DateRangeRepository(db.focusTaskDao())
        val vm = PomodoroViewModel(null, dates, null)
        vm.applyTaskDurations(1, 2, 3, 2)
        compose.setContent { HomeScreen(vm) }

        compose.onNodeWithTag("timer_start_pause").performClick()
        compose.waitForIdle()
        awaitMain { vm.sessionId != null }
        for (seconds in listOf(60L, 1L, 2L)) idle(seconds)
        compose.onNodeWithTag("timer_phase").assertTextEquals("Short break")

        // The focus period's row is closed though no task is linked to it.
        awaitMain { runBlocking { dates.statsFlow().first() } == 1 }
        val row = runBlocking { db.focusTaskDao().observeRange(Long.MIN_VALUE, Long.MAX_VALUE).first() }.single()
        assertEquals(null to 60, row.taskId to row.actualDurationSeconds)
    }

    private fun idle(seconds: Long) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        compose.waitForIdle()
    }

    /**
     * Runs the main looper until [condition] holds: the view models' DataStore reads come back to
     * the main thread from DataStore's own threads.
     */
    private fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < deadline)
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // A little longer, so reads started with the awaited one (the view model's other
        // settings) come back too.
        repeat(50) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        compose.waitForIdle()
    }

    /** Sets the sheet's stepper [tag] to [target] with its minus and plus buttons. */
    private fun step(tag: String, target: Int) {
        while (true) {
            val shown = compose.onNodeWithTag("${tag}_value").fetchSemanticsNode().config[SemanticsProperties.Text].first().text.toInt()
            if (shown == target) return
            compose.onNodeWithTag(if (shown < target) "${tag}_plus" else "${tag}_minus").performClick()
        }
    }

    @Test
    fun settingsSavedFromTheSheetStayAndTheirAlertIsUsed() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val dates = DateRangeRepository(db.focusTaskDao())
        val first = PomodoroViewModel(PreferencesRepository(app), dates, null)
        var shown by mutableStateOf(first)
        val audio = AudioPlayerViewModel(app)
        compose.setContent { HomeScreen(shown, audioViewModel = audio) }
        awaitMain { first.presetsLoadedState.value }

        compose.onNodeWithTag("timer_settings_button").performClick()
        step("focus", 30)
        step("short_break", 7)
        step("long_break", 20)
        step("sessions", 3)
        // The sheet holds no length below one minute.
        step("sessions", 1)
        compose.onNodeWithTag("sessions_minus").performClick()
        compose.onNodeWithTag("sessions_value").assertTextEquals("1")
        step("sessions", 3)
        compose.onNodeWithTag("break_alert_POPUP").performScrollTo().performClick()
        compose.onNodeWithTag("timer_settings_save").performScrollTo().performClick()
        compose.waitForIdle()
        // The alert volume is the page sheet's other state: the mixer panel's alert row (music first).
        compose.onNodeWithTag("timer_volume_button").performClick()
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[1]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.8f) }
        compose.waitForIdle()
        compose.onNodeWithTag("timer_clock").assertTextEquals("30:00")
        val store = PreferencesRepository(app)
        awaitMain { runBlocking { store.focusMinutes.first() == 30 && store.tickVolume.first() == 0.8f } }

        // The activity recreated: a new view model over a new store reads the saved values.
        val second = PomodoroViewModel(PreferencesRepository(app), dates, null)
        awaitMain { second.focusSecondsState.intValue == 30 * 60 && second.tickVolume.value == 0.8f && second.breakTint.value == FocusMode.POPUP }
        assertEquals(listOf(7 * 60, 20 * 60, 3), listOf(second.shortBreakSecondsState.intValue, second.longBreakSecondsState.intValue, second.sessionsPerCycleState.intValue))
        assertEquals(FocusMode.POPUP, second.breakTint.value)
        shown = second
        compose.waitForIdle()
        compose.onNodeWithTag("timer_clock").assertTextEquals("30:00")
    }

    /**
     * In Home (HomeScreenContent's PhaseFeedbackEffect) with music playing: a focus start whose
     * start alert is the first sound plays start_01 while the music is ducked to 0.15 of its
     * volume, then the music comes back; the focus end with the popup end alert puts up the
     * phase-complete dialog, whose "back to goals" turns Home to the tasks page.
     */
    @Test
    fun homePlaysThePhaseSoundOverDuckedMusicAndShowsThePhaseDialog() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        try {
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, AudioPlayerService::class.java), service.onBind(Intent(app, AudioPlayerService::class.java))
            )
            // Each phase sound is a MediaPlayer over a raw resource: under Robolectric it lasts 400 ms.
            val sounds = mutableListOf<ShadowMediaPlayer>()
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(400, 0) }
            ShadowMediaPlayer.setCreateListener { _, shadow -> sounds += shadow }

            val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup().get()
            val player = ViewModelProvider(home)[AudioPlayerViewModel::class.java]
            val timer = ViewModelProvider(home)[PomodoroViewModel::class.java]
            awaitMain { timer.presetsLoadedState.value }

            // Music plays on repeat (the stand-in's track lasts two seconds) at volume 0.6.
            AudioPlayerService.repeatMode = 1
            AudioPlayerService.basePlayTimeMs = 1_500_000L
            AudioPlayerService.playTimeMs = 1_500_000L
            val music = Track(seq = 0, id = 1011, title = "Rainy Library 1", soundType = SoundType.BGM, volume = 0.7f,
                streamingUrl = server.baseUrl() + "/files/audio/calm.wav", bgmAlbum = BgmAlbum(id = 101, title = "Rainy Library", coverImage = "", durationSecs = 240))
            player.playFromItem(PlayListItem(id = 101, title = "Rainy Library", bgm = listOf(music), playTime = 1500), 0, null)
            val deadline = System.currentTimeMillis() + 30_000
            while (!(AudioPlayerService.playerState == PlayerState.PLAYING && player.isBgmPlaying.value)) {
                assertTrue("music not playing in time", System.currentTimeMillis() < deadline)
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            player.setVolume(0.6f)
            idle(0)
            val music0 = AudioPlayerService.bgmPlayer!!
            assertEquals(0.6f, music0.volume, 0.001f)

            // Start alert: the first sound; end alert: the phase-complete dialog. A one-minute focus.
            timer.setFocusAlertType(FocusMode.SOUND_1)
            timer.setBreakAlertType(FocusMode.POPUP)
            timer.applyTaskDurations(1, 2, 3, 2)
            idle(0)
            timer.startFocusSession()
            // Home's composition (on the rule's clock) sees the focus start and runs the effect.
            compose.waitForIdle()
            // The music ducks (12 steps of 25 ms), then the sound fades in.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            assertEquals(1, sounds.size)
            val sound = sounds.single()
            assertTrue(sound.isReallyPlaying)
            assertEquals(0.15f * 0.6f, music0.volume, 0.001f)
            assertEquals(0.6f, player.savedBgmVolume, 0.001f)
            assertTrue(home.soundJob!!.isActive)
            // The sound ends and is released; the music rises back to its volume (28 steps of 50 ms).
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
            assertEquals(ShadowMediaPlayer.State.END, sound.state)
            assertEquals(0.6f, music0.volume, 0.001f)
            assertEquals(1f, player.bgmLevel, 0.001f)
            assertTrue(player.savedBgmVolume < 0f)
            assertFalse(home.soundJob!!.isActive)

            // The focus runs out (the page ends it at 00:00); the break's start gives the end
            // alert, the phase dialog.
            for (seconds in listOf(timer.remainingSecondsState.intValue.toLong(), 1L, 2L)) idle(seconds)
            assertEquals(PomodoroPhase.SHORT_BREAK, timer.currentPhase())
            assertTrue(timer.alertVisibleState.value)
            assertEquals(PomodoroPhase.SHORT_BREAK, timer.pendingAlertState.value)
            compose.onNodeWithTag("phase_dialog_phase").assertTextEquals("Short break")
            assertEquals(1, sounds.size)
            // "Back to goals" closes it; Home's loading effect scrolls the pager to the tasks.
            compose.onNodeWithTag("phase_dialog_goals").performClick()
            idle(1)
            compose.onNodeWithTag("task_screen").assertExists()
        } finally {
            AudioPlayerService.playList = null
            AudioPlayerService.playerState = PlayerState.NOT_INIT
            AudioPlayerService.bgmPlayer = null
            AudioPlayerService.repeatMode = 0
        }
    }
}
