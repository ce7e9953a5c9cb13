package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.audio.domain.model.SoundType;
import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class WhiteNoiseScreenBase implements SharedContract {

    public static final int NONE = 0;

    public WhiteNoiseScreenBase() {}

    public WhiteNoiseScreenBase(int unused) {}

    public static final void WhiteNoiseScreen(WhiteNoiseViewModel viewModel, ComposerHandle composerHandle, int changed) {
        viewModel.getClass();
        ComposerState composer = (ComposerState) composerHandle;
        composer.startRestartGroup(-1886235004);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int viewModelBits = dirty & 0xe;
            int disposeChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object disposeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (disposeChanged != 0 || disposeValue == empty) {
                disposeValue = new ViewModelAction(viewModel, 4);
                composer.updateRememberedValue(disposeValue);
            }
            SingleArgCallback onDispose = (SingleArgCallback) disposeValue;
            Effects.disposableEffect(EffectKeys.unit, onDispose, composer);
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            UiScope uiScope = (UiScope) scopeValue;
            Object tracksValue = composer.rememberedValue();
            if (tracksValue == empty) {
                tracksValue = WhiteNoiseUtils.loadTracks(context);
                composer.updateRememberedValue(tracksValue);
            }
            Iterable tracks = (List) tracksValue;
            List playing = (List) FlowStates.collectAsState(viewModel.playingTracks, composer).getValue();
            ObservableState accessState = FlowStates.collectAsState(viewModel.accessState, composer);
            int defaultFlags = ViewModelDefaults.flags;
            ObservableState sharedState = FlowStates.collectAsState(AppFlows.sharedState, composer);
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = BackgroundModifier.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            ObservableState dialogVisible = (ObservableState) dialogValue;
            Object categoryValue = composer.rememberedValue();
            if (categoryValue == empty) {
                categoryValue = BackgroundModifier.stateOf(SoundCategory.ALL);
                composer.updateRememberedValue(categoryValue);
            }
            ObservableState category = (ObservableState) categoryValue;
            Object selectionValue = composer.rememberedValue();
            if (selectionValue == empty) {
                ObservableList selectionList = new ObservableList();
                selectionValue = selectionList;
                // Keeps the tracks that are playing, with their current volume.
                for (Track track : (Iterable<Track>) tracks) {
                    if (playing != null && playing.isEmpty()) {
                        continue;
                    }
                    Iterator iterator = playing.iterator();
                    while (iterator.hasNext()) {
                        if (((Track) iterator.next()).getSeq() == track.getSeq()) {
                            int identifier = context.getResources()
                                    .getIdentifier(track.getFileName(), "raw", context.getPackageName());
                            int seq = track.getSeq();
                            String title = track.getTitle();
                            String fileName = track.getFileName();
                            SoundType type = SoundType.SE;
                            String iconType = track.getIconType();
                            Iterator volumeIterator = playing.iterator();
                            Object match;
                            do {
                                if (!volumeIterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = volumeIterator.next();
                            } while (((Track) match).getSeq() != track.getSeq());
                            Track playingTrack = (Track) match;
                            float volume = playingTrack != null ? playingTrack.getVolume() : 0.3F;
                            selectionList.add(new Track(seq, identifier, title, fileName, type, iconType, volume, null, 0, false, 0,
                                    null, 3968, null));
                            break;
                        }
                    }
                }
                composer.updateRememberedValue(selectionValue);
            }
            ObservableList selection = (ObservableList) selectionValue;
            boolean syncChanged = composer.changedInstance(playing) | composer.changedInstance(tracks) | composer.changedInstance(context);
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                TrackSyncTask syncTask = new TrackSyncTask(playing, selection, tracks, context, null, 2);
                composer.updateRememberedValue(syncTask);
                syncValue = syncTask;
            }
            Effects.launchedEffect(composer, (TwoArgCallback) syncValue, playing);
            ObservableState volumesState = FlowStates.collectAsState(viewModel.trackVolumes, composer);
            Map volumes = (Map) volumesState.getValue();
            boolean volumesChanged = composer.changed(volumesState);
            Object volumeValue = composer.rememberedValue();
            if (volumesChanged || volumeValue == empty) {
                volumeValue = new VolumeSyncTask(selection, volumesState, null, 0);
                composer.updateRememberedValue(volumeValue);
            }
            Effects.launchedEffect(composer, (TwoArgCallback) volumeValue, volumes);
            boolean filterChanged = composer.changedInt(((SoundCategory) category.getValue()).ordinal()) | composer.changed(tracks);
            Object filteredValue = composer.rememberedValue();
            if (filterChanged || filteredValue == empty) {
                // Filters the tracks by the selected category unless ALL is selected.
                if ((SoundCategory) category.getValue() != SoundCategory.ALL) {
                    ArrayList filtered = new ArrayList<>();
                    for (Object item : tracks) {
                        Track track = (Track) item;
                        List iconTypes = ((SoundCategory) category.getValue()).iconTypes;
                        if (ListUtils.containsValue(track.getIconType(), iconTypes)) {
                            filtered.add(item);
                        }
                    }
                    tracks = filtered;
                }
                composer.updateRememberedValue(tracks);
                filteredValue = tracks;
            }
            List visibleTracks = (List) filteredValue;
            UiModifier padded = PaddingHelper.padding(androidx.compose.foundation.layout.b.c, 16.0F, 0.0F, 2);
            ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.top, NodeProps.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier modifier = ModifierMaterializer.materialize(composer, padded);
            NodeCompanion.instance.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.u0);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeProps.setMeasurePolicy, policy);
            NodeUpdater.set(composer, NodeProps.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, NodeProps.setCompositeKeyHash, keyHashValue);
            NodeUpdater.reconcileKeyHash(composer);
            NodeUpdater.set(composer, NodeProps.setModifier, modifier);
            ModifierRoot root = ModifierRoot.INSTANCE;
            ScreenParts.spacer(composer, androidx.compose.foundation.layout.b.g(root, 8.0F));
            float masterVolume = ((Number) FlowStates.collectAsState(viewModel.masterVolume, composer).getValue()).floatValue();
            int volumeChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object volumeActionValue = composer.rememberedValue();
            if (volumeChanged != 0 || volumeActionValue == empty) {
                volumeActionValue = new ViewModelAction(viewModel, 5);
                composer.updateRememberedValue(volumeActionValue);
            }
            SingleArgCallback onVolumeChange = (SingleArgCallback) volumeActionValue;
            int trackVolumeChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object trackVolumeValue = composer.rememberedValue();
            if (trackVolumeChanged != 0 || trackVolumeValue == empty) {
                trackVolumeValue = new ScreenAction(viewModel, 1);
                composer.updateRememberedValue(trackVolumeValue);
            }
            TwoArgCallback onTrackVolume = (TwoArgCallback) trackVolumeValue;
            int removeChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object removeValue = composer.rememberedValue();
            if (removeChanged != 0 || removeValue == empty) {
                removeValue = new TrackAction(selection, viewModel, 0);
                composer.updateRememberedValue(removeValue);
            }
            Log2.volumeSection(masterVolume, onVolumeChange, selection, onTrackVolume, (SingleArgCallback) removeValue, composer, 384);
            ScreenParts.spacer(composer, androidx.compose.foundation.layout.b.g(root, 8.0F));
            SoundCategory selectedCategory = (SoundCategory) category.getValue();
            Object categorySetterValue = composer.rememberedValue();
            if (categorySetterValue == empty) {
                categorySetterValue = new StateSetter(category, 28);
                composer.updateRememberedValue(categorySetterValue);
            }
            ScreenParts.categoryTabs(selectedCategory, (SingleArgCallback) categorySetterValue, composer, 48);
            ScreenParts.spacer(composer, androidx.compose.foundation.layout.b.g(root, 8.0F));
            boolean clickChanged = composer.changed(sharedState) | composer.changedInstance(context)
                    | (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changed(accessState);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                TrackClickHandler clickHandler = new TrackClickHandler(selection, context, viewModel, sharedState, dialogVisible, accessState, 0);
                composer.updateRememberedValue(clickHandler);
                clickValue = clickHandler;
            }
            TrackGrid.content(visibleTracks, selection, (SingleArgCallback) clickValue, new LayoutWeight(1.0F, true), composer, 48);
            ScreenParts.spacer(composer, androidx.compose.foundation.layout.b.g(root, 80.0F));
            boolean showDialog = (Boolean) dialogVisible.getValue();
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
                dismissValue = new StateToggle(dialogVisible, 23);
                composer.updateRememberedValue(dismissValue);
            }
            PromptDialog.content(showDialog, (NoArgCallback) dismissValue, "white_noise_screen", null, null, composer, 432, 24);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ScreenAction(viewModel, changed, 0);
        }
    }

    /**
     * Maps a "requester_type_N" value to "N"; an empty value gives "unspecified".
     */
    public static String requesterTypeName(String s) {
        if (TextUtils.isEmpty(s)) {
            return "unspecified";
        }
        switch (s) {
            case "requester_type_0":
                s = "0";
                break;
            case "requester_type_1":
                s = "1";
                break;
            case "requester_type_2":
                s = "2";
                break;
            case "requester_type_3":
                s = "3";
                break;
            case "requester_type_4":
                s = "4";
                break;
            case "requester_type_5":
                s = "5";
                break;
            case "requester_type_6":
                s = "6";
                break;
            case "requester_type_7":
                s = "7";
                break;
            case "requester_type_8":
                s = "8";
        }
        return s;
    }

    public static String getQueryInfoType(AdRequestParcel request) {
        if (request != null) {
            return request.extras.getString("query_info_type");
        }
        return "unspecified";
    }

    public static int getRequesterType(Bundle requesterTypeBundle) {
        Bundle admobBundle = requesterTypeBundle.getBundle("com.google.ads.mediation.admob.AdMobAdapter");
        if (admobBundle != null) {
            requesterTypeBundle = admobBundle;
        }
        String queryInfoType = requesterTypeBundle.getString("query_info_type");
        if (!TextUtils.isEmpty(queryInfoType)) {
            switch (queryInfoType) {
                case "requester_type_0":
                    return 1;
                case "requester_type_1":
                    return 3;
                case "requester_type_2":
                    return 4;
                case "requester_type_3":
                    return 5;
                case "requester_type_4":
                    return 6;
                case "requester_type_5":
                    return 7;
                case "requester_type_6":
                    return 8;
                case "requester_type_7":
                    return 9;
                case "requester_type_8":
                    return 10;
            }
        }
        return 2;
    }

    public static void logEvent(ErrorReporter logger, String s, Pair... pairs) {
        BooleanFlag flag = FlagRegistry.eventLogging;
        if (!(Boolean) SettingsHolder.instance.flags.get(flag)) {
            return;
        }
        TaskExecutor.background.execute(new LoggingTask(10, logger, s, pairs));
    }

    public static int getRequestType(Settings2 settings2) {
        if (settings2.preloaded) {
            return 2;
        }
        AdRequestParcel adInfo = settings2.request;
        AdConfig config = adInfo.adConfig;
        String payload = adInfo.adPayload;
        if (config == null && payload == null) {
            return 1;
        }
        if (config == null || payload == null) {
            return config != null ? 3 : 4;
        }
        return 5;
    }

    // Doubles a 16-byte block: shift left by one bit, reduce with 0x87 when the top bit was set.
    public static byte[] doubleBlock(byte[] bArr) {
        if (bArr.length == 16) {
            byte[] bArr2 = new byte[16];
            for (int i = 0; i < 16; i++) {
                byte shifted = bArr2[i] = (byte) ((bArr[i] + bArr[i]) & 254);
                if (i < 15) {
                    bArr2[i] = (byte) ((bArr[i + 1] >> 7) & 1 | shifted);
                }
            }
            bArr2[15] = (byte) ((byte) ((bArr[0] >> 7) & 135) ^ bArr2[15]);
            return bArr2;
        }
        ArgumentChecks.fail("value must be a block.");
        return null;
    }

    public abstract MessageNode getMessageInfo(MessageState message);

    public abstract SchemaNode createSchema(MessageState message);

    public abstract boolean isEqualSchema(MessageState message, SchemaNode left, SchemaNode right);

    public abstract boolean isEqualField(FieldHolder field, Object left, Object right);

    public abstract boolean isEqualMessageField(FieldHolder field, MessageNode left, MessageNode right);

    public abstract void mergeFields(MessageNode target, MessageNode source);

    public abstract int writeUtf8(String input, byte[] output, int offset, int length);

    public abstract String newStringFromBytes(byte[] input, int offset, int length) throws InvalidEncodingException;

    public abstract void setOwnerThread(MessageNode message, Thread owner);
}
