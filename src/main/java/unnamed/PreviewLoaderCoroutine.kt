/*
 * Starts one long-lived collection per preview data source, each feeding its values into
 * PreviewViewModel through a PreviewStateCollector tagged with a distinct number from 0 to 23.
 * Most sources are repository flows, while the tasks, music and daily motivation previews open
 * AppDatabase themselves and wrap their collection in try/catch. Flow.collect suspends until its
 * flow completes or the caller is cancelled, so each function needs its own coroutine, and a
 * caller that awaits them one after another would stall on the first endless flow.
 */
package unnamed

import com.renravo.studyaide.core.data.database.AppDatabase

suspend fun collectCurrentUser(vm: PreviewViewModel) {
    val user = vm.repository.currentUserFlow
    user.collect(PreviewStateCollector(vm, 1))
}

suspend fun collectTodayStats(vm: PreviewViewModel) {
    val stats = vm.repository.todayStatsFlow
    stats.collect(PreviewStateCollector(vm, 2))
}

suspend fun collectTimerRunning(vm: PreviewViewModel) {
    val timer = vm.repository.isTimerRunningFlow
    timer.collect(PreviewStateCollector(vm, 3))
}

suspend fun collectServerConfig(vm: PreviewViewModel) {
    val flow = vm.repository.serverConfig
    flow.collect(PreviewStateCollector(vm, 4))
}

suspend fun collectCharStartPreference(vm: PreviewViewModel) {
    val prefs = vm.repository.charStartPreference
    prefs.collect(PreviewStateCollector(vm, 5))
}

suspend fun collectUserSleepMode(vm: PreviewViewModel) {
    val flow = vm.repository.userSleepModeFlow
    flow.collect(PreviewStateCollector(vm, 6))
}

suspend fun collectBonusMoney(vm: PreviewViewModel) {
    val flow = vm.repository.bonusMoney
    flow.collect(PreviewStateCollector(vm, 7))
}

suspend fun collectCharMovementStyle(vm: PreviewViewModel) {
    val style = vm.repository.charMovementStyle
    style.collect(PreviewStateCollector(vm, 8))
}

suspend fun collectCharWalkSpeed(vm: PreviewViewModel) {
    val speed = vm.repository.charWalkSpeedX
    speed.collect(PreviewStateCollector(vm, 9))
}

suspend fun collectCharClickFxCount(vm: PreviewViewModel) {
    val clicks = vm.repository.charClickFxCountFlow
    clicks.collect(PreviewStateCollector(vm, 10))
}

suspend fun collectAiRevisionGranted(vm: PreviewViewModel) {
    val ret = vm.repository.aiRevisionGranted
    // Tag 0 belongs here and tag 11 belongs to collectUserId further down, so the tags do not
    // follow the order of the functions in this file.
    ret.collect(PreviewStateCollector(vm, 0))
}

suspend fun collectSavedPointsFlow(vm: PreviewViewModel) {
    val flow = vm.repository.savedPointsFlow
    flow.collect(PreviewStateCollector(vm, 12))
}

suspend fun collectRecentPointsDeltaFlow(vm: PreviewViewModel) {
    val flow = vm.repository.recentPointsDeltaFlow
    flow.collect(PreviewStateCollector(vm, 13))
}

suspend fun ensureChannels(vm: PreviewViewModel) {
    val ctx = vm.context
    // Collects no flow. It only suspends until StartupTasks.await returns for the locale that
    // LocaleUtils derives from the view model's context.
    StartupTasks.await(LocaleUtils.fromContext(ctx))
}

suspend fun loadTasksPreview(vm: PreviewViewModel) {
    try {
        val db = AppDatabase.getInstance(vm.context)
        val taskDao = db.taskDao()
        // Query flow that re-emits whenever the tasks table changes
        val flow = wo0.H(taskDao.db, arrayOf("tasks"), TaskQueryLambda(27))
        // Every re-emission of the task query goes to tag 14. A failure while opening the database
        // or inside the query stream is logged and leaves the UI state untouched.
        flow.collect(PreviewStateCollector(vm, 14))
    } catch (e: Exception) {
        i58.a.b(e, "Failed to load tasks for preview")
    }
}

suspend fun loadMusicPreview(vm: PreviewViewModel) {
    try {
        val db2 = AppDatabase.getInstance(vm.context)
        val musicDao = db2.musicDao()
        val flow = wo0.H(musicDao.db, arrayOf("music_metadata"), MusicQueryLambda(3))
        flow.collect(PreviewStateCollector(vm, 15))
    } catch (e: Exception) {
        i58.a.b(e, "Failed to load music for preview")
        // Unlike the tasks loader, a failure here also resets the visible track. The artist
        // becomes null and the title a fixed fallback string, replacing whatever an earlier
        // emission had set.
        val state = vm.uiState
        state.value = state.value.copy(currentMusicArtist = null, currentMusicTitle = "StudyAide 집중 음악")
    }
}

suspend fun loadDatePreview(vm: PreviewViewModel) {
    try {
        val db3 = AppDatabase.getInstance(vm.context)
        val sessionDao = db3.sessionDao()
        // The motivation stream is built from a TimerService over the session DAO, so it depends
        // on the same database as the tasks and music loaders.
        val source = DailyMotivationSource(TimerService(sessionDao))
        val stream = source.motivationFlow()
        stream.collect(PreviewStateCollector(vm, 16))
    } catch (e: Exception) {
        // This catch logs nothing. It only puts a fixed fallback sentence in dailyMotivation, so
        // that text is the only sign of a failure.
        val state = vm.uiState
        state.value = state.value.copy(dailyMotivation = "오늘도 집중으로 멋진 하루를 만들어보세요!")
    }
}

suspend fun collectUserId(vm: PreviewViewModel) {
    val uid = vm.repository.userId
    uid.collect(PreviewStateCollector(vm, 11))
}

suspend fun collectRecentPointsDelta(vm: PreviewViewModel) {
    val flow = vm.repository.recentPointsDelta
    flow.collect(PreviewStateCollector(vm, 17))
}

suspend fun collectNewNotificationCount(vm: PreviewViewModel) {
    val flow = vm.repository.newNotificationCount
    flow.collect(PreviewStateCollector(vm, 18))
}

suspend fun collectSavedPoints(vm: PreviewViewModel) {
    val flow = vm.repository.savedPoints
    flow.collect(PreviewStateCollector(vm, 19))
}

suspend fun collectNotifications(vm: PreviewViewModel) {
    val flow = vm.repository.notificationsFlow
    flow.collect(PreviewStateCollector(vm, 20))
}

suspend fun collectVipActive(vm: PreviewViewModel) {
    val flow = vm.repository.isVipActiveFlow
    flow.collect(PreviewStateCollector(vm, 21))
}

suspend fun collectTemplateProjects(vm: PreviewViewModel) {
    val flow = vm.repository.templateProjects
    flow.collect(PreviewStateCollector(vm, 22))
}

suspend fun collectLoadingMessage(vm: PreviewViewModel) {
    val flow = vm.repository.loadingMessage
    flow.collect(PreviewStateCollector(vm, 23))
}
