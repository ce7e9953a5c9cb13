/*
 * An analytics event that is sent with the session context (SessionState.sessionContext) as its
 * "session_context" parameter, besides its own parameters.
 */
package unnamed

interface SessionEvent : AnalyticsEvent

/** The context of the current session that SessionEvents carry; null while none is set. */
object SessionState {
    @JvmField
    @Volatile
    var sessionContext: String? = null
}
