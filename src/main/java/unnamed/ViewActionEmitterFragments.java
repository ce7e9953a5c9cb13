/*
 * Library fragment: the flow collectors of Compose foundation (kind 0, stylus handwriting), AndroidX
 * DataStore (kind 2, the refetch on a new message), Landscapist (kind 4, the image load state) and
 * Firebase Sessions (kind 10: SharedSessionRepositoryImpl's collector of its session data store,
 * which sets localSessionData, runs a pending appForeground once and notifies subscribers with
 * NotificationType.GENERAL; javap on firebase-sessions 3.0.6) that R8 merged into ViewActionEmitter.
 * The real libraries are on the class path; this file stays out of the build.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.skydoves.landscapist.ImageLoadState;

public final class ViewActionEmitterFragments {
   public int kind;
   public Object state;

   public final Object emit(Object value, Continuation continuation) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      Object unit = Unit.INSTANCE;
      Object target = this.state;
      switch (kind) {
         case 0: {
            MergedHelper helper = (MergedHelper) target;
            // Stylus handwriting is only started on SDK 34 or newer, so on older devices this
            // branch does nothing.
            if (Build.VERSION.SDK_INT >= 34) {
               helper.inputMethodManager().startStylusHandwriting((View) helper.view);
            }

            return unit;
         }
         case 2: {
            DataStoreRepository repository = (DataStoreRepository) target;
            // No refetch happens once the message queue has reached a TerminalState.
            if (!(repository.messageQueue.currentState() instanceof TerminalState)) {
               // The result of fetchOrCache is dropped, except that the suspended marker is passed
               // on.
               Object result = repository.fetchOrCache(true, continuation);
               if (result == suspended) {
                  unit = result;
               }
            }

            return unit;
         }
         case 4: {
            ImageLoadState loadState = (ImageLoadState) value;
            BooleanState imageState = (BooleanState) target;
            int stable = com.skydoves.landscapist.c.b;
            imageState.setValue(loadState);
            return unit;
         }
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
      throw new IllegalStateException("ViewActionEmitter kind " + kind + " is built in ViewActionEmitter.java");
   }
}
