/*
 * Seeds the task store with preset tasks read from the bundled task_presets.json asset. Both
 * initializers read the asset and parse it into PresetRoot. They keep the presets of one category,
 * turn each into a Task with minutes converted to seconds, save them through taskDao, and then set
 * the KEY_IS_PRESET_INITIALIZED flag. The first initializer picks the category at random and adds
 * to the existing tasks. The second deletes all tasks and places a caller-supplied task after the
 * first preset.
 */
package com.renravo.studyaide.feature.pomodoro.data.repository

import android.content.Context
import android.content.SharedPreferences

import com.renravo.studyaide.feature.pomodoro.domain.model.Task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.JsonConverter
import unnamed.JsonName
import unnamed.JsonTypeToken
import unnamed.LocaleUtils
import unnamed.TaskDao

/**
 * 과제 데이터 관리 레포지토리 구현체
 * 카테고리 프리셋 데이터(task_presets.json) 파싱 로직 포함
 */
class TaskRepositoryImpl(
    private val context: Context,
    private val taskDao: TaskDao
) {

    /**
     * Runs on the IO dispatcher and suspends until every save has finished. The flag is written to
     * the preferences passed in, and only if nothing before it throws.
     */
    suspend fun initializeDefaultPresetTasks(preferences: SharedPreferences) {
        withContext(Dispatchers.IO) {
            try {
                // Falls back to "en" when no language is found; this string drives the title
                // lookup below.
                val lang = LocaleUtils.languageOf(LocaleUtils.currentLocales()) ?: "en"

                val jsonString = context.assets.open("task_presets.json")
                    .bufferedReader()
                    .use { it.readText() }

                // A null root or missing preset list skips the loop below, so nothing is saved,
                // but the flag is still set.
                val root: PresetRoot? =
                    JsonConverter().fromJson(jsonString, JsonTypeToken(PresetRoot::class.java))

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
                        focusTime = item.focusMinutes * 60,
                        breakTime = item.breakMinutes * 60,
                        totalCycles = item.repeatCount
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
                // Deleting first leaves the store holding only these presets and the given task.
                taskDao.deleteAllTasks()

                val jsonString = context.assets.open("task_presets.json")
                    .bufferedReader()
                    .use { it.readText() }

                val root: PresetRoot? =
                    JsonConverter().fromJson(jsonString, JsonTypeToken(PresetRoot::class.java))

                // A null root or an unmatched category yields an empty list, so only task is
                // saved. Here the flag goes to the named preferences file rather than a passed-in
                // instance.
                val presets = root?.presets
                    ?.filter { it.category.equals(targetCategory, ignoreCase = true) }
                    ?: emptyList()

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
            focusTime = item.focusMinutes * 60,
            breakTime = item.breakMinutes * 60,
            totalCycles = item.repeatCount
        )
    }

    /**
     * Top-level shape of the asset; both lists default to empty.
     */
    private data class PresetRoot(
        @field:JsonName("categories")
        val categories: List<String> = emptyList(),
        @field:JsonName("presets")
        val presets: List<PresetItem> = emptyList()
    )

    /**
     * One preset entry, whose title maps language codes to display text.
     */
    private data class PresetItem(
        @field:JsonName("id")
        val id: String,
        @field:JsonName("category")
        val category: String,
        @field:JsonName("title")
        val title: Map<String, String>,
        @field:JsonName("focus_minutes")
        val focusMinutes: Int,
        @field:JsonName("break_minutes")
        val breakMinutes: Int,
        @field:JsonName("repeat_count")
        val repeatCount: Int
    )
}
