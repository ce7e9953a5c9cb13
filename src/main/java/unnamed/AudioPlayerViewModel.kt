/*
 * Holds the state of an audio mixer screen as StateFlows: a list of sound-effect tracks with
 * per-track volumes, a BGM volume, the current track, a preview countdown and a per-second
 * progress counter. Public methods update these flows at once and pass volume changes to the bound
 * AudioPlayerService through main-thread coroutines; while audioService is null those calls do
 * nothing. At creation it loads white-noise tracks, which replace the placeholder list. Previews
 * save the current track, playlist and list type, then run a countdown job. onCleared saves
 * playback, stops the timer and unbinds the service.
 */
package unnamed

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.feature.audio.domain.model.PlayerState
import com.renravo.studyaide.feature.audio.domain.model.SoundType
import com.renravo.studyaide.feature.audio.domain.model.Track
import com.renravo.studyaide.feature.audio.domain.model.TrackListType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.ArrayList

/**
 * The repository and session collector are optional and default to null; the only use shown is
 * sessionRepository's null check in onCleared.
 */
class AudioPlayerViewModel(
    application: Application,
    private val repository: ResourceProvider? = null,
    private val sessionRepository: PlaybackSummaryCollector? = null
) : AndroidViewModel(application) {

    /**
     * An explicit single-argument constructor is needed because Kotlin default parameters do not
     * produce an (Application) constructor on the JVM, and the standard AndroidViewModelFactory
     * creates AndroidViewModels through that constructor.
     */
    constructor(application: Application) : this(application, null, null)
    
    private val audioFocusHelper = OnboardingPrefs(application.applicationContext)
    private val volumeHelper = PreferencesRepository(application.applicationContext)
    @JvmField
    internal val playerGateway = AlbumRepository2(ApiClient.audioService())
    @JvmField
    internal val logTag = "AudioPlayerViewModel"
    internal val audioController = AdPolicy(volumeHelper)
    /** The settings store, where setVolume keeps the BGM volume (saveVolume). */
    internal val preferences: PreferencesRepository get() = volumeHelper
    /** The player-state store that savePlayback writes (SaveAudioStateCoroutine). */
    internal val audioDataStoreRepository = AudioDataStoreRepository(application.applicationContext)
    /** The play log that the listening-time reports flush (AudioPlaybackCoroutine kinds 2 and 3). */
    internal val playbackLogger: PlaybackSummaryCollector? get() = sessionRepository
    @JvmField
    internal val isLoading = MutableStateFlow(false)
    /** On while a countdown runs before the home screen's rewarded ad (HomeActions waits for it to end); nothing turns it on yet. */
    @JvmField
    val countdownEnabled = MutableStateFlow(false)
    /**
     * With replay 0, a late subscriber receives no past actions. With one extra buffer slot and
     * DROP_OLDEST, emit never suspends, and a slow collector sees only the newest pending action.
     */
    private val actionChannel = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val actionFlow = actionChannel.asSharedFlow()
    @JvmField
    internal val isServiceConnected = MutableStateFlow(true)
    @JvmField
    internal var preloadedWhiteNoise: List<Track> = emptyList()
    @JvmField
    internal val _titleQuery = MutableStateFlow("")
    @JvmField
    val titleQuery: StateFlow<String> = _titleQuery.asStateFlow()
    @JvmField
    internal val _searchTerm = MutableStateFlow("")
    val searchTerm: StateFlow<String> = _searchTerm.asStateFlow()
    @JvmField
    internal val _selectedListType = MutableStateFlow<TrackListType?>(null)
    @JvmField
    val selectedListType: StateFlow<TrackListType?> = _selectedListType.asStateFlow()
    @JvmField
    internal val _currentTrack = MutableStateFlow<Track?>(null)
    @JvmField
    val currentTrack: StateFlow<Track?> = _currentTrack.asStateFlow()
    @JvmField
    internal val _selectedTitle = MutableStateFlow<String?>(null)
    /**
     * Placeholder list with one track (seq 20, volume 0.7); loadWhiteNoise replaces it if any
     * white-noise items are found.
     */
    @JvmField
    internal val _trackList = MutableStateFlow(
        listOf(
            Track(
                20,
                1,
                "The Ocean Of Morning",
                "se1",
                SoundType.SE,
                "beach",
                0.7f
            )
        )
    )
    @JvmField
    val trackList: StateFlow<List<Track>> = _trackList.asStateFlow()
    @JvmField
    internal val _isPlayingState = MutableStateFlow(false)
    @JvmField
    val isPlayingFlow: StateFlow<Boolean> = _isPlayingState.asStateFlow()
    private val _elapsedSeconds = MutableStateFlow(0)
    @JvmField
    val elapsedFlow: StateFlow<Int> = _elapsedSeconds.asStateFlow()
    @JvmField
    internal val _isPremiumPreviewing = MutableStateFlow(false)
    @JvmField
    val isPremiumPreviewingFlow: StateFlow<Boolean> = _isPremiumPreviewing.asStateFlow()
    @JvmField
    internal val _previewDuration = MutableStateFlow(0)
    @JvmField
    internal val _isPreviewing = MutableStateFlow(false)
    @JvmField
    val isPreviewingFlow: StateFlow<Boolean> = _isPreviewing.asStateFlow()
    @JvmField
    internal val _isResuming = MutableStateFlow(false)
    @JvmField
    internal val _volume = MutableStateFlow(0.5f)
    val volumeStateFlow: StateFlow<Float> = _volume.asStateFlow()
    @JvmField
    internal val _trackVolumes = MutableStateFlow<Map<Int, Float>>(emptyMap())
    val trackVolumesFlow: StateFlow<Map<Int, Float>> = _trackVolumes.asStateFlow()
    private val _fadeValue = MutableStateFlow(0f)
    @JvmField
    val fadeValueFlow: StateFlow<Float> = _fadeValue.asStateFlow()
    private val _progressState = MutableStateFlow(0)
    @JvmField
    val progressStateFlow: StateFlow<Int> = _progressState.asStateFlow()
    private val startDelayMillis = 5_000L
    private val maxPlayMillis = 10_000L
    /**
     * Starts at 30, the same fallback duration startPreview uses when a track has no preview
     * length.
     */
    private val _previewSeconds = MutableStateFlow(30)
    val previewSecondsFlow: StateFlow<Int> = _previewSeconds.asStateFlow()
    private val _sessionSeconds = MutableStateFlow(0)
    val sessionSecondsFlow: StateFlow<Int> = _sessionSeconds.asStateFlow()
    @JvmField
    internal var audioService: AudioPlayerService? = null
    @JvmField
    internal var isServiceBound = false
    @JvmField
    internal var currentPlayList: PlayListItem? = null
    @JvmField
    internal var defaultPlayList: PlayListItem? = null
    private var defaultVolume = 0.5f
    private var fadeVolumes: Map<Int, Float> = emptyMap()
    private var timerJob: Job? = null
    private val subscriptions = CompositeDisposable()
    @JvmField
    internal val connectionListener = PlayerStateListener(this, 0)
    @JvmField
    internal val stateListener = PlayerStateListener(this, 1)
    private val serviceConnection = ServiceConnectionAdapter(this, 0)
    internal var masterVolume = 1f
    internal var trackVolumes = mapOf<Int, Float>()
    /**
     * A negative value means no fade target; startVolumeFade returns early while it stays at -1.
     */
    internal var fadeTargetVolume = -1f
    internal var fadeStartVolumes: Map<Int, Float> = emptyMap()
    private var fadeJob: Job? = null
    internal var currentVolume = 1f
    private var maxRetries = 0
    private var retryCount = 0
    @JvmField
    internal var previewJob: Job? = null
    @JvmField
    internal var pendingTrack: Track? = null
    @JvmField
    internal var pendingPosition = 0L
    private var lastTrack: Track? = null
    private var lastPlayList: PlayListItem? = null
    private var lastListType: TrackListType? = null
    private var lastSummary = ""
    @JvmField
    internal var playStartTime = 0L
    private var lastSeekTime = 0L
    private var wasPlaying = false
    private var volumeJob: Job? = null
    private var fadeInJob: Job? = null

    init {
        // Loading starts from init, so trackList shows the placeholder track until it finishes.
        viewModelScope.launch { loadWhiteNoise() }
        // The BGM volume the user last set (saveVolume), until then 0.5.
        viewModelScope.launch {
            val stored = volumeHelper.bgmVolume.first()
            _volume.value = stored
            defaultVolume = stored
        }
    }

    private fun loadWhiteNoise() {
        val appContext = getApplication<Application>().applicationContext
        @Suppress("UNCHECKED_CAST")
        val items = WhiteNoiseUtils.loadTracks(appContext) as List<Track>


        if (items.isEmpty()) {
            Timber.tag(logTag)
            Timber.w("No white noise items found")
            return
        }

        // Prefers the item whose seq is 4 and otherwise takes the first one; the empty check above
        // makes first() safe here.
        val defaultItem = items.firstOrNull { it.seq == 4 } ?: items.first()

        // Looks up a raw resource named after the file; Android returns 0 when none exists, and
        // that 0 is then stored as the track's resource id.
        val itemResourceId = appContext.resources.getIdentifier(
            defaultItem.fileName,
            "raw",
            appContext.packageName
        )

        val item = Track(
            defaultItem.seq,
            itemResourceId,
            defaultItem.title,
            defaultItem.fileName,
            SoundType.SE,
            defaultItem.iconType,
            0.3f // Default white noise volume
        )

        preloadedWhiteNoise = listOf(item)

        // Replaces the placeholder, so observers of trackList now see only the default white-noise
        // track.
        _trackList.value = preloadedWhiteNoise

        Timber.tag(logTag)
        Timber.d("White noise items loaded and stored in preloadedWhiteNoiseItems")
        
        if (!isServiceConnected.value) {
            Timber.tag(logTag)
            Timber.d("Service is already connected, updating with white noise")
            setTrackList(preloadedWhiteNoise)
        }
    }

    /**
     * Builds a key from the track count and the seqs in order, so tracks 4 and 7 give "2:4,7". The
     * event is logged only when this key differs from the last one, so repeated calls with an
     * unchanged mix log nothing.
     */
    private fun publishSummary() {
        val list = _trackList.value
        val count = list.size
        val seqString = list.joinToString(",") { it.seq.toString() }
        val key = "$count:$seqString"
        if (key != lastSummary) {
            lastSummary = key
            Analytics.log(
                SoundMixChangedEvent(
                    trackCount = count,
                    seqString = seqString
                )
            )
        }
    }

    /**
     * Ignores volumes outside 0..1 and seqs not in the list. Otherwise it records the value in
     * both the volume map and the matching Track copy, so setTrackVolume(0.4f, 4) leaves {4=0.4}
     * in trackVolumesFlow and volume 0.4 on track seq 4.
     */
    fun setTrackVolume(newVolume: Float, targetTrackSeq: Int) {
        if (newVolume !in 0f..1f) return
        val index = _trackList.value.indexOfFirst { it.seq == targetTrackSeq }
        if (index == -1) return


        // The service call is deferred to the main dispatcher. When it runs, it looks up the track
        // by the index found above.
        viewModelScope.launch(Dispatchers.Main) {
            _trackList.value.getOrNull(index)?.let { audioService?.setSeVolume(newVolume, it.seq) }
        }
        
        _trackVolumes.update { current ->
            current.toMutableMap().apply { put(targetTrackSeq, newVolume) }
        }
        _trackList.update { current ->
            current.map {
                if (it.seq == targetTrackSeq) it.copy(volume = newVolume) else it
            }
        }
    }
    
    /**
     * The flow value changes at once, while the service volume and defaultVolume are set later in
     * launched coroutines.
     */
    fun setVolume(newVolume: Float) {
        if (newVolume !in 0f..1f) return


        _volume.value = newVolume

        viewModelScope.launch(Dispatchers.Main) {
            audioService?.setBgmVolume(newVolume)
        }

        viewModelScope.launch {
            defaultVolume = newVolume
            // Kept, so the next start begins at this volume (init reads it back).
            saveVolume(newVolume)
        }
    }

    /**
     * The BGM flow is the album of the current track (or else of the playlist's first BGM track),
     * loaded through the repository's shared album cache; with no album there is nothing to load.
     * Every emission replaces the current track with the one whose seq matches, or else the first
     * track. A null seq matches nothing, so the first track is chosen, and an empty emission sets
     * it to null.
     */
    private suspend fun loadBgmData(seq: Int?, isBgm: Boolean) {
        val albumId = (_currentTrack.value ?: currentPlayList?.bgm?.firstOrNull())?.bgmAlbum?.id ?: return
        try {
            playerGateway.loadPlayListItem(albumId).collect { item ->
                val tracks = item?.bgm ?: emptyList()
                _currentTrack.value = tracks.firstOrNull { it.seq == seq } ?: tracks.firstOrNull()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the scope still stops the collection;
            // only other failures are logged and swallowed.
            throw e
        } catch (e: Exception) {
            Timber.tag(logTag)
            Timber.e(e, "Failed to load BGM data: ${e.localizedMessage}")
        }
    }

    /**
     * BGM gets the product of both factors. Each sound effect's own volume comes from overrides
     * first, then the stored per-track map, then the track's default, and is multiplied by
     * bgmVolume. With bgmVolume 0.5, seVolume 0.8 and a stored 0.6, BGM is 0.4 and that track is
     * 0.3.
     */
    internal fun applyVolumes(bgmVolume: Float, seVolume: Float, overrides: Map<Int, Float>) {
        audioService?.setBgmVolume(bgmVolume * seVolume)
        
        val currentTracks = _trackList.value
        for (track in currentTracks) {
            val trackVolume = overrides[track.seq]
                ?: _trackVolumes.value[track.seq]
                ?: track.volume
            audioService?.setSeVolume(trackVolume * bgmVolume, track.seq)
        }
    }

    /**
     * Uses currentVolume, clamped to at least 0.001, as the bgmVolume factor and the fade target
     * as the second factor. A value of 0 therefore applies as 0.001, and a new call cancels any
     * pending apply so only the latest runs.
     */
    private fun startVolumeFade() {
        val masterVol = fadeTargetVolume
        if (masterVol < 0f) return
        
        val volumeOverrides = fadeStartVolumes
        val fadeFactor = currentVolume.coerceIn(0.001f, 1f)
        
        fadeInJob?.cancel()
        fadeInJob = viewModelScope.launch(Dispatchers.Main) {
            applyVolumes(fadeFactor, masterVol, volumeOverrides)
        }
    }

    /** The application context, for callers that load assets or resources for the player. */
    val context: android.content.Context
        get() = getApplication<Application>().applicationContext

    /**
     * Track id and position (seconds) to restore once a playlist has loaded; 0 when there is
     * nothing to restore. The restore clears each after use.
     */
    @JvmField
    internal var savedTrackId = 0
    @JvmField
    internal var savedPositionSeconds = 0

    /**
     * The album [albumId] as a playlist of its tracks, from the repository's shared album cache or
     * else fetched once; null when it cannot be loaded.
     */
    suspend fun loadBgmPlayList(albumId: Int): PlayListItem? =
        playerGateway.loadPlayListItem(albumId).firstOrNull()

    /**
     * Brings the bound service's current track, title and album cover over into this view model,
     * logging a track change or play (AudioPlaybackCoroutine2 variant 3, which then refreshes the
     * volumes); nothing happens while no service is bound.
     */
    fun syncPlaybackState() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(
            Dispatchers.Main,
            block = AudioPlaybackCoroutine2(3, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }

    fun refreshTracks() {
        viewModelScope.launch(Dispatchers.Main) {
            loadBgmData(null, false)
        }
    }

    /**
     * A preview length of 0 or less falls back to 30 seconds. The track, playlist and list type in
     * use are saved to the last* fields before the preview list is installed.
     */
    fun startPreview(track: Track) {
        val duration = if (track.previewDurationSeconds > 0) track.previewDurationSeconds else 30
        val wasPlaying = _isPreviewing.value


        // If a preview is already running, the current track is first replayed at the whole
        // seconds elapsed since playStartTime, provided that is above zero.
        if (wasPlaying) {
            val elapsed = ((System.currentTimeMillis() - playStartTime) / 1000).toInt()
            val current = _currentTrack.value

            if (elapsed > 0 && current != null) {
                playTrack(
                    currentPosition = elapsed,
                    isFromBeginning = true,
                    targetTrack = current
                )
            }
        }

        lastTrack = _currentTrack.value
        lastPlayList = currentPlayList
        lastListType = _selectedListType.value
        _previewDuration.value = duration

        val previewList = PlayListItem()

        previewList.bgm = mutableListOf(track)
        // Copies the current sound-effect list into a new ArrayList, so the preview playlist does
        // not share the list object held by trackList.
        previewList.se = ArrayList(_trackList.value)

        viewModelScope.launch(Dispatchers.Main) {
            _selectedListType.value = null
            _isPreviewing.value = true
            currentPlayList = previewList
            awaitPlayerService()
            // The bound service plays the previewed track from its start.
            audioService?.let { service ->
                service.updatePlayList(previewList, null, 0)
                service.updatePlayList(previewList, SoundType.BGM, 0)
            }
        }

        // Cancels any earlier countdown so two jobs never write previewSeconds at once. It counts
        // duration down to 1, one step per second, and then sets 0, so a 30-second preview reaches
        // 0 after about 30 seconds.
        previewJob?.cancel()
        previewJob = viewModelScope.launch {
            for (remaining in duration downTo 1) {
                _previewSeconds.value = remaining
                delay(1_000L)
            }
            _previewSeconds.value = 0
            // A premium track for a user without premium ends with its preview.
            if (track.isPremium && !PremiumRepository.premium.value) {
                stopPlayback()
                _isPreviewing.value = false
                // The home screen offers the upgrade (StateCollector).
                actionChannel.tryEmit(PremiumPreviewEnded)
            }
        }
    }

    /**
     * Also resets the counter that startSleepTimer advances, so playback from the beginning
     * restarts progress at 0.
     */
    fun resetFade() {
        val integer: Int
        val float: Float
        
        float = 0.0f
        _fadeValue.value = float
        
        integer = 0
        _progressState.value = integer
    }

    /**
     * Reads all values right away, so the saved track, position and playlist are those at the time
     * of the call, even though they are stored in a later coroutine.
     */
    internal fun savePlayback() {
        val currentTrack = _currentTrack.value
        val playList = currentPlayList
        val listType = _selectedListType.value
        val elapsedTime = _progressState.value
        val currentTrackList = _trackList.value
        
        // Once the view model is cleared its scope no longer runs coroutines, so the save runs in
        // its own scope then.
        (if (viewModelScope.isActive) viewModelScope else CoroutineScope(Dispatchers.Main)).launch {
            pendingTrack = currentTrack
            pendingPosition = elapsedTime.toLong()
            defaultPlayList = playList
            SaveAudioStateCoroutine(currentTrack, this@AudioPlayerViewModel, elapsedTime, currentTrackList, listType, playList).run()
        }
    }

    /**
     * Passes masterVolume as the BGM factor and the playlist's bgmVolume as the second factor to
     * applyVolumes, with trackVolumes overriding per-track defaults.
     */
    fun selectPlayList(
        newPlayList: PlayListItem
    ) {
        newPlayList.title
        newPlayList.bgmVolume
        currentPlayList = newPlayList

        viewModelScope.launch(Dispatchers.Main) {
            applyVolumes(masterVolume, newPlayList.bgmVolume, trackVolumes)
        }
    }

    /**
     * During a preview it only reloads BGM data. A search request, no current track or a
     * non-premium track plays from the beginning. A premium track plays only if a premium preview
     * is already active; otherwise a preview starts.
     */
    fun onPlayRequested(track: AdPhase, fromSearch: Boolean) {
        val current: Track?

        // The player's play/pause button: while music plays, it pauses.
        if (_isPlayingState.value) {
            pause()
            return
        }
        offerRewardPass(track)

        if (_isPreviewing.value) {
            refreshTracks()
            return
        }

        current = _currentTrack.value
        
        if (fromSearch || current == null || !current.isPremium) {
            val value: Boolean
            value = true
            // A free user's play in a break (a focus period has ended) shows Home's interstitial
            // first when the ad policy allows an ad (StateCollector); the music starts when it has
            // closed (ComposeRequestLambda kind 0).
            if (!fromSearch && (track == AdPhase.SHORT_BREAK || track == AdPhase.LONG_BREAK)) {
                viewModelScope.launch {
                    if (audioController.shouldShowRewardedAd(track, false)) {
                        audioController.recordAdShown()
                        actionChannel.emit(InterstitialRequested)
                    } else {
                        resumePlayback(fromBeginning = value)
                    }
                }
                return
            }
            resumePlayback(fromBeginning = value)
            return
        }

        if (_isPremiumPreviewing.value) {
            resumePlayback(fromBeginning = true)
        } else {
            startPreview(current)
        }
    }
    
    /**
     * A play request at the timer's [phase] asks the player's ad policy whether to offer the
     * reward pass (a free user past the grace period, the timer idle, no pass running, the
     * cooldown over); if so, the home screen's player dialog offers it (StateCollector).
     */
    private fun offerRewardPass(phase: AdPhase) {
        viewModelScope.launch {
            if (audioController.shouldShowRewardedAd(phase, phase != AdPhase.READY)) {
                actionChannel.tryEmit(RewardPassOffered)
            }
        }
    }

    /** The player dialog's ad earned its reward: the pass starts and the next cooldown is set. */
    fun onRewardEarned() {
        viewModelScope.launch { AudioPlaybackCoroutine(1, this@AudioPlayerViewModel).invoke(this) }
    }

    /** The player dialog's offer was turned down: it waits out the skip cooldown. */
    fun onOfferSkipped() {
        viewModelScope.launch { audioController.recordInterstitialSkipped() }
    }

    /**
     * While a preview is active, this returns without effect unless the resuming flag is set.
     */
    fun resumePlayback(fromBeginning: Boolean) {
        val state = _isPreviewing.value
        if (state && !_isResuming.value) {
            return
        }
        viewModelScope.launch(Dispatchers.Main) {
            if (fromBeginning) resetFade()
            _isPlayingState.value = true
            // The bound service resumes (or starts) the track.
            play()
        }
    }
    
    /**
     * Ends any preview and installs the given playlist and list type together on the main
     * dispatcher. deepLinkState is the index of the BGM track to start from (the tapped track, or
     * 0 for "play all"). The bound service then takes the playlist as a whole and its BGM from
     * that track on, which starts playing; with no service bound nothing plays.
     */
    fun playFromItem(
        track: PlayListItem,
        deepLinkState: Int,
        listType: TrackListType?
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            _selectedListType.value = listType
            _isPreviewing.value = false
            currentPlayList = track
            awaitPlayerService()
            audioService?.updatePlayList(track, null, deepLinkState)
            // Then its BGM from that track on (PlaybackCoroutine: the seconds of the track that
            // played so far are counted, the ticker restarts and the player state is saved).
            @Suppress("UNCHECKED_CAST")
            (PlaybackCoroutine(this@AudioPlayerViewModel, listType, false, track, deepLinkState, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    /**
     * Cancels any earlier timer so that only one counter runs. The loop adds one to progress each
     * second until it is cancelled or resetFade sets progress back to 0.
     */
    fun startSleepTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.Main) {
            while (true) {
                delay(1_000L)
                _progressState.update { it + 1 }
                // The player's progress bar reads the share of the track played so far.
                val duration = _currentTrack.value?.durationSeconds ?: 0
                _fadeValue.value = if (duration > 0) (_progressState.value.toFloat() / duration).coerceIn(0f, 1f) else 0f
            }
        }
    }

    fun cancelSleepTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * When the current stretch of listening began (epoch ms): the ticker sets it when it starts,
     * the polling loop moves it on with each report and track switch, and kinds 2 and 3 count the
     * seconds from it when playback stops or pauses.
     */
    internal var listenStartTime = 0L
    /** When the polling loop last saved the player state (epoch ms). */
    internal var lastSaveTime = 0L
    /** The polling loop saves the player state at most this often (ms). */
    internal val saveInterval = 10_000L
    /** The polling loop counts the listening time in steps of this length (ms): 10 seconds each. */
    internal val reportInterval = 10_000L

    // The polling loop's names for the progress (share played, whole seconds) and for what
    // startPreview put aside, which comes back when a premium preview ends.
    internal val fadeValue: MutableStateFlow<Float> get() = _fadeValue
    internal val positionSeconds: MutableStateFlow<Int> get() = _progressState
    internal var pendingPreviewTrack: Track?
        get() = lastTrack
        set(value) { lastTrack = value }
    internal var pendingPlayListItem: PlayListItem?
        get() = lastPlayList
        set(value) { lastPlayList = value }
    internal var pendingTrackListType: TrackListType?
        get() = lastListType
        set(value) { lastListType = value }

    /** Plays the current track again from its start (the polling loop, after a preview). */
    internal fun restartPlayback() = resumePlayback(fromBeginning = true)

    /**
     * The ticker while the service plays (PlaybackCoroutine, the service's PLAYING state): the
     * polling loop of AudioPlaybackCoroutine, which mirrors the player's position and track into
     * this view model every half second, in timerJob (cancelSleepTimer stops it); it replaces any
     * earlier one, so only one runs.
     */
    fun startTicker() {
        val now = System.currentTimeMillis()
        if (playStartTime == 0L) playStartTime = now
        listenStartTime = now
        timerJob?.cancel()
        @Suppress("UNCHECKED_CAST")
        timerJob = viewModelScope.launch(
            Dispatchers.Main,
            block = AudioPlaybackCoroutine(5, this) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Seconds left on the music sleep timer (SleepTimerController); 0 while none runs. The
     * countdown (FadeCountdown kind 0) writes it once a second.
     */
    @JvmField
    val remainingSeconds = MutableStateFlow(0)

    /**
     * The running album load (LoadDefaultBgmTask: an album from a link, a notification or
     * onboarding); a new load cancels it first, so only the newest album ends up in the player.
     */
    @JvmField
    var loadJob: Job? = null

    /**
     * Binds the player service when no screen has bound it yet (playing from the Music tab or a
     * link before any player screen showed) and waits up to five seconds for the connection;
     * afterwards audioService is set, or still null when the service could not be reached.
     */
    internal suspend fun awaitPlayerService() {
        if (audioService != null) return
        if (!isServiceBound) bindPlayerService()
        // isServiceConnected turns false with the first connection (ServiceConnectionAdapter).
        kotlinx.coroutines.withTimeoutOrNull(5_000L) { isServiceConnected.first { !it } }
    }

    /** The next track of the playlist (AudioPlaybackCoroutine2 variant 1). */
    fun skipNext() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(
            Dispatchers.Main,
            block = AudioPlaybackCoroutine2(1, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }

    /** The previous track, or the first one again from its start (variant 2). */
    fun skipPrevious() {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(
            Dispatchers.Main,
            block = AudioPlaybackCoroutine2(2, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        )
    }

    /** Pauses the bound service's playback (the player's pause button). */
    fun pause() {
        // AudioPlaybackCoroutine kind 3: the service pauses, the seconds listened are counted and
        // the pause is logged; the ticker stops and the player state is saved.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(
            Dispatchers.Main,
            block = AudioPlaybackCoroutine(3, this) as suspend CoroutineScope.() -> Unit
        )
    }

    /** Moves the playing track to [positionMs]; before the player is ready the seek waits. */
    fun seekTo(positionMs: Long) {
        AudioPlayerService.seekTo(positionMs)
    }

    /**
     * The player's play button: a paused track resumes in place; from any other state but
     * PLAYING the track at the service's trackIndex starts (as the media session's play does).
     */
    fun play() {
        val service = audioService ?: return
        when (AudioPlayerService.playerState) {
            PlayerState.PLAYING -> return
            PlayerState.PAUSED, PlayerState.PAUSED_FROM_EVENT -> service.resumePlayback()
            else -> service.playCurrentTrack()
        }
        service.updateMediaSessionState()
    }

    private val _shuffleOn = MutableStateFlow(AudioPlayerService.shuffleEnabled)
    /** The service's shuffle switch, as the player shows it. */
    val shuffleFlow: StateFlow<Boolean> = _shuffleOn.asStateFlow()
    private val _repeatMode = MutableStateFlow(AudioPlayerService.repeatMode)
    /** The service's repeat mode: 0 off, 2 the whole list, 1 the current track. */
    val repeatModeFlow: StateFlow<Int> = _repeatMode.asStateFlow()

    /** Turns shuffle on (a new queue around the playing track) or off. */
    fun toggleShuffle() {
        val on = !AudioPlayerService.shuffleEnabled
        AudioPlayerService.shuffleEnabled = on
        if (on) AudioPlayerService.queueHelper.reshuffle(AudioPlayerService.trackIndex)
        _shuffleOn.value = on
    }

    /**
     * Steps the repeat mode off -> whole list -> current track -> off; the playing track's player
     * loops only in repeat-one (as PlayTrackTask sets it for each track).
     */
    fun cycleRepeatMode() {
        val next = when (AudioPlayerService.repeatMode) { 0 -> 2; 2 -> 1; else -> 0 }
        AudioPlayerService.repeatMode = next
        AudioPlayerService.bgmPlayer?.repeatMode = if (next == 1) 1 else 0
        _repeatMode.value = next
    }

    /** The track being listened to since [listenStartedAt] (elapsed realtime); null while none. */
    private var listenTrack: Track? = null
    private var listenStartedAt = 0L

    /**
     * Keeps the play log (music_playback_logs, with the track's music_metadata row): called with
     * each player state the bound service reports. When a listened track stops playing or another
     * track takes its place, its whole seconds are recorded under the listening session
     * (_selectedTitle, or a new one) and written at once; a new PLAYING track opens the next entry.
     */
    internal fun recordListening(state: PlayerState) {
        val now = android.os.SystemClock.elapsedRealtime()
        val playing = AudioPlayerService.currentTrack()
        val open = listenTrack
        if (open != null && (state != PlayerState.PLAYING || playing?.id != open.id)) {
            listenTrack = null
            val seconds = ((now - listenStartedAt) / 1000L).toInt()
            val history = sessionRepository?.repository
            if (history != null && seconds > 0) {
                val session = _selectedTitle.value ?: java.util.UUID.randomUUID().toString().also { _selectedTitle.value = it }
                val album = open.bgmAlbum
                val metadata = if (album == null) null else com.renravo.studyaide.core.data.database.entity.MusicMetadata(
                    albumId = album.id,
                    trackId = open.id,
                    title = open.title,
                    albumTitle = album.title,
                    section = album.sectionTitle ?: "",
                    durationSeconds = open.durationSeconds,
                    coverImageUrl = album.coverImage,
                    audioUrl = open.streamingUrl,
                    isPremium = open.isPremium,
                    previewDuration = open.previewDurationSeconds
                )
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        history.recordPlayback(open.id, session, seconds, metadata)
                        history.flushWithLock()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Timber.tag(logTag)
                        Timber.e(e, "Failed to record playback")
                    }
                }
            }
        }
        if (state == PlayerState.PLAYING && listenTrack == null && playing != null) {
            listenTrack = playing
            listenStartedAt = now
        }
    }

    /** Sets the live BGM volume on the bound service; with no service nothing happens. */
    fun applyMasterVolume(volume: Float) {
        audioService?.let { AudioPlayerService.setPlayerVolume(volume) }
    }

    /** Sets the volume of the sound-effect player of track [seq] on the bound service. */
    fun applyTrackVolume(volume: Float, seq: Int) {
        audioService?.setSeVolume(volume, seq)
    }

    /**
     * Stops playback in the bound service the way a finished countdown does (STOPED), and shows
     * the player as stopped.
     */
    fun stopPlayback() {
        audioService?.pausePlayback(PlayerState.STOPED)
        _isPlayingState.value = false
        // The seconds listened until the stop are counted and the play log is flushed
        // (AudioPlaybackCoroutine kind 2).
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = AudioPlaybackCoroutine(2, this) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Compares titles as sets. If the current titles are {Rain, Fire} and the target is {Rain,
     * Wind}, an update event is logged for Wind with its volume as a truncated percent (0.35 gives
     * 35) and a remove event for Fire. Duplicate titles count once, and the first matching track
     * supplies the volume.
     */
    fun syncTrackTitles(targetTracks: List<Track>) {
        val currentTracks = _trackList.value
        val currentTitles = currentTracks.map { it.title }.toSet()
        val newTitles = targetTracks.map { it.title }.toSet()

        val netPlayDivider = newTitles - currentTitles
        val netPlayDividerSet = currentTitles - newTitles

        for (title in netPlayDivider) {
            val addedTrack = targetTracks.firstOrNull { it.title == title }
            if (addedTrack != null) {
                val summaryPercent = (addedTrack.volume * 100f).toInt()
                Analytics.log(
                    UpdateEvent(
                        trackTitle = title,
                        addedVolumePercent = summaryPercent
                    )
                )
            }
        }
        for (title in netPlayDividerSet) {
            Analytics.log(RemoveEvent(title))
        }


        viewModelScope.launch {
            setTrackList(targetTracks)
        }
    }

    fun skipToNext() {
        viewModelScope.launch(Dispatchers.Main) {
            resetFade()
        }
    }

    /**
     * Uses the current track when no target is given. Seconds are added to the session total only
     * when the track is not premium or the user has premium, when either a target was given or no
     * premium preview is running, and when a selected title is set.
     */
    fun playTrack(currentPosition: Int, isFromBeginning: Boolean, targetTrack: Track?) {
        val context: String?
        val track: Track?

        track = targetTrack ?: _currentTrack.value
        
        if (track == null) return

        val hasPremium = PremiumRepository.premium.value
        if ((!track.isPremium || hasPremium) && (targetTrack != null || !_isPremiumPreviewing.value)) {
            context = _selectedTitle.value
            context?.let {
                viewModelScope.launch {
                    _sessionSeconds.update { seconds -> seconds + currentPosition }
                }
            }
        }
    }

    /**
     * Flag value 1 is Context.BIND_AUTO_CREATE, so binding also starts the service if it is not
     * running.
     */
    fun bindPlayerService() {
        val appContext = getApplication<Application>().applicationContext
        val intent = Intent(appContext, AudioPlayerService::class.java)
        appContext.bindService(
            intent,
            serviceConnection,
            1
        )
    }

    /**
     * The track flow receives the given list, and the playlist receives a separate copy as its
     * sound effects. A missing playlist is created first.
     */
    fun setTrackList(list: List<Track>) {
        val copyList = ArrayList<Track>()
        copyList.addAll(list)
        _trackList.value = list
        
        currentPlayList = (currentPlayList ?: PlayListItem().also { currentPlayList = it }).apply { se = copyList }
        
        viewModelScope.launch(Dispatchers.Main) {
            for (track in list) {
                audioService?.setSeVolume(track.volume, track.seq)
            }
        }

        // Merges each track's volume into the existing map, so entries for seqs not in the new
        // list stay in place.
        for (track in list) {
            _trackVolumes.update { current ->
                current.toMutableMap().apply { put(track.seq, track.volume) }
            }
        }
    }

    /**
     * Saves playback and clears the preview before the timer stops. Listeners are removed before
     * unbinding so the service holds no references to this ViewModel, and subscriptions are
     * disposed at most once because of the disposed check.
     */
    override fun onCleared() {
        savePlayback()
        if (sessionRepository != null && _isPreviewing.value) {
            viewModelScope.launch {
                _isPreviewing.value = false
            }
        }
        super.onCleared()
        cancelSleepTimer()
        
        if (isServiceBound) {
            audioService?.let { it.listeners.remove(connectionListener) }
            audioService?.let { it.stateListeners.remove(stateListener) }
            getApplication<Application>().applicationContext.unbindService(serviceConnection)
            isServiceBound = false
        }
        
        if (!subscriptions.isDisposed) {
            subscriptions.dispose()
        }
    }

    // ── The white-noise mixer: the page's sound mix, handed to the service, and mute-all ─────────

    /**
     * The mix the mute-all dialog took away, which the unmute dialog brings back; empty while
     * nothing is muted. The page's mute button asks to mute while this is empty and to unmute
     * otherwise.
     */
    private val _mutedSounds = MutableStateFlow<List<Track>>(emptyList())
    val mutedSoundsFlow: StateFlow<List<Track>> = _mutedSounds.asStateFlow()

    /**
     * The user's new sound mix from the white-noise page. The list becomes this view model's
     * sounds (syncTrackTitles logs what joined and what left) and the bound service's sound-effect
     * list: the service keeps one looping player per sound, fades out and releases the players of
     * sounds that left, and fades a kept player whose volume changed. A tap on a sound means "play
     * it", so a mix that is not empty also starts those players while the service is not playing
     * (when it plays, a new sound fades in by itself). With no service bound only the view model
     * changes. Mixing any sound ends a mute.
     */
    fun mixSounds(tracks: List<Track>) {
        syncTrackTitles(tracks)
        if (tracks.isNotEmpty()) _mutedSounds.value = emptyList()
        val mix = ArrayList(tracks)
        viewModelScope.launch(Dispatchers.Main) {
            val service = audioService ?: return@launch
            val playing = AudioPlayerService.playList
            if (playing == null) {
                // A service with no playlist yet takes one of these sounds alone, at the music
                // volume the mixer shows.
                service.updatePlayList(PlayListItem(bgmVolume = _volume.value, se = mix), null, 0)
            } else {
                // Only the sounds change; the playlist keeps its title and its music.
                service.updatePlayList(PlayListItem(title = playing.title, se = mix), SoundType.SE, AudioPlayerService.trackIndex)
            }
            if (mix.isNotEmpty() && AudioPlayerService.playerState != PlayerState.PLAYING) {
                service.sendSeCommand("START")
            }
        }
    }

    /**
     * The mute-all dialog's confirm: the mix is put aside for unmuteSounds and every sound stops
     * (the service fades out and releases each player). Nothing happens while no sound plays.
     */
    fun muteAllSounds() {
        val mix = _trackList.value
        if (mix.isEmpty()) return
        mixSounds(emptyList())
        _mutedSounds.value = mix
    }

    /** The unmute dialog's confirm: the sounds the mute took away play again. */
    fun unmuteSounds() {
        val mix = _mutedSounds.value
        if (mix.isEmpty()) return
        mixSounds(mix)
    }

    // The music's ducking while a phase sound plays (fadeInSound, BgmDuckAnimation): the names it
    // reads, over the fade state above. fadeTargetVolume holds the music volume to come back to
    // (negative while nothing is ducked), fadeStartVolumes the sounds' volumes, currentVolume the
    // level the whole mix is lowered to (1 is full), fadeJob the running return.
    val isBgmPlaying: StateFlow<Boolean> get() = isPlayingFlow
    val bgmVolume: StateFlow<Float> get() = volumeStateFlow
    var bgmFadeJob: Job?
        get() = fadeJob
        set(value) { fadeJob = value }
    var savedBgmVolume: Float
        get() = fadeTargetVolume
        set(value) { fadeTargetVolume = value }
    var savedTrackVolumes: Map<Int, Float>
        get() = fadeStartVolumes
        set(value) { fadeStartVolumes = value }
    val bgmLevel: Float get() = currentVolume

    /**
     * Brings ducked music back once the phase sound is over: the mix rises from its lowered level
     * to full (volumeFadeCoroutine, 28 steps of 50 ms), the music to its saved volume and each
     * sound to its own, then the ducking state is cleared. Nothing happens while nothing is ducked.
     */
    fun restoreBgmVolume() {
        val saved = fadeTargetVolume
        if (saved < 0f) return
        val level = currentVolume
        val volumes = fadeStartVolumes
        fadeJob?.cancel()
        fadeJob = viewModelScope.launch(Dispatchers.Main) {
            volumeFadeCoroutine(level, this@AudioPlayerViewModel, saved, volumes)
        }
    }
}
