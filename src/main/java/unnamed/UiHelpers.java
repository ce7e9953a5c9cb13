/*
 * Compose UI for the white-noise volume mixer panel. volumeMixerPanel reads the background, alert
 * and per-track volumes from two view models and lays out one volumeRow per entry. Each row keeps
 * its own slider state and sends slider changes through a callback built around the owning view
 * model. Both composables follow the same restart-group steps: compute dirty bits, skip when
 * nothing changed, emit reusable layout nodes and register a restart lambda. (The library helpers
 * R8 had merged into this holder moved to UiHelpersFragments.)
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.MenuBookKt;
import androidx.compose.material.icons.filled.AirKt;
import androidx.compose.material.icons.filled.BeachAccessKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.KeyboardKt;
import androidx.compose.material.icons.filled.LandscapeKt;
import androidx.compose.material.icons.filled.LocalFireDepartmentKt;
import androidx.compose.material.icons.filled.MouseKt;
import androidx.compose.material.icons.filled.MusicNoteKt;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.material.icons.filled.WaterDropKt;
import androidx.compose.material.icons.filled.WavesKt;
import androidx.compose.material.icons.filled.WbSunnyKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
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
import androidx.compose.ui.res.StringResources_androidKt;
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
        Composer composer = composeContext;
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
            Object empty = Composer.Companion.getEmpty();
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
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            // The compound key hash, the current locals, the materialized modifier and the measure
            // policy are gathered before the node starts, then written onto it in the fixed order
            // below.
            int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created from the LayoutNode constructor.
            // On later compositions the node already at this position is reused, and only the
            // setters below update it.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges1Kt.updaterSet(composer, rootPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges1Kt.updaterSet(composer, rootLocals, setLocalMap);
            Integer rootKeyHash = rootHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Bridges1Kt.updaterSet(composer, rootKeyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges1Kt.updaterSet(composer, rootMaterialized, setModifier);
            // A weight of 1 lets this inner column take the height left in the root column, and
            // its scroll state is remembered so the offset survives recomposition.
            Modifier scrollModifier = ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, false), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int scrollHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges1Kt.updaterSet(composer, scrollPolicy, setMeasurePolicy);
            Bridges1Kt.updaterSet(composer, scrollLocals, setLocalMap);
            Bridges1Kt.updaterSet(composer, scrollHash, setKeyHash);
            Bridges1Kt.updaterSet(composer, scrollMaterialized, setModifier);
            Modifier handleModifier = Bridges7Kt.height(BridgesSettingsKt.width(modifier, 40.0F), 4.0F);
            CompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
            // A small box filled with the theme outline colour and corners rounded by 2 units,
            // drawn above the title.
            BoxKt.Box(Bridges5Kt.cardBackground(handleModifier, BridgesSettingsKt.outlineColor((ColorScheme) composer.consume(localColors)), Bridges5Kt.cardRoundedShape(2.0F)), composer, 0);
            SpacerKt.Spacer(Bridges7Kt.height(modifier, 24.0F), composer, 0);
            String stringResource = StringResources_androidKt.stringResource(R.string.home_control_volume, composer, 0);
            TextStyle titleMedium = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            // The title style is titleMedium with its size changed to 20sp and its weight to
            // semi-bold.
            TextStyle titleStyle = BridgesSettingsKt.copyStyle(titleMedium, 0L, TextUnitKt.getSp(20), semiBold, 16777209 & 7);
            BridgesSettingsKt.styledText(stringResource, null, Bridges5Kt.cardOnSurfaceColor((ColorScheme) composer.consume(localColors)), 0L, null, 0L, 0, 0, titleStyle, composer, 0, 250);
            SpacerKt.Spacer(Bridges7Kt.height(modifier, 24.0F), composer, 0);
            Modifier listModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // Rows in the list are stacked with a SpacedArrangement and aligned to the start,
            // unlike the centred outer columns.
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.spacedBy(0.0F), Alignment.Companion.getStart(), composer, 6);
            int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges1Kt.updaterSet(composer, listPolicy, setMeasurePolicy);
            Bridges1Kt.updaterSet(composer, listLocals, setLocalMap);
            Bridges1Kt.updaterSet(composer, listHash, setKeyHash);
            Bridges1Kt.updaterSet(composer, listMaterialized, setModifier);
            String musicLabel = StringResources_androidKt.stringResource(R.string.background_music, composer, 0);
            ImageVector musicIcon = MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE);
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
            String alertLabel = StringResources_androidKt.stringResource(R.string.player_label_alert, composer, 0);
            ImageVector alertIcon = NotificationsKt.getNotifications(Icons.Filled.INSTANCE);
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
                            drawableRes = EditKt.getEdit(Icons.Filled.INSTANCE);
                            break;
                        case "summer":
                            drawableRes = WbSunnyKt.getWbSunny(Icons.Filled.INSTANCE);
                            break;
                        case "waterfall":
                            drawableRes = WavesKt.getWaves(Icons.Filled.INSTANCE);
                            break;
                        case "mountain":
                            drawableRes = LandscapeKt.getLandscape(Icons.Filled.INSTANCE);
                            break;
                        case "fan":
                            drawableRes = AirKt.getAir(Icons.Filled.INSTANCE);
                            break;
                        case "book":
                            drawableRes = MenuBookKt.getMenuBook(Icons.AutoMirrored.Filled.INSTANCE);
                            break;
                        case "rain":
                            drawableRes = WaterDropKt.getWaterDrop(Icons.Filled.INSTANCE);
                            break;
                        case "bonfire":
                            drawableRes = LocalFireDepartmentKt.getLocalFireDepartment(Icons.Filled.INSTANCE);
                            break;
                        case "beach":
                            drawableRes = BeachAccessKt.getBeachAccess(Icons.Filled.INSTANCE);
                            break;
                        case "mouse":
                            drawableRes = MouseKt.getMouse(Icons.Filled.INSTANCE);
                            break;
                        case "keyboard":
                            drawableRes = KeyboardKt.getKeyboard(Icons.Filled.INSTANCE);
                            break;
                        case "lead_pencil":
                            drawableRes = EditKt.getEdit(Icons.Filled.INSTANCE);
                            break;
                        default:
                            drawableRes = MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE);
                            break;
                    }
                } else {
                    drawableRes = MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE);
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
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            SpacerKt.Spacer(Bridges7Kt.height(modifier, 24.0F), composer, 0);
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
        Composer composer = composeContext;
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
            Object empty = Composer.Companion.getEmpty();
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
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges1Kt.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges1Kt.updaterSet(composer, columnLocals, setLocalMap);
            Integer columnKeyHash = columnHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Bridges1Kt.updaterSet(composer, columnKeyHash, setKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Bridges1Kt.updaterSet(composer, columnMaterialized, setModifier);
            Modifier headerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The header row places its items from the start and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Bridges1Kt.updaterSet(composer, rowPolicy, setMeasurePolicy);
            Bridges1Kt.updaterSet(composer, rowLocals, setLocalMap);
            Bridges1Kt.updaterSet(composer, rowHash, setKeyHash);
            Bridges1Kt.updaterSet(composer, rowMaterialized, setModifier);
            Modifier iconModifier = Bridges5Kt.cardSize(modifier, 20.0F);
            CompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
            // The shifts move the label and icon fields into the icon call's own layout. dirty >>
            // 3 & 0xe turns icon bits 32/16 into 4/2, and dirty << 3 & 0x70 turns label bits 4/2
            // into 32/16.
            BridgesSettingsKt.tintedIcon(icon, label, iconModifier, Bridges7Kt.primaryColor((ColorScheme) composer.consume(localColors)), composer, 0, 0);
            SpacerKt.Spacer(BridgesSettingsKt.width(modifier, 12.0F), composer, 0);
            CompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle labelStyle = BridgesSettingsKt.copyStyle(((Typography) composer.consume(localTypography)).getBodyLarge(), 0L, 0L, FontWeight.Companion.getMedium(), 16777211 & 7);
            long textColor = Bridges5Kt.cardOnSurfaceColor((ColorScheme) composer.consume(localColors));
            // The weight lets the label take the width left between the icon and the percentage.
            BridgesSettingsKt.styledText(label, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, 2, 1, labelStyle, composer, 0,
                    56);
            // Reads the local slider state rather than volume, so the text follows a drag. The
            // value is truncated: 0.337 becomes 33 and shows "33%".
            String percent = (int) (((Number) sliderValue.getValue()).floatValue() * 100.0F) + "%";
            TextStyle labelLarge = ((Typography) composer.consume(localTypography)).getLabelLarge();
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            TextStyle percentStyle = BridgesSettingsKt.copyStyle(labelLarge, Bridges7Kt.primaryColor((ColorScheme) composer.consume(localColors)), 0L, semiBold, 16777210 & 7);
            BridgesSettingsKt.alignedText(percent, 6, percentStyle, composer, 0);
            // Closes the header row and adds a 4-unit gap before the slider.
            composer.endNode();
            SpacerKt.Spacer(Bridges7Kt.height(modifier, 4.0F), composer, 0);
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
                SpacerKt.Spacer(Bridges7Kt.height(modifier, 8.0F), composer, 0);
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
