/*
 * The base class of the DefaultSingleton object; no file shows a member of it.
 */
package unnamed;

public abstract class BaseElement {
}
