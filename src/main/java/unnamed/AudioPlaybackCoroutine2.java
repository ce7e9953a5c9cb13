/*
 * Holds five coroutine bodies for the audio player, selected by variant: resume after loading (0),
 * skip forward (1), skip back (2), sync track, title and analytics from the bound service (3), and
 * refresh volumes (4). create clones the same variant and view model with a new continuation.
 * invoke creates such a clone and runs its invokeSuspend at once. Every body reads and writes the
 * view model's state holders and calls into audioService only when it is non-null.
 */
package unnamed;

import com.renravo.studyaide.feature.audio.data.service.AudioPlayerService;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.audio.domain.model.TrackListType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AudioPlaybackCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    /**
     * The only shared state; all five bodies act on it.
     */
    public final AudioPlayerViewModel viewModel;

    public AudioPlaybackCoroutine2(int i, AudioPlayerViewModel audioPlayerViewModel, Continuation continuation) {
        super(2, continuation);
        this.variant = i;
        this.viewModel = audioPlayerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new AudioPlaybackCoroutine2(0, this.viewModel, continuation);
            case 1:
                return new AudioPlaybackCoroutine2(1, this.viewModel, continuation);
            case 2:
                return new AudioPlaybackCoroutine2(2, this.viewModel, continuation);
            case 3:
                return new AudioPlaybackCoroutine2(3, this.viewModel, continuation);
            default:
                return new AudioPlaybackCoroutine2(4, this.viewModel, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // The result of invokeSuspend is discarded in every branch, and Unit.INSTANCE is returned
            // whatever the body produced.
            case 0:
                ((AudioPlaybackCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((AudioPlaybackCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((AudioPlaybackCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((AudioPlaybackCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((AudioPlaybackCoroutine2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = 0;
        Unit unit = Unit.INSTANCE;
        AudioPlayerViewModel audioPlayerViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Resumes only while isLoading is true, and clears the flag first, so a repeated
                // run finds it false and does not resume again.
                if (((Boolean) audioPlayerViewModel.isLoading.getValue()).booleanValue()) {
                    MutableStateFlow stateFlowImpl = audioPlayerViewModel.isLoading;
                    Boolean bool = Boolean.FALSE;
                    stateFlowImpl.getClass();
                    stateFlowImpl.setValue(bool);
                    audioPlayerViewModel.resumePlayback(true);
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                // Any premium preview ends, and its previewJob is cancelled, before the skip.
                MutableStateFlow stateFlowImpl2 = audioPlayerViewModel._isPremiumPreviewing;
                Boolean bool2 = Boolean.FALSE;
                stateFlowImpl2.getClass();
                stateFlowImpl2.setValue(bool2);
                Job jobHandle2 = audioPlayerViewModel.previewJob;
                if (jobHandle2 != null) {
                    jobHandle2.cancel(null);
                }
                Track track = (Track) audioPlayerViewModel._currentTrack.getValue();
                if (((Boolean) audioPlayerViewModel._isPreviewing.getValue()).booleanValue() && track != null) {
                    // Counts whole seconds since playStartTime. A start 2500 ms ago gives 2; a
                    // start 800 ms ago gives 0, and a zero result reports nothing through
                    // playTrack.
                    int jCurrentTimeMillis = (int) ((System.currentTimeMillis() - audioPlayerViewModel.playStartTime) / 1000);
                    if (jCurrentTimeMillis > 0) {
                        audioPlayerViewModel.playTrack(jCurrentTimeMillis, true, track);
                    }
                }
                // A fresh random UUID gives selectedTitle a new value on each skip, even when the
                // same track follows.
                audioPlayerViewModel._selectedTitle.setValue(UUID.randomUUID().toString());
                AudioPlayerService audioPlayerService = audioPlayerViewModel.audioService;
                if (audioPlayerService != null) {
                    audioPlayerService.skipNext();
                }
                // Fade state is reset before skipToNext runs.
                audioPlayerViewModel.resetFade();
                audioPlayerViewModel.skipToNext();
                break;
            case 2:
                // Same steps as variant 1, except that the service is told skipPrevious.
                ResultKt.throwOnFailure(obj);
                MutableStateFlow stateFlowImpl3 = audioPlayerViewModel._isPremiumPreviewing;
                Boolean bool3 = Boolean.FALSE;
                stateFlowImpl3.getClass();
                stateFlowImpl3.setValue(bool3);
                Job jobHandle22 = audioPlayerViewModel.previewJob;
                if (jobHandle22 != null) {
                    jobHandle22.cancel(null);
                }
                Track track2 = (Track) audioPlayerViewModel._currentTrack.getValue();
                if (((Boolean) audioPlayerViewModel._isPreviewing.getValue()).booleanValue() && track2 != null) {
                    int jCurrentTimeMillis2 = (int) ((System.currentTimeMillis() - audioPlayerViewModel.playStartTime) / 1000);
                    if (jCurrentTimeMillis2 > 0) {
                        audioPlayerViewModel.playTrack(jCurrentTimeMillis2, true, track2);
                    }
                }
                audioPlayerViewModel._selectedTitle.setValue(UUID.randomUUID().toString());
                AudioPlayerService audioPlayerService2 = audioPlayerViewModel.audioService;
                if (audioPlayerService2 != null) {
                    audioPlayerService2.skipPrevious();
                }
                audioPlayerViewModel.resetFade();
                audioPlayerViewModel.skipToNext();
                break;
            case 3:
                ResultKt.throwOnFailure(obj);
                MutableStateFlow stateFlowImpl4 = audioPlayerViewModel._titleQuery;
                // Nothing is synced while no service is bound, and the follow-up volume refresh is
                // not launched either.
                if (audioPlayerViewModel.audioService != null) {
                    String strCurrentTrackTitle = AudioPlayerService.currentTrackTitle();
                    if (strCurrentTrackTitle == null) {
                        // A null title is treated as empty.
                        strCurrentTrackTitle = "";
                    }
                    Track trackCurrentTrack = AudioPlayerService.currentTrack();
                    // The title is written when it is non-empty or when the query is still empty,
                    // so an empty service title never overwrites an existing one.
                    if (strCurrentTrackTitle.length() > 0 || ((CharSequence) stateFlowImpl4.getValue()).length() == 0) {
                        stateFlowImpl4.getClass();
                        stateFlowImpl4.setValue(strCurrentTrackTitle);
                    }
                    if (trackCurrentTrack != null) {
                        MutableStateFlow stateFlowImpl5 = audioPlayerViewModel._currentTrack;
                        MutableStateFlow stateFlowImpl6 = audioPlayerViewModel._isPreviewing;
                        stateFlowImpl5.getClass();
                        stateFlowImpl5.setValue(trackCurrentTrack);
                        MutableStateFlow stateFlowImpl7 = audioPlayerViewModel._searchTerm;
                        BgmAlbum bgmAlbum = trackCurrentTrack.getBgmAlbum();
                        // searchTerm gets the album cover image, or an empty string when the track
                        // has no album or no cover.
                        String coverImage = bgmAlbum != null ? bgmAlbum.getCoverImage() : null;
                        if (coverImage == null) {
                            coverImage = "";
                        }
                        stateFlowImpl7.getClass();
                        stateFlowImpl7.setValue(coverImage);
                        Track track3 = audioPlayerViewModel.pendingTrack;
                        // A pendingTrack with a different id means the service has moved to
                        // another track since the last sync. When pendingTrack is null, this block
                        // is skipped.
                        if (track3 != null && trackCurrentTrack.getId() != track3.getId()) {
                            if (((Boolean) stateFlowImpl6.getValue()).booleanValue()) {
                                // While previewing, the seconds spent on the previous track are
                                // reported for pendingTrack. Then playStartTime and
                                // pendingPosition both restart at the current time.
                                int jCurrentTimeMillis3 = (int) ((System.currentTimeMillis() - audioPlayerViewModel.playStartTime) / 1000);
                                if (jCurrentTimeMillis3 > 0) {
                                    audioPlayerViewModel.playTrack(jCurrentTimeMillis3, true, audioPlayerViewModel.pendingTrack);
                                }
                                audioPlayerViewModel.playStartTime = audioPlayerViewModel.pendingPosition = System.currentTimeMillis();
                            }
                            Track track4 = audioPlayerViewModel.pendingTrack;
                            track4.getClass();
                            int id = track4.getId();
                            int id2 = trackCurrentTrack.getId();
                            BgmAlbum bgmAlbum2 = trackCurrentTrack.getBgmAlbum();
                            // Logs the old id, the new id, and the new track's album id, or 0 when
                            // there is no album.
                            Analytics.log(new MusicChangeEvent(id, id2, bgmAlbum2 != null ? bgmAlbum2.getId() : 0));
                            audioPlayerViewModel._selectedTitle.setValue(UUID.randomUUID().toString());
                            audioPlayerViewModel.resetFade();
                        }
                        Track track5 = audioPlayerViewModel.pendingTrack;
                        // A play event is logged for any track other than pendingTrack while
                        // previewing. This includes the case where pendingTrack is null.
                        if ((track5 == null || track5.getId() != trackCurrentTrack.getId()) && ((Boolean) stateFlowImpl6.getValue()).booleanValue()) {
                            int id3 = trackCurrentTrack.getId();
                            BgmAlbum bgmAlbum3 = trackCurrentTrack.getBgmAlbum();
                            String sectionTitle = bgmAlbum3 != null ? bgmAlbum3.getSectionTitle() : null;
                            TrackListType trackListType = (TrackListType) audioPlayerViewModel.selectedListType.getValue();
                            String simpleName = trackListType != null ? trackListType.getClass().getSimpleName() : "Unknown";
                            BgmAlbum bgmAlbum4 = trackCurrentTrack.getBgmAlbum();
                            // i is still 0 here, so a missing album is logged as album id 0. A
                            // null list type is logged as Unknown.
                            Analytics.log(new MusicPlayEvent(sectionTitle, id3, bgmAlbum4 != null ? bgmAlbum4.getId() : i, simpleName));
                        }
                        // pendingTrack is overwritten only after both comparisons above, because
                        // they need its old value.
                        audioPlayerViewModel.pendingTrack = trackCurrentTrack;
                    }
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(audioPlayerViewModel);
                    // After each sync, the volume refresh (variant 4) is launched on the IO
                    // dispatcher in the view model scope.
                    BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AudioPlaybackCoroutine2(4, audioPlayerViewModel, null));
                }
                break;
            default:
                ResultKt.throwOnFailure(obj);
                AudioPlayerService audioPlayerService3 = audioPlayerViewModel.audioService;
                if (audioPlayerService3 != null) {
                    // Runs only when a service is bound; otherwise volumeState and trackVolumes
                    // keep their old values.
                    float f = audioPlayerService3.getBgmVolumeCurrent();
                    MutableStateFlow stateFlowImpl8 = audioPlayerViewModel._volume;
                    Float fValueOf = new Float(f);
                    stateFlowImpl8.getClass();
                    stateFlowImpl8.setValue(fValueOf);
                    // A LinkedHashMap keeps trackList order. Two tracks with the same seq share
                    // one entry, which holds the later volume.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Object item : (List) audioPlayerViewModel.trackList.getValue()) {
                        int i4 = i + 1;
                        // The index starts at 0 and only increments, so this branch is reached
                        // only after int overflow.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Track track6 = (Track) item;
                        float[] seVolumes = AudioPlayerService.seVolumes;
                        // Volumes are matched by list position, not by seq. Track i gets
                        // seVolumes[i], and every track gets 0 when the array is empty.
                        float f2 = seVolumes.length == 0 ? 0.0f : seVolumes[i];
                        int seq = track6.getSeq();
                        linkedHashMap.put(new Integer(seq), new Float(f2));
                        i = i4;
                    }
                    linkedHashMap.toString();
                    MutableStateFlow stateFlowImpl9 = audioPlayerViewModel._trackVolumes;
                    stateFlowImpl9.getClass();
                    // trackVolumes receives the newly built map rather than a modified old one.
                    stateFlowImpl9.setValue(linkedHashMap);
                }
                break;
        }
        return unit;
    }
}
