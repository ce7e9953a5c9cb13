/*
 * Runs one of three suspend actions chosen by caseIndex, with trackId and seconds as its two
 * integer arguments: saving the onboarding's focus and break minutes, saving its reminder time as
 * "HH:mm", or toggling a track's favorite status.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.renravo.studyaide.core.data.database.entity.FavoriteTrack

import java.util.Locale

class StudyTimerLambda(
    private val receiver: ViewModel,
    private val trackId: Int,
    private val seconds: Int,
    private val caseIndex: Int,
) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> {
                val vm = receiver as OnboardingViewModel
                vm.onboardingRepository.saveFocusMinutes(trackId)
                vm.onboardingRepository.saveBreakMinutes(seconds)
            }

            1 -> {
                val vm = receiver as OnboardingViewModel
                // Both values are zero-padded to two digits, so 5 and 7 give "05:07"; Locale.ROOT
                // keeps ASCII digits whatever the device locale is.
                vm.onboardingRepository.saveNotificationTime(String.format(Locale.ROOT, "%02d:%02d", trackId, seconds))
            }

            else -> {
                val ft = receiver as FavoriteTrackHolder
                val track = ft.repository
                val ids = ft.favoriteIds.value
                // Membership is read from the current favoriteIds snapshot: an id that is present
                // is deleted and logged as a skip event, and an absent one is inserted and logged
                // as a start event.
                if (ids.contains(trackId)) {
                    track.dao.deleteFavoriteTrack(trackId)
                    Analytics.log(StudyTimerSkipEvent(trackId, seconds))
                } else {
                    val store = track.dao
                    val favorite = FavoriteTrack(trackId = trackId)
                    store.insert(favorite)
                    Analytics.log(StudyTimerStartEvent(trackId, seconds))
                }
            }
        }
    }
}
