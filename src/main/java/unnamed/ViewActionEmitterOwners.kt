/*
 * What ViewActionEmitter's kinds 3, 5, 6, 9 and the relay hand their values to, with only the
 * members those kinds use (no file builds these kinds): a refresh task, the report insight's
 * view model and states, a progress holder and two relays.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.renravo.studyaide.feature.report.domain.model.Insight
import kotlinx.coroutines.flow.MutableStateFlow

/** Kind 3: refreshed on every emitted value. */
fun interface RefreshTask {
    suspend fun refresh()
}

/** Kind 5: the report's insight, loaded or empty. */
class InsightViewModel : ViewModel() {
    @JvmField val uiState = MutableStateFlow<InsightUiState>(InsightEmpty)
}

sealed interface InsightUiState

class InsightLoaded(@JvmField val insight: Insight) : InsightUiState

object InsightEmpty : InsightUiState

/** Kind 6: the last emitted progress. */
class ProgressHolder {
    @JvmField val progress = MutableStateFlow(0.0f)
}

/** Kind 9: the last relayed event. */
class EventRelay {
    @JvmField val events = MutableStateFlow<RelayEvent?>(null)
}

interface RelayEvent

/** The default kind: the last relayed item. */
class ItemRelay {
    @JvmField val items = MutableStateFlow<RelayItem?>(null)
}

interface RelayItem
