/*
 * The part of the second piece of TaskRepositoryImpl not yet merged into TaskRepositoryImpl.kt:
 * saveTask, which saves a task under a given title and records its category through
 * InitialDataProvider. The rest of this piece (the constructor order, the Mutex,
 * initializePresets, the preset title lookup and launchTask) now stands in TaskRepositoryImpl.kt.
 */
package com.renravo.studyaide.feature.pomodoro.data.repository

import android.content.Context
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.TaskDao

class TaskRepositoryImpl(
    private val taskDao: TaskDao,
    private val context: Context
) {

    /**
     * Serializes saveTask and initializePresets; launchTask does not take it.
     */
    private val mutex = Mutex()

    suspend fun saveTask(
        title: String,
        category: String,
        task: Task
    ) {
        mutex.withLock {
            withContext(Dispatchers.IO) {
                // The title argument replaces task.title. The category is saved only when the
                // result is not -1L and the category is not blank, and a failure there is printed
                // without undoing the insert.
                val result = taskDao.insertTaskIfNotExists(task.copy(title = title))

                if (result != -1L && category.isNotBlank()) {
                    try {
                        InitialDataProvider.saveCategoryName(context, category, task)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
