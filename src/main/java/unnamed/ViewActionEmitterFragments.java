/*
 * Library fragment: the flow collectors of Compose foundation (kind 0, stylus handwriting), AndroidX
 * DataStore (kind 2, the refetch on a new message) and Landscapist (kind 4, the image load state)
 * that R8 merged into ViewActionEmitter. The real libraries are on the class path; this file stays
 * out of the build.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.skydoves.landscapist.ImageLoadState;

public final class ViewActionEmitterFragments {
   public final Object emit(Object value, Continuation continuation) {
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
      }
   }
}
