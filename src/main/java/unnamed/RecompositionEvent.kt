/*
 * Immutable record of one composable's recomposition; the defaults let callers omit state changes,
 * timing, qualified name and the auto-trace flag.
 */
package unnamed

data class RecompositionEvent(
    val composableName: String,
    val tag: String,
    val recompositionCount: Int,
    val parameterChanges: List<ParameterChange>,
    val unstableParameters: List<String>,
    val stateChanges: List<StateChange> = emptyList(),
    val durationNanos: Long = 0L,
    val fqName: String = "",
    val isAutoTraced: Boolean = false,
)
