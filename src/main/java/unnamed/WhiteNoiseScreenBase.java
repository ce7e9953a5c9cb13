/*
 * Composes the white-noise mixer page: a padded full-width column with a master volume section
 * listing the selected sounds, a mute-all control, category tabs, a weighted grid of track tiles
 * and an upgrade prompt. Track definitions are loaded once and remembered; the selection is seeded
 * once from the view model's playing tracks and then kept in step by launched effects keyed on the
 * playing list and the volume map. Callbacks are remembered and rebuilt only when the values they
 * capture change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.audio.domain.model.SoundType;
import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The white-noise page of the home pager (page 3). Its view model is the home shell's
 * AudioPlayerViewModel, whose sound-effect tracks are the sounds being mixed.
 */
public abstract class WhiteNoiseScreenBase {

    public static final int NONE = 0;

    public WhiteNoiseScreenBase() {}

    public WhiteNoiseScreenBase(int unused) {}

    /**
     * changed holds the caller's change bits for viewModel; the local dirty copy adds bits
     * computed here.
     */
    public static final void WhiteNoiseScreen(AudioPlayerViewModel viewModel, Composer composerHandle, int changed) {
        viewModel.getClass();
        Composer composer = composerHandle.startRestartGroup(-1886235004);
        int dirty = changed;
        // When the caller gives no information for viewModel (bits 2 and 4 clear), it is compared
        // here: 4 for a new instance, 2 for the same one.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        // The body runs unless viewModel is known unchanged; e.g. changed 0 and a new view model
        // give dirty 4, and 4 & 3 = 0 is not 2, so it runs, while the same instance gives 2 and
        // allows skipping.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int viewModelBits = dirty & 0xe;
            // The same test recurs for each view-model callback below: rebuild when viewModelBits
            // is 4, or when bit 8 is set and the composer sees a new instance.
            int disposeChanged = viewModelBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 1 : 0;
            // Every rememberedValue call reads the next remembered slot of this group, so the
            // order of these blocks must stay the same on every composition.
            Object disposeValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (disposeChanged != 0 || disposeValue == empty) {
                // While the page is shown the player service stays bound, so volume changes reach
                // its sound-effect players.
                disposeValue = new ViewModelAction(viewModel, 4);
                composer.updateRememberedValue(disposeValue);
            }
            Function1<DisposableEffectScope, DisposableEffectResult> onDispose = (Function1<DisposableEffectScope, DisposableEffectResult>) disposeValue;
            // Keyed on Unit, the effect starts once when the page enters composition and is
            // disposed when it leaves; a new callback for a different view model does not restart
            // it.
            EffectsKt.DisposableEffect(Unit.INSTANCE, onDispose, composer, 6);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope uiScope = (CoroutineScope) scopeValue;
            Object tracksValue = composer.rememberedValue();
            if (tracksValue == empty) {
                // Loaded once; a later change of context does not reload the track list.
                tracksValue = WhiteNoiseUtils.loadTracks(context);
                composer.updateRememberedValue(tracksValue);
            }
            Iterable tracks = (List) tracksValue;
            // The playing list is null until the flow emits.
            List playing = (List) SnapshotStateKt.collectAsState(viewModel.trackList, null, composer, 0, 1).getValue();
            State accessState = SnapshotStateKt.collectAsState(viewModel.isPremiumPreviewingFlow, null, composer, 0, 1);
            State sharedState = SnapshotStateKt.collectAsState(PremiumRepository.INSTANCE.getPremium(), null, composer, 0, 1);
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                // Starts hidden; the click handler below receives this state and the dismiss
                // callback hides it again.
                dialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogValue);
            }
            MutableState dialogVisible = (MutableState) dialogValue;
            Object categoryValue = composer.rememberedValue();
            if (categoryValue == empty) {
                // Starts on ALL, so every loaded track shows until a tab is chosen.
                categoryValue = SnapshotStateKt.mutableStateOf(SoundCategory.ALL, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(categoryValue);
            }
            MutableState category = (MutableState) categoryValue;
            Object selectionValue = composer.rememberedValue();
            if (selectionValue == empty) {
                // Built only on first composition; later changes to the playing list reach the
                // selection through the sync effect below.
                SnapshotStateList selectionList = new SnapshotStateList();
                selectionValue = selectionList;
                // Keeps the tracks that are playing, with their current volume.
                for (Track track : (Iterable<Track>) tracks) {
                    // With no playing tracks the selection stays empty.
                    if (playing == null || playing.isEmpty()) {
                        continue;
                    }
                    Iterator iterator = playing.iterator();
                    while (iterator.hasNext()) {
                        if (((Track) iterator.next()).getSeq() == track.getSeq()) {
                            // The raw resource id is looked up by file name; getIdentifier returns
                            // 0 when no such resource exists.
                            int identifier = context.getResources()
                                    .getIdentifier(track.getFileName(), "raw", context.getPackageName());
                            int seq = track.getSeq();
                            String title = track.getTitle();
                            String fileName = track.getFileName();
                            SoundType type = SoundType.SE;
                            String iconType = track.getIconType();
                            Iterator volumeIterator = playing.iterator();
                            Object match;
                            // Finds the playing entry with the same seq again to copy its volume,
                            // falling back to 0.3 if none is found.
                            do {
                                if (!volumeIterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = volumeIterator.next();
                            } while (((Track) match).getSeq() != track.getSeq());
                            Track playingTrack = (Track) match;
                            float volume = playingTrack != null ? playingTrack.getVolume() : 0.3F;
                            // Entries follow the order of the loaded tracks and are always of type
                            // SE.
                            selectionList.add(new Track(seq, identifier, title, fileName, type, iconType, volume, null, 0, false, 0,
                                    null));
                            // Stops at the first playing match, so each loaded track is added at
                            // most once.
                            break;
                        }
                    }
                }
                composer.updateRememberedValue(selectionValue);
            }
            SnapshotStateList selection = (SnapshotStateList) selectionValue;
            boolean syncChanged = composer.changedInstance(playing) | composer.changedInstance(tracks) | composer.changedInstance(context);
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                TrackSyncTask syncTask = new TrackSyncTask(playing, selection, tracks, context);
                composer.updateRememberedValue(syncTask);
                syncValue = syncTask;
            }
            // The effect is keyed only on playing, so it restarts when the playing list changes; a
            // task rebuilt for another reason runs only at the next such restart.
            EffectsKt.LaunchedEffect(playing, (Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) syncValue, composer, 0);
            State volumesState = SnapshotStateKt.collectAsState(viewModel.getTrackVolumesFlow(), null, composer, 0, 1);
            // Null until the volume flow emits.
            Map volumes = (Map) volumesState.getValue();
            boolean volumesChanged = composer.changed(volumesState);
            Object volumeValue = composer.rememberedValue();
            if (volumesChanged || volumeValue == empty) {
                volumeValue = new VolumeSyncTask(selection, volumesState);
                composer.updateRememberedValue(volumeValue);
            }
            // Restarts whenever the collected volume map changes, running VolumeSyncTask against
            // the selection.
            EffectsKt.LaunchedEffect(volumes, (Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Unit>, Object>) volumeValue, composer, 0);
            // The filtered list is recomputed only when the category ordinal or the track list
            // changes.
            boolean filterChanged = composer.changed(((SoundCategory) category.getValue()).ordinal()) | composer.changed(tracks);
            Object filteredValue = composer.rememberedValue();
            if (filterChanged || filteredValue == empty) {
                // Filters the tracks by the selected category unless ALL is selected.
                if ((SoundCategory) category.getValue() != SoundCategory.ALL) {
                    ArrayList filtered = new ArrayList<>();
                    for (Object item : tracks) {
                        Track track = (Track) item;
                        List iconTypes = ((SoundCategory) category.getValue()).getIconTypes();
                        // E.g. a category whose icon types are [a, b] keeps only tracks whose icon
                        // type is a or b.
                        if (iconTypes.contains(track.getIconType())) {
                            filtered.add(item);
                        }
                    }
                    // tracks is reassigned only locally; the full list remembered in its own slot
                    // is unchanged.
                    tracks = filtered;
                }
                composer.updateRememberedValue(tracks);
                filteredValue = tracks;
            }
            List visibleTracks = (List) filteredValue;
            Modifier padded = Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.TOP, BridgesSettingsKt.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A new layout node is created on first insertion; otherwise the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, local map, key hash and modifier are applied to the node before
            // its children are composed.
            ComposeFields.set(composer, ComposeFields.SET_MEASURE_POLICY, policy);
            ComposeFields.set(composer, ComposeFields.SET_LOCAL_MAP, localMap);
            // Sets the key hash only when inserting or when it differs from the remembered one.
            ComposeFields.set(composer, ComposeFields.SET_KEY_HASH, keyHash);
            ComposeFields.set(composer, ComposeFields.SET_MODIFIER, modifier);
            Modifier root = Modifier.Companion;
            BridgesRestKt.spacer(composer, Bridges7Kt.height(root, 8.0F));
            float masterVolume = ((Number) SnapshotStateKt.collectAsState(viewModel.getVolumeStateFlow(), null, composer, 0, 1).getValue()).floatValue();
            int volumeChanged = viewModelBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 1 : 0;
            Object volumeActionValue = composer.rememberedValue();
            if (volumeChanged != 0 || volumeActionValue == empty) {
                volumeActionValue = new ViewModelAction(viewModel, 5);
                composer.updateRememberedValue(volumeActionValue);
            }
            Function1<Float, Unit> onVolumeChange = (Function1<Float, Unit>) volumeActionValue;
            int trackVolumeChanged = viewModelBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 1 : 0;
            Object trackVolumeValue = composer.rememberedValue();
            if (trackVolumeChanged != 0 || trackVolumeValue == empty) {
                // Per-track volume callback taking a track and a float, rebuilt like the others
                // when the view model changes.
                trackVolumeValue = new TrackSeekFunction(viewModel, 1);
                composer.updateRememberedValue(trackVolumeValue);
            }
            Function2<Track, Float, Unit> onTrackVolume = (Function2<Track, Float, Unit>) trackVolumeValue;
            int removeChanged = viewModelBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 1 : 0;
            Object removeValue = composer.rememberedValue();
            if (removeChanged != 0 || removeValue == empty) {
                // Takes the sound out of the mix and hands the rest to the view model.
                removeValue = (Function1<Track, Unit>) removed -> {
                    // Matching is by seq, so every selected entry with that seq goes; mixSounds
                    // gets a copy, not the live state list.
                    selection.removeIf(item -> ((Track) item).getSeq() == removed.getSeq());
                    viewModel.mixSounds(new ArrayList<Track>(selection));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(removeValue);
            }
            WhiteNoiseMixerScreen.volumeSection(masterVolume, onVolumeChange, selection, onTrackVolume, (Function1<Track, Unit>) removeValue, composer, 384);
            // Mute all / unmute, with its confirmation dialogs.
            WhiteNoiseMixerScreen.muteAllControl(viewModel, composer, 0);
            BridgesRestKt.spacer(composer, Bridges7Kt.height(root, 8.0F));
            SoundCategory selectedCategory = (SoundCategory) category.getValue();
            Object categorySetterValue = composer.rememberedValue();
            // Remembered once: it captures only the remembered category state, which keeps the
            // same identity.
            if (categorySetterValue == empty) {
                categorySetterValue = (Function1<SoundCategory, Unit>) chosen -> {
                    category.setValue(chosen);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(categorySetterValue);
            }
            WhiteNoiseMixerScreen.categoryTabs(selectedCategory, (Function1<SoundCategory, Unit>) categorySetterValue, composer, 48);
            BridgesRestKt.spacer(composer, Bridges7Kt.height(root, 8.0F));
            // The click handler is rebuilt when either premium state, the context or the view
            // model changes.
            boolean clickChanged = composer.changed(sharedState) | composer.changedInstance(context)
                    | (viewModelBits == 4 || ((dirty & 8) != 0 && composer.changedInstance(viewModel))) | composer.changed(accessState);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                TrackClickHandler clickHandler = new TrackClickHandler(selection, context, viewModel, sharedState, dialogVisible, accessState);
                composer.updateRememberedValue(clickHandler);
                clickValue = clickHandler;
            }
            // Tiles get the filtered tracks and the selection, and take the remaining column
            // height through weight 1 with fill.
            MediaUtils.composeTrackTiles(visibleTracks, selection, (Function1<Track, Unit>) clickValue, new LayoutWeightElement(1.0F, true), composer, 48);
            BridgesRestKt.spacer(composer, Bridges7Kt.height(root, 80.0F));
            boolean showDialog = (Boolean) dialogVisible.getValue();
            Object dismissValue = composer.rememberedValue();
            // Remembered once, like the category setter, since it captures only remembered state.
            if (dismissValue == empty) {
                dismissValue = (Function0<Unit>) () -> {
                    dialogVisible.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(dismissValue);
            }
            UpgradePrompt.show(showDialog, (Function0<Unit>) dismissValue, "white_noise_screen", null, null, composer, 432, 24);
            // Closes the column node opened above; it must pair with startReusableNode.
            composer.endNode();
        } else {
            // Nothing changed for this group, so its stored output is reused.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // When the scope is invalidated, this callback, built from the view model and the
            // original changed bits, is used to recompose it.
            restartScope.updateScope(new TrackSeekFunction(viewModel, changed, 0));
        }
    }
}
