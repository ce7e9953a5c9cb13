package unnamed

/** Kinds 0 to 2: the dismiss callbacks of the day selector's previews (OnboardingComposableLambda 8-10), which do nothing. */
class NoArgLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
