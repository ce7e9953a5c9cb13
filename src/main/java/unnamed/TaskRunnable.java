/*
 * When run, fetches the task from the scheduler listener's taskClient, chains a kind 17
 * continuation on the listener's executor, and then attaches a kind 18 completion listener, bound
 * to the scheduler, on the scheduler's executor.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final DelayedTaskScheduler scheduler;

    public TaskRunnable(DelayedTaskScheduler scheduler, int kind) {
        this.kind = kind;
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        // Both branches do the same work, so the value of kind does not change what runs.
        switch (this.kind) {
            case 0: {
                DelayedTaskListener listener = this.scheduler.listener;
                Task task = listener.taskClient.get().continueWithTask(listener.executor, new TaskContinuation2(listener, 17));
                task.addOnCompleteListener(this.scheduler.executor, new TaskContinuation2(this.scheduler, 18));
                return;
            }
            default: {
                DelayedTaskListener listener = this.scheduler.listener;
                Task task = listener.taskClient.get().continueWithTask(listener.executor, new TaskContinuation2(listener, 17));
                task.addOnCompleteListener(this.scheduler.executor, new TaskContinuation2(this.scheduler, 18));
                return;
            }
        }
    }
}
