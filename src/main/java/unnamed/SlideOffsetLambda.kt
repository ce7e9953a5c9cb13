/*
 * The slide offsets of the onboarding's step transition (DispatchFunction case 8), as R8 merged them
 * into numbered lambdas: given the step's full width, SlideOffsetLambda 28 is that width (the right
 * edge) and 29 its negative (the left edge); SlideInOffsetLambda 0 is the left edge too, the entry of
 * a step that lies earlier in the flow.
 */
package unnamed

class SlideOffsetLambda(private val kind: Int) : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = if (kind == 29) -fullWidth else fullWidth
}

class SlideInOffsetLambda(@Suppress("unused") private val kind: Int) : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = -fullWidth
}
