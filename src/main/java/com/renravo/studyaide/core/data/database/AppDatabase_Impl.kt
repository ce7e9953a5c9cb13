/*
 * Implements AppDatabase with six lazily held values, each built from a DaoFactory given this
 * instance and an index from 0 to 5. Each accessor returns its value cast to the interface it
 * promises. The overridden hooks supply the table names, an open delegate, and a map that links
 * every accessor interface to one shared list.
 */
package com.renravo.studyaide.core.data.database

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.reflect.KClass

import unnamed.AppDatabaseOpenDelegate
import unnamed.DaoFactory
import unnamed.FavoriteTrackDao
import unnamed.FocusTaskDao
import unnamed.MusicCache
import unnamed.MusicDao
import unnamed.MusicDatabase
import unnamed.TaskDao
import unnamed.oe2
import unnamed.py3
import unnamed.sw7
import unnamed.yf2

class AppDatabase_Impl : AppDatabase() {
    /**
     * The factory index, not the field name, decides what getValue yields; index 0 backs
     * favoriteTrackDao().
     */
    @JvmField
    val cache: sw7 = sw7(DaoFactory(this, 0))

    @JvmField
    val cache_1: sw7 = sw7(DaoFactory(this, 1))

    @JvmField
    val musicMetadataDaoProvider: sw7 = sw7(DaoFactory(this, 2))

    @JvmField
    val musicPlaybackLogDaoProvider: sw7 = sw7(DaoFactory(this, 3))

    @JvmField
    val musicPlaybackSummaryDaoProvider: sw7 = sw7(DaoFactory(this, 4))

    @JvmField
    val favoriteTrackDaoProvider: sw7 = sw7(DaoFactory(this, 5))

    /**
     * Always returns a new empty list, whatever map is passed in.
     */
    override fun c(map: LinkedHashMap<*, *>): List<Any> = ArrayList()

    override fun d(): py3 {
        // Both maps are passed on empty, alongside six table names in a fixed order.
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        return py3(
            this,
            shadowTablesMap,
            viewTables,
            "tasks",
            "music_metadata",
            "focus_tasks",
            "music_playback_logs",
            "music_playback_summaries",
            "favorite_tracks",
        )
    }

    override fun e(): oe2 = AppDatabaseOpenDelegate(this)

    /**
     * Returns a fresh empty set on every call.
     */
    override fun h(): Set<Any> = LinkedHashSet()

    override fun i(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // All six interfaces share the one list from yf2.C, so a change there applies to each of
        // them.
        val converters = yf2.C
        map.put(FavoriteTrackDao::class, converters)
        map.put(MusicDatabase::class, converters)
        map.put(MusicDao::class, converters)
        map.put(FocusTaskDao::class, converters)
        map.put(MusicCache::class, converters)
        map.put(TaskDao::class, converters)
        return map
    }

    /**
     * Each accessor casts its provider's value; if an index yields another type, the cast throws
     * ClassCastException.
     */
    override fun taskDao(): TaskDao = favoriteTrackDaoProvider.getValue() as TaskDao

    override fun musicDao(): MusicDao = musicMetadataDaoProvider.getValue() as MusicDao

    override fun focusTaskDao(): FocusTaskDao = musicPlaybackLogDaoProvider.getValue() as FocusTaskDao

    override fun musicDatabase(): MusicDatabase = cache_1.getValue() as MusicDatabase

    override fun musicCache(): MusicCache = musicPlaybackSummaryDaoProvider.getValue() as MusicCache

    override fun favoriteTrackDao(): FavoriteTrackDao = cache.getValue() as FavoriteTrackDao
}
