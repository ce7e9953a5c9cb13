package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The review banner (J24) as the home shell drives it: the third completed session shows it, the
 * negative answer hides it and is stored, and the negative cooldown keeps it hidden afterwards;
 * once the cooldown has passed (the stored answer moved six days back) it shows again, and the
 * positive answer opens the store page.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewViewModelTest {

    // The view model's work runs on the main looper (and DataStore's thread); run both until done.
    private fun Job.await() {
        val deadline = System.currentTimeMillis() + 10_000
        while (!isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("finished", isCompleted)
    }

    @Test
    fun bannerShowsOnThirdSessionAndNegativeAnswerStartsCooldown() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        val viewModel = ReviewViewModel(application)

        viewModel.onSessionCompleted(2, 0).await()
        assertFalse(viewModel.bannerVisible.value)

        viewModel.onSessionCompleted(3, 0).await()
        assertTrue(viewModel.bannerVisible.value)

        viewModel.onNegative().await()
        assertFalse(viewModel.bannerVisible.value)
        val preferences = PreferencesRepository(application)
        runBlocking {
            assertTrue(preferences.bgGradientStartPositionSetting.first() > 0L)
            assertEquals(3, preferences.bgGradientStartColorSetting.first())
        }

        viewModel.onSessionCompleted(10, 5).await()
        assertFalse(viewModel.bannerVisible.value)

        val sixDaysAgo = System.currentTimeMillis() - 6L * 24 * 60 * 60 * 1000
        runBlocking {
            preferences.saveFocusTimeMinutes(sixDaysAgo)
            preferences.saveLongBreakTimeMinutes(sixDaysAgo)
        }
        viewModel.onSessionCompleted(8, 0).await()
        assertTrue(viewModel.bannerVisible.value)

        viewModel.onPositive(application).await()
        assertFalse(viewModel.bannerVisible.value)
        assertEquals("market://details?id=${application.packageName}", shadowOf(application).nextStartedActivity.dataString)
    }
}
