package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public final class StartResumeObserver implements DefaultLifecycleObserver {
   public final PendingContinuation continuation;

   public StartResumeObserver(PendingContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onStart(LifecycleSource owner) {
      this.continuation.resumeWith(UnitValue.INSTANCE);
   }
}
