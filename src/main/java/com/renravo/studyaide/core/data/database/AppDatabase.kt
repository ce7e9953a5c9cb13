/*
 * Declares the database's abstract accessors for six data-access interfaces, which a subclass must
 * implement. Its companion keeps shared values: an instance slot, an AdManager built with 27, and
 * three VersionSpec values, each pairing a from and to version with a third number.
 */
package com.renravo.studyaide.core.data.database

import unnamed.AdManager
import unnamed.FavoriteTrackDao
import unnamed.MusicCache
import unnamed.MusicDao
import unnamed.MusicDatabase
import unnamed.TaskFlowRunner
import unnamed.TimeRangeQuery
import unnamed.VersionSpec
import unnamed.kz6

abstract class AppDatabase : kz6() {
    abstract fun taskFlowRunner(): TaskFlowRunner

    abstract fun musicDao(): MusicDao
    abstract fun timeRangeQuery(): TimeRangeQuery
    abstract fun musicDatabase(): MusicDatabase
    abstract fun musicCache(): MusicCache

    abstract fun favoriteTrackDao(): FavoriteTrackDao

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: AppDatabase? = null

        @JvmField
        val adManager: AdManager = AdManager(27)

        // 版本 7 → 8
        @JvmField
        val migrationV7 = VersionSpec(7, 8, 10)

        // 版本 8 → 9
        @JvmField
        val migrationV8 = VersionSpec(8, 9, 11)

        // 版本 9 → 10
        @JvmField
        val migrationV9 = VersionSpec(9, 10, 12)

    }
}
