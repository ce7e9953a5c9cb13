/*
 * Converts a value with the given n02 converter, as an oz1.
 */
package unnamed;

public interface Transformer extends oz1 {
   Object transform(n02 converter, Object value);
}
