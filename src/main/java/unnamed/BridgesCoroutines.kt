/*
 * Bridges for the coroutine bodies' first-commit calls whose form differs from the real member.
 */
package unnamed

/** PomodoroCoroutine builds the ad policy over the view model's nullable repository. */
fun AdPolicy(prefs: PreferencesRepository?): AdPolicy = AdPolicy(prefs!!)
