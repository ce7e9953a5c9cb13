/*
 * Turns the sounds picked during onboarding into SE tracks, loads a BGM album with a 5-second
 * limit, and falls back once to album 632 when that fails or is empty. The result is written into
 * the shared AudioPlayerViewModel state, passed to the bound audio service, and saved. Without a
 * usable album, only the SE titles are synced and saved. Any other exception along the way is only
 * logged.
 */
package unnamed

import android.content.Context
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils
import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem
import com.renravo.studyaide.feature.audio.domain.model.SoundType
import com.renravo.studyaide.feature.audio.domain.model.Track
import com.renravo.studyaide.feature.audio.domain.model.TrackListType
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingSoundCatalog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import timber.log.Timber.Forest as AppLogger

/**
 * 온보딩용 BGM 로더.
 * - 온보딩에서 고른 사운드 파일들을 SE 트랙으로 구성
 * - 지정한 BGM 앨범을 불러와 재생 목록에 적용하고, 실패하면 기본 앨범(632)으로 폴백
 */
internal class OnboardingBgmLoader(
    private val viewModel: AudioPlayerViewModel,
    private val albumId: Int,
    private val fileNames: List<String>
) {
    /**
     * SE 트랙과 BGM 앨범을 불러와 뷰모델 상태와 재생 서비스에 적용한다.
     * 취소는 다시 던지고, 그 밖의 예외는 로그만 남긴다. 앨범 로드의 시간 초과는 대체 경로로 넘어간다.
     */
    internal suspend fun load() {
        try {
            val context: Context = viewModel.context.applicationContext

            var loadedTracks: List<Track> = emptyList()

            @Suppress("UNCHECKED_CAST")
            val baseTracks = WhiteNoiseUtils.loadTracks(context) as List<Track>
            // The result follows the order of baseTracks, not fileNames. A name listed twice gives
            // one track, and a name with no match is dropped. For example, fileNames ["rain",
            // "fire"] against a base order of fire then rain gives fire, rain.
            val selected = baseTracks.filter { it.fileName in fileNames }
            if (selected.isNotEmpty()) {
                loadedTracks = selected.map { bgm ->
                    val rawResId = context.resources.getIdentifier(bgm.fileName, "raw", context.packageName)
                    Track(
                        seq = bgm.seq,
                        id = rawResId,
                        title = bgm.title,
                        fileName = bgm.fileName,
                        soundType = SoundType.SE,
                        iconType = bgm.iconType,
                        volume = OnboardingSoundCatalog.getDefaultVolumeForSeq(bgm.seq)
                    )
                }
            }

            // The preloaded list and trackList change only when at least one file matched, so an
            // empty selection leaves the earlier values in place.
            if (loadedTracks.isNotEmpty()) {
                viewModel.preloadedWhiteNoise = loadedTracks
                viewModel._trackList.value = loadedTracks
            }

            // 온보딩 BGM 앨범을 불러온다 (최대 5초).
            var builtPlayList: PlayListItem? = try {
                withTimeout(5000L) {
                    viewModel.loadBgmPlayList(albumId)
                }
            } catch (timeoutEx: TimeoutCancellationException) {
                AppLogger.tag(viewModel.logTag)
                AppLogger.w(timeoutEx, "온보딩 BGM 앨범($albumId) 로드 실패, 기본 앨범으로 폴백 시도")
                null
            } catch (coroutineEx: CancellationException) {
                // 취소 예외는 다시 던진다
                throw coroutineEx
            } catch (e: Exception) {
                AppLogger.tag(viewModel.logTag)
                AppLogger.w(e, "온보딩 BGM 앨범($albumId) 로드 실패, 기본 앨범으로 폴백 시도")
                null
            }

            // BGM 앨범을 불러오지 못했으면 기본 앨범으로 폴백한다
            if (builtPlayList == null || builtPlayList.bgm.isEmpty()) {
                // This guard stops the same album being retried, so a failed album 632 ends with
                // no playlist.
                if (albumId == 632) {
                    // 기본 앨범 자체가 실패 → 더 이상 폴백할 수 없음
                    builtPlayList = null
                } else {
                    AppLogger.tag(viewModel.logTag)
                    AppLogger.i("온보딩 BGM 앨범($albumId) 로드 실패로 기본 앨범(632)으로 폴백합니다.")
                    try {
                        // Only one fallback attempt is made, under the same 5-second limit.
                        builtPlayList = withTimeout(5000L) {
                            AudioPlaybackCoroutine(0, viewModel).invoke(this) as PlayListItem?
                        }
                    } catch (timeoutEx: TimeoutCancellationException) {
                        AppLogger.tag(viewModel.logTag)
                        AppLogger.e(timeoutEx, "기본 앨범(632) 폴백 로드 실패")
                        builtPlayList = null
                    } catch (coroutineEx: CancellationException) {
                        // 취소 예외는 다시 던진다
                        throw coroutineEx
                    } catch (fallbackEx: Exception) {
                        AppLogger.tag(viewModel.logTag)
                        AppLogger.e(fallbackEx, "기본 앨범(632) 폴백 로드 실패")
                        builtPlayList = null
                    }
                }
            }

            // The var is copied into a val so the null and empty checks below smart-cast to a
            // non-null playlist.
            val playList = builtPlayList
            if (playList != null && playList.bgm.isNotEmpty()) {
                // The album's own SE list is replaced only when onboarding SE tracks were built.
                // Otherwise it is kept.
                if (loadedTracks.isNotEmpty()) {
                    playList.se = ArrayList(loadedTracks)
                }

                viewModel.defaultPlayList = playList
                viewModel.currentPlayList = playList
                viewModel._selectedListType.value = TrackListType.Album("")
                viewModel._isPremiumPreviewing.value = false

                // 첫 BGM 트랙으로 현재 트랙 정보를 채운다
                playList.bgm.firstOrNull()?.let { first ->
                    viewModel._currentTrack.value = first
                    viewModel._titleQuery.value = first.title
                    viewModel._searchTerm.value =
                        first.bgmAlbum?.coverImage ?: ""
                }

                // Without a service, only the view model fields are updated and the playback sync
                // is skipped. savePlayback still runs.
                val audioService: AudioPlayerService? = viewModel.audioService
                if (audioService != null) {
                    audioService.applyPlaylist(playList, null, 0)
                    viewModel.syncPlaybackState()
                }

                viewModel.savePlayback()
            } else {
                // BGM 앨범 구축 실패 시, 적어도 SE 타이틀 리스트와 UI 상태는 동기화.
                if (loadedTracks.isNotEmpty()) {
                    // This branch means there is no playlist with BGM. With no SE tracks either,
                    // nothing is synced or saved.
                    viewModel.syncTrackTitles(loadedTracks)
                    viewModel.savePlayback()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.tag(viewModel.logTag)
            AppLogger.e(e, "온보딩 설정 적용 실패")
        }
    }
}
