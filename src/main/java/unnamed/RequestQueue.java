/*
 * Keeps a growable list of pending requests, each wrapping a continuation, and either cancels all
 * of them with one cause or resumes all of them with Unit.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RequestQueue {
   public final ObjectVector requests;

   /**
    * Kind 1 backs the list with a DeferredRequest array and any other kind with a PendingRequest
    * array, each starting with room for 16 entries.
    */
   public RequestQueue(int kind) {
      switch(kind) {
      case 1:
         this.requests = new ObjectVector(new DeferredRequest[16]);
         return;
      default:
         this.requests = new ObjectVector(new PendingRequest[16]);
         return;
      }
   }

   // Cancels every pending continuation; fails if any request is still queued afterwards.
   public void cancelAll(CancellationException cause) {
      ObjectVector requests = this.requests;
      int count = requests.size;
      // All continuations are copied out before any is cancelled, so cancellation never runs while
      // the list is being indexed. Afterwards the list must be empty, or an illegal state is
      // reported.
      PendingContinuation[] continuations = new PendingContinuation[count];
      int cancelIndex = 0;
      for (int copyIndex = 0; copyIndex < count; copyIndex++) {
         continuations[copyIndex] = ((PendingRequest)requests.content[copyIndex]).continuation;
      }

      for (; cancelIndex < count; cancelIndex++) {
         continuations[cancelIndex].cancel(cause);
      }

      if (requests.size == 0) {
         return;
      }

      DebugLogger.illegalState("uncancelled requests present");
   }

   public void resumeAll() {
      ObjectVector requests = this.requests;
      // until(0, size) spans 0 to size-1. For an empty list, first (0) exceeds last (-1), so
      // nothing is resumed and only the clear runs.
      IndexRange range = CachedFullscreenExitIcon.until(0, requests.size);
      int index = range.first;
      int last = range.last;
      if (index <= last) {
         while (true) {
            ((PendingRequest)requests.content[index]).continuation.resumeWith(UnitValue.INSTANCE);
            if (index == last) {
               break;
            }

            index++;
         }
      }

      requests.clear();
   }
}
