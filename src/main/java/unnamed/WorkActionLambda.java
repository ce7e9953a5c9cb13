/*
 * Bundles up to four captured values and a kind code into one no-argument callback. invoke()
 * switches on that code to run one of ten unrelated actions: pushing a render update, sending a
 * picked color to two listeners, saving a background, restarting a float job, assigning sync keys,
 * hiding a bottom sheet, playing favorite tracks, gating task creation by a free-task limit,
 * finishing a progress animation, or moving a WorkManager worker into a foreground service. Each
 * constructor puts its arguments into the first to fourth slots where the matching case reads
 * them, so kind and slot layout must stay in step. Kinds 0 to 8 return the unit value and the last
 * branch returns null.
 * In this build the class holds the app's kinds (the picked colour, the background save, playing
 * favourites, the free-task gate); the library kinds stand in WorkActionLambdaFragments.java, out
 * of the build.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.renravo.studyaide.R;
import com.renravo.studyaide.core.data.database.model.FavoriteTrackWithMetadata;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.BgmAudio;
import com.renravo.studyaide.feature.audio.domain.model.BgmTrack;
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem;
import com.renravo.studyaide.feature.audio.domain.model.SoundType;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.audio.domain.model.TrackListType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WorkActionLambda implements Function0<Object> {
    /**
     * Selects the branch of invoke(); any value other than 0 to 8 reaches the WorkManager
     * foreground branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Generic constructor: arguments land in first to fourth in the order given, for the branches
     * that read the slots positionally.
     */
    public WorkActionLambda(Object o, Object o1, Object o2, Object o3, int i) {
        this.kind = i;
        this.first = o;
        this.second = o1;
        this.third = o2;
        this.fourth = o3;
    }

    /**
     * Always builds kind 1; the second callback is kept in third and onDone in second, which is
     * exactly where case 1 reads them back.
     */
    public WorkActionLambda(Function1 firstCallback, Function1 secondCallback, Function0 onDone,
            State colorState) {
        this.kind = 1;
        this.first = firstCallback;
        this.third = secondCallback;
        this.second = onDone;
        this.fourth = colorState;
    }

    /**
     * Stores the action in second and shifts the other three into first, third and fourth,
     * matching the layout that kinds 2 and 6 read.
     */
    public WorkActionLambda(Object o, Object o1, Object o2, Function0 action, int i) {
        this.kind = i;
        this.first = o;
        this.third = o1;
        this.fourth = o2;
        this.second = action;
    }

    @Override
    public final Object invoke() {
        // Fallback limit for free tasks when the remote value is missing or not positive
        int defaultLimit = 3;
        switch (this.kind) {
            case 1:
                Function1 firstCallback = (Function1) this.first;
                Function1 secondCallback = (Function1) this.third;
                Function0 onDone = (Function0) this.second;

                // The palette color is converted to an int and masked to its unsigned 32-bit
                // value, so an int of -1 (0xFFFFFFFF) reaches the callbacks as 4294967295 rather
                // than as a negative long.
                long color = BridgesCustomizationKt.toColorInt(((State) (this.fourth)).getValue())
                        & 0xffffffffL;
                // Both listeners get the same value before onDone runs.
                firstCallback.invoke(color);
                secondCallback.invoke(color);
                onDone.invoke();
                return Unit.INSTANCE;
            case 2:
                final BackgroundManager backgroundManager = (BackgroundManager) this.first;
                MutableState visibleState = (MutableState) this.third;
                Context context = (Context) this.fourth;
                Function0 onSaved = (Function0) this.second;
                // The visible flag is cleared before the save coroutine is launched, so it does
                // not wait for the save.
                visibleState.setValue(false);
                // onSaved is not called here; it is handed, together with the context, into the
                // action given to the save coroutine.
                ContextAction saveAction = new ContextAction(25, context, onSaved);
                backgroundManager.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(backgroundManager), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new BackgroundSaveCoroutine(backgroundManager, saveAction, null, 4));
                return Unit.INSTANCE;
            case 6:
                List list = (List) this.first;
                Context context2 = (Context) this.third;
                AudioPlayerViewModel viewModel = (AudioPlayerViewModel) this.fourth;
                Function0 onPlayed = (Function0) this.second;
                // An empty favorites list plays nothing and skips onPlayed.
                if (!list.isEmpty()) {
                    String string = context2.getString(R.string.favorite_music_title);
                    string.getClass();
                    List list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Guards the running index against int overflow before it is used as a
                        // track position.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        FavoriteTrackWithMetadata favoriteTrackWithMetadata = (FavoriteTrackWithMetadata) next;
                        // A favorite with no audio URL gets an empty audio list instead of a null
                        // entry.
                        List audios = (favoriteTrackWithMetadata.getAudioUrl() != null)
                        ? CollectionsKt.listOf(new BgmAudio( favoriteTrackWithMetadata.getAudioUrl(), 64))
                                : CollectionsKt.emptyList();
                        // A missing title falls back to "Unknown", the same value used for
                        // musicName below.
                        BgmTrack bgmTrack = new BgmTrack(
                                favoriteTrackWithMetadata.getTrackId(),
                                favoriteTrackWithMetadata.getTrackTitle() == null ? "Unknown" : favoriteTrackWithMetadata.getTrackTitle(),
                                audios,
                        0, false, 0);
                        int bgm = favoriteTrackWithMetadata.getTrackId();
                        String musicName = favoriteTrackWithMetadata.getTrackTitle() == null ? "Unknown" : favoriteTrackWithMetadata.getTrackTitle();
                        String audioUrl = favoriteTrackWithMetadata.getAudioUrl();
                        SoundType type = SoundType.BGM;
                        // Each favorite is wrapped in its own single-track album; a missing album
                        // title, cover or section becomes an empty string.
                        BgmAlbum localIntent = new BgmAlbum(
                        favoriteTrackWithMetadata.getAlbumId(),
                        (favoriteTrackWithMetadata.getAlbumTitle() == null) ? "" :   favoriteTrackWithMetadata.getAlbumTitle(), CollectionsKt.listOf(bgmTrack),
                                (favoriteTrackWithMetadata.getCoverImageUrl() == null) ? "" : favoriteTrackWithMetadata.getCoverImageUrl(),
                        0, null, false,
                        (favoriteTrackWithMetadata.getSectionTitle() == null) ? "" : favoriteTrackWithMetadata.getSectionTitle()

                        );

                        // The track position is the favorite's index in the list, so the first
                        // favorite is track 0.
                        Track intent = new Track(index, bgm, musicName, null, type,
                                null, 0.0f, audioUrl, 0, false,
                                0, localIntent);

                        list2.add(intent);
                        index++;

                    }
                    PlayListItem tvShowPlayItem = new PlayListItem();
                    tvShowPlayItem.setTitle(string);
                    // The playlist item gets its own copy of the converted list.
                    tvShowPlayItem.setBgm(new ArrayList(list2));
                    // Playback starts at index 0 under the Favorite list type, and only then does
                    // onPlayed run.
                    viewModel.playFromItem(tvShowPlayItem,

                    0, TrackListType.Favorite.INSTANCE);
                    onPlayed.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                // When the first state holds true, the limit check is skipped and the fourth flag
                // is set directly.
                if (!((Boolean) ((State) (this.first)).getValue()).booleanValue()) {
                    int size = ((List) ((State) (this.second)).getValue()).size();

                    long value = 0L;
                    try {
                         // The config store is created on first use; any throwable while reading
                         // leaves value at 0.
                         if (RemoteConfigManager.remoteConfig == null) {
                             RemoteConfigManager.initialize();
                         }
                        FirebaseRemoteConfig initialized =  RemoteConfigManager.remoteConfig;
                        if (initialized != null) {
                            value = initialized.getLong("sub_max_free_tasks");
                        }
                    } catch (Throwable unused) {
                    }
                    int conditionActivity = defaultLimit;

                    // The remote long is truncated to int, and zero, negative or failed reads keep
                    // the default, e.g. a read of 5 gives limit 5 while 0 gives 3.
                    int i = (int) value;
                    if (i > 0) {
                        conditionActivity = i;

                    }

                    // At or above the limit the third flag is raised, otherwise the fourth: with
                    // limit 3, two tasks raise the fourth and three raise the third.
                    if (size >= conditionActivity) ((MutableState) this.third).setValue(true);
                    else ((MutableState) this.fourth).setValue(true);
                } else {

                    ((MutableState) this.fourth).setValue(true);

                }
                return Unit.INSTANCE;
            default:
                // The library kinds (0, 3, 4, 5, 8 and the WorkManager foreground) stand in
                // WorkActionLambdaFragments.
                return null;
        }
    }

}
