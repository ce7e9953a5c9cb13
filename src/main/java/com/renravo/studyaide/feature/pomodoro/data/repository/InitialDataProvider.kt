/*
 * Keeps, per task title, the category of the preset list a task was saved from
 * (TaskRepositoryImpl.saveTask), in the app's task preferences.
 */
package com.renravo.studyaide.feature.pomodoro.data.repository

import android.content.Context
import androidx.core.content.edit
import com.renravo.studyaide.feature.pomodoro.domain.model.Task

object InitialDataProvider {

    private const val PREFS = "com.renravo.studyaide.task_categories"

    /** Records [category] as the category of [task]'s title. */
    fun saveCategoryName(context: Context, category: String, task: Task) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit { putString(task.title, category) }
    }
}
