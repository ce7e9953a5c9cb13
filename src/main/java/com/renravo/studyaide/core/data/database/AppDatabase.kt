/*
 * The app's Room database (version 10): tasks, focus sessions, music metadata, playback logs and
 * summaries, and favorite tracks. It declares the abstract accessors for its six DAOs, which
 * Room's processor implements in the generated AppDatabase_Impl. Its companion keeps the one
 * instance, built on first use from the application context.
 */
package com.renravo.studyaide.core.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renravo.studyaide.core.data.database.entity.FavoriteTrack
import com.renravo.studyaide.core.data.database.entity.FocusTask
import com.renravo.studyaide.core.data.database.entity.MusicMetadata
import com.renravo.studyaide.core.data.database.entity.MusicPlaybackLog
import com.renravo.studyaide.core.data.database.entity.MusicPlaybackSummary
import com.renravo.studyaide.feature.pomodoro.domain.model.Task
import unnamed.DateTimeConverters
import unnamed.FavoriteTrackDao
import unnamed.FocusTaskDao
import unnamed.MusicCache
import unnamed.MusicDao
import unnamed.MusicDatabase
import unnamed.TaskDao

@Database(
    entities = [
        Task::class,
        MusicMetadata::class,
        FocusTask::class,
        MusicPlaybackLog::class,
        MusicPlaybackSummary::class,
        FavoriteTrack::class,
    ],
    version = 10,
    exportSchema = false
)
@TypeConverters(DateTimeConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun taskDao(): TaskDao

    abstract fun musicDao(): MusicDao
    abstract fun focusTaskDao(): FocusTaskDao
    abstract fun musicDatabase(): MusicDatabase
    abstract fun musicCache(): MusicCache

    abstract fun favoriteTrackDao(): FavoriteTrackDao

    companion object {
        const val DATABASE_NAME = "study_aide.db"

        @Volatile
        @JvmField
        var INSTANCE: AppDatabase? = null

        // The steps from versions 7, 8 and 9 (7 → 8, 8 → 9, 9 → 10) are not in the source, so an
        // older database is dropped and created again at version 10 rather than migrated.

        /**
         * The shared instance; the first call builds it from the application context of the
         * given one.
         */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: build(context.applicationContext).also { INSTANCE = it }
            }

        private fun build(context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigrationFrom(true, 7, 8, 9)
                .build()
    }
}
