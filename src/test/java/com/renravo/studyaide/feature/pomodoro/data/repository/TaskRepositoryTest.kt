/*
 * Each test runs TaskRepositoryImpl against a fresh in-memory Room database that is built before
 * it and closed after it, so no rows carry over between tests. Every check reads the table through
 * tasks(), after the awaited repository call has finished. The preset tests also read and write
 * SharedPreferences, with the seeded-once flag kept in the preferences that each seeding call
 * uses.
 */
package com.renravo.studyaide.feature.pomodoro.data.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.renravo.studyaide.core.data.database.AppDatabase
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Study tasks (J08) through TaskRepositoryImpl over an in-memory AppDatabase: add, edit, delete,
 * star, and the presets seeded once from assets/task_presets.json.
 */
@RunWith(RobolectricTestRunner::class)
class TaskRepositoryTest {
    private lateinit var context: Context
    private lateinit var db: AppDatabase
    private lateinit var repository: TaskRepositoryImpl

    @Before
    fun open() {
        context = ApplicationProvider.getApplicationContext()
        // In-memory means each test starts with an empty task table, and everything is discarded
        // on close.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        repository = TaskRepositoryImpl(db.taskDao(), context)
    }

    @After
    fun close() = db.close()

    /**
     * first() takes one emitted list of the current rows and then stops collecting, so each call
     * is a snapshot.
     */
    private suspend fun tasks() = repository.observeTasks().first()

    @Test
    fun addEditAndDelete() = runBlocking {
        // For a task without an id, updateTask returns the new row id as a Long; toInt() makes it
        // comparable with Task.id.
        val mathId = repository.updateTask(Task(title = "Math", focusDuration = 3000, shortBreakDuration = 600, targetSessions = 2)).toInt()
        val readingId = repository.updateTask(Task(title = "Reading")).toInt()
        assertEquals(listOf("Math", "Reading"), tasks().map { it.title })
        val math = tasks().first { it.id == mathId }
        assertEquals(3000, math.focusDuration)
        assertEquals(600, math.shortBreakDuration)
        // longBreakDuration was never passed, so 900 is the value the stored row keeps by default.
        assertEquals(900, math.longBreakDuration)
        assertEquals(2, math.targetSessions)

        // An edited copy keeps its id and replaces the row.
        repository.updateTask(math.copy(title = "Calculus", focusDuration = 1500))
        // Comparing whole Task values also checks that untouched fields keep their values and that
        // the rows stay in insertion order.
        assertEquals(listOf(Task(id = mathId, title = "Calculus", focusDuration = 1500, shortBreakDuration = 600, targetSessions = 2), Task(id = readingId, title = "Reading")), tasks())

        repository.deleteTask(mathId)
        assertEquals(listOf(readingId), tasks().map { it.id })
        // Deleting an id that has no row, such as 12345, changes nothing and does not fail.
        repository.deleteTask(12345)
        assertEquals(listOf(readingId), tasks().map { it.id })
    }

    @Test
    fun starringTogglesOneTaskAndLeavesOthersStarred() = runBlocking {
        repository.updateTask(Task(title = "A"))
        repository.updateTask(Task(title = "B"))
        repository.updateTask(Task(title = "C"))
        // The destructuring needs at least three rows, in insertion order A, B, C.
        val (a, b, c) = tasks()

        // The priority toggle saves a copy with the flag flipped; several tasks may be starred.
        repository.updateTask(a.copy(isPriority = !a.isPriority))
        // The next assertion shows that launchTask also leaves C marked as priority.
        repository.launchTask(c.id)
        assertEquals(listOf(true, false, true), tasks().map { it.isPriority })

        val starredA = tasks().first { it.id == a.id }
        repository.updateTask(starredA.copy(isPriority = !starredA.isPriority))
        assertEquals(listOf(false, false, true), tasks().map { it.isPriority })
        // Toggling the flag does not reorder the list.
        assertEquals(listOf(a.id, b.id, c.id), tasks().map { it.id })
    }

    @Test
    fun presetsAreSeededOnceFromTheAsset() = runBlocking {
        val prefs = context.getSharedPreferences("com.renravo.studyaide.pref", Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean("KEY_IS_PRESET_INITIALIZED", false))

        repository.initializePresets()
        val seeded = tasks()
        assertEquals(
            listOf("Review lecture notes", "Work on assignment", "Exam preparation", "Deep work", "Clear inbox", "Study for certification"),
            seeded.map { it.title },
        )
        // Minutes in the asset become seconds.
        val review = seeded.first()
        assertEquals(1500, review.focusDuration)
        assertEquals(300, review.shortBreakDuration)
        assertEquals(4, review.targetSessions)
        assertFalse(review.isPriority)
        assertTrue(prefs.getBoolean("KEY_IS_PRESET_INITIALIZED", false))

        // A second call, even after the user deleted a preset, seeds nothing again.
        repository.deleteTask(review.id)
        repository.initializePresets()
        // The rest of the list is unchanged and nothing was added again, because the flag set by
        // the first call stays true.
        assertEquals(seeded.drop(1), tasks())
    }

    @Test
    fun defaultPresetsAddOneCategoryAndSetTheFlag() = runBlocking {
        // This is a separate preferences file passed in by the caller, so its flag starts unset,
        // independent of the one used by initializePresets.
        val prefs = context.getSharedPreferences("test_prefs", Context.MODE_PRIVATE)
        repository.updateTask(Task(title = "Mine"))

        repository.initializeDefaultPresetTasks(prefs)
        val titles = tasks().map { it.title }
        assertEquals("Mine", titles.first())
        // Only one of the two three-title categories is added after the user's own task; either
        // one passes.
        assertTrue(
            titles.drop(1) == listOf("Review lecture notes", "Work on assignment", "Exam preparation") ||
                titles.drop(1) == listOf("Deep work", "Clear inbox", "Study for certification"),
        )
        assertTrue(prefs.getBoolean("KEY_IS_PRESET_INITIALIZED", false))
    }
}
