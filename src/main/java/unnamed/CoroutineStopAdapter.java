/*
 * Stops the given scope whenever a step is shown or hidden. If the scope is Cancellable it is
 * cancelled directly; otherwise a CancelRequest is launched in it. Finishing does nothing.
 */
package unnamed;

public final class CoroutineStopAdapter implements StepCallbacks {
   public final le1 scope;

   public CoroutineStopAdapter(le1 coroutineScope) {
      super();
      this.scope = coroutineScope;
   }

   @Override
   public final void onStepShown() {
      le1 coroutineScope = this.scope;
      // Show and hide take the same two-way path.
      if (coroutineScope instanceof Cancellable) {
         ((Cancellable) coroutineScope).cancel();
         return;
      }
      ScrollMathKt.launch(coroutineScope, new CancelRequest());
   }

   @Override
   public final void onStepHidden() {
      le1 coroutineScope = this.scope;
      if (coroutineScope instanceof Cancellable) {
         ((Cancellable) coroutineScope).cancel();
         return;
      }
      ScrollMathKt.launch(coroutineScope, new CancelRequest());
   }

   @Override
   public final void onFinished() {
   }
}
