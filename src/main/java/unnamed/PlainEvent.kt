package unnamed

/** An analytics event that is only its name (AppStartupCoroutine case 8). */
class PlainEvent(name: String) : BaseEvent(name, 0) {
    override fun params(): Map<String, Any> = emptyMap()
}
