/*
 * Stores tasks through TaskDao and seeds preset tasks once from the task_presets.json asset,
 * tracked by a SharedPreferences flag. saveTask and initializePresets share one Mutex, so a save
 * never interleaves with seeding, and both run DAO work on Dispatchers.IO. Preset titles are
 * chosen by device locale before insertion.
 */
package com.renravo.studyaide.feature.pomodoro.data.repository

import android.content.Context
import androidx.core.content.edit
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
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

    // 프리셋은 최초 한 번만 등록한다
    suspend fun initializePresets() {
        mutex.withLock {
            val prefs = context.getSharedPreferences("com.renravo.studyaide.pref", Context.MODE_PRIVATE)
            // The flag is read inside the lock, so two concurrent callers cannot both seed;
            // returning here releases the lock.
            if (prefs.getBoolean("KEY_IS_PRESET_INITIALIZED", false)) {
                return
            }

            withContext(Dispatchers.IO) {
                try {
                    val jsonString = context.assets.open("task_presets.json")
                        .bufferedReader().use { it.readText() }

                    val presets = Json.decodeFromString<List<PresetItem>>(jsonString)

                    val languageTag = Locale.getDefault().toLanguageTag()

                    presets.forEach { preset ->
                        val task = preset.toTask(languageTag)
                        taskDao.insertTaskIfNotExists(task)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Set in finally, so a missing asset or bad JSON also marks presets as done
                    // and they are never retried.
                    prefs.edit { putBoolean("KEY_IS_PRESET_INITIALIZED", true) }
                }
            }
        }
    }

    // 언어 태그 → 기본 언어(하이픈 앞부분) → 영어 순으로 제목을 찾는다
    private fun PresetItem.toTask(languageTag: String): Task {
        // For ko-KR the lookup tries title["ko-KR"], then title["ko"], then title["en"], and
        // otherwise gives an empty title.
        val targetTitle = title[languageTag]
            ?: title[languageTag.substringBefore('-')]
            ?: title["en"]
            ?: ""

        return Task(
            title = targetTitle,
            focusDuration = focusMinutes * 60,
            shortBreakDuration = breakMinutes * 60,
            targetSessions = repeatCount
        )
    }

    suspend fun launchTask(id: Int) {
        taskDao.setPriorityTask(id)
    }

    @Serializable
    data class PresetItem(
        val title: Map<String, String>,
        val focusMinutes: Int,
        val breakMinutes: Int,
        val repeatCount: Int
    )
}
