/*
 * Runs background audio playback: one background-music player plus a set of looping sound-effect
 * players keyed by track seq, driven by notification buttons, media-button events and bound
 * clients. The playlist, current track index, player state, volumes, shuffle queue and countdown
 * timer live in the companion object, so they outlive any one service instance and static helpers
 * can read them. Commands arrive in onStartCommand and go to resume, pause, skip or play, and each
 * of these updates playerState, the media session and the foreground notification. onCreate must
 * run first to register receivers, build the session and seed volumes from a playlist already
 * present. onDestroy releases players, handlers, wake lock, receivers and session, and cancels the
 * coroutine job last.
 */
package com.renravo.studyaide.feature.audio.data.service

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Parcelable
import android.os.PowerManager
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.session.MediaButtonReceiver
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renravo.studyaide.R
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.feature.audio.domain.model.PlayerState
import com.renravo.studyaide.feature.audio.domain.model.SoundType
import com.renravo.studyaide.feature.audio.domain.model.Track
import com.renravo.studyaide.feature.home.presentation.HomeActivity
import com.renravo.studyaide.security.SecurityDataSourceFactory

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.sentry.android.core.SentryLogcatAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.Objects

import unnamed.AudioBroadcastReceiver
import unnamed.DeviceCallback
import unnamed.ImageUrlResizer
import unnamed.LocalBinder
import unnamed.PlayRequest
import unnamed.PlayTrackTask
import unnamed.PlaybackTimerTask
import unnamed.PlayerStateTask
import unnamed.PlaylistRefreshJob
import unnamed.SePlaybackErrorHandler
import unnamed.SecureUrlChecker
import unnamed.SuspendTask
import unnamed.SuspendTask2
import unnamed.SessionCallback
import unnamed.ShuffleQueue
import unnamed.VolumeFadeTask
import unnamed.fadeInSe
import unnamed.fadeOutAndReleaseSe

class AudioPlayerService : Service() {

    var wakeLock: PowerManager.WakeLock? = null
    var audioManager: AudioManager? = null
    /**
     * Uptime in milliseconds of the last next press, which skipNext compares against its 600 ms
     * window; it is updated even when a press is ignored.
     */
    var lastActionTime = 0L

    // Cached theme color for notification icon
    var notificationColor: Int = 0
    /**
     * Created in onCreate; onDestroy and onTaskRemoved dereference it with !!, so both rely on
     * onCreate having run.
     */
    var notificationHelper: NotificationManagerCompat? = null

    // Notification timestamp
    var notificationStartTime: Long = 0

    // Notification cover art cache
    var lastCoverUrl: String? = null
    /**
     * Holds the loaded cover for lastCoverUrl; while it is null, buildNotification falls back to
     * the decoded titleicon resource.
     */
    var coverBitmap: Bitmap? = null
    /**
     * Guards refreshCoverArt so only one cover load is started at a time; buildNotification clears
     * it when the cover URL changes so a load of the old URL cannot block the new one.
     */
    @JvmField var coverLoading = false

