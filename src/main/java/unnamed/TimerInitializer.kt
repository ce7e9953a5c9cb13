/*
 * R8-merged action over the timer's view model, chosen by kind. Kind 5 closes the phase-complete
 * dialog (HomeScreenContent hands it to ItemRow as its dismiss); kind 14 reads the timer's user
 * properties (the focus length's bucket) for PomodoroCoroutine kind 0's snapshot flow.
 */
package unnamed

class TimerInitializer(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            5 -> (target as PomodoroViewModel).consumeAlert()
            14 -> {
                // The buckets initDefaults sets: focus 10 gives "lt15", 25 gives "25_45".
                val focusMinutes = (target as PomodoroViewModel).focusSecondsState.intValue / 60
                val bucket = when {
                    focusMinutes < 15 -> "lt15"
                    focusMinutes < 25 -> "15_25"
                    focusMinutes < 45 -> "25_45"
                    else -> "45plus"
                }
                return mapOf("focus_duration_bucket" to bucket)
            }
        }
        return Unit
    }
}
