/*
 * Scheduled thread pool that can be used in try-with-resources: close shuts it down and blocks
 * until every queued and running task has finished.
 */
package unnamed;

import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class AutoClosingScheduledExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
   public AutoClosingScheduledExecutor(int corePoolSize, ThreadFactory factory) {
      super(corePoolSize, factory);
   }

   // Shuts down and waits for termination; re-asserts the interrupt flag if interrupted while waiting.
   @Override
   public final void close() {
      // The common ForkJoinPool is left alone. Any other instance is closed, and a pool that has
      // already terminated returns at once.
      if ((Object) this != ForkJoinPool.commonPool()) {
         boolean terminated = this.isTerminated();
         if (!terminated) {
            this.shutdown();
            boolean interrupted = false;
            // Waits in one-day slices until termination. The first interrupt escalates to
            // shutdownNow, and later ones are absorbed while waiting resumes.
            while (!terminated) {
               try {
                  terminated = this.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  if (!interrupted) {
                     this.shutdownNow();
                     interrupted = true;
                  }
               }
            }

            if (interrupted) {
               Thread.currentThread().interrupt();
            }
         }
      }

   }
}
