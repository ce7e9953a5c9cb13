/*
 * Single-method callback whose work may fail with RemoteFailure, which callers must handle.
 */
package unnamed;

public interface ThrowingAction {
   void execute() throws RemoteFailure;
}
