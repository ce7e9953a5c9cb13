/*
 * A continuation that, on resume, rethrows the exception of a failed Kotlin Result and otherwise
 * returns the value unchanged. It is tied to the given completion and context.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultCheckContinuation extends ContinuationImpl {
   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return result;
   }

   public ResultCheckContinuation(Continuation completion, CoroutineContext context) {
      super(completion, context);
   }
}
