/*
 * Suspension frame for SuspendOwner: on resume it stores the result, sets the sign bit of label
 * and re-enters runSuspended with itself as the continuation.
 */
package unnamed;

public final class ContinuationState2 extends Continuation2 {
   public Object result;
   public int label;
   public final SuspendOwner owner;

   public ContinuationState2(SuspendOwner owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runSuspended(this);
   }
}
