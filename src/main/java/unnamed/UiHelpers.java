/*
 * Compose UI for a volume mixer panel, plus a set of Android helpers. volumeMixerPanel reads the
 * background, alert and per-track volumes from two view models and lays out one volumeRow per
 * entry. Each row keeps its own slider state and sends slider changes through a callback built
 * around the owning view model. Both composables follow the same restart-group steps: compute
 * dirty bits, skip when nothing changed, emit reusable layout nodes and register a restart lambda.
 * The other static methods resolve theme attributes and colours from XML, inspect XML parser
 * state, check display HDR support, record timestamped events and hand work to executors.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.hardware.display.DisplayManager;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.audio.domain.model.Track;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Level;

import org.xmlpull.v1.XmlPullParser;

public abstract class UiHelpers {

    /**
     * Emits a root column that holds a scrollable column with a handle bar, a title and the list
     * of volume rows, followed by a bottom spacer. The bits for both view models are added to the
     * caller's changed flags below, and onNavigateBack is only passed on to the restart lambda.
     */
    public static final void volumeMixerPanel(AudioPlayerViewModel viewModel, PomodoroViewModel pomVm, Callback onNavigateBack, ComposeContext composeContext, int changed) {
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.startRestartGroup(1194010425);
        // Bit flags recording which arguments changed since the last composition.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(pomVm) ? 32 : 16);
        // dirty & 0x13 keeps bit 0 and the low bits of the two view-model fields. It equals 18 (2
        // | 16) only when both view models read as unchanged, so only then is the second argument
        // false and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int viewModelBits = dirty & 0xe;
            // The action is rebuilt when the view-model field reads 4 (changed) or the instance
            // differs from the remembered one. For example, bits 2 fall through to
            // changedInstance, while bits 4 short-circuit to 1.
            int viewModelChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            // Remembered slots are read back in call order, so the sequence of rememberedValue
            // calls in this method must stay the same across compositions. The empty sentinel
            // marks a slot being filled for the first time.
            Object effect = composer.rememberedValue();
            EmptySentinel empty = ComposerEmpty.VALUE;
            if (viewModelChanged != 0 || effect == empty) {
                effect = new ViewModelAction(viewModel, 2);
                composer.updateRememberedValue(effect);
            }
            Lambda1 disposeEffect = (Lambda1) effect;
            // Keyed on the constant unit value, so the effect starts once when the panel enters
            // composition and is disposed only when it leaves, not on recomposition.
            ListFactory.disposableEffect(UnitValue.INSTANCE, disposeEffect, composer);
            // Each flow is collected into composition state, so reading getValue here means a new
            // emission recomposes this panel.
            float backgroundVolume = ((Number) ComposeHelpers.collectFlowWithLifecycle(viewModel.backgroundVolume, composer, 0, 7).getValue()).floatValue();
            List tracks = (List) ComposeHelpers.collectFlowWithLifecycle(viewModel.tracks, composer, 0, 7).getValue();
            Map trackVolumes = (Map) ComposeHelpers.collectFlowWithLifecycle(viewModel.trackVolumes, composer, 0, 7).getValue();
            // The titles map is later handed to trackTitle for every track.
            Map titles = WhiteNoiseUtils.localizedTitles(composer);
            float alertVolume = ((Number) ComposeHelpers.collectFlowWithLifecycle(pomVm.alertVolume, composer, 0, 7).getValue()).floatValue();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ComposeModifier rootModifier = ModifierHelpers.wrap(androidx.compose.foundation.layout.b.e(Paddings.symmetric(modifier, 24.0F, 16.0F), 1.0F), ModifierHelpers.DEFAULT);
            HorizontalAlign centerHorizontally = LayoutDefaults.CENTER_HORIZONTALLY;
            VerticalArrangement top = Arrangements.TOP;
            ColumnPolicy rootPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            // The compound key hash, the current locals, the materialized modifier and the measure
            // policy are gathered before the node starts, then written onto it in the fixed order
            // below.
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rootLocals = composer.currentCompositionLocalMap();
            ComposeModifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Lambda0 constructor = LayoutNode.u0;
            // On first composition a new layout node is created from the LayoutNode constructor.
            // On later compositions the node already at this position is reused, and only the
            // setters below update it.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
            ComposeSetters.set(composer, setMeasurePolicy, rootPolicy);
            NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
            ComposeSetters.set(composer, setLocalMap, rootLocals);
            Integer rootKeyHash = rootHash;
            NodeSetter setKeyHash = LayoutDefaults.SET_KEY_HASH;
            ComposeSetters.set(composer, setKeyHash, rootKeyHash);
            ComposeSetters.reconcileKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
            ComposeSetters.set(composer, setModifier, rootMaterialized);
            // A weight of 1 lets this inner column take the height left in the root column, and
            // its scroll state is remembered so the offset survives recomposition.
            ComposeModifier scrollModifier = Scrolling.verticalScroll(new WeightModifier(1.0F, false), Scrolling.rememberScrollState(composer), true);
            ColumnPolicy scrollPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int scrollHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap scrollLocals = composer.currentCompositionLocalMap();
            ComposeModifier scrollMaterialized = ModifierMaterializer.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, scrollPolicy);
            ComposeSetters.set(composer, setLocalMap, scrollLocals);
            KeyHashes.set(scrollHash, composer, setKeyHash, composer);
            ComposeSetters.set(composer, setModifier, scrollMaterialized);
            ComposeModifier handleModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.s(modifier, 40.0F), 4.0F);
            CompositionLocalKey localColors = AppColorSchemes.LOCAL;
            // A small box filled with the theme outline colour and corners rounded by 2 units,
            // drawn above the title.
            Boxes.box(UiFactories.background(handleModifier, ((AppColors) composer.consume(localColors)).outline, Shapes.rounded(2.0F)), composer, 0);
            String stringResource = SpacerTexts.spacedStringResource(modifier, 24.0F, composer, R.string.home_control_volume, composer);
            TextStyling titleMedium = ((TypeScale) composer.consume(TypographyLocal.LOCAL)).titleMedium;
            FontWeightValue semiBold = FontWeightValue.SEMI_BOLD;
            // The title style is titleMedium with its size changed to 20sp and its weight to
            // semi-bold.
            TextStyling titleStyle = TextStyling.copyStyle(titleMedium, 0L, UiResources.sp(20), semiBold, null, 0L, null, 0L, null, null, 16777209);
            TextComponent.text(stringResource, null, ((AppColors) composer.consume(localColors)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 24.0F));
            ComposeModifier listModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            // Rows in the list are stacked with a SpacedArrangement and aligned to the start,
            // unlike the centred outer columns.
            ColumnPolicy listPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(0.0F, true, new LayoutLambda(9)), LayoutDefaults.START, composer, 6);
            int listHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap listLocals = composer.currentCompositionLocalMap();
            ComposeModifier listMaterialized = ModifierMaterializer.materialize(composer, listModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, listPolicy);
            ComposeSetters.set(composer, setLocalMap, listLocals);
            KeyHashes.set(listHash, composer, setKeyHash, composer);
            ComposeSetters.set(composer, setModifier, listMaterialized);
            String musicLabel = UiResources.stringResource(composer, R.string.background_music);
            IconImage musicIcon = ComposeWidgets.defaultIcon();
            // Same rebuild rule as the dispose effect: a new ViewModelAction is created only when
            // the view model changed or the slot is empty.
            int musicChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object musicCallback = composer.rememberedValue();
            if (musicChanged != 0 || musicCallback == empty) {
                musicCallback = new ViewModelAction(viewModel, 3);
                composer.updateRememberedValue(musicCallback);
            }
            // The background row always draws a divider. 3072 fills the 0xc00 field that volumeRow
            // checks, so volumeRow skips comparing showDivider, which is the constant true here.
            volumeRow(musicLabel, musicIcon, backgroundVolume, true, (Lambda1) musicCallback, composer, 3072);
            String alertLabel = UiResources.stringResource(composer, R.string.player_label_alert);
            IconImage alertIcon = AlertIcons.icon();
            // The alert row draws its divider only when at least one track row follows it.
            boolean hasTracks = !tracks.isEmpty();
            // Bits 0x70 hold the Pomodoro view-model field, where 32 means changed; for example,
            // 16 falls through to the instance check.
            int pomodoroChanged = (dirty & 0x70) != 32 && !composer.changedInstance(pomVm) ? 0 : 1;
            Object alertCallback = composer.rememberedValue();
            if (pomodoroChanged != 0 || alertCallback == empty) {
                alertCallback = new PomodoroAction(pomVm, 4);
                composer.updateRememberedValue(alertCallback);
            }
            volumeRow(alertLabel, alertIcon, alertVolume, hasTracks, (Lambda1) alertCallback, composer, 0);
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
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                Track track = (Track) next;
                // Volumes are looked up by the track's seq. A track without an entry shows 0.5,
                // which the row displays as 50%.
                Float storedVolume = (Float) trackVolumes.get(track.getSeq());
                float volume = storedVolume != null ? storedVolume.floatValue() : 0.5F;
                String trackTitle = WhiteNoiseUtils.trackTitle(titles, track);
                String iconType = track.getIconType();
                IconImage drawableRes;
                // The icon type string picks a drawable. Both pencil types share pencilIcon, and
                // null or any unlisted type falls back to the default icon.
                if (iconType != null) {
                    switch (iconType) {
                        case "grease_pencil":
                            drawableRes = AppInstall.pencilIcon();
                            break;
                        case "summer":
                            drawableRes = SummerIcons.icon();
                            break;
                        case "waterfall":
                            drawableRes = WaterfallIcons.icon();
                            break;
                        case "mountain":
                            drawableRes = MountainIcons.icon();
                            break;
                        case "fan":
                            drawableRes = FanIcons.icon();
                            break;
                        case "book":
                            drawableRes = BookIcons.icon();
                            break;
                        case "rain":
                            drawableRes = RainIcons.icon();
                            break;
                        case "bonfire":
                            drawableRes = UiFactories.bonfireIcon();
                            break;
                        case "beach":
                            drawableRes = BeachIcons.icon();
                            break;
                        case "mouse":
                            drawableRes = UiFactories.mouseIcon();
                            break;
                        case "keyboard":
                            drawableRes = KeyboardIcons.icon();
                            break;
                        case "lead_pencil":
                            drawableRes = AppInstall.pencilIcon();
                            break;
                        default:
                            drawableRes = ComposeWidgets.defaultIcon();
                            break;
                    }
                } else {
                    drawableRes = ComposeWidgets.defaultIcon();
                }
                // Every track row except the last gets a divider: with 3 tracks, indices 0 and 1
                // have one and index 2 does not.
                boolean showDivider = index < tracks.size() - 1;
                // The non-short-circuit | evaluates changedInstance(track) even when the view
                // model already counts as changed, so each track gets its own TrackAction bound to
                // both.
                boolean trackChanged = (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(track);
                Object trackCallback = composer.rememberedValue();
                if (trackChanged || trackCallback == empty) {
                    trackCallback = new TrackAction(20, viewModel, track);
                    composer.updateRememberedValue(trackCallback);
                }
                volumeRow(trackTitle, drawableRes, volume, showDivider, (Lambda1) trackCallback, composer, 0);
                index = nextIndex;
            }
            // Closes the track group and the nested columns, so the next spacer is added to the
            // outer column before end(true) closes it.
            ComposeEnds.endNodes(composer, false, true, true);
            ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 24.0F));
            composer.end(true);
        } else {
            // When nothing changed and skipping is allowed, the previous output of this group is
            // kept as it is.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original arguments and the caller's changed flags,
            // so this function can be rerun on its own when state it read changes.
            scope.updateBlock = new RestartLambda(viewModel, pomVm, onNavigateBack, changed, 19);
        }
    }

    /**
     * Draws one mixer row: an icon, a label, a percentage and a 0..1 slider, optionally followed
     * by a divider. The slider keeps a local float state so the row reflects a drag at once, and
     * slider changes go through a handler built from onVolumeChange and that state.
     */
    public static final void volumeRow(String label, IconImage icon, float volume, boolean showDivider, Lambda1 onVolumeChange, ComposeContext composeContext, int changed) {
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.startRestartGroup(-1735038382);
        // Two bits per parameter, where the higher value means changed: label 4/2, icon 32/16,
        // volume 256/128, showDivider 2048/1024 and onVolumeChange 16384/8192.
        int dirtyBase = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(icon) ? 32 : 16) | (composer.changedFloat(volume) ? 256 : 128);
        // If the caller already set the 0xc00 field, its showDivider bits are kept and
        // changedBoolean is not called.
        int dirty = ((changed & 0xc00) == 0 ? dirtyBase | (composer.changedBoolean(showDivider) ? 2048 : 1024) : dirtyBase) | (composer.changedInstance(onVolumeChange) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of each field. It equals 9362 (2+16+128+1024+8192)
        // only when all five fields read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object rememberedState = composer.rememberedValue();
            EmptySentinel empty = ComposerEmpty.VALUE;
            // The slider state is created once from the first volume. Later volumes reach it only
            // through the effect below, never by re-creating the state.
            if (rememberedState == empty) {
                rememberedState = UiFactories.mutableFloatState(volume);
                composer.updateRememberedValue(rememberedState);
            }
            FloatState sliderValue = (FloatState) rememberedState;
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
            ListFactory.launchedEffect(composer, (Lambda2) syncEffect, volumeKey);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ComposeModifier rowModifier = Paddings.symmetricDefaults(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0.0F, 8.0F, 1);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, LayoutDefaults.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            ComposeModifier columnMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Lambda0 constructor = LayoutNode.u0;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
            ComposeSetters.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = LayoutDefaults.SET_LOCAL_MAP;
            ComposeSetters.set(composer, setLocalMap, columnLocals);
            Integer columnKeyHash = columnHash;
            NodeSetter setKeyHash = LayoutDefaults.SET_KEY_HASH;
            ComposeSetters.set(composer, setKeyHash, columnKeyHash);
            ComposeSetters.reconcileKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
            ComposeSetters.set(composer, setModifier, columnMaterialized);
            ComposeModifier headerModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            VerticalAlign centerVertically = LayoutDefaults.CENTER_VERTICALLY;
            // The header row places its items from the start and centres them vertically.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            ComposeModifier rowMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composer, setLocalMap, rowLocals);
            KeyHashes.set(rowHash, composer, setKeyHash, composer);
            ComposeSetters.set(composer, setModifier, rowMaterialized);
            ComposeModifier iconModifier = androidx.compose.foundation.layout.b.o(modifier, 20.0F);
            CompositionLocalKey localColors = AppColorSchemes.LOCAL;
            // The shifts move the label and icon fields into the icon call's own layout. dirty >>
            // 3 & 0xe turns icon bits 32/16 into 4/2, and dirty << 3 & 0x70 turns label bits 4/2
            // into 32/16.
            IconViews.icon(icon, label, iconModifier, ((AppColors) composer.consume(localColors)).primary, composer, dirty >> 3 & 0xe | 0x180 | dirty << 3 & 0x70, 0);
            ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.b.s(modifier, 12.0F));
            CompositionLocalKey localTypography = TypographyLocal.LOCAL;
            TextStyling labelStyle = TextStyling.copyStyle(((TypeScale) composer.consume(localTypography)).bodyLarge, 0L, 0L, FontWeightValue.MEDIUM, null, 0L, null, 0L, null, null, 16777211);
            long textColor = ((AppColors) composer.consume(localColors)).onSurface;
            // The weight lets the label take the width left between the icon and the percentage.
            TextComponent.text(label, new WeightModifier(1.0F, true), textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composer, dirty & 0xe,
                    24960, 110584);
            // Reads the local slider state rather than volume, so the text follows a drag. The
            // value is truncated: 0.337 becomes 33 and shows "33%".
            String percent = (int) (((Number) sliderValue.getValue()).floatValue() * 100.0F) + "%";
            TextStyling labelLarge = ((TypeScale) composer.consume(localTypography)).labelLarge;
            FontWeightValue semiBold = FontWeightValue.SEMI_BOLD;
            TextStyling percentStyle = TextStyling.copyStyle(labelLarge, ((AppColors) composer.consume(localColors)).primary, 0L, semiBold, null, 0L, null, 0L, null, null, 16777210);
            TextComponent.text(percent, null, 0L, 0L, null, null, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, null, percentStyle, composer, 0, 0, 130046);
            // Closes the header row and adds a 4-unit gap before the slider.
            ComposeEnds.endNodeThenSpacer(composer, true, modifier, 4.0F, composer);
            float sliderPosition = ((Number) sliderValue.getValue()).floatValue();
            // The 0..1 range matches the percentage formula above, so 1.0 shows as 100%.
            FloatRange range = new FloatRange(0.0F, 1.0F);
            ComposeModifier sliderModifier = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            // The handler is rebuilt when the onVolumeChange field reads 16384 (changed), so a new
            // callback from the caller is not missed.
            int callbackChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object changeHandler = composer.rememberedValue();
            if (callbackChanged != 0 || changeHandler == empty) {
                changeHandler = new SliderChangeHandler(onVolumeChange, sliderValue, 1);
                composer.updateRememberedValue(changeHandler);
            }
            Sliders.slider(sliderPosition, (Lambda1) changeHandler, sliderModifier, false, range, 0L, 0L, 0L, 0.0F, 0.0F, 0.0F, 0.0F, null, composer, 384, 32744);
            // Each branch opens its own replace group with a distinct key, so switching
            // showDivider swaps the divider content instead of reusing its slots. The else branch
            // is empty but keeps the groups matched.
            if (showDivider) {
                composer.startReplaceGroup(752862444);
                ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.b.g(modifier, 8.0F));
                Dividers.divider(null, 0.0F, ((AppColors) composer.consume(localColors)).outline, composer, 0, 3);
                composer.end(false);
            } else {
                composer.startReplaceGroup(753029658);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda rebuilds the row from its captured arguments and the caller's
            // flags.
            scope.updateBlock = new VolumeRowRestart(label, icon, volume, showDivider, onVolumeChange, changed);
        }
    }

    /**
     * Returns the attribute id itself, not its value: attr when the theme resolves it to a nonzero
     * resource id, otherwise fallbackAttr. The TypedValue starts with resourceId 0, so an
     * attribute the theme lacks yields the fallback.
     */
    public static int attrOrFallback(Context context, int attr, int fallbackAttr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        if (value.resourceId != 0) {
            return attr;
        }
        return fallbackAttr;
    }

    /**
     * Reads the tint attribute at array index 1, but only when the XML tag declares android:tint.
     * An inline colour becomes a single-colour list, and a resource reference is inflated as a
     * colour state list with the given theme. Inflation errors are logged and give null, and so
     * does an absent attribute.
     */
    public static ColorStateList namedTint(TypedArray array, XmlPullParser parser, Resources.Theme theme) {
        if (hasAttribute(parser, "tint")) {
            TypedValue value = new TypedValue();
            array.getValue(1, value);
            int type = value.type;
            // Type 2 is an unresolved theme attribute reference.
            if (type != 2) {
                // Types 28..31 hold an inline color value.
                if (type >= 28 && type <= 31) {
                    return ColorStateList.valueOf(value.data);
                }
                Resources resources = array.getResources();
                int resourceId = array.getResourceId(1, 0);
                ThreadLocal typedValueCache = ColorStateLists.TYPED_VALUE_CACHE;
                try {
                    return ColorStateLists.inflate(resources, resources.getXml(resourceId), theme);
                } catch (Exception e) {
                    io.sentry.android.core.o0.d("CSLCompat", "Failed to inflate ColorStateList.", e);
                    return null;
                }
            }
            // Reached only for type 2: the value is handed to Errors.failWith with an index-1
            // message instead of being inflated.
            Errors.failWith(value, "Failed to resolve attribute at index 1: ");
        }
        return null;
    }

    /**
     * Works like namedTint but for any attribute name and index. An absent attribute, a failed
     * inflation or a null result all end in the default ComplexColorValue built with 0, so callers
     * always receive a non-null value.
     */
    public static ComplexColorValue namedComplexColor(TypedArray array, XmlPullParser parser, Resources.Theme theme, String attrName, int index) {
        if (hasAttribute(parser, attrName)) {
            TypedValue value = new TypedValue();
            array.getValue(index, value);
            int type = value.type;
            if (type >= 28 && type <= 31) {
                int data = value.data;
                return new ComplexColorValue(data, 3, null, null);
            }
            Resources resources = array.getResources();
            int resourceId = array.getResourceId(index, 0);
            ComplexColorValue color;
            try {
                color = ComplexColorValue.inflate(resources, resourceId, theme);
            } catch (Exception e) {
                io.sentry.android.core.o0.d("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                color = null;
            }
            if (color != null) {
                return color;
            }
        }
        return new ComplexColorValue(0, 3, null, null);
    }

    /**
     * Looks the attribute up only in the Android resource namespace, so an unprefixed or
     * differently prefixed attribute of the same name is not seen.
     */
    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    /**
     * Without a theme, attributes are read from the resources alone, so theme references stay
     * unresolved. With a theme, they are resolved through it, with no default style attribute or
     * style resource.
     */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return resources.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * A null key makes this a no-op. Otherwise the event is stamped with
     * SystemClock.elapsedRealtime, which counts from boot including deep sleep and is not affected
     * by wall-clock changes.
     */
    public static void recordEvent(EventRecorder recorder, EventKey key, String... values) {
        if (key == null) {
            return;
        }
        Clocks.DEFAULT.getClass();
        recorder.record(key, SystemClock.elapsedRealtime(), values);
    }

    /**
     * Only the default display (id 0) is checked, and only if it reports HDR. A missing display
     * service, display or capabilities object all give false.
     */
    public static boolean supportsDolbyVision(Context context) {
        DisplayManager systemService = (DisplayManager) context.getSystemService("display");
        Display display;
        if (systemService != null) {
            display = systemService.getDisplay(0);
        } else {
            display = null;
        }
        if (display != null && display.isHdr()) {
            Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
            if (hdrCapabilities == null) {
                return false;
            }
            int[] supportedHdrTypes = hdrCapabilities.getSupportedHdrTypes();
            // HDR type 1 is Dolby Vision.
            for (int hdrType : supportedHdrTypes) {
                if (hdrType == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Event type 3 is XmlPullParser.END_TAG, and getName is only called once the type matches.
     * Parser exceptions are rethrown unchecked through sneakyThrow.
     */
    public static boolean isEndTag(XmlPullParser parser, String name) {
        try {
            return parser.getEventType() == 3 && parser.getName().equals(name);
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, since sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Event type 2 is XmlPullParser.START_TAG; as in isEndTag, the name is compared only after the
     * type matches.
     */
    public static boolean isStartTag(XmlPullParser parser, String name) {
        try {
            return parser.getEventType() == 2 && parser.getName().equals(name);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scans the attributes in order by exact name; the first match wins, and null means no
     * attribute matched.
     */
    public static String attributeValue(XmlPullParser parser, String name) {
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Builds the log task from the arguments, captures the current context snapshot and runs both,
     * wrapped with a fresh TaskState, on the executor. The message is therefore written later, on
     * whatever thread the executor uses.
     */
    public static final void logAsync(Level level, Executor executor, Exception e, String message, Object... args) {
        LogTask task = new LogTask(level, e, message, args, 13, false);
        int logLevel = LogConfig.LEVEL;
        ContextSnapshot snapshot = ContextSnapshots.current();
        TaskState state = new TaskState();
        executor.execute(new WrappedRunnable(12, state, snapshot, task));
    }

    /**
     * The same-thread executor is returned unchanged; any other executor is wrapped in a
     * PropagatingExecutor tied to owner.
     */
    public static Executor wrapExecutor(Executor executor, PendingResult owner) {
        if (executor == SameThreadExecutor.INSTANCE) {
            return executor;
        }
        return new PropagatingExecutor(executor, owner, 2);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
