package unnamed

/**
 * Logged when StudyTimerLambda (case 2) hearts a track: the track and the second value its caller
 * passed. The first commit gives the event's class and fields, not its Firebase name; it is
 * "favorite_add" here.
 */
data class StudyTimerStartEvent(val trackId: Int, val seconds: Int) : BaseEvent("favorite_add", 4) {
    override fun params(): Map<String, Any> = mapOf("track_id" to trackId, "seconds" to seconds)
}

/** Logged when StudyTimerLambda (case 2) takes a track's heart away; named "favorite_remove". */
data class StudyTimerSkipEvent(val trackId: Int, val seconds: Int) : BaseEvent("favorite_remove", 4) {
    override fun params(): Map<String, Any> = mapOf("track_id" to trackId, "seconds" to seconds)
}
