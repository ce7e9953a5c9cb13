/*
 * ViewActionEmitter's kind 10 (a player's request, reset and load with AudioRequest and
 * FallbackReason), over members no file declares; the other kinds stand in ViewActionEmitter.
 * This file stays out of the build.
 */
package unnamed;

public final class ViewActionEmitterPending {
   public final Object emit(Object value, Continuation continuation) {
      switch (kind) {
         case 10: {
            AudioRequest request = (AudioRequest) value;
            AudioRepository repository = (AudioRepository) target;
            // The request is recorded before any reset or load.
            repository.currentRequest = request;
            if (repository.needsReset) {
               // needsReset is cleared before reset runs, so one setting of the flag causes
               // exactly one reset.
               repository.needsReset = false;
               repository.reset();
            }

            // Loads by the request's payload id with the GENERAL fallback reason, and passes on
            // the suspended marker if loading suspends.
            Object result = repository.load(request.payload.id, FallbackReason.GENERAL, continuation);
            return result == suspended ? result : unit;
         }
      }
   }
}
