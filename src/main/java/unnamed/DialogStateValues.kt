/*
 * The values DialogStateSetter's kinds 13 to 15 and 19 build or write (no file builds those
 * kinds): the held one-argument function wrapped as a supplier or a request, the result type of
 * the held no-argument function, and the Defaults instance.
 */
package unnamed

/** Kind 13: the held function, wrapped without being called. */
class ActionSupplier(@JvmField val action: (Any?) -> Any?)

/** Kind 15: the held function, wrapped without being called. */
class ActionRequest(@JvmField val action: (Any?) -> Any?)

/** Kind 14: what the held no-argument function returns. */
interface ActionResult

/** Kind 19: the defaults value the setter writes into its holder. */
object Defaults
