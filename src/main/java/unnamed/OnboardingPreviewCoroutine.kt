/*
 * Plays a short preview of an onboarding album. It fetches the album detail with a 5-second limit,
 * takes the first track's highest-bitrate audio, streams it through a MediaPlayer stored in
 * previewPlayer, and waits out the preview duration. previewAlbumId is checked before the player
 * is built, when it is prepared and after the wait, so a change of selection ends playback.
 * Cancellation is rethrown, and any other failure is logged and stops the preview.
 */
package unnamed

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingBgmAlbum
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

private suspend fun OnboardingViewModel.fetchAlbumDetail(album: OnboardingBgmAlbum): BgmAlbum? =
    audioRepository.fetchAlbum(album.id).first()

internal suspend fun OnboardingViewModel.playPreview(album: OnboardingBgmAlbum) {
    try {
        val track = try {
            // withTimeoutOrNull gives null after 5000 ms, so a slow fetch is treated as having no
            // track rather than as an error.
            withTimeoutOrNull(5000L) { fetchAlbumDetail(album) }?.tracks?.firstOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.tag("OnboardingVM").e(e, "미리듣기 앨범 상세 로드 실패: ${album.id}")
            null
        }
        // The variant with the largest bitRate wins. A missing track, an empty audio list or a
        // null url stops the preview and returns.
        val audioUrl = track?.audio?.maxByOrNull { it.bitRate }?.url ?: run {
            stopPreview()
            return
        }

        // 앨범이 바뀌었으면 중단
        if (_previewAlbumId.value != album.id) {
            stopPreview()
            return
        }

        val player = MediaPlayer().also { previewPlayer = it }.apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            setDataSource(audioUrl)
            // prepareAsync finishes later, so the selection is checked again here before starting.
            setOnPreparedListener { mp ->
                if (_previewAlbumId.value == album.id) mp.start() else stopPreview()
            }
            setOnCompletionListener { stopPreview() }
            // Returning true marks the error as handled.
            setOnErrorListener { _, _, _ -> stopPreview(); true }
        }
        player.prepareAsync()
        // A missing or non-positive previewDuration falls back to 30 seconds, so 0 becomes a 30000
        // ms delay.
        val duration = track?.previewDuration?.takeIf { it > 0 } ?: 30
        delay(duration * 1000L)
        // Skips stopping if another album has been selected since this preview began.
        if (_previewAlbumId.value == album.id) stopPreview()
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being logged by the
        // handler below.
        throw e
    } catch (e: Exception) {
        Timber.tag("OnboardingVM").w(e, "Error playing preview")
        stopPreview()
    }
}

/**
 * Uses the same bounded fetch as the preview without playing anything, and gives null on timeout
 * or failure.
 */
internal suspend fun OnboardingViewModel.prefetchAlbum(album: OnboardingBgmAlbum): BgmAlbum? =
    try {
        withTimeoutOrNull(5000L) { fetchAlbumDetail(album) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.tag("OnboardingVM").e(e, "앨범 상세 prefetch 실패: ${album.id}")
        null
    }

internal suspend fun OnboardingViewModel.saveDailyNotificationTimeFor(album: OnboardingBgmAlbum) {
    // The album choice is what is saved here: its id, under the plan's album.
    onboardingRepository.saveBgmAlbumId(album.id)
}
