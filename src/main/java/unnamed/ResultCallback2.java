/*
 * Callback that receives a ResultContext together with an untyped result object.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(ResultContext resultContext, Object obj);
}
