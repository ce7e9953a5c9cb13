package unnamed

/** After a premium track's preview ended, the user took the upgrade offer; [source] is where it was shown. */
data class PreviewEndedEvent(val source: String) : BaseEvent("premium_preview_upgrade", 4) {
    override fun params(): Map<String, Any> = mapOf("source" to source)
}
