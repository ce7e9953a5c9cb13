/*
 * What the Premium BGM preview button names (ComposeContentLambda kind 16 fills
 * premium_bgm_preview_button with it). No file declares it; the label reads its name.
 */
package unnamed

class PlanReminder(@JvmField val name: String)
