/*
 * Runs one of two suspend persistence calls picked by caseIndex, and logs any exception under a
 * tag instead of rethrowing it.
 */
package unnamed

class FocusSessionLambda(
    private val receiver: Any,
    private val position: Int,
    private val enabled: Boolean,
    private val caseIndex: Int,
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                try {
                    (receiver as AdRepository).saveInAppReviewState(position, enabled)
                } catch (e: Exception) {
                    val logger = i58.a
                    logger.e("FocusSessionTracker")
                    logger.b(e, "세션 진행률 갱신 실패")
                }
            }

            else -> {
                val vm = receiver as PomodoroViewModel
                try {
                    // A null resourceProvider skips the call; a null sessionId makes !! throw, and
                    // the catch below logs that like any other failure.
                    vm.resourceProvider?.recordSession(vm.sessionId!!, position, true, enabled)
                } catch (e: Exception) {
                    val logger = i58.a
                    logger.e("PomodoroVM")
                    logger.b(e, "뽀모도로 세션 완료 DB 기록 실패: sessionId=${vm.sessionId}")
                }
                // This runs after the try, so the id is cleared whether or not recording
                // succeeded.
                vm.sessionId = null
            }
        }
    }
}
