/*
 * Blocks 15 (task priority toggle) and 16 (timer font preload) of DispatchingSuspendLambda
 * (AppStartupCoroutine2.kt), kept out of the build until the classes they call come in: the task
 * screen's ToggleTaskPriority with TaskRepositoryImpl.localDataSource, TaskSaveBlock and
 * TaskEvent.PRIORITY_TOGGLED (the tasks' part), and TimerFontLoaderImpl with TimerFontKey (the
 * timer font of the customization). They go back into invokeSuspend's when then.
 */
package unnamed

private fun pendingBlocks(id: Int, label: Int, first: Any?, second: Any?, result: Any?, suspended: Any?): Any? {
        when (id) {
            // Flips isPriority on a copy of the task, saves it through a database transaction, and
            // logs the analytics event. Example: a priority task is saved as non-priority.
            15 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repository: TaskRepositoryImpl = (first as ToggleTaskPriority).repository
                        val task = second as Task
                        val updated = task.copy(isPriority = !task.isPriority)
                        label = 1
                        val localDataSource = repository.localDataSource
                        val saved = CoroutineBuilders.runInDatabase(
                            this,
                            localDataSource.database,
                            false,
                            true,
                            TaskSaveBlock(localDataSource, updated, 0),
                        )
                        if (saved === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached only after the save returned without throwing, so the event is never
                // logged for a failed save.
                AnalyticsLogger.log(TaskEvent.PRIORITY_TOGGLED)
                return UnitValue.VALUE
            }
            // Preloads the timer font from its source. A failure is logged as a warning with the
            // font name and is not rethrown, so a failed preload never fails the caller.
            16 -> {
                val fontKey = second as TimerFontKey
                var failure: Exception? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val loader = first as TimerFontLoaderImpl
                            val source = fontKey.source
                            label = 1
                            if (loader.preload(source, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Exception) {
                            failure = e
                        }
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    AppLogger.tree.warn(failure, "TimerFont preload 실패: " + fontKey.fontName)
                }
                return UnitValue.VALUE
            }
        }
        return null
}
