/*
 * Runs collectTask's work for a Task inside a database transaction on dataSource, passing the
 * caller's continuation along. Each runner creates its own cache of 8 entries and its own helper.
 */
package unnamed;

import com.renravo.studyaide.feature.pomodoro.domain.model.Task;

public final class TaskFlowRunner {
    public final BoundedCache cache;
    public final StringResources helper;
    public final DatabaseProvider dataSource;

    public TaskFlowRunner(DatabaseProvider dataSource) {
        this.dataSource = dataSource;
        this.cache = new BoundedCache(8);
        this.helper = new StringResources();
    }

    public final Object collectTask(Task task, TaskContinuation rail) {
        CollectTaskLambda block = new CollectTaskLambda(this, task, 1);
        return CoroutineBuilders.runInTransaction(rail, this.dataSource, false, true, block);
    }
}
