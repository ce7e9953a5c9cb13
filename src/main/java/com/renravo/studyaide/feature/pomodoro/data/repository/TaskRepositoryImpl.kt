/*
 * Stores tasks through TaskDao and seeds the task store with preset tasks read from the bundled
 * task_presets.json asset, parsed with Gson into PresetRoot. initializePresets seeds every preset
 * once, tracked by a SharedPreferences flag; it shares one Mutex with the saves so a save never
 * interleaves with seeding. The two older initializers keep the presets of one category, turn
 * each into a Task with minutes converted to seconds, save them through taskDao, and then set the
 * KEY_IS_PRESET_INITIALIZED flag. The first picks the category at random and adds to the existing
 * tasks. The second deletes all tasks and places a caller-supplied task after the first preset.
 */
package com.renravo.studyaide.feature.pomodoro.data.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.renravo.studyaide.feature.pomodoro.domain.model.Task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import java.util.Locale

import unnamed.TaskDao

/**
 * 과제 데이터 관리 레포지토리 구현체
 * 카테고리 프리셋 데이터(task_presets.json) 파싱 로직 포함
 */
class TaskRepositoryImpl(
    private val taskDao: TaskDao,
    private val context: Context
) {

    /**
     * Serializes the saves and initializePresets; launchTask does not take it.
     */
    private val mutex = Mutex()

    /**
     * Every task, oldest first, updated whenever the table changes.
     */
    fun observeTasks(): Flow<List<Task>> = taskDao.observeAllTasks()

    /**
     * Inserts a new task (id 0), or replaces the task with the same id, so an edited copy
     * overwrites the original. The priority toggle saves the task's copy with isPriority flipped
     * through this, so any number of tasks may be starred at once.
     */
    suspend fun updateTask(task: Task): Long =
        mutex.withLock {
            withContext(Dispatchers.IO) {
                taskDao.saveTask(task)
            }
        }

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

    /**
     * Deletes the task with this id; an unknown id changes nothing.
     */
    suspend fun deleteTask(id: Int) {
        withContext(Dispatchers.IO) {
            taskDao.deleteTaskById(id)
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

                    // The presets of every category are seeded, in the asset's order.
                    val presets = Gson().fromJson(jsonString, TypeToken.get(PresetRoot::class.java))
                        ?.presets ?: emptyList()

                    val languageTag = Locale.getDefault().toLanguageTag()

                    presets.forEach { preset ->
                        val task = toTask(preset, languageTag)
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

    /**
     * Marks the task with this id as a priority task; other tasks keep their flag.
     */
    suspend fun launchTask(id: Int) {
        taskDao.setPriorityTask(id)
    }

    suspend fun initializeDefaultPresetTasks(preferences: SharedPreferences) {
        withContext(Dispatchers.IO) {
            try {
                // Falls back to "en" when no language is found; this string drives the title
                // lookup below.
                val lang = AppCompatDelegate.getApplicationLocales()[0]?.toLanguageTag() ?: "en"

                val jsonString = context.assets.open("task_presets.json")
                    .bufferedReader()
                    .use { it.readText() }

                // A null root or missing preset list skips the loop below, so nothing is saved,
                // but the flag is still set.
                val root: PresetRoot? =
                    Gson().fromJson(jsonString, TypeToken.get(PresetRoot::class.java))

                // 카테고리 목록에서 하나를 무작위로 선택 (목록이 없으면 기본 카테고리 중 선택)
                val defaultCategory = root?.categories?.takeIf { it.isNotEmpty() }?.random()
                    ?: listOf("univ", "worker").random()

                // The category match ignores case, so "Univ" and "univ" select the same presets.
                val presets = root?.presets?.filter {
                    it.category.equals(defaultCategory, ignoreCase = true)
                }

                // The title lookup matches toTask. For example, lang "ko-KR" tries "ko-KR", then
                // "ko", then "en", and otherwise uses an empty title.
                presets?.forEach { item ->
                    val title =
                        item.title[lang] ?: item.title[lang.substringBefore('-')] ?: item.title["en"]
                        ?: ""

                    val presetTask = Task(
                        title = title,
                        focusDuration = item.focusMinutes * 60,
                        shortBreakDuration = item.breakMinutes * 60,
                        targetSessions = item.repeatCount
                    )
                    taskDao.saveTask(presetTask)
                }

                // 1회 성공 후 플래그 설정
                preferences.edit()
                    .putBoolean("KEY_IS_PRESET_INITIALIZED", true)
                    .apply()

            } catch (e: Exception) {
                // 초기화 실패 시 무시
            }
        }
    }

    suspend fun initializePresetTasks(targetLanguage: String, task: Task, targetCategory: String) {
        // launch starts a separate coroutine and returns at once, so the caller resumes before
        // deleteAllTasks or any save has run.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val jsonString = context.assets.open("task_presets.json")
                    .bufferedReader()
                    .use { it.readText() }

                val root: PresetRoot? =
                    Gson().fromJson(jsonString, TypeToken.get(PresetRoot::class.java))

                // A null root or an unmatched category yields an empty list, so only task is
                // saved. Here the flag goes to the named preferences file rather than a passed-in
                // instance.
                val presets = root?.presets
                    ?.filter { it.category.equals(targetCategory, ignoreCase = true) }
                    ?: emptyList()

                // Deleting here leaves the store holding only these presets and the given task.
                taskDao.deleteAllTasks()

                // 첫 번째 프리셋 다음에 전달받은 과제를 저장하고, 나머지 프리셋을 이어서 저장
                presets.take(1).forEach { taskDao.saveTask(toTask(it, targetLanguage)) }
                // With presets A, B and C, the saved order is A, task, B, C; with no presets, only
                // task is saved.
                taskDao.saveTask(task)
                presets.drop(1).forEach { taskDao.saveTask(toTask(it, targetLanguage)) }

                // 1회 성공 후 플래그 설정
                context.getSharedPreferences("com.renravo.studyaide.pref", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("KEY_IS_PRESET_INITIALIZED", true)
                    .apply()

            } catch (e: Exception) {
                // 초기화 실패 시 무시
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds one Task from a preset. The title is looked up by the full language, then with the
     * region stripped, then "en", then empty. Focus and break minutes are multiplied by 60, so 25
     * and 5 become 1500 and 300.
     */
    private fun toTask(item: PresetItem, language: String): Task {
        val titleText = item.title[language]
            ?: item.title[language.substringBefore('-')]
            ?: item.title["en"]
            ?: ""

        return Task(
            title = titleText,
            focusDuration = item.focusMinutes * 60,
            shortBreakDuration = item.breakMinutes * 60,
            targetSessions = item.repeatCount
        )
    }

    /**
     * Top-level shape of the asset; both lists default to empty.
     */
    private data class PresetRoot(
        @field:SerializedName("categories")
        val categories: List<String> = emptyList(),
        @field:SerializedName("presets")
        val presets: List<PresetItem> = emptyList()
    )

    /**
     * One preset entry, whose title maps language codes to display text.
     */
    private data class PresetItem(
        @field:SerializedName("id")
        val id: String,
        @field:SerializedName("category")
        val category: String,
        @field:SerializedName("title")
        val title: Map<String, String>,
        @field:SerializedName("focus_minutes")
        val focusMinutes: Int,
        @field:SerializedName("break_minutes")
        val breakMinutes: Int,
        @field:SerializedName("repeat_count")
        val repeatCount: Int
    )
}
