/*
 * The home screen's lifecycle observer (SuspendDispatchLambda kind 9 adds it to the screen's
 * lifecycle owner and removes it when the screen leaves): it keeps Home's active state (true while
 * Home is resumed, passed to the navigation graph) and marks that a lifecycle event was seen.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.renravo.studyaide.feature.home.presentation.HomeActivity

class HomeLifecycleObserver(
    private val context: Context,
    private val activity: HomeActivity,
    private val active: MutableState<Boolean>,
    private val eventSeen: MutableState<Boolean>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                eventSeen.value = true
                active.value = true
            }
            Lifecycle.Event.ON_PAUSE -> {
                eventSeen.value = true
                active.value = false
            }
            else -> {}
        }
    }
}
