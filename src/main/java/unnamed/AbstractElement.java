/*
 * The base class of DefaultElement; no file shows a member of it.
 */
package unnamed;

public abstract class AbstractElement {
}
