/*
 * R8-merged click action over the timer's view model, chosen by kind. Kind 5 closes the
 * phase-complete dialog (HomeScreenContent hands it to ItemRow as its dismiss).
 */
package unnamed

class TimerInitializer(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> (target as PomodoroViewModel).consumeAlert()
        }
    }
}
