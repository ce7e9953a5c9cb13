/*
 * Analytics event of the event/UGC banner: "event_ugc_banner_shown" when it is composed and
 * "event_ugc_banner_clicked" when tapped, with the placement it sits in and the UI language.
 */
package unnamed

class EventUgcBannerEvent(name: String, val placement: String, val language: String) : BaseEvent(name, 0) {
    override fun params(): Map<String, Any> = mapOf("placement" to placement, "language" to language)
}
