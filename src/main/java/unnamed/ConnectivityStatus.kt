/*
 * The app's connectivity status (ConnectivityStatus, its callback, and the status flow the
 * application starts) and the collector of SuspendTask case 23, the home screen's offline snackbar.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Whether the device has a network with internet access now. */
object ConnectivityStatus {
    /** The connection's status while anything collects it (true: online); see [watch]. */
    lateinit var connected: StateFlow<Boolean>
        private set

    /** The application starts the status flow in its scope once, at its creation. */
    fun watch(context: Context, scope: CoroutineScope) {
        connected = changes(context).stateIn(scope, SharingStarted.WhileSubscribed(), true)
    }

    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network)
        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return true
        // Without the capabilities (or without the internet one listed), the network's connected state decides.
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The connectivity status: the current one first, then each change the system reports, until
     * the collector stops. Without a ConnectivityManager it is false once.
     */
    @Suppress("UNCHECKED_CAST")
    fun changes(context: Context): Flow<Boolean> =
        callbackFlow(NotifyStateAction(context, null, 19) as suspend ProducerScope<Boolean>.() -> Unit)
}

/** Sends the connectivity status again whenever a network comes or goes. */
class ConnectivityCallback(
    private val context: Context,
    private val producer: ProducerScope<Boolean>,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        producer.trySend(true)
    }

    override fun onLost(network: Network) {
        producer.trySend(ConnectivityStatus.isConnected(context))
    }

    override fun onUnavailable() {
        producer.trySend(false)
    }
}

/**
 * The offline snackbar: each time the connection is found to be off (at the start or later), the
 * home screen's snackbar host shows [message] ("error_no_internet") in [scope], so the collection
 * goes on while the snackbar is up; back online, that snackbar goes.
 */
class OfflineSnackbarCollector(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            scope.launch { snackbarHostState.showSnackbar(message, duration = SnackbarDuration.Long) }
        } else {
            snackbarHostState.currentSnackbarData?.takeIf { it.visuals.message == message }?.dismiss()
        }
    }
}
