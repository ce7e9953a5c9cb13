/*
 * Flow collector that routes each emitted value to one of twelve handlers chosen by kind, and each
 * handler updates the object held in state. The state object is cast to a different type for each
 * kind, so kind and state must be paired correctly at construction. Every branch returns Unit
 * unless a suspending call inside it returns the suspended marker, which is passed up so the
 * caller waits. Kind 1 hands album 632 to the player (AlbumFallbackCollector's fallback), kind 8
 * reloads the onboarding albums (OnboardingViewModel.retryAlbums); no file builds kinds 3, 5, 6, 9
 * and the relay. The library kinds (0 stylus handwriting, 2 DataStore's refetch, 4 Landscapist's
 * image state, 10 Firebase Sessions' session collector) stand in ViewActionEmitterFragments.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.BgmTrack;
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem;
import com.renravo.studyaide.feature.audio.domain.model.SectionResponse;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.report.domain.model.Insight;
import com.renravo.studyaide.feature.settings.presentation.subscription.SubscriptionManagementActivity;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewActionEmitter implements FlowCollector {
   /**
    * Selects the branch in emit. Values 0 to 11 have their own handling, and any other value falls
    * to the default relay branch.
    */
   public final int kind;
   /**
    * Receiver for the chosen branch; its expected type depends entirely on kind.
    */
   public final Object state;

   public ViewActionEmitter(Object state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int kind = this.kind;
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      Object unit = Unit.INSTANCE;
      Object target = this.state;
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
                  new BgmAlbum(id, title, albumTracks, coverImage, durationSecs, null, false, "집중력 향상")
               );
               viewModel.defaultPlayList = item;
               viewModel.currentPlayList = item;
               // Only the first track is published. An empty mapped playlist leaves the current
               // track, title query and search term unchanged.
               Track track = (Track) CollectionsKt.firstOrNull(item.getBgm());
               if (track != null) {
                  viewModel._currentTrack.setValue(track);
                  viewModel._titleQuery.setValue(track.getTitle());
                  BgmAlbum bgmAlbum = track.getBgmAlbum();
                  String cover = bgmAlbum != null && bgmAlbum.getCoverImage() != null ? bgmAlbum.getCoverImage() : "";
                  viewModel._searchTerm.setValue(cover);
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
            return ((RefreshTask) target).refresh(continuation);
         case 5: {
            Insight insight = (Insight) value;
            MutableStateFlow uiState = ((InsightViewModel) target).uiState;
            // A null insight yields the empty state rather than a loaded one.
            if (insight != null) {
               InsightLoaded loaded = new InsightLoaded(insight);
               uiState.setValue(loaded);
            } else {
               InsightEmpty empty = InsightEmpty.INSTANCE;
               uiState.setValue(empty);
            }

            return unit;
         }
         case 6: {
            float floatValue = ((Number) value).floatValue();
            ((ProgressHolder) target).progress.setValue(floatValue);
            return unit;
         }
         case 7: {
            SectionResponse response = (SectionResponse) value;
            MusicScreenState sectionViewModel = (MusicScreenState) target;
            // Sections are published before the loading flag is cleared.
            sectionViewModel.sections.setValue(response.getSections());
            MutableStateFlow loading = sectionViewModel.loading;
            Boolean notLoading = Boolean.FALSE;
            loading.setValue(notLoading);
            return unit;
         }
         case 8: {
            boolean booleanValue = (Boolean) value;
            OnboardingViewModel onboarding = (OnboardingViewModel) target;
            // Prefetch runs only when the value is true and no albums are loaded yet. An active
            // prefetchJob blocks a second launch, while a finished or missing job is replaced.
            if (booleanValue && ((List) onboarding.getAlbumListFlow().getValue()).isEmpty()) {
               Job job = onboarding.prefetchJob;
               if (job == null || !job.isActive()) {
                  onboarding.prefetchJob = SharedHelpers.INSTANCE.launch(
                     ViewModelKt.getViewModelScope(onboarding),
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
         case 11: {
            String url = (String) value;
            Context context = (SubscriptionManagementActivity) target;
            int stable = SubscriptionManagementActivity.stable;

            try {
               // Opens the URL with the generic view action. If no app can handle it, the
               // exception is swallowed and nothing happens.
               context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
            }

            return unit;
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
