/*
 * Draws the onboarding step where the user picks background music. OnboardingSoundContent shows a
 * step badge, title and subtitle, then either a spinner when the album list is empty or a grid of
 * AlbumCard tiles whose column count follows screen orientation. Selection, playback and
 * recommendation are held by the caller and passed in as an album and two ids; each card gets its
 * three flags by comparing album ids. Taps go back out through two ValueCallbacks, wrapped per
 * album in remembered actions that are rebuilt only when the callback or album changes. Every
 * function follows the Compose runtime protocol of restart groups, changed-bit masks, node
 * create-or-reuse and a restart block that reruns it with the same arguments.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingBgmAlbum;

import java.util.ArrayList;
import java.util.List;

public abstract class OnboardingSoundScreenKt {
    // Builds the preview album list; the result is not stored.
    static {
        CollectionUtils.listOf(new OnboardingBgmAlbum[]{new OnboardingBgmAlbum(632, 0, "집중력 향상", "포커스 뮤직", "https://images.example/album/images/1024/75c5ba65-5b20-4526-8e3e-437d7fbaaf2f.jpg", "https://images.example/album/images/200/75c5ba65-5b20-4526-8e3e-437d7fbaaf2f.jpg", 6449, "2026-02-27", false, null, null, 1794, null), new OnboardingBgmAlbum(620, 0, "로파이", "기분좋은 아침", "https://images.example/album/images/1024/491b9dbd-0fe8-4df0-b2ee-fa6ae330ffda.jpg", "https://images.example/album/images/500/491b9dbd-0fe8-4df0-b2ee-fa6ae330ffda.jpg", 3600, "2026-02-27", false, null, null, 1794, null), new OnboardingBgmAlbum(625, 0, "바이노럴 비트", "학습력 향상", "https://images.example/album/images/1024/fafe10cf-c3f2-4581-9b16-5bc4feff115e.jpg", "https://images.example/album/images/200/fafe10cf-c3f2-4581-9b16-5bc4feff115e.jpg", 4800, "2026-02-27", false, null, null, 1794, null), new OnboardingBgmAlbum(628, 0, "휴식", "Mood Dream", "https://images.example/album/images/1024/b701fc38-4e00-47bf-8be5-4cf0113f89ea.jpg", "https://images.example/album/images/200/b701fc38-4e00-47bf-8be5-4cf0113f89ea.jpg", 3600, "2026-02-27", false, null, null, 1794, null)});
    }

    /**
     * Renders one album tile: cover image, darkening gradient, optional recommended badge and
     * check mark, a round play/stop button in the centre and a title row at the bottom. The
     * changed int packs three bits per parameter from bit 1 upward (album bits 1–3, selected 4–6,
     * up to modifier 19–21). For each slot the caller has not settled, the composer compares the
     * value and writes 4·8^i for "different" or 2·8^i for "same" into dirty. For example, a
     * changed selected flag adds 32 and an unchanged one adds 16.
     */
    public static final void AlbumCard(final OnboardingBgmAlbum album, final boolean selected, final boolean playing, final boolean recommended, final Callback onSelect, final Callback onTogglePreview, ModifierChain modifier, ComposerScope composerScope, final int changed) {
        int dirty;
        ComposerRuntime composer = (ComposerRuntime) composerScope;
        composer.startRestartGroup(1914741087);
        if ((changed & 6) == 0) {
            // Bit 8 picks instance comparison instead of equality for the album.
            dirty = (((changed & 8) == 0 ? composer.changed(album) : composer.changedInstance(album)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(playing) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(recommended) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(onTogglePreview) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        // 599187 keeps bit 0 plus the "same" bit of all seven slots. The result equals 599186 only
        // when every parameter reported unchanged and bit 0 is clear; only then may the composer
        // skip the body. Otherwise the whole card is emitted again.
        if (composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            // An aspect ratio of 0.9 means width over height, so a 180-wide card is 200 tall.
            // Clipping to 16-rounded corners happens before the border so the border follows the
            // same shape.
            ModifierChain clipped = ClipModifier.clip(CollectionUtils.aspectRatio(modifier, 0.9f, false), DpFactory.rounded(16.0f));
            // A border shows only when selected: 2.5 wide in the theme's primary colour.
            // Unselected cards get width 0 with ColorPalette.SURFACE.
            float borderWidth = selected ? 2.5f : 0.0f;
            long borderColor;
            if (selected) {
                // Each branch opens and closes a replaceable group with its own key, so the
                // composer sees a distinct group per branch. The pattern repeats for every
                // conditional below, even for branches that emit nothing.
                composer.startReplaceableGroup(1820197478);
                borderColor = ((ColorsAppColors) composer.consume(ColorSchemeLocal.local)).primary;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1820198090);
                composer.endGroup(false);
                borderColor = ColorPalette.SURFACE;
            }
            ModifierChain bordered = ShapeSpec.border(clipped, borderWidth, borderColor, DpFactory.rounded(16.0f));
            // The masks test whether onSelect (57344/16384), playing (896/256) or onTogglePreview
            // (458752/131072) reported "different". The click action captures all three, so a
            // stale one would act on the old playing state or old callbacks.
            boolean invalid = ((dirty & 57344) == 16384) | ((dirty & 896) == 256) | ((458752 & dirty) == 131072);
            Object clickAction = composer.rememberedValue();
            // EmptyMarker.EMPTY means nothing was remembered yet, which is the first composition
            // of this slot.
            if (invalid || clickAction == EmptyMarker.EMPTY) {
                clickAction = new BannerLaunchAction(playing, onTogglePreview, onSelect, 2);
                composer.updateRememberedValue(clickAction);
            }
            // The whole clipped, bordered card is the click target, driven by the remembered
            // action.
            ModifierChain clickable = ClickableModifier.clickable(bordered, false, null, (Callback) clickAction, 15);
            BoxAlign topStart = ComposeKeys.TOP_START;
            // The outer box places children at top-start unless they align themselves. Its node
            // gets policy, locals, key hash and materialized modifier in that order.
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compositionKey);
            LocalScope localScope = composer.currentCompositionLocalScope();
            ModifierChain materialized = ComposeUtils.materialize(composer, clickable);
            ComposeNodeCompanion.Companion.getClass();
            composer.endDefaults();
            NodeFactory nodeFactory = LayoutNode.u0;
            // When the composer is inserting, a new layout node is created; otherwise the existing
            // one is reused. The setters below run on both paths, so a reused node receives the
            // new policy and modifier.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposerSetters.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = ComposeKeys.SET_LOCALS;
            ComposerSetters.set(composer, setLocals, localScope);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeKeys.SET_KEY_HASH;
            ComposerSetters.set(composer, setKeyHash, keyHashValue);
            ComposerSetters.syncKeyHash(composer);
            NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            ComposerSetters.set(composer, setModifier, materialized);
            String thumbnailImage = album.getThumbnailImage();
            // An empty thumbnail falls back to the cover image, so a tile is never given an empty
            // URL when a cover exists.
            String imageUrl = thumbnailImage.length() == 0 ? album.getCoverImage() : thumbnailImage;
            String title = album.getTitle();
            ContentScaleFit contentScale = ContentScale3.CROP;
            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            // The image fills the card and is cropped to it, with the album title as its content
            // description.
            AsyncImageComponent.load(imageUrl, title, fillElement, null, contentScale, composer, 1573248, 4024);
            ColorGroupCompanion gradientFactory = ColorGroup.Companion;
            // Three gradient stops: black at 35% alpha, ColorPalette.SURFACE, then black at 82%.
            // They are painted over the image before any badge or text, so those draw on top of
            // the tint.
            ColorPalette[] gradientColors = new ColorPalette[3];
            long black = ColorPalette.BASE_COLOR;
            gradientColors[0] = new ColorPalette(ColorPalette.withAlpha(0.35f, black));
            gradientColors[1] = new ColorPalette(ColorPalette.SURFACE);
            gradientColors[2] = new ColorPalette(ColorPalette.withAlpha(0.82f, black));
            // The gradient box fills the card and is a sibling drawn after the image, so it covers
            // it.
            BoxLayout.Box(BackgroundModifier.gradientBackground(fillElement, ColorGroupCompanion.gradient(gradientFactory, CollectionUtils.listOf(gradientColors), 12), null, 6), composer, 6);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The recommended badge sits at top-start with 8 padding on a 6-rounded
            // primary-coloured surface. Its content comes from ScrollMathKt.BADGE_CONTENT.
            if (recommended) {
                composer.startReplaceableGroup(-1350574952);
                CornerShape badgeShape = DpFactory.rounded(6.0f);
                long badgeColor = ((ColorsAppColors) composer.consume(ColorSchemeLocal.local)).primary;
                SurfaceCompose.surface(PaddingHelper.padding(boxScope.align(emptyModifier, topStart), 8.0f), badgeShape, badgeColor, 0L, 0.0f, 0.0f, null, ScrollMathKt.BADGE_CONTENT, composer, 12582912, 120);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1349933655);
                composer.endGroup(false);
            }
            // The selected check mark is a 24 circle at top-end with 8 padding. It has a primary
            // fill, a 1.5 ColorPalette.BORDER outline and ScrollMathKt.CHECK_CONTENT inside.
            if (selected) {
                composer.startReplaceableGroup(-1349830239);
                CornerShape circle = DpFactory.CIRCLE;
                long checkColor = ((ColorsAppColors) composer.consume(ColorSchemeLocal.local)).primary;
                BorderStrokeSpec checkBorder = BorderFactory.create(1.5f, ColorPalette.BORDER);
                SurfaceCompose.surface(androidx.compose.foundation.layout.b.o(PaddingHelper.padding(boxScope.align(emptyModifier, ComposeKeys.TOP_END), 8.0f), 24.0f), circle, checkColor, 0L, 0.0f, 0.0f, checkBorder, ScrollMathKt.CHECK_CONTENT, composer, 14155776, 56);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1349197591);
                composer.endGroup(false);
            }
            BoxAlign center = ComposeKeys.CENTER;
            // The centre button is a 44 circle. It becomes its own box node holding the icon.
            ModifierChain buttonModifier = ClipModifier.clip(androidx.compose.foundation.layout.b.o(boxScope.align(emptyModifier, center), 44.0f), DpFactory.CIRCLE);
            long buttonColor;
            // Playing uses the primary colour; idle uses black at 45% alpha, so the button shows
            // the playback state even before the icon is read.
            if (playing) {
                composer.startReplaceableGroup(-43513792);
                buttonColor = ((ColorsAppColors) composer.consume(ColorSchemeLocal.local)).primary;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-43512340);
                composer.endGroup(false);
                buttonColor = ColorPalette.withAlpha(0.45f, black);
            }
            // The background shape is a rectangle, but the modifier is already clipped to a
            // circle, so the fill shows round.
            ModifierChain buttonBackground = BackgroundModifier.colorBackground(buttonModifier, buttonColor, ShapeConstants.RECTANGLE);
            BoxMeasurePolicy buttonPolicy = BoxLayout.measurePolicy(center, false);
            int buttonKeyHash = Long.hashCode(composer.compositionKey);
            LocalScope buttonLocalScope = composer.currentCompositionLocalScope();
            ModifierChain buttonMaterialized = ComposeUtils.materialize(composer, buttonBackground);
            composer.endDefaults();
            // The button box follows the same create-or-reuse order as the outer box.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, setMeasurePolicy, buttonPolicy);
            ComposerSetters.set(composer, setLocals, buttonLocalScope);
            ComposerKeyHelper.setKeyHash(buttonKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, setModifier, buttonMaterialized);
            VectorImage icon;
            if (playing) {
                // The stop icon is built once and cached.
                icon = FlowEmitter.stopIcon;
                if (icon == null) {
                    // The stop icon uses a 24×24 viewport at 24×24 size, named "Filled.Stop".
                    VectorImageBuilder builder = new VectorImageBuilder("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = PathDefaults.FILL_TYPE;
                    SolidFill fill = new SolidFill(black);
                    ArrayList pathNodes = new ArrayList(32);
                    // The path traces a square: move to (6,6), go 12 right to (18,6), 12 down to
                    // (18,18), left to x 6 at (6,18), then close. This gives a 12-wide square
                    // centred in the 24 viewport.
                    pathNodes.add(new PathMoveTo(6.0f, 6.0f));
                    pathNodes.add(new PathRelativeHorizontalTo(12.0f));
                    pathNodes.add(new PathRelativeVerticalTo(12.0f));
                    pathNodes.add(new PathHorizontalTo(6.0f));
                    pathNodes.add(PathClose.INSTANCE);
                    VectorImageBuilder.addPath(builder, pathNodes, fill, 2);
                    icon = builder.build();
                    FlowEmitter.stopIcon = icon;
                }
            } else {
                // When not playing, the icon comes from RewardedAdCallback.playIcon().
                icon = RewardedAdCallback.playIcon();
            }
            String iconDescription;
            // While playing, accessibility reads the stop-preview string resource. Otherwise it
            // reads the album's section title.
            if (playing) {
                iconDescription = ComposerKeyHelper.groupString(composer, -1756566839, R.string.onboarding_a11y_stop_preview, composer, false);
            } else {
                composer.startReplaceableGroup(-1756469716);
                composer.endGroup(false);
                iconDescription = album.getSectionTitle();
            }
            long white = ColorPalette.BORDER;
            // The icon is 24 in size, tinted with ColorPalette.BORDER.
            IconComposable.icon(icon, iconDescription, androidx.compose.foundation.layout.b.o(emptyModifier, 24.0f), white, composer, 3456, 0);
            // Closes the button box node, so the row below becomes another child of the outer box.
            composer.endGroup(true);
            // The title row sits at bottom-start with 10 padding on every side, and its children
            // are vertically centred.
            ModifierChain rowModifier = PaddingHelper.padding(androidx.compose.foundation.layout.b.e(boxScope.align(emptyModifier, ComposeKeys.BOTTOM_START), 1.0f), 10.0f);
            VerticalAlign centerVertically = ComposeKeys.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(SpacingArrangement.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositionKey);
            LocalScope rowLocalScope = composer.currentCompositionLocalScope();
            ModifierChain rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
            composer.endDefaults();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, setMeasurePolicy, rowPolicy);
            ComposerSetters.set(composer, setLocals, rowLocalScope);
            ComposerKeyHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, setModifier, rowMaterialized);
            String sectionTitle = album.getSectionTitle();
            TextStyleSpec labelStyle = ((ThemeProvider) composer.consume(ThemeKeyHolder.local)).labelStyle;
            TextWeight medium = TextWeight.MEDIUM;
            // The section title is given weight 1, so it takes all free width in the row and
            // pushes the equalizer to the end.
            TextDisplay.text(sectionTitle, new WeightModifier(1.0f, true), white, 0L, medium, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 1573248, 24960, 110520);
            // The equalizer appears only for the playing album, after a 6 spacer.
            if (playing) {
                composer.startReplaceableGroup(954817318);
                ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.b.s(emptyModifier, 6.0f));
                EqualizerIndicator(null, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(954916301);
                composer.endGroup(false);
            }
            // The first call closes the title row; the second closes the outer card box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipping keeps the previously emitted card untouched.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The block keeps the
        // original arguments and changed so the card can rerun without its parent.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new AlbumCardBlock(album, selected, playing, recommended, onSelect, onTogglePreview, modifier, changed);
        }
    }

    /**
     * Draws three small bars in a row that pulse in a loop while an album plays. Only modifier is
     * a parameter. ORing 6 into dirty marks its slot as settled, so no comparison runs; (dirty &
     * 3) then equals 2 unless bit 0 is set, which leaves the body skippable unless forced.
     */
    public static final void EqualizerIndicator(ModifierChain modifier, ComposerScope composerScope, int changed) {
        ComposerRuntime composer = (ComposerRuntime) composerScope;
        composer.startRestartGroup(-865649624);
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // One looping transition labelled "equalizer" drives all three bars, so they share a
            // clock and differ only by delay.
            LoopTransition transition = LoopAnimations.rememberLoop("equalizer", composer, 0);
            composer.startReplaceableGroup(1334372169);
            // Start delays in milliseconds, one per bar: 0, 150 and 300. Their count sets the
            // number of bars.
            Iterable<Integer> delays = CollectionUtils.listOf(new Integer[]{0, 150, 300});
            // The capacity is the size of delays, which is 3 here, with 10 as the fallback.
            ArrayList bars = new ArrayList(IterableUtils.sizeOrDefault(delays, 10));
            // Each bar runs the same animation with its own start delay.
            for (Integer delay : delays) {
                // Each bar animates from 0.3 to 1.0 over a 500 ms tween, repeated without end. The
                // 150 ms steps between delays stagger the peaks.
                bars.add(LoopAnimations.animateFloat(transition, 0.3f, 1.0f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(500, delay.intValue(), null, 4), 0L, 4), "bar", composer, 29112, 0));
            }
            composer.endGroup(false);
            // From here on, both the layout and the restart block use EmptyModifier.INSTANCE in
            // place of the passed modifier.
            modifier = EmptyModifier.INSTANCE;
            ModifierChain barsModifier = androidx.compose.foundation.layout.b.g(modifier, 14.0f);
            VerticalAlign bottom = ComposeKeys.BOTTOM;
            // Bars are 2 apart and aligned to the bottom, so their ends line up at the base.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(2.0f, true, new ArrangementAlign(9)), bottom, composer, 54);
            int keyHash = Long.hashCode(composer.compositionKey);
            LocalScope localScope = composer.currentCompositionLocalScope();
            ModifierChain materialized = ComposeUtils.materialize(composer, barsModifier);
            ComposeNodeCompanion.Companion.getClass();
            composer.endDefaults();
            if (composer.inserting) {
                composer.createNode(LayoutNode.u0);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, ComposeKeys.SET_MEASURE_POLICY, rowPolicy);
            ComposerSetters.set(composer, ComposeKeys.SET_LOCALS, localScope);
            Integer keyHashValue = keyHash;
            ComposerSetters.set(composer, ComposeKeys.SET_KEY_HASH, keyHashValue);
            ComposerSetters.syncKeyHash(composer);
            ComposerSetters.set(composer, ComposeKeys.SET_MODIFIER, materialized);
            composer.startReplaceableGroup(482531266);
            for (Object bar : bars) {
                // Each bar's animated fraction multiplies 14. At 0.3 the bar's size is 4.2; at 1.0
                // it is the full 14. It is 3 in the other dimension, filled with
                // ColorPalette.BORDER and rounded by 1.
                BoxLayout.Box(BackgroundModifier.colorBackground(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.s(modifier, 3.0f), ((Number) ((AnimatedValue) bar).getValue()).floatValue() * 14.0f), ColorPalette.BORDER, DpFactory.rounded(1.0f)), composer, 0);
            }
            composer.endGroup(false);
            // Closes the row node that holds the bars.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ModifierRestartBlock(modifier, changed, 2);
        }
    }

    /**
     * Lays out the music step: a step badge, title and subtitle, then a spinner or album grid. The
     * changed bits follow the same three-bits-per-slot scheme as AlbumCard, and defaults bit 64
     * means the caller omitted step.
     */
    public static final void OnboardingSoundContent(List albums, OnboardingBgmAlbum selectedAlbum, Integer playingAlbumId, ValueCallback onAlbumSelected, ValueCallback onPreviewToggle, Integer recommendedAlbumId, int step, ModifierChain modifier, ComposerScope composerScope, int changed, int defaults) {
        NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
        NodeSetter setKeyHash = ComposeKeys.SET_KEY_HASH;
        NodeSetter setLocals = ComposeKeys.SET_LOCALS;
        NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
        ComposerRuntime composer = (ComposerRuntime) composerScope;
        composer.startRestartGroup(213458077);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(albums) : composer.changedInstance(albums)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Bit 64 switches the selected album to instance comparison.
            dirty |= ((changed & 64) == 0 ? composer.changed(selectedAlbum) : composer.changedInstance(selectedAlbum)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(playingAlbumId) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onAlbumSelected) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onPreviewToggle) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changed(recommendedAlbumId) ? 131072 : 65536;
        }
        // An omitted step marks its slot as static (1572864) instead of comparing. The value is
        // then replaced by 3 inside the body.
        int stepDefault = defaults & 64;
        if (stepDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changed(step) ? 1048576 : 524288;
        }
        // 12582912 marks the modifier slot as settled. 4793491 keeps bit 0 and the "same" bit of
        // all eight slots, so the body is skipped only when everything reports unchanged and bit 0
        // is clear.
        int flags = dirty | 12582912;
        ModifierChain restartModifier;
        if (composer.shouldExecute(flags & 1, (flags & 4793491) != 4793490)) {
            if (stepDefault != 0) {
                step = 3;
            }
            // Landscape shows four albums per row, portrait two.
            int columns = ((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).orientation == 2 ? 4 : 2;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The root box centres its content horizontally at the top. The content column has 24
            // horizontal padding and stacks from the top, aligned to start.
            ModifierChain rootModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
            BoxMeasurePolicy rootPolicy = BoxLayout.measurePolicy(ComposeKeys.TOP_CENTER, false);
            int keyHash = Long.hashCode(composer.compositionKey);
            LocalScope localScope = composer.currentCompositionLocalScope();
            ModifierChain materialized = ComposeUtils.materialize(composer, rootModifier);
            ComposeNodeCompanion.Companion.getClass();
            composer.endDefaults();
            NodeFactory nodeFactory = LayoutNode.u0;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, setMeasurePolicy, rootPolicy);
            ComposerSetters.set(composer, setLocals, localScope);
            ComposerKeyHelper.setKeyHash(keyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, setModifier, materialized);
            ModifierChain columnModifier = PaddingHelper.symmetricPadding(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f), 24.0f, 0.0f, 2);
            HorizontalAlign start = ComposeKeys.START;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(SpacingArrangement.TOP, start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositionKey);
            LocalScope columnLocalScope = composer.currentCompositionLocalScope();
            ModifierChain columnMaterialized = ComposeUtils.materialize(composer, columnModifier);
            composer.endDefaults();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, setMeasurePolicy, columnPolicy);
            ComposerSetters.set(composer, setLocals, columnLocalScope);
            ComposerKeyHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposerSetters.set(composer, setModifier, columnMaterialized);
            // The badge text formats the step number with the sound badge label. With the default,
            // step is 3.
            ComposeWidgets.badge(ComposeWidgets.badgeStyle(),
                    StringResources.format(R.string.onboarding_step_badge_format,
                    new Object[]{step, StringResources.get(composer, R.string.onboarding_sound_badge)}, composer), null, composer, 0);
            String title = SpacedText.spacedString(emptyModifier, 12.0f, composer, R.string.onboarding_sound_title, composer);
            LocalKey themeLocal = ThemeKeyHolder.local;
            TextStyleSpec titleStyle = ((ThemeProvider) composer.consume(themeLocal)).titleStyle;
            TextWeight medium = TextWeight.MEDIUM;
            LocalKey colorsLocal = ColorSchemeLocal.local;
            // The title uses the theme's title style in medium weight and textPrimary. The
            // subtitle below uses the body style in textSecondary.
            TextDisplay.text(title, null, ((ColorsAppColors) composer.consume(colorsLocal)).textPrimary, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
            String subtitle = SpacedText.spacedString(emptyModifier, 8.0f, composer, R.string.onboarding_sound_subtitle, composer);
            TextStyleSpec bodyStyle = ((ThemeProvider) composer.consume(themeLocal)).bodyStyle;
            TextDisplay.text(subtitle, null, ((ColorsAppColors) composer.consume(colorsLocal)).textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.b.g(emptyModifier, 18.0f));
            if (albums.isEmpty()) {
                // Albums not loaded yet: show a loading spinner.
                composer.startReplaceableGroup(-743224734);
                // The loading area is 200 tall and centres a 36 spinner with a 3 stroke in the
                // primary colour.
                ModifierChain loadingModifier = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f), 200.0f);
                BoxMeasurePolicy loadingPolicy = BoxLayout.measurePolicy(ComposeKeys.CENTER, false);
                int loadingKeyHash = Long.hashCode(composer.compositionKey);
                LocalScope loadingLocalScope = composer.currentCompositionLocalScope();
                ModifierChain loadingMaterialized = ComposeUtils.materialize(composer, loadingModifier);
                composer.endDefaults();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, setMeasurePolicy, loadingPolicy);
                ComposerSetters.set(composer, setLocals, loadingLocalScope);
                ComposerKeyHelper.setKeyHash(loadingKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, setModifier, loadingMaterialized);
                long spinnerColor = ((ColorsAppColors) composer.consume(colorsLocal)).primary;
                LoadingIndicator.spinner(androidx.compose.foundation.layout.b.o(emptyModifier, 36.0f), spinnerColor, 3.0f, 0L, 0, 0.0f, composer, 390, 56);
                // Closes the spinner box node, then the branch group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-742706321);
                // The grid is a column whose rows are spaced 12 apart.
                ColumnMeasurePolicy gridPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0f, true, new ArrangementAlign(9)), start, composer, 6);
                int gridKeyHash = Long.hashCode(composer.compositionKey);
                LocalScope gridLocalScope = composer.currentCompositionLocalScope();
                ModifierChain gridMaterialized = ComposeUtils.materialize(composer, emptyModifier);
                composer.endDefaults();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerSetters.set(composer, setMeasurePolicy, gridPolicy);
                ComposerSetters.set(composer, setLocals, gridLocalScope);
                ComposerKeyHelper.setKeyHash(gridKeyHash, composer, setKeyHash, composer);
                ComposerSetters.set(composer, setModifier, gridMaterialized);
                composer.startReplaceableGroup(-970550481);
                // Each chunk of up to columns albums becomes one row. With 5 albums and 2 columns,
                // the rows hold 2, 2 and 1.
                for (List rowAlbums : (ArrayList<List>) ListChunks.chunked(columns, albums)) {
                    ModifierChain rowModifier = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0f);
                    // Cards within a row are 12 apart and top-aligned.
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0f, true, new ArrangementAlign(9)), ComposeKeys.TOP, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.compositionKey);
                    LocalScope rowLocalScope = composer.currentCompositionLocalScope();
                    ModifierChain rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
                    ComposeNodeCompanion.Companion.getClass();
                    composer.endDefaults();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(composer, setMeasurePolicy, rowPolicy);
                    ComposerSetters.set(composer, setLocals, rowLocalScope);
                    ComposerKeyHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    ComposerSetters.set(composer, setModifier, rowMaterialized);
                    composer.startReplaceableGroup(-562056010);
                    for (OnboardingBgmAlbum rowAlbum : (List<OnboardingBgmAlbum>) rowAlbums) {
                        // Ids decide the flags, so a null selection, playing id or recommended id
                        // simply leaves every card unflagged.
                        boolean isSelected = selectedAlbum != null && selectedAlbum.getId() == rowAlbum.getId();
                        int id = rowAlbum.getId();
                        boolean isPlaying = playingAlbumId != null && playingAlbumId.intValue() == id;
                        int albumId = rowAlbum.getId();
                        boolean isRecommended = recommendedAlbumId != null && albumId == recommendedAlbumId.intValue();
                        // The select action is rebuilt when onAlbumSelected reported "different"
                        // (7168/2048) or this album instance changed. Otherwise the remembered
                        // action from the last composition is reused for this position.
                        boolean selectInvalid = (flags & 7168) == 2048 | composer.changedInstance(rowAlbum);
                        Object selectAction = composer.rememberedValue();
                        EmptySentinel empty = EmptyMarker.EMPTY;
                        if (selectInvalid || selectAction == empty) {
                            selectAction = new AlbumClickAction(onAlbumSelected, rowAlbum, 0);
                            composer.updateRememberedValue(selectAction);
                        }
                        Callback onSelect = (Callback) selectAction;
                        // Same rule for the preview action, keyed on onPreviewToggle's slot
                        // (57344/16384).
                        boolean previewInvalid = (57344 & flags) == 16384 | composer.changedInstance(rowAlbum);
                        Object previewAction = composer.rememberedValue();
                        if (previewInvalid || previewAction == empty) {
                            previewAction = new AlbumClickAction(onPreviewToggle, rowAlbum, 1);
                            composer.updateRememberedValue(previewAction);
                        }
                        Callback onPreview = (Callback) previewAction;
                        if (!(1.0f > 0.0)) {
                            Checks.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // Each card gets weight 1, so all cards in a row split its width equally
                        // after the 12 gaps.
                        AlbumCard(rowAlbum, isSelected, isPlaying, isRecommended, onSelect, onPreview, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer,
                                OnboardingBgmAlbum.$stable);
                    }
                    composer.endGroup(false);
                    // Pad an incomplete last row with empty slots.
                    int emptySlots = columns - rowAlbums.size();
                    // Each missing slot is a weight-1 spacer. With 4 columns and a 3-album last
                    // row, one spacer keeps those cards the same width as in full rows.
                    if (emptySlots > 0) {
                        composer.startReplaceableGroup(-243114475);
                        for (int slot = 0; slot < emptySlots; slot++) {
                            if (!(1.0f > 0.0)) {
                                Checks.illegalArgument("invalid weight; must be greater than zero");
                            }
                            ComposeWidgets.spacer(composer, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-242929002);
                        composer.endGroup(false);
                    }
                    // Closes this row's node before the next chunk.
                    composer.endGroup(true);
                }
                // Closes the rows group, the grid column node and the branch group.
                ComposerGroups.endGroups(composer, false, true, false);
            }
            // The first call closes the content column; the second closes the root box.
            composer.endGroup(true);
            composer.endGroup(true);
            // After a full run, the restart block receives the empty modifier; after a skip, it
            // receives the passed one.
            restartModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block reruns this content alone with the same arguments, changed and defaults.
            restartScope.block = new SoundContentBlock(albums, selectedAlbum, playingAlbumId, onAlbumSelected, onPreviewToggle, recommendedAlbumId, step, restartModifier, changed, defaults);
        }
    }

}
