/*
 * Source of Task objects, which by default are built from definitions with the shared TaskRunner,
 * and of task lookups by name.
 */
package unnamed;

import java.util.List;

public interface TaskFactory {
    TaskFactoryDefaults DEFAULT = new TaskFactoryDefaults();

    default Task createTask(TaskDefinition taskDefinition) {
        return new Task(TaskRunner.INSTANCE, this, taskDefinition);
    }

    List lookup(String taskName);
}
