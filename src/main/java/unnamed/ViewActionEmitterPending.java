/*
 * ViewActionEmitter's app kinds that cannot compile yet: 1 (an album handed to the player: needs
 * AudioPlayerViewModel's playlist and track members, which the build keeps internal), 3
 * (RefreshTask), 5 (the report's InsightViewModel with InsightLoaded/InsightEmpty), 6
 * (ProgressHolder), 8 (the onboarding's album prefetch: OnboardingViewModel's albumList and
 * OnboardingViewModelCoroutine), 9 (EventRelay), 10 (AudioRepository's request, reset and load with
 * AudioRequest and FallbackReason) and the RelayItem relay (every other kind), over classes and
 * members no file declares. Each moves back into ViewActionEmitter's switch, under its kind, once
 * what it needs is in the build; this file stays out of the build.
 */
package unnamed;

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.BgmTrack;
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.report.domain.model.Insight;

import java.util.Collection;
import java.util.List;

public final class ViewActionEmitterPending {
   public final Object emit(Object value, Continuation continuation) {
      switch (kind) {
         case 1: {
            BgmAlbum album = (BgmAlbum) value;
            AudioPlayerViewModel viewModel = (AudioPlayerViewModel) target;
            Collection tracks = album.getTracks();
            // Albums with a null or empty track list change nothing.
            if (tracks != null && !tracks.isEmpty()) {
               int id = album.getId();
               String title = album.getTitle();
               String coverImage = album.getCoverImage();
               int durationSecs = album.getDurationSecs();
               List<BgmTrack> albumTracks = album.getTracks();
               // The album is rebuilt from its own id, title, tracks, cover and duration plus
               // fixed extra values, so the incoming album's other fields never reach the
               // playlist.
               PlayListItem item = PlayListMapper.toPlayListItem(
                  new BgmAlbum(id, title, albumTracks, coverImage, durationSecs, null, false, "집중력 향상", 96, null)
               );
               viewModel.defaultPlayList = item;
               viewModel.currentPlayList = item;
               // Only the first track is published. An empty mapped playlist leaves the current
               // track, title query and search term unchanged.
               Track track = (Track) ListUtils.firstOrNull(item.getBgm());
               if (track != null) {
                  viewModel.currentTrack.updateState(null, track);
                  viewModel.titleQuery.setValue(track.getTitle());
                  BgmAlbum bgmAlbum = track.getBgmAlbum();
                  String cover = String.valueOf(bgmAlbum != null ? bgmAlbum.getCoverImage() : null);
                  viewModel.searchTerm.updateState(null, cover);
               }

               // When the playback service is not connected, the playlist is selected here
               // directly.
               if (!(Boolean) viewModel.isServiceConnected.getValue()) {
                  viewModel.selectPlayList(item);
               }
            }

            return unit;
         }
         case 3:
            return RefreshTask.refresh((RefreshTask) target, continuation);
         case 5: {
            Insight insight = (Insight) value;
            StateHolder uiState = ((InsightViewModel) target).uiState;
            // A null insight yields the empty state rather than a loaded one.
            if (insight != null) {
               InsightLoaded loaded = new InsightLoaded(insight);
               uiState.updateState(null, loaded);
            } else {
               InsightEmpty empty = InsightEmpty.INSTANCE;
               uiState.updateState(null, empty);
            }

            return unit;
         }
         case 6: {
            float floatValue = ((Number) value).floatValue();
            ((ProgressHolder) target).progress.setValue(floatValue);
            return unit;
         }
         case 8: {
            boolean booleanValue = (Boolean) value;
            OnboardingViewModel onboarding = (OnboardingViewModel) target;
            // Prefetch runs only when the value is true and no albums are loaded yet. An active
            // prefetchJob blocks a second launch, while a finished or missing job is replaced.
            if (booleanValue && ((List) onboarding.albumList.getValue()).isEmpty()) {
               JobHandle job = onboarding.prefetchJob;
               if (job == null || !job.isActive()) {
                  onboarding.prefetchJob = CoroutineLauncher.launch(
                     ViewModelScopes.scopeOf(onboarding),
                     null,
                     null,
                     new OnboardingViewModelCoroutine(onboarding, null, 3),
                     3
                  );
               }
            }

            return unit;
         }
         case 9: {
            RelayEvent event = (RelayEvent) value;
            ((EventRelay) target).events.setValue(event);
            return unit;
         }
         case 10: {
            AudioRequest request = (AudioRequest) value;
            AudioRepository repository = (AudioRepository) target;
            // The request is recorded before any reset or load.
            repository.currentRequest = request;
            if (repository.needsReset) {
               // needsReset is cleared before reset runs, so one setting of the flag causes
               // exactly one reset.
               repository.needsReset = false;
               repository.reset();
            }

            // Loads by the request's payload id with the GENERAL fallback reason, and passes on
            // the suspended marker if loading suspends.
            Object result = repository.load(request.payload.id, FallbackReason.GENERAL, continuation);
            return result == suspended ? result : unit;
         }
         // Any kind other than 0 to 11 lands here and forwards the value as a RelayItem.
         default: {
            RelayItem item = (RelayItem) value;
            ((ItemRelay) target).items.setValue(item);
            return unit;
         }
      }
   }
}
