package unnamed

/**
 * An onboarding step was left forward with its answer ([answer], [answerCount] items), after
 * [attempts] earlier attempts.
 */
data class OnboardingStepCompletedEvent(
    val answerCount: Int,
    val attempts: Int,
    val stepKey: String,
    val answer: String,
    val flowOrderId: String,
    val firstAttempt: Boolean,
) : BaseEvent("onboarding_step_complete", 5) {
    override fun params(): Map<String, Any> = mapOf(
        "step" to stepKey,
        "answer" to answer,
        "answer_count" to answerCount,
        "attempts" to attempts,
        "first_attempt" to firstAttempt,
        "flow_order_id" to flowOrderId,
    )
}
