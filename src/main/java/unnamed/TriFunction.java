/*
 * Function of three Object arguments that returns an Object.
 */
package unnamed;

public interface TriFunction extends FunctionMarker {
    Object invoke(Object first, Object second, Object third);
}
