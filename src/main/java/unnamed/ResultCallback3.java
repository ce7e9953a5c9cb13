/*
 * Single-method callback that receives one untyped result.
 */
package unnamed;

public interface ResultCallback3 {
    void onResult(Object result);
}
