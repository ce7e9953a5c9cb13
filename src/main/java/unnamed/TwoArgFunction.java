/*
 * Declares a two-argument invoke that returns an arbitrary object, used as the fold operation.
 */
package unnamed;

public interface TwoArgFunction extends BaseFunction {
    Object invoke(Object obj, Object obj2);
}
