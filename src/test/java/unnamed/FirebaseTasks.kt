package unnamed

import android.os.Looper
import com.google.android.gms.tasks.Task
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Waits for a Firebase task, letting the main looper run its callbacks meanwhile. */
fun <T> await(task: Task<T>) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!task.isComplete && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertEquals(true, task.isSuccessful)
}
