package unnamed

/**
 * The filter of the task list (TaskListContent keys on the ordinal): 0 every task, 1 the starred
 * (priority) tasks, 2 the others.
 */
enum class TaskPriorityMode {
    ALL,
    PRIORITY,
    OTHERS,
}
