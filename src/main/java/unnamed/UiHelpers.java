/*
 * Compose UI for the white-noise volume mixer panel. volumeMixerPanel reads the background, alert
 * and per-track volumes from two view models and lays out one volumeRow per entry. Each row keeps
 * its own slider state and sends slider changes through a callback built around the owning view
 * model. Both composables follow the same restart-group steps: compute dirty bits, skip when
 * nothing changed, emit reusable layout nodes and register a restart lambda. (The library helpers
 * R8 had merged into this holder moved to UiHelpersFragments.)
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.renravo.studyaide.R;
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public abstract class UiHelpers {

    /**
     * Emits a root column that holds a scrollable column with a handle bar, a title and the list
     * of volume rows, followed by a bottom spacer. The bits for both view models are added to the
     * caller's changed flags below, and onNavigateBack is only passed on to the restart lambda.
     */
    public static final void volumeMixerPanel(AudioPlayerViewModel viewModel, PomodoroViewModel pomVm, Function0 onNavigateBack, Composer composeContext, int changed) {
        Composer composer = (Composer) composeContext;
        composer.startRestartGroup(1194010425);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(pomVm) ? 32 : 16);
        // dirty & 0x13 keeps bit 0 and the low bits of the two view-model fields. It equals 18 (2
        // | 16) only when both view models read as unchanged, so only then is the second argument
        // false and the body may be skipped.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int viewModelBits = dirty & 0xe;
            // The action is rebuilt when the view-model field reads 4 (changed); only a field with
            // bit 8 (uncertain) asks changedInstance, so each composition reads the same slots.
            int viewModelChanged = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
            // Remembered slots are read back in call order, so the sequence of rememberedValue
            // calls in this method must stay the same across compositions. The empty sentinel
            // marks a slot being filled for the first time.
            Object effect = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (viewModelChanged != 0 || effect == empty) {
                effect = new ViewModelAction(viewModel, 2);
                composer.updateRememberedValue(effect);
            }
            Function1 disposeEffect = (Function1) effect;
            // Keyed on the constant unit value, so the effect starts once when the panel enters
            // composition and is disposed only when it leaves, not on recomposition.
            EffectsKt.DisposableEffect(Unit.INSTANCE, disposeEffect, composer, 6);
            // Each flow is collected into composition state, so reading getValue here means a new
            // emission recomposes this panel.
            float backgroundVolume = ((Number) FlowExtKt.collectAsStateWithLifecycle(viewModel.getVolumeStateFlow(), (LifecycleOwner) null, null, null, composer, 0, 7).getValue()).floatValue();
            List tracks = (List) FlowExtKt.collectAsStateWithLifecycle(viewModel.trackList, (LifecycleOwner) null, null, null, composer, 0, 7).getValue();
            Map trackVolumes = (Map) FlowExtKt.collectAsStateWithLifecycle(viewModel.getTrackVolumesFlow(), (LifecycleOwner) null, null, null, composer, 0, 7).getValue();
            // The titles map is later handed to trackTitle for every track.
            Map titles = WhiteNoiseUtils.localizedTitles(composer);
            float alertVolume = ((Number) FlowExtKt.collectAsStateWithLifecycle(pomVm.getTickVolume(), (LifecycleOwner) null, null, null, composer, 0, 7).getValue()).floatValue();
            Modifier modifier = Modifier.Companion;
            Modifier rootModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(Bridges7Kt.paddingSymmetric(modifier, 24.0F, 16.0F), 1.0F));
            Alignment.Horizontal centerHorizontally = BridgesRestKt.CENTER_HORIZONTALLY;
            Arrangement.Vertical top = BridgesSettingsKt.TOP;
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            // The compound key hash, the current locals, the materialized modifier and the measure
            // policy are gathered before the node starts, then written onto it in the fixed order
            // below.
            int rootHash = ComposeFields.keyHash(composer);
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0<ComposeUiNode> constructor = ComposeFields.CONSTRUCTOR;
            // On first composition a new layout node is created from the LayoutNode constructor.
            // On later compositions the node already at this position is reused, and only the
            // setters below update it.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
            ComposeFields.set(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocalMap = ComposeFields.SET_LOCAL_MAP;
            ComposeFields.set(composer, setLocalMap, rootLocals);
            Integer rootKeyHash = rootHash;
            Function2 setKeyHash = ComposeFields.SET_KEY_HASH;
            ComposeFields.set(composer, setKeyHash, rootKeyHash);
            Function2 setModifier = ComposeFields.SET_MODIFIER;
            ComposeFields.set(composer, setModifier, rootMaterialized);
            // A weight of 1 lets this inner column take the height left in the root column, and
            // its scroll state is remembered so the offset survives recomposition.
            Modifier scrollModifier = BridgesSettingsKt.verticalScroll(new LayoutWeightElement(1.0F, false), BridgesSettingsKt.rememberScroll(composer), true);
            MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int scrollHash = ComposeFields.keyHash(composer);
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeFields.set(composer, setMeasurePolicy, scrollPolicy);
            ComposeFields.set(composer, setLocalMap, scrollLocals);
            ComposeFields.setKeyHash(scrollHash, composer, setKeyHash, composer);
            ComposeFields.set(composer, setModifier, scrollMaterialized);
            Modifier handleModifier = Bridges7Kt.height(BridgesSettingsKt.width(modifier, 40.0F), 4.0F);
            CompositionLocal localColors = ComposeFields.LOCAL_COLORS;
            // A small box filled with the theme outline colour and corners rounded by 2 units,
            // drawn above the title.
            BoxKt.Box(Bridges5Kt.cardBackground(handleModifier, BridgesSettingsKt.outlineColor((ColorScheme) composer.consume(localColors)), Bridges5Kt.cardRoundedShape(2.0F)), composer, 0);
            BridgesRestKt.spacer(composer, Bridges7Kt.height(modifier, 24.0F));
            String stringResource = BridgesTasksKt.stringOf(composer, R.string.home_control_volume);
            TextStyle titleMedium = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            FontWeight semiBold = BridgesSettingsKt.SEMI_BOLD;
            // The title style is titleMedium with its size changed to 20sp and its weight to
            // semi-bold.
            TextStyle titleStyle = BridgesSettingsKt.copyStyle(titleMedium, 0L, TextUnitKt.getSp(20), semiBold, 16777209 & 7);
            BridgesSettingsKt.styledText(stringResource, null, Bridges5Kt.cardOnSurfaceColor((ColorScheme) composer.consume(localColors)), 0L, null, 0L, 0, 0, titleStyle, composer, 0, 250);
            BridgesRestKt.spacer(composer, Bridges7Kt.height(modifier, 24.0F));
            Modifier listModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Rows in the list are stacked with a SpacedArrangement and aligned to the start,
            // unlike the centred outer columns.
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.spacedBy(0.0F), BridgesSettingsKt.ALIGN_START, composer, 6);
            int listHash = ComposeFields.keyHash(composer);
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeFields.set(composer, setMeasurePolicy, listPolicy);
            ComposeFields.set(composer, setLocalMap, listLocals);
            ComposeFields.setKeyHash(listHash, composer, setKeyHash, composer);
            ComposeFields.set(composer, setModifier, listMaterialized);
            String musicLabel = BridgesTasksKt.stringOf(composer, R.string.background_music);
            ImageVector musicIcon = BridgesSettingsKt.musicNoteIcon();
            // Same rebuild rule as the dispose effect: a new ViewModelAction is created only when
            // the view model changed or the slot is empty.
            int musicChanged = viewModelBits != 4 && !((dirty & 8) != 0 && composer.changedInstance(viewModel)) ? 0 : 1;
            Object musicCallback = composer.rememberedValue();
            if (musicChanged != 0 || musicCallback == empty) {
                musicCallback = new ViewModelAction(viewModel, 3);
                composer.updateRememberedValue(musicCallback);
            }
            // The background row always draws a divider. 3072 fills the 0xc00 field that volumeRow
            // checks, so volumeRow skips comparing showDivider, which is the constant true here.
            volumeRow(musicLabel, musicIcon, backgroundVolume, true, (Function1) musicCallback, composer, 3072);
            String alertLabel = BridgesTasksKt.stringOf(composer, R.string.player_label_alert);
            ImageVector alertIcon = BridgesSettingsKt.notificationsIcon();
            // The alert row draws its divider only when at least one track row follows it.
            boolean hasTracks = !tracks.isEmpty();
            // Bits 0x70 hold the Pomodoro view-model field, where 32 means changed; only bit 64
            // (uncertain) asks for the instance check.
            int pomodoroChanged = (dirty & 0x70) != 32 && !((dirty & 64) != 0 && composer.changedInstance(pomVm)) ? 0 : 1;
            Object alertCallback = composer.rememberedValue();
            if (pomodoroChanged != 0 || alertCallback == empty) {
                alertCallback = new PomodoroAction(pomVm, 4);
                composer.updateRememberedValue(alertCallback);
            }
            volumeRow(alertLabel, alertIcon, alertVolume, hasTracks, (Function1) alertCallback, composer, 0);
            // The track rows sit in their own replaceable group, so a changing number of tracks
            // does not shift the slots of the surrounding content.
            composer.startReplaceGroup(108360445);
            Iterator iterator = tracks.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index counts up from 0 and only goes negative if it wraps past
                // Integer.MAX_VALUE; that case is reported through throwIndexOverflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Track track = (Track) next;
                // Volumes are looked up by the track's seq. A track without an entry shows 0.5,
                // which the row displays as 50%.
                Float storedVolume = (Float) trackVolumes.get(track.getSeq());
                float volume = storedVolume != null ? storedVolume.floatValue() : 0.5F;
                String trackTitle = WhiteNoiseUtils.resolveTitle(titles, track);
                String iconType = track.getIconType();
                ImageVector drawableRes;
                // The icon type string picks a drawable. Both pencil types share pencilIcon, and
                // null or any unlisted type falls back to the default icon.
                if (iconType != null) {
                    switch (iconType) {
                        case "grease_pencil":
                            drawableRes = BridgesSettingsKt.editIcon();
                            break;
                        case "summer":
                            drawableRes = BridgesSettingsKt.sunnyIcon();
                            break;
                        case "waterfall":
                            drawableRes = BridgesSettingsKt.wavesIcon();
                            break;
                        case "mountain":
                            drawableRes = BridgesSettingsKt.landscapeIcon();
                            break;
                        case "fan":
                            drawableRes = BridgesSettingsKt.airIcon();
                            break;
                        case "book":
                            drawableRes = BridgesSettingsKt.menuBookIcon();
                            break;
                        case "rain":
                            drawableRes = BridgesSettingsKt.waterDropIcon();
                            break;
                        case "bonfire":
                            drawableRes = BridgesSettingsKt.fireIcon();
                            break;
                        case "beach":
                            drawableRes = BridgesSettingsKt.beachIcon();
                            break;
                        case "mouse":
                            drawableRes = BridgesSettingsKt.mouseIcon();
                            break;
                        case "keyboard":
                            drawableRes = BridgesSettingsKt.keyboardIcon();
                            break;
                        case "lead_pencil":
                            drawableRes = BridgesSettingsKt.editIcon();
                            break;
                        default:
                            drawableRes = BridgesSettingsKt.musicNoteIcon();
                            break;
                    }
                } else {
                    drawableRes = BridgesSettingsKt.musicNoteIcon();
                }
                // Every track row except the last gets a divider: with 3 tracks, indices 0 and 1
                // have one and index 2 does not.
                boolean showDivider = index < tracks.size() - 1;
                // The non-short-circuit | evaluates changedInstance(track) even when the view
                // model already counts as changed, so each track gets its own TrackAction bound to
                // both.
                boolean trackChanged = (viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel)) | composer.changedInstance(track);
                Object trackCallback = composer.rememberedValue();
                if (trackChanged || trackCallback == empty) {
                    trackCallback = new TrackAction(20, viewModel, track);
                    composer.updateRememberedValue(trackCallback);
                }
                volumeRow(trackTitle, drawableRes, volume, showDivider, (Function1) trackCallback, composer, 0);
                index = nextIndex;
            }
            // Closes the track group and the nested columns, so the next spacer is added to the
            // outer column before the last endNode closes it.
            BridgesSettingsKt.endNodes(composer, false, true, true);
            BridgesRestKt.spacer(composer, Bridges7Kt.height(modifier, 24.0F));
            composer.endNode();
        } else {
            // When nothing changed and skipping is allowed, the previous output of this group is
            // kept as it is.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original arguments and the caller's changed flags,
            // so this function can be rerun on its own when state it read changes.
            scope.updateScope((c, ignored) -> {
                volumeMixerPanel(viewModel, pomVm, onNavigateBack, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws one mixer row: an icon, a label, a percentage and a 0..1 slider, optionally followed
     * by a divider. The slider keeps a local float state so the row reflects a drag at once, and
     * slider changes go through a handler built from onVolumeChange and that state.
     */
    public static final void volumeRow(String label, ImageVector icon, float volume, boolean showDivider, Function1 onVolumeChange, Composer composeContext, int changed) {
        Composer composer = (Composer) composeContext;
        composer.startRestartGroup(-1735038382);
        // Two bits per parameter, where the higher value means changed: label 4/2, icon 32/16,
        // volume 256/128, showDivider 2048/1024 and onVolumeChange 16384/8192.
        int dirtyBase = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(icon) ? 32 : 16) | (composer.changed(volume) ? 256 : 128);
        // If the caller already set the 0xc00 field, its showDivider bits are kept and
        // changedBoolean is not called.
        int dirty = ((changed & 0xc00) == 0 ? dirtyBase | (composer.changed(showDivider) ? 2048 : 1024) : dirtyBase) | (composer.changedInstance(onVolumeChange) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of each field. It equals 9362 (2+16+128+1024+8192)
        // only when all five fields read unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object rememberedState = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The slider state is created once from the first volume. Later volumes reach it only
            // through the effect below, never by re-creating the state.
            if (rememberedState == empty) {
                rememberedState = PrimitiveSnapshotStateKt.mutableFloatStateOf(volume);
                composer.updateRememberedValue(rememberedState);
            }
            MutableFloatState sliderValue = (MutableFloatState) rememberedState;
            Float volumeKey = volume;
            // The effect is rebuilt when the volume field reads 256 (changed), and it is launched
            // keyed on the volume. A new value from the caller therefore restarts it with that
            // value and the slider state.
            int volumeChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object syncEffect = composer.rememberedValue();
            if (volumeChanged != 0 || syncEffect == empty) {
                syncEffect = new SyncFloatEffect(volume, sliderValue, null, 1);
                composer.updateRememberedValue(syncEffect);
            }
            EffectsKt.LaunchedEffect(volumeKey, (Function2) syncEffect, composer, 0);
            Modifier modifier = Modifier.Companion;
            Modifier rowModifier = Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.TOP, BridgesSettingsKt.ALIGN_START, composer, 0);
            int columnHash = ComposeFields.keyHash(composer);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0<ComposeUiNode> constructor = ComposeFields.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
            ComposeFields.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeFields.SET_LOCAL_MAP;
            ComposeFields.set(composer, setLocalMap, columnLocals);
            Integer columnKeyHash = columnHash;
            Function2 setKeyHash = ComposeFields.SET_KEY_HASH;
            ComposeFields.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Function2 setModifier = ComposeFields.SET_MODIFIER;
            ComposeFields.set(composer, setModifier, columnMaterialized);
            Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = BridgesSettingsKt.CENTER_VERTICALLY;
            // The header row places its items from the start and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BridgesSettingsKt.ARRANGE_START, centerVertically, composer, 48);
            int rowHash = ComposeFields.keyHash(composer);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeFields.set(composer, setMeasurePolicy, rowPolicy);
            ComposeFields.set(composer, setLocalMap, rowLocals);
            ComposeFields.setKeyHash(rowHash, composer, setKeyHash, composer);
            ComposeFields.set(composer, setModifier, rowMaterialized);
            Modifier iconModifier = Bridges5Kt.cardSize(modifier, 20.0F);
            CompositionLocal localColors = ComposeFields.LOCAL_COLORS;
            // The shifts move the label and icon fields into the icon call's own layout. dirty >>
            // 3 & 0xe turns icon bits 32/16 into 4/2, and dirty << 3 & 0x70 turns label bits 4/2
            // into 32/16.
            BridgesSettingsKt.tintedIcon(icon, label, iconModifier, Bridges7Kt.primaryColor((ColorScheme) composer.consume(localColors)), composer, 0, 0);
            BridgesRestKt.spacer(composer, BridgesSettingsKt.width(modifier, 12.0F));
            CompositionLocal localTypography = ComposeFields.LOCAL_TYPOGRAPHY;
            TextStyle labelStyle = BridgesSettingsKt.copyStyle(((Typography) composer.consume(localTypography)).getBodyLarge(), 0L, 0L, FontWeight.Companion.getMedium(), 16777211 & 7);
            long textColor = Bridges5Kt.cardOnSurfaceColor((ColorScheme) composer.consume(localColors));
            // The weight lets the label take the width left between the icon and the percentage.
            BridgesOnboardingKt.text(label, new LayoutWeightElement(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composer, dirty & 0xe,
                    24960, 110584);
            // Reads the local slider state rather than volume, so the text follows a drag. The
            // value is truncated: 0.337 becomes 33 and shows "33%".
            String percent = (int) (((Number) sliderValue.getValue()).floatValue() * 100.0F) + "%";
            TextStyle labelLarge = ((Typography) composer.consume(localTypography)).getLabelLarge();
            FontWeight semiBold = BridgesSettingsKt.SEMI_BOLD;
            TextStyle percentStyle = BridgesSettingsKt.copyStyle(labelLarge, Bridges7Kt.primaryColor((ColorScheme) composer.consume(localColors)), 0L, semiBold, 16777210 & 7);
            BridgesSettingsKt.alignedText(percent, 6, percentStyle, composer, 0);
            // Closes the header row and adds a 4-unit gap before the slider.
            BridgesSettingsKt.endNodeThenSpacer(composer, true, modifier, 4.0F, composer);
            float sliderPosition = ((Number) sliderValue.getValue()).floatValue();
            // The 0..1 range matches the percentage formula above, so 1.0 shows as 100%.
            ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 1.0F);
            Modifier sliderModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The handler is rebuilt when the onVolumeChange field reads 16384 (changed), so a new
            // callback from the caller is not missed.
            int callbackChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object changeHandler = composer.rememberedValue();
            if (callbackChanged != 0 || changeHandler == empty) {
                changeHandler = new SliderChangeHandler(onVolumeChange, sliderValue, 1);
                composer.updateRememberedValue(changeHandler);
            }
            SliderKt.Slider(sliderPosition, (Function1) changeHandler, sliderModifier, false, range, 0, null, null, null, composer, 0, 488);
            // Each branch opens its own replace group with a distinct key, so switching
            // showDivider swaps the divider content instead of reusing its slots. The else branch
            // is empty but keeps the groups matched.
            if (showDivider) {
                composer.startReplaceGroup(752862444);
                BridgesRestKt.spacer(composer, Bridges7Kt.height(modifier, 8.0F));
                BridgesSettingsKt.divider(BridgesSettingsKt.outlineColor((ColorScheme) composer.consume(localColors)), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(753029658);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda rebuilds the row from its captured arguments and the caller's
            // flags.
            scope.updateScope((c, ignored) -> {
                volumeRow(label, icon, volume, showDivider, onVolumeChange, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
