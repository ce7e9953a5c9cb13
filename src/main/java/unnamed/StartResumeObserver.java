/*
 * Lifecycle observer that resumes the held continuation with Unit each time the owner reaches
 * onStart. That is the only callback it overrides.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StartResumeObserver implements DefaultLifecycleObserver {
   public final Continuation continuation;

   public StartResumeObserver(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      this.continuation.resumeWith(Unit.INSTANCE);
   }
}
