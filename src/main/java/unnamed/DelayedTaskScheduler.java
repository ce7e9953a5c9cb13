/*
 * Keeps at most one pending TaskRunnable on a scheduled executor: each new schedule cancels the
 * previous task if it has not finished, resets scheduledAt to -1 and schedules afresh.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskScheduler {

    // Fields
    public final DelayedTaskListener listener;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    /**
     * Both fields are volatile, so writes made here are visible to the threads that run the task
     * or call in.
     */
    public volatile long scheduledAt;
    public volatile ScheduledFuture scheduledTask;

    // Constructor
    public DelayedTaskScheduler(DelayedTaskListener listener, Executor executor, ScheduledExecutorService scheduler) {
        this.listener = listener;
        this.executor = executor;
        this.scheduler = scheduler;
        this.scheduledAt = -1L;
    }

    public void cancelPending() {
        if (scheduledTask != null && !scheduledTask.isDone()) {
            // cancel(false) does not interrupt a task that has already started; only a task that
            // has not yet run is stopped.
            scheduledTask.cancel(false);
        }
    }

    public void scheduleDelayed(long delayMillis) {
        cancelPending();
        scheduledAt = -1L;
        // Negative delays are clamped to zero, so a delay of -50 ms runs the task as soon as the
        // scheduler can.
        scheduledTask = scheduler.schedule(new TaskRunnable(this, 0), Math.max(0L, delayMillis), TimeUnit.MILLISECONDS);
    }
}