    /**
     * Assigned in onCreate and handed to SuspendTask2 when ensureValidUrl finds an expired
     * streaming link.
     */
    lateinit var secureUrlChecker: SecureUrlChecker
    /**
     * Assigned in onCreate; startForegroundNotification and onDestroy check isInitialized, but
     * buildNotification and updateMediaSessionState read it directly, so those two must only run
     * after onCreate.
     */
    lateinit var mediaSession: MediaSessionCompat
    var deviceCallback: DeviceCallback? = null
    var bgmVolumeCurrent: Float = 0f
    /**
     * The play time's closing fade (PlaybackTimerTask): the music's level as it goes down by
     * fadeVolume a tick, and each sound's level (seVolumeBuffer) going down by spareVolumes[i].
     */
    @JvmField
    var lastVolume: Float = 0f
    @JvmField
    var seVolumeBuffer: FloatArray? = null
    @JvmField
    var fadeVolume: Float = 0f
    @JvmField
    var spareVolumes: FloatArray? = null
    /**
     * Runs the closing fade's ticks (progressTickRunnable, every 60 ms) once five seconds or less
     * of the play time remain; stopProgressTimer and onDestroy remove that callback.
     */
    @JvmField
    var progressHandler: Handler? = null
    val serviceJob = SupervisorJob()
    /**
     * The scope combines the IO dispatcher with serviceJob; onDestroy cancels serviceJob as its
     * very last step, after players and the session are released.
     */
    val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)
    /**
     * Each entry is invoked with the new PlayListItem by notifyPlaylistChanged, in the order it
     * was added.
     */
    val listeners = ArrayList<(PlayListItem) -> Unit>()
    val extraListeners = ArrayList<Any>()
    /**
     * Bound clients' player-state callbacks (the player view model's); updateMediaSessionState
     * invokes each with the new state, in the order they were added.
     */
    val stateListeners = ArrayList<(PlayerState) -> Unit>()
    val binder = LocalBinder(this)
    val noisyReceiver = AudioBroadcastReceiver(this)
    /**
     * Keyed by Track.seq, not Track.id; syncSePlayers adds and removes entries by comparing these
     * keys with the new SE list.
     */
    val sePlayers = LinkedHashMap<Int, ExoPlayer>()
    /**
     * Rebuilt by syncSePlayers in SE-list order, so position i here lines up with
     * seTargetVolumes[i] and seVolumes[i].
     */
    val activeSePlayers = LinkedList<ExoPlayer>()

    /**
     * Every bind gets the same LocalBinder instance.
     */
    override fun onBind(intent: Intent): IBinder = binder

    override fun onCreate() {
        // One second after creation, autoStartRunnableTask resumes playback, but only if the state
        // is still STOPED and pendingResume is set (PlaybackTimerTask's third mode posts it).
        PlaybackTimerTask(this, 2).run()
        // A partial wake lock tagged with the class name; the shown code only releases it, in
        // onDestroy.
        wakeLock = (getSystemService(POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK, AudioPlayerService::class.java.name
        ).apply {
            // Without reference counting, the single release in onDestroy ends the lock however
            // many times it was acquired.
            setReferenceCounted(false)
        }
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager?
        val deviceCallback = DeviceCallback(this)
        this.deviceCallback = deviceCallback
        // deviceCallback is stored in a field so onDestroy can unregister the same instance.
        audioManager?.registerAudioDeviceCallback(deviceCallback, null)
        secureUrlChecker = SecureUrlChecker(this)
        // noisyFilter is shared in the companion object; headset plug and becoming-noisy
        // broadcasts both go to noisyReceiver, which onDestroy unregisters.
        val intentFilter = noisyFilter
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        registerReceiver(noisyReceiver, intentFilter)
        val packageName: String = getPackageName()
        // Stays 0 if the package lookup throws NameNotFoundException, so notificationColor is then
        // 0.
        var v = 0 // initialize appColor
        try {
            val createPackageContext = createPackageContext(packageName, 0)
            val packageInfo: ApplicationInfo = getPackageManager().getApplicationInfo(packageName, 0)
            createPackageContext.setTheme(packageInfo.theme)
            val theme = createPackageContext.theme
            val obtainStyledAttributes = theme.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary))
            // The fallback constant is used when the theme has no colorPrimary; the typed array is
            // recycled right after the read.
            v = obtainStyledAttributes.getColor(0, -12303292)
            obtainStyledAttributes.recycle()
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        // Cache the theme color for the notification
        notificationColor = v
        notificationHelper = NotificationManagerCompat.from(this)
        // Media-button broadcasts are addressed explicitly to MediaButtonReceiver; the
        // PendingIntent uses FLAG_IMMUTABLE, which newer Android versions require to be stated.
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
        mediaButtonIntent.setClass(this, MediaButtonReceiver::class.java)
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(this, 0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE)
        val sessionController = MediaSessionCompat(
            this,
            "MusicPlayerService",
            ComponentName(this, MediaButtonReceiver::class.java),
            pendingIntent
        )

        mediaSession = sessionController
        val mediaListener = SessionCallback(this)
        sessionController.setCallback(mediaListener, Handler())
        mediaSession.setActive(true)
        // Seeding runs only while playerState is NOT_INIT, its initial value and the value
        // onDestroy resets it to. Otherwise state kept in the companion object from a running
        // session stays untouched.
        if (playerState == PlayerState.NOT_INIT) {
            val playListVal = playList
            if (playListVal != null) {
                val bgmVolume = playListVal.bgmVolume
                bgmVolumeCurrent = bgmVolume
                savedBgmVolume = bgmVolume
                val player = bgmPlayer
                if (player != null) {
                    player.setVolume(bgmVolume)
                }
                // Both arrays get one slot per SE track and each slot takes that track's volume;
                // for SE volumes 0.2, 0.5 and 1.0, both become [0.2, 0.5, 1.0].
                val size = playList?.se?.size ?: 0
                seVolumes = FloatArray(size)
                seTargetVolumes = FloatArray(size)
                for (i2 in 0..<playListVal.se.size) {
                    val volume2 = playListVal.se[i2].volume
                    val targetVolumes = seVolumes
                    if (targetVolumes.isNotEmpty()) {
                        targetVolumes[i2] = volume2
                    }
                    val volume3 = playListVal.se[i2].volume
                    val seTargetVolumes = seTargetVolumes
                    if (seTargetVolumes.isNotEmpty()) {
                        seTargetVolumes[i2] = volume3
                        applySeVolumes()
                    }
                }
                // A freshly seeded playlist starts at the first track in STOPED, so the
                // notification shows the play action.
                trackIndex = 0
                if (playerState == PlayerState.NOT_INIT) {
                    playerState = PlayerState.STOPED
                }
                // playTime is multiplied by 1000 to give milliseconds, for example 25 becomes
                // 25000; playTimeMs is the value the countdown runs down from.
                basePlayTimeMs = (playListVal.playTime * 1000).toLong()
                playTimeMs = basePlayTimeMs
            }
        }
        // Publishes the seeded state to the session and local listeners before the superclass
        // onCreate returns.
        updateMediaSessionState()
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        // 서비스 종료 액션일 때는 포그라운드 시작하지 않음
        if (action != ACTION_STOP) {
            // Every action except stop posts the notification first, so a start through
            // startForegroundService calls startForeground before any playback work runs.
            startForegroundNotification()
        }
        if (intent != null) {
            if (Intent.ACTION_MEDIA_BUTTON == action) {
                val parcelableExtra: Parcelable? = intent.getParcelableExtra<Parcelable>(Intent.EXTRA_KEY_EVENT)
                Objects.toString(parcelableExtra as? KeyEvent)
                val mediaSession2 = mediaSession
                // The key event goes to the session controller, which dispatches it to the
                // SessionCallback set in onCreate; that callback does the actual play or pause.
                if (Intent.ACTION_MEDIA_BUTTON == intent.action && intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
                    val keyEvent = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
                    val controller = mediaSession2.controller
                    if (keyEvent == null) {
                        throw IllegalArgumentException("KeyEvent may not be null")
                    }
                    controller.dispatchMediaButtonEvent(keyEvent)
                }
                // 재생 요청/상태 없으면 즉시 종료
                if (playList == null && playerState != PlayerState.PLAYING) {
                    stopSelf()
                    return START_NOT_STICKY
                }
            } else {
                // Play is a toggle: PLAYING pauses, PAUSED or PAUSED_FROM_EVENT resumes in place,
                // and any other state (STOPED, NOT_INIT) starts the track at trackIndex from the
                // beginning.
                if (ACTION_PLAY == action) {
                    if (playerState == PlayerState.PLAYING) {
                        pausePlayback(PlayerState.PAUSED)
                    } else if (playerState == PlayerState.PAUSED || playerState == PlayerState.PAUSED_FROM_EVENT) {
                        resumePlayback()
                    } else {
                        playCurrentTrack()
                    }
                } else if (ACTION_PAUSE == action) {
                    pausePlayback(PlayerState.PAUSED)
                } else if (ACTION_NEXT == action) {
                    skipNext()
                } else if (ACTION_PREV == action) {
                    skipPrevious()
                } else if (ACTION_STOP == action) {
                    // A bound player screen keeps the service alive past stopSelf, so the close
                    // button itself ends playback and takes the notification away.
                    closePlayback()
                    // Stopping with startId ends the service only if no newer start request has
                    // arrived since.
                    stopSelf(startId)
                }
                // Runs after every non-media-button action, the stop action included, so session
                // state and local listeners see the new playerState.
                updateMediaSessionState()
            }
        }
        // After the system kills the process, the service is not recreated by itself.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting to NOT_INIT lets the next onCreate seed volumes and the timer again from the
        // playlist.
        playerState = PlayerState.NOT_INIT
        val player = bgmPlayer
        if (player != null) {
            player.release()
            // bgmPlayer lives in the companion object, so clearing it means setPlayerVolume no
            // longer reaches a released player and seekTo only records pendingSeekMs.
            bgmPlayer = null
        }
        // Release SE players
        for (sePlayer in sePlayers.values) {
            // Each SE player is released in its own try, so one failure does not stop the rest
            // from being released.
            try {
                val wrapper = sePlayer
                wrapper.stop()
                wrapper.release()
            } catch (e: Exception) {
                Timber.tag("MusicPlayerService")
                Timber.w("Error releasing SE player in onDestroy: ${e.message}")
            }
        }
        sePlayers.clear()
        activeSePlayers.clear()
        // 포그라운드 서비스 종료
        stopForeground(true)
        // 알림 취소
        notificationHelper!!.cancel(null, 1)
        notificationStartTime = 0

        // 핸들러 정리
        progressHandler?.removeCallbacks(progressTickRunnable)
        // timerHandler is a non-null companion val, so this branch runs on every destroy: it sends
        // the remaining time once more and then resets the countdown to basePlayTimeMs.
        val timer = timerHandler
        if (timer != null) {
            val intent = Intent("com.renravo.broadcast.TIMER_UPDATE")
            intent.putExtra("com.renravo.studyaide.CURRENT_PLAYTIME", playTimeMs)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
            timer.removeCallbacks(timerRunnable)
            timerRunning = false
            playTimeMs = basePlayTimeMs
        }
        val status = statusHandler
        if (status != null) {
            status.removeCallbacks(autoStartRunnableTask)
            // Clearing the handler drops any pending auto-start, and the safe call in a later
            // onCreate then posts nothing.
            statusHandler = null
        }

        // 리소스 해제
        wakeLock!!.release()
        val manager = audioManager
        if (manager != null) {
            val callback = deviceCallback
            if (callback != null) {
                manager.unregisterAudioDeviceCallback(callback)
            }
        }
        unregisterReceiver(noisyReceiver)

        try {
            // Covers a destroy that happens before onCreate assigned mediaSession; any failure
            // while releasing is caught and logged.
            if (::mediaSession.isInitialized) {
                mediaSession.setActive(false)
                // release marks the compat session destroyed before the platform session is
                // released.
                mediaSession.release()
            }
        } catch (e: Exception) {
            SentryLogcatAdapter.e("MusicPlayerService", "Error releasing MediaSession", e)
        }
        serviceJob.cancel(null)
    }

    /**
     * The notification's close button: playback stops (STOPED, so the next play starts the track
     * again), the countdown halts, and the service leaves the foreground with its notification
     * removed.
     */
    fun closePlayback() {
        playerState = PlayerState.STOPED
        bgmPlayer?.setPlayWhenReady(false)
        sendSeCommand("PAUSE")
        stopProgressTimer()
        timerHandler?.removeCallbacks(timerRunnable)
        timerRunning = false
        stopForeground(STOP_FOREGROUND_REMOVE)
        notificationHelper?.cancel(null, NOTIFICATION_ID)
        notificationStartTime = 0
    }

    /**
     * When the user removes the app's task, playback does not go on in the background: foreground
     * state and notification are dropped and the service stops.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Stop foreground and cancel notification
        stopForeground(true)
        notificationHelper!!.cancel(null, 1)
        notificationStartTime = 0

        // Stop the service completely
        stopSelf()
    }

    /**
     * Builds the notification, reactivates the session if it went inactive, and enters the
     * foreground through a path chosen by SDK level. On success it posts the same notification
     * again only when notifications are enabled. On failure it records crash keys; on API 31+ a
     * start-not-allowed error stops the service, and any other error is only logged so the service
     * stays up.
     */
    fun startForegroundNotification() {
        val notificationBuild: Notification? = buildNotification()
        if (::mediaSession.isInitialized && !mediaSession.isActive) {
            mediaSession.setActive(true)
        }
        try {
            // API 29 and up start with id 1 and the media-playback foreground service type, which
            // API 34+ requires to match the manifest's; below 29 the plain two-argument
            // startForeground is used with id 1.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(1, notificationBuild!!, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } else {
                startForeground(1, notificationBuild)
            }
            // A fresh NotificationManagerCompat is taken here instead of notificationHelper; when
            // notifications are disabled, foreground state is still kept and only the repost is
            // skipped.
            val notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
            if (!notificationsEnabled) {
                Timber.tag("MusicPlayerService")
                Timber.d("알림 비활성 상태 — notify() 재게시 건너뜀 (재생 정상)")
                return
            }
            // Posting under the same id replaces the foreground notification's content with the
            // freshly built one.
            notificationHelper?.notify(NOTIFICATION_ID, notificationBuild!!)
        } catch (e: Exception) {
            try {
                val customKeys = FirebaseCrashlytics.getInstance()
                customKeys.setCustomKey("fgs_type", "mediaPlayback")
                val sdkInt = Integer.toString(Build.VERSION.SDK_INT)
                customKeys.setCustomKey("fgs_sdk_int", sdkInt)
                customKeys.setCustomKey("fgs_player_state", playerState.toString())
                customKeys.setCustomKey("fgs_exception", e.javaClass.simpleName)
                customKeys.recordException(e)
            } catch (reportError: Throwable) {
                Timber.tag("MusicPlayerService")
                Timber.w(reportError, "Crashlytics FGS 실패 기록 중 오류")
            }
            // ForegroundServiceStartNotAllowedException exists only from API 31, hence the version
            // check before testing for it; a service that cannot become foreground stops itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && e is ForegroundServiceStartNotAllowedException) {
                Timber.tag("MusicPlayerService")
                Timber.e(e, "ForegroundServiceStartNotAllowedException: Cannot start foreground service")
                stopSelf()
            } else {
                Timber.tag("MusicPlayerService")
                Timber.e(e, "Error starting foreground service")
            }
        }
    }

    /**
     * Starts at most one cover load, and none once serviceScope is no longer active. The flag is
     * set before the launch on Dispatchers.Default in serviceScope.
     */
    fun refreshCoverArt(coverUrl: String) {
        if (coverLoading) return

        if (!serviceScope.isActive) return
        coverLoading = true
        serviceScope.launch(Dispatchers.Default, block = SuspendTask(coverUrl, this, null, 6) as suspend CoroutineScope.() -> Unit)
    }

    // 알림 UI를 동적으로 생성
    fun buildNotification(): Notification? {
        // Play intent
        val actionIntent = Intent(this, AudioPlayerService::class.java)
        actionIntent.action = ACTION_PLAY
        // Each service action uses its own request code (1 play, 2 prev, 3 next, 4 pause; 0 is the
        // content intent), and FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with the
        // same code.
        val playPendingIntent = PendingIntent.getService(this, 1, actionIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val prevPendingIntent = PendingIntent.getService(
            this, 2, Intent(
                this,
                AudioPlayerService::class.java
            ).setAction(ACTION_PREV), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val nextPendingIntent = PendingIntent.getService(
            this, 3, Intent(
                this,
                AudioPlayerService::class.java
            ).setAction(ACTION_NEXT), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val pausePendingIntent = PendingIntent.getService(
            this,
            4,
            Intent(this, AudioPlayerService::class.java).apply { action = ACTION_PAUSE },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val currentTrack = currentTrack()
        // The cover URL is only built when the current track's album has a cover image, and it
        // asks ImageUrlResizer for size 1024.
        val coverUrl = if (currentTrack?.bgmAlbum?.coverImage != null)
            ImageUrlResizer.resize(1024, currentTrack.bgmAlbum!!.coverImage)
        else null
        val albumTitle = currentTrack?.bgmAlbum?.title

        // The fallback icon is decoded on every call while no cover has loaded, and this value is
        // used both for the album art and for the large icon.
        val bitmap: Bitmap? = coverBitmap ?: BitmapFactory.decodeResource(applicationContext.resources, R.drawable.titleicon)

        // 앨범 커버 URL이 변경되면 커버 상태 초기화
        if (!coverUrl.isNullOrEmpty()) {
            // A new URL is remembered, the old bitmap is dropped, the loading flag is cleared and
            // a load starts. For the same URL, a load is retried only when no bitmap exists and
            // none is running. Either way this build still uses the fallback icon.
            if (coverUrl != lastCoverUrl) {
                lastCoverUrl = coverUrl
                coverBitmap = null
                coverLoading = false
                refreshCoverArt(coverUrl)
            } else if (coverBitmap == null && !coverLoading) {
                refreshCoverArt(coverUrl)
            }
        }
        val title = albumTitle  // 앨범 제목을 먼저 변수에 할당
        // Metadata reaches the session only once mediaSession has been assigned in onCreate.
        if (::mediaSession.isInitialized) {
            val metadataBuilder = MediaMetadataCompat.Builder()
            // Track title fills TITLE and DISPLAY_TITLE, and the album title fills ARTIST, ALBUM
            // and DISPLAY_SUBTITLE; with no current track, currentTrackTitle returns an empty
            // string.
            metadataBuilder.putString("android.media.metadata.TITLE", currentTrackTitle())
            metadataBuilder.putString("android.media.metadata.DISPLAY_TITLE", currentTrackTitle())
            metadataBuilder.putString("android.media.metadata.ARTIST", albumTitle)
            metadataBuilder.putString("android.media.metadata.ALBUM", albumTitle)
            metadataBuilder.putString("android.media.metadata.DISPLAY_SUBTITLE", albumTitle)
            // putBitmap checks that ALBUM_ART is a bitmap key. The bitmap stored here may be the
            // fallback titleicon rather than a real cover.
            metadataBuilder.putBitmap("android.media.metadata.ALBUM_ART", bitmap)
            val metadata = metadataBuilder.build()
            // setMetadata builds the platform MediaMetadata once (through a Parcel) and caches it
            // on the compat metadata.
            mediaSession.setMetadata(metadata)
        }
        // 알림을 위한 플레이어 액션 intent 생성
        val openIntent = Intent(this, HomeActivity::class.java)
        val closeIntent = Intent("com.renravo.studyaide.close").apply {
            component = ComponentName(this@AudioPlayerService, AudioPlayerService::class.java)
        }
        // The timestamp is set on the first build and kept until onDestroy or onTaskRemoved reset
        // it to 0, so the notification time does not jump on every rebuild.
        if (notificationStartTime == 0L) {
            notificationStartTime = System.currentTimeMillis()
        }
        val channelId = getString(R.string.default_notification_channel_id)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        // Without an album title, the app name is used as the title.
        notificationBuilder.setContentTitle(title ?: getString(R.string.app_name))
        notificationBuilder.setContentText(currentTrackTitle())
        notificationBuilder.setSmallIcon(R.drawable.titleicon)
        notificationBuilder.setColor(notificationColor)
        notificationBuilder.setVisibility(1)
        notificationBuilder.setWhen(notificationStartTime)
        notificationBuilder.setLargeIcon(bitmap)
        // The ongoing flag tracks PLAYING, so it is set only while playback runs.
        notificationBuilder.setOngoing(playerState == PlayerState.PLAYING)
        notificationBuilder.setContentIntent(PendingIntent.getActivity(this, 0, openIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

        // A single toggle action: pause icon and pausePendingIntent while PLAYING, otherwise play
        // icon and playPendingIntent, which onStartCommand turns into a toggle.
        val playPauseAction = NotificationCompat.Action(
            if (playerState == PlayerState.PLAYING) R.drawable.act_pause else R.drawable.act_play,
            "",
            if (playerState == PlayerState.PLAYING) pausePendingIntent else playPendingIntent
        )
        notificationBuilder.addAction(playPauseAction)
        val mediaStyle = androidx.media.app.NotificationCompat.MediaStyle()
        // The session token ties the media-style notification to mediaSession; compact action 0
        // shows the one toggle action in the collapsed view.
        mediaStyle.setMediaSession(mediaSession.sessionToken)
        mediaStyle.setShowActionsInCompactView(0)

        notificationBuilder.setStyle(mediaStyle)

        return notificationBuilder.build()
    }

    fun resumePlayback() {
        // playerState is set before startForegroundNotification at the end, so the rebuilt
        // notification shows the pause action.
        playerState = PlayerState.PLAYING
        // saveStateAsync also pushes the session state at once; only the saving runs later on IO.
        saveStateAsync(PlayerState.PLAYING)
        val player = bgmPlayer
        player?.setPlayWhenReady(true)
        sendSeCommand("START")
        // startTimer does nothing while the countdown is already running, so resuming does not
        // stack ticks.
        startTimer()
        startForegroundNotification()
    }

    /**
     * The state passed in is PAUSED from user actions or STOPED when the countdown ends; null is
     * stored without being saved.
     */
    fun pausePlayback(state: PlayerState?) {
        playerState = state
        if (state != null) {
            saveStateAsync(state)
        }
        val player = bgmPlayer
        player?.setPlayWhenReady(false)
        sendSeCommand("PAUSE")
        // Only the progress tick is removed here.
        stopProgressTimer()
        startForegroundNotification()
    }

    fun playCurrentTrack() {
        // trackId keeps PlayRequest's default unless trackIndex is inside the bgm list; existsBgm
        // then decides whether anything plays.
        val request = PlayRequest()
        val state = playList ?: return
        state.bgm?.size
        playList?.title
        if (state.bgm.size > trackIndex) {
            request.trackId = state.bgm[trackIndex].id
        }

        if (state.existsBgm(request.trackId)) {
            // ensureValidUrl may refresh an expired streaming link first and then runs
            // PlayTrackTask.
            ensureValidUrl(state.bgm[trackIndex], PlayTrackTask(request, this, 0))
        } else {
            Timber.tag("MusicPlayerService")
            Timber.w("Music with ID ${request.trackId} not found in playlist")
        }
    }

    fun skipNext() {
        // Presses 600 ms or less after the previous one are ignored, and each ignored press still
        // moves lastActionTime. Presses at 10,000, 10,400 and 10,900 ms: the second is 400 ms
        // after the first and the third is 500 ms after the second, so both are dropped.
        val uptimeMillis = SystemClock.uptimeMillis()
        val elapsed = uptimeMillis - lastActionTime
        lastActionTime = uptimeMillis
        // ignore repeated next presses within 600 ms
        if (elapsed <= 600L) {
            return
        }
        // On a move: play the new track, tell listeners to update the BGM title, and make sure the
        // countdown runs. If skipTrack refuses (end of list with repeat off), playback pauses
        // instead.
        if (skipTrack("next")) {
            playCurrentTrack()
            val intent = Intent()
            intent.action = "com.renravo.studyaide.UPDATE_BGM_TITLE"
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
            startTimer()
            return
        }
        pausePlayback(PlayerState.PAUSED)
    }

    fun skipPrevious() {
        // The result of skipTrack is not used, so at the first track, or with no playlist, the
        // current track is played again from the start; with no playlist playCurrentTrack returns
        // early. The title broadcast is sent either way.
        skipTrack("prev")
        playCurrentTrack()
        val intent = Intent()
        intent.action = "com.renravo.studyaide.UPDATE_BGM_TITLE"
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        startTimer()
    }

    fun refreshPlaylist(albumId: Int, callback: (PlayListItem?) -> Unit) {
        Timber.tag("MusicPlayerService")
        Timber.d("Refreshing playlist for album ID: $albumId")
        // Runs PlaylistRefreshJob in serviceScope with no explicit dispatcher; the job is given
        // the album id and the callback.
        serviceScope.launch(block = PlaylistRefreshJob(this, albumId, callback))
    }

    /**
     * With a null type the whole playlist is replaced and the track restarts only if it was
     * playing. BGM replaces the music list and always starts playing. SE replaces the effect list,
     * re-syncs the SE players and restarts them if playback was running. Listeners are notified in
     * every mode that has a playlist.
     */
    fun updatePlayList(item: PlayListItem, type: SoundType?, index: Int) {
        item.title
        item.bgm.size
        Objects.toString(type)
        val wasPlaying = playerState == PlayerState.PLAYING
        if (type == null) {
            if (wasPlaying) {
                sendSeCommand("STOP")
                // Current playback is stopped before the playlist swap so the old track does not
                // keep running.
                bgmPlayer?.stop()
            }
            playList = item
            // The play-time countdown follows the new playlist; an album's playlist has none (0).
            basePlayTimeMs = item.playTime * 1000L
            playTimeMs = basePlayTimeMs
            // trackIndex is kept as is, and with shuffle on the queue is rebuilt around it.
            if (shuffleEnabled) {
                queueHelper.reshuffle(trackIndex)
            }
            val volume = item.bgmVolume
            savedBgmVolume = volume
            bgmPlayer?.setVolume(volume)
            val current = playList
            if (current != null) {
                syncSePlayers(current.se)
                notifyPlaylistChanged(playList!!)
                if (wasPlaying) {
                    playCurrentTrack()
                    return
                }
            }
        } else if (type == SoundType.BGM) {
            bgmPlayer?.stop()
            val current = playList
            if (current != null) {
                current.bgm = item.bgm
                playList!!.title = item.title
                // An index outside the new list falls back to the first track: with 5 tracks, 7
                // and -1 both become 0.
                trackIndex = if (index < 0 || index >= item.bgm.size) 0 else index
                notifyPlaylistChanged(playList!!)
                val request = PlayRequest()
                val latest = playList
                if (latest != null) {
                    if (latest.bgm.size > trackIndex) {
                        request.trackId = playList!!.bgm[trackIndex].id
                    }
                    // A negative trackId, for example the default of PlayRequest when trackIndex
                    // was out of range, is only logged and nothing plays.
                    if (request.trackId >= 0 && playList!!.existsBgm(request.trackId)) {
                        ensureValidUrl(playList!!.bgm[trackIndex], PlayTrackTask(request, this, 1))
                        return
                    }
                    Timber.tag("MusicPlayerService")
                    Timber.w("Music with ID ${request.trackId} not found in playlist")
                    return
                }
            }
        } else if (type == SoundType.SE) {
            val current = playList
            if (current != null) {
                current.se = item.se
                playList!!.title = item.title
                syncSePlayers(playList!!.se)
                notifyPlaylistChanged(playList!!)
                if (wasPlaying) {
                    // Only the SE players restart; the BGM player is not touched in this branch.
                    sendSeCommand("START")
                }
            }
        }
    }

    /**
     * Hands a loaded album over as the service's playlist (the album load from a link, a
     * notification or onboarding): the same as updatePlayList, so a null type replaces the whole
     * playlist and only restarts the track if it was playing.
     */
    fun applyPlaylist(item: PlayListItem, type: SoundType?, index: Int) {
        updatePlayList(item, type, index)
    }

    /**
     * Reconciles SE players with the list by seq. Players whose seq is gone are removed and faded
     * out. Kept players fade when their volume changes, and new seqs get a looping player.
     * activeSePlayers is then rebuilt in list order. Existing seqs {1,2,3} and a list of seqs
     * [2,4]: 1 and 3 fade out, 2 is kept, 4 is created, and activeSePlayers becomes [player 2,
     * player 4].
     */
    fun syncSePlayers(defaultTracks: List<Track>?) {
        Objects.toString(defaultTracks)
        if (defaultTracks != null && !defaultTracks.isEmpty()) {
            val validSeqs = defaultTracks.map { it.seq }.toSet()
            val it = sePlayers.entries.iterator()
            while (it.hasNext()) {
                val entry = it.next()
                if (!validSeqs.contains(entry.key)) {
                    val player = entry.value
                    // The entry is removed through the iterator before its fade-out is launched,
                    // so the map is never changed under a running loop.
                    it.remove()
                    serviceScope.launch(Dispatchers.Main) { fadeOutAndReleaseSe(player) }
                }
            }
            val count = defaultTracks.size
            // Both arrays are resized to the list and filled from it, so any volumes set earlier
            // are overwritten.
            seTargetVolumes = FloatArray(count)
            seVolumes = FloatArray(count)
            for (i in 0 until count) {
                val track = defaultTracks[i]
                val trackId = track.id
                val seq = track.seq
                seTargetVolumes[i] = track.volume
                seVolumes[i] = track.volume
                if (sePlayers.containsKey(seq)) {
                    val existing = sePlayers[seq]
                    if (existing != null) {
                        val mm = existing
                        // The player checks its application thread before volume is read.
                        // A difference of 0.01 or less is ignored: 0.5 to 0.505 keeps the player
                        // as it is, while 0.5 to 0.6 launches a fade.
                        if (Math.abs(mm.volume - track.volume) > 0.01f) {
                            val volume = track.volume
                            serviceScope.launch(Dispatchers.Main, block = VolumeFadeTask(existing, volume))
                        }
                    }
                } else {
                    try {
                        val mm = createExoPlayer(false)
                        // With no resolvable resource, the player is still stored under its seq
                        // but gets no media item and is never prepared.
                        val uri = resolveTrackUri(track)
                        if (uri != null) {
                            mm.setMediaItem(MediaItem.fromUri(uri))
                        }
                        // Repeat mode 2 is Media3's repeat-all, so each effect loops for as long
                        // as it plays.
                        mm.setRepeatMode(2)
                        val listener = SePlaybackErrorHandler(trackId, mm)
                        mm.addListener(listener)
                        if (uri != null) {
                            mm.prepare()
                        }
                        sePlayers[seq] = mm
                        // While playback runs, a new effect starts at volume 0 and fades in to its
                        // track volume; otherwise it just takes that volume and waits for START.
                        if (playerState == PlayerState.PLAYING) {
                            mm.setVolume(0f)
                            mm.setPlayWhenReady(true)
                            val volume = track.volume
                            serviceScope.launch(Dispatchers.Main) { fadeInSe(mm, volume) }
                        } else {
                            mm.setVolume(track.volume)
                        }
                    } catch (e: Exception) {
                        Timber.tag("MusicPlayerService")
                        Timber.e(e, "Error initializing SE Player for track: ${track.id}")
                    }
                }
            }
            activeSePlayers.clear()
            // activeSePlayers follows list order, so each player's position matches its index in
            // seTargetVolumes; a track whose player failed to build is skipped.
            for (track in defaultTracks) {
                val player = sePlayers[track.seq]
                if (player != null) {
                    activeSePlayers.add(player)
                }
            }
            applySeVolumes()
        } else {
            // A null or empty list fades out and drops every SE player and empties both volume
            // arrays.
            for (player in sePlayers.values) {
                serviceScope.launch(Dispatchers.Main) { fadeOutAndReleaseSe(player) }
            }
            sePlayers.clear()
            activeSePlayers.clear()
            seTargetVolumes = FloatArray(0)
            seVolumes = FloatArray(0)
        }
    }

    /**
     * First looks up a raw resource named by fileName. If none is found and the id is above 1000,
     * the id itself is used as the resource id. For a fileName with no match and id 2001, the
     * result points at resource 2001 in this package; for id 500 the method logs and returns null.
     */
    fun resolveTrackUri(track: Track): Uri? {
        var identifier = 0
        if (track.fileName != null && track.fileName!!.isNotEmpty()) {
            identifier = applicationContext.resources.getIdentifier(track.fileName, "raw", applicationContext.packageName)
        }
        if (identifier == 0 && track.id > 1000) {
            identifier = track.id
        }
        if (identifier != 0) {
            return Uri.parse("android.resource://" + applicationContext.packageName + "/" + identifier)
        }
        Timber.tag("MusicPlayerService")
        Timber.w("Invalid local resource for track id=${track.id} fileName=${track.fileName}")
        return null
    }

    /**
     * Non-streaming tracks run onValid at once. For a streaming URL, an expiration timestamp in
     * the past sends the track through a playlist refresh for its album before continuing. A URL
     * with no timestamp or one that fails to parse counts as valid, while a null or empty URL
     * counts as expired. In every streaming case, continuation goes through a callback wrapping
     * onValid, which ignores the refreshed playlist it is handed.
     */
    fun ensureValidUrl(track: Track, onValid: () -> Unit) {
        if (track.isStreaming()) {
            val checker = secureUrlChecker
            val e: (PlayListItem?) -> Unit = { onValid.invoke() }
            if (!track.isStreaming()) {
                e.invoke(null)
                return
            }
            val url = track.streamingUrl
            var isExpired = true
            if (url != null && !url.isEmpty()) {
                try {
                    val expirationTime = SecureUrlChecker.parseExpiration(url)
                    if (expirationTime == null) {
                        Timber.tag("SecureLinkUtil")
                        Timber.d("No expiration timestamp found in URL: $url")
                        isExpired = false
                    } else {
                        // Both sides are in seconds: expiry 5000 with now 4999 is valid, and now
                        // 5000 counts as expired because the test is >=.
                        val currentTime = System.currentTimeMillis() / 1000L
                        isExpired = currentTime >= expirationTime

                        Timber.tag("SecureLinkUtil")
                        // The formatted times are built only for the log line and do not affect
                        // the result.
                        val currentText = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(currentTime * 1000L))
                        val expiresText = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(expirationTime * 1000L))
                        Timber.d("URL expiration check: current=$currentTime ($currentText), expires=$expirationTime ($expiresText), isExpired=$isExpired")
                    }
                } catch (error: Exception) {
                    Timber.tag("SecureLinkUtil")
                    Timber.e(error, "Error checking URL expiration: ${error.message}")
                    isExpired = false
                }
            } else {
                Timber.tag("SecureLinkUtil")
                Timber.d("URL is null or empty")
            }
            if (isExpired) {
                // Without an album id, nothing can be refreshed, so playback continues with the
                // URL as it is.
                val id: Int? = track.bgmAlbum?.id
                if (id != null) {
                    // PlaylistRefreshJob reports from the service's IO scope; the players live on
                    // the main thread, so the refreshed playlist reaches onValid there.
                    val onMain: (PlayListItem?) -> Unit = { response -> serviceScope.launch(Dispatchers.Main) { e.invoke(response) } }
                    serviceScope.launch(block = SuspendTask2(checker, id, onMain, null, 14) as suspend CoroutineScope.() -> Unit)
                } else {
                    SentryLogcatAdapter.w("SecureUrlChecker", "Album ID is null, cannot refresh playlist")
                    e.invoke(null)
                }
            } else {
                e.invoke(null)
            }
            return
        }
        onValid.invoke()
    }

    /**
     * Listeners run on the calling thread, in order; a listener that adds to or removes from the
     * list while running would make the ArrayList iteration throw ConcurrentModificationException.
     */
    fun notifyPlaylistChanged(item: PlayListItem) {
        for (u in listeners) {
            u.invoke(item)
        }
    }

    /**
     * Acts only on activeSePlayers, so players already removed and fading are not touched; a
     * command other than START, PAUSE or STOP does nothing.
     */
    fun sendSeCommand(command: String) {
        if (activeSePlayers.isEmpty()) return
        for (player in activeSePlayers) {
            when (command) {
                "START" -> player.setPlayWhenReady(true)
                "PAUSE" -> player.setPlayWhenReady(false)
                "STOP" -> player.stop()
            }
        }
    }

    /**
     * Volumes are paired by position: with three active players and seTargetVolumes of size 2, the
     * third player keeps its current volume.
     */
    /** The view model's music volume: the live BGM player takes it (setPlayerVolume). */
    fun setBgmVolume(volume: Float) = setPlayerVolume(volume)

    fun applySeVolumes() {
        if (activeSePlayers.isEmpty()) return
        var i = 0
        for (player in activeSePlayers) {
            if (i < seTargetVolumes.size) {
                val f = seTargetVolumes[i]
                player.setVolume(f)
            }
            i++
        }
    }

    /**
     * index is first taken as a seq key in sePlayers and only then as a position in
     * activeSePlayers. With seqs {5, 9}, setSeVolume(0.3, 1) finds no seq 1 and sets the second
     * player (seq 9), while setSeVolume(0.3, 5) sets seq 5. An index that matches neither does
     * nothing.
     */
    fun setSeVolume(f: Float, index: Int) {
        var player = sePlayers[index]
        if (player != null) {
            player.setVolume(f)
            return
        }
        player = activeSePlayers.getOrNull(index)
        player?.setVolume(f)
    }

    fun createExoPlayer(lowLatency: Boolean): ExoPlayer {
        // From API 30, the player is built on an attribution context of the application context;
        // earlier versions use the application context.
        val renderContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            applicationContext.createAttributionContext(null)
        } else {
            applicationContext
        } as Context
        val rendererConfig = DefaultRenderersFactory(renderContext)
        rendererConfig.setEnableDecoderFallback(true)
        // 각 플레이어 인스턴스가 자체 DataSource 팩토리를 가짐
        val dataSourceFactory = DefaultDataSource.Factory(renderContext, SecurityDataSourceFactory.create())
        val multiSourceRefreshSupplier = DefaultMediaSourceFactory(dataSourceFactory, DefaultExtractorsFactory())
        val resolver = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()
        val renderAudioFactory = ExoPlayer.Builder(renderContext, rendererConfig)
        // Each setter checks that the builder has not been built yet, and build marks it built,
        // so the builder cannot be changed after the player is made.
        renderAudioFactory.setMediaSourceFactory(multiSourceRefreshSupplier)
        // lowLatency is passed as handleAudioFocus, so only a player built with true takes audio
        // focus; syncSePlayers always passes false here.
        renderAudioFactory.setAudioAttributes(resolver, lowLatency)
        return renderAudioFactory.build()
    }

    fun saveStateAsync(state: PlayerState) {
        // Session and local listeners see the new state at once; PlayerStateTask saves it later on
        // IO in serviceScope.
        updateMediaSessionState()
        serviceScope.launch(Dispatchers.IO, block = PlayerStateTask(this, state))
    }

    /**
     * Broadcasts PLAYERSTATE_CHANGED with no extras, so receivers read playerState from the
     * companion object. It then builds a compat playback state, hands it to each registered
     * controller callback and sets the matching platform state on the session.
     */
    fun updateMediaSessionState() {
        val state = playerState.toString()
        val intent = Intent("com.renravo.studyaide.broadcast.PLAYERSTATE_CHANGED")
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        // PLAYING maps to 3; every other state, including STOPED and NOT_INIT, maps to 2.
        val stateVal = if (playerState == PlayerState.PLAYING) 3 else 2
        val time = SystemClock.elapsedRealtime()
        val mediaSync = mediaSession
        // Position is reported as -1 at speed 1.0, stamped with elapsedRealtime, and the custom
        // action list is empty.
        val st = PlaybackStateCompat.Builder()
            .setState(stateVal, -1L, 1.0f, time)
            .setActions(566L)
            .build()
        // setPlaybackState hands st to each registered controller callback (from last to first)
        // and then sets the matching platform PlaybackState, built once and cached on st, on the
        // session.
        mediaSync.setPlaybackState(st)
        val current = playerState
        if (current != null) {
            for (listener in ArrayList(stateListeners)) {
                listener.invoke(current)
            }
        }
    }

    /**
     * Removes the pending tick and drops the handler, so calling it twice does nothing the second
     * time.
     */
    fun stopProgressTimer() {
        if (progressHandler != null) {
            progressHandler?.removeCallbacks(progressTickRunnable)
            progressHandler = null
        }
    }

    /**
     * Guarded by timerRunning, so repeated calls from resume and skip never queue a second tick.
     * It sends the current play time at once, and the first tick (a decrement, or an increment for a
     * playlist without a play time) comes one second later.
     */
    fun startTimer() {
        if (!timerRunning) {
            val intent = Intent("com.renravo.broadcast.TIMER_UPDATE")
            intent.putExtra("com.renravo.studyaide.CURRENT_PLAYTIME", playTimeMs)
            val broadcastManager = LocalBroadcastManager.getInstance(this.getApplicationContext())
            broadcastManager.sendBroadcast(intent)
            timerHandler!!.postDelayed(timerRunnable, 1000)
            timerRunning = true
        }
    }

    /** One tick of the play time's closing fade (PlaybackTimerTask mode 0). */
    @JvmField
    val progressTickRunnable = PlaybackTimerTask(this, 0)
    @JvmField
    val autoStartRunnableTask: Runnable = Runnable {
        val state = playerState
        // pendingResume is cleared before resuming, so the request is used at most once.
        if (state == PlayerState.STOPED && pendingResume) {
            pendingResume = false
            resumePlayback()
        }
    }
    /**
     * The play time's countdown (PlaybackTimerTask mode 1): once a second while playing it takes
     * a second off playTimeMs (or adds one for a playlist without a play time), fades the music and
     * the sounds out over the last five seconds and stops playback at 0.
     */
    @JvmField
    val timerRunnable = PlaybackTimerTask(this, 1)

    companion object {
        private const val ACTION_PLAY = "com.renravo.studyaide.action.PLAY"
        private const val ACTION_PREV = "com.renravo.studyaide.action.PREV"
        private const val ACTION_NEXT = "com.renravo.studyaide.action.NEXT"
        private const val ACTION_PAUSE = "com.renravo.studyaide.action.PAUSE"
        /**
         * The same action string is set on closeIntent in buildNotification; onStartCommand skips
         * the foreground start for it and stops the service.
         */
        private const val ACTION_STOP = "com.renravo.studyaide.close"
        private const val NOTIFICATION_ID = 1

        /**
         * Changes only the live BGM player; savedBgmVolume and the playlist volume are left as
         * they are, and with no player nothing happens.
         */
        @JvmStatic
        fun setPlayerVolume(volume: Float) {
            val bgmPlayer = bgmPlayer
            bgmPlayer?.setVolume(volume)
        }

        /**
         * Handler() binds to the looper of whichever thread first touches the companion object, so
         * that thread must have a Looper, in practice the main thread.
         */
        @JvmField
        val timerHandler: Handler? = Handler()
        @JvmField
        val noisyFilter = IntentFilter()
        /**
         * Playlist and track position are process-wide and shared by every service instance and
         * all static helpers.
         */
        @JvmField
        var playList: PlayListItem? = null
        @JvmField
        var trackIndex: Int = 0
        @JvmField
        var savedBgmVolume: Float = 0f
        @JvmField
        var bgmPlayer: ExoPlayer? = null
        /**
         * Parallel arrays indexed like the current SE list; both are replaced by onCreate and
         * syncSePlayers.
         */
        @JvmField
        var seVolumes: FloatArray = FloatArray(0)
        @JvmField
        var seTargetVolumes: FloatArray = FloatArray(0)

        // pending seek for when playback isn't ready yet
        @JvmField
        var pendingSeekMs: Long = 0L

        /**
         * Nullable because onDestroy clears it, which stops the auto-start post in later onCreate
         * calls.
         */
        @JvmField
        var statusHandler: Handler? = Handler()
        @JvmField
        var playerState: PlayerState? = PlayerState.NOT_INIT
        @JvmField
        var timerRunning: Boolean = false
        @JvmField
        var playTimeMs: Long = 0L
        @JvmField
        var basePlayTimeMs: Long = 0L
        /**
         * Read and cleared by autoStartRunnableTask, which resumes playback one second after
         * onCreate when this is set.
         */
        @JvmField
        var pendingResume: Boolean = false

        @JvmStatic
        fun currentTrack(): Track? {
            val list = playList
            return if (list != null && list.bgm != null && list.bgm.size > trackIndex) list.bgm[trackIndex] else null
        }

        @JvmStatic
        fun currentTrackTitle(): String {
            val list = playList
            return if (list != null && list.bgm != null && list.bgm.size > trackIndex) list.bgm[trackIndex].title else ""
        }

        /**
         * Moves trackIndex and returns false when no move is allowed. The shuffle path is used
         * only when shuffle is on and queueOrder is non-empty; otherwise indices move one by one.
         * With 4 tracks, next from index 3 returns false when repeatMode is 0 and wraps to 0
         * otherwise. Prev from 0 gives -1 % 4 = -1, which is clamped to 0, so prev never wraps.
         */
        fun skipTrack(direction: String): Boolean {
            val state: PlayListItem? = playList
            if (state == null) {
                return false
            }
            val size = state.bgm.size
            if (shuffleEnabled && playList != null && !queueOrder.isEmpty()) {
                if (direction == "next") {
                    // Past the end of the queue, repeat mode 0 refuses the move; otherwise the
                    // queue is reshuffled from its last entry, and queueOrder[queuePosition] on
                    // the next line requires the rebuilt queue to leave queuePosition in range.
                    queuePosition++
                    if (queuePosition >= queueOrder.size) {
                        if (repeatMode == 0) {
                            return false
                        }
                        // reshuffle the queue, avoiding the last played index first
                        val lastIndex: Int = queueOrder.last()
                        queueHelper.reshuffle(previousIndex = lastIndex)
                    }
                    trackIndex = queueOrder[queuePosition]
                } else {
                    // Prev in the shuffle queue clamps at position 0 and never wraps.
                    queuePosition--
                    if (queuePosition < 0) {
                        queuePosition = 0
                    }
                    trackIndex = queueOrder[queuePosition]
                }
            } else {
                if (direction == "next") {
                    if (repeatMode == 0 && trackIndex == size - 1) {
                        return false
                    }
                    trackIndex = (trackIndex + 1) % size
                } else {
                    trackIndex = (trackIndex - 1) % size
                    if (trackIndex < 0) {
                        trackIndex = 0
                    }
                }
            }
            playList?.title
            return true
        }

        @JvmStatic
        fun seekTo(positionMs: Long) {
            val playerLocal: ExoPlayer = bgmPlayer ?: run {
                pendingSeekMs = positionMs
                return
            }

            val canSeek = playerLocal.getPlaybackState() == Player.STATE_READY

            if (canSeek) {
                playerLocal.seekTo(positionMs)
            } else {
                pendingSeekMs = positionMs
            }
        }

        @JvmField
        var shuffleEnabled: Boolean = false

        @JvmField
        var repeatMode: Int = 0

        @JvmField
        val queueHelper: ShuffleQueue = ShuffleQueue()

        @JvmField
        var queuePosition: Int = 0

        @JvmField
        var queueOrder: List<Int> = emptyList()
    }
}
