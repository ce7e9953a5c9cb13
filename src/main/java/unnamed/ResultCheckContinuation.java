package unnamed;

public final class ResultCheckContinuation extends ContinuationBase {
   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      return result;
   }

   public ResultCheckContinuation(CallerContinuation completion, ExecutionContext context) {
      super(completion, context);
   }
}
