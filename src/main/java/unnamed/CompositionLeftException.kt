/*
 * Private o46 subclass with a fixed message about leaving the composition.
 */
package unnamed

private class CompositionLeftException : o46("rememberCoroutineScope left the composition")
