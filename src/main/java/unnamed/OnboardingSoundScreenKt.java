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

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.renravo.studyaide.R;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingBgmAlbum;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class OnboardingSoundScreenKt {
    /** The album card's badge and check-mark contents (OnboardingComposableLambda cases 1 and 0). */
    static final class ScrollMathKt {
        static final Object BADGE_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1350574953, false, new OnboardingComposableLambda(1));
        static final Object CHECK_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1349830240, false, new OnboardingComposableLambda(0));
    }

    /** The stop icon of the playing card, built on first use. */
    static final class FlowEmitter {
        static ImageVector stopIcon;
    }

    // Builds the preview album list; the result is not stored.
    static {
        CollectionsKt.listOf(new OnboardingBgmAlbum[]{new OnboardingBgmAlbum(632, 0, "집중력 향상", "포커스 뮤직", "https://images.example/album/images/1024/75c5ba65-5b20-4526-8e3e-437d7fbaaf2f.jpg", "https://images.example/album/images/200/75c5ba65-5b20-4526-8e3e-437d7fbaaf2f.jpg", 6449, "2026-02-27", false, null, ImageUrlResizer.resize(200, "https://images.example/album/images/200/75c5ba65-5b20-4526-8e3e-437d7fbaaf2f.jpg")), new OnboardingBgmAlbum(620, 0, "로파이", "기분좋은 아침", "https://images.example/album/images/1024/491b9dbd-0fe8-4df0-b2ee-fa6ae330ffda.jpg", "https://images.example/album/images/500/491b9dbd-0fe8-4df0-b2ee-fa6ae330ffda.jpg", 3600, "2026-02-27", false, null, ImageUrlResizer.resize(200, "https://images.example/album/images/500/491b9dbd-0fe8-4df0-b2ee-fa6ae330ffda.jpg")), new OnboardingBgmAlbum(625, 0, "바이노럴 비트", "학습력 향상", "https://images.example/album/images/1024/fafe10cf-c3f2-4581-9b16-5bc4feff115e.jpg", "https://images.example/album/images/200/fafe10cf-c3f2-4581-9b16-5bc4feff115e.jpg", 4800, "2026-02-27", false, null, ImageUrlResizer.resize(200, "https://images.example/album/images/200/fafe10cf-c3f2-4581-9b16-5bc4feff115e.jpg")), new OnboardingBgmAlbum(628, 0, "휴식", "Mood Dream", "https://images.example/album/images/1024/b701fc38-4e00-47bf-8be5-4cf0113f89ea.jpg", "https://images.example/album/images/200/b701fc38-4e00-47bf-8be5-4cf0113f89ea.jpg", 3600, "2026-02-27", false, null, ImageUrlResizer.resize(200, "https://images.example/album/images/200/b701fc38-4e00-47bf-8be5-4cf0113f89ea.jpg"))});
    }

    /**
     * Renders one album tile: cover image, darkening gradient, optional recommended badge and
     * check mark, a round play/stop button in the centre and a title row at the bottom. The
     * changed int packs three bits per parameter from bit 1 upward (album bits 1–3, selected 4–6,
     * up to modifier 19–21). For each slot the caller has not settled, the composer compares the
     * value and writes 4·8^i for "different" or 2·8^i for "same" into dirty. For example, a
     * changed selected flag adds 32 and an unchanged one adds 16.
     */
    public static final void AlbumCard(final OnboardingBgmAlbum album, final boolean selected, final boolean playing, final boolean recommended, final Function0 onSelect, final Function0 onTogglePreview, Modifier modifier, Composer composerScope, final int changed) {
        int dirty;
        Composer composer = (Composer) composerScope;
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
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // An aspect ratio of 0.9 means width over height, so a 180-wide card is 200 tall.
            // Clipping to 16-rounded corners happens before the border so the border follows the
            // same shape.
            Modifier clipped = ClipKt.clip(AspectRatioKt.aspectRatio(modifier, 0.9f, false), Bridges5Kt.cardRoundedShape(16.0f));
            // A border shows only when selected: 2.5 wide in the theme's primary colour.
            // Unselected cards get width 0 with transparent.
            float borderWidth = selected ? 2.5f : 0.0f;
            long borderColor;
            if (selected) {
                // Each branch opens and closes a replaceable group with its own key, so the
                // composer sees a distinct group per branch. The pattern repeats for every
                // conditional below, even for branches that emit nothing.
                composer.startReplaceGroup(1820197478);
                borderColor = Bridges7Kt.primaryColor((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1820198090);
                composer.endReplaceGroup();
                borderColor = BridgesOnboardingKt.transparent();
            }
            Modifier bordered = BridgesOnboardingKt.border(clipped, borderWidth, borderColor, Bridges5Kt.cardRoundedShape(16.0f));
            // The masks test whether onSelect (57344/16384), playing (896/256) or onTogglePreview
            // (458752/131072) reported "different". The click action captures all three, so a
            // stale one would act on the old playing state or old callbacks.
            boolean invalid = ((dirty & 57344) == 16384) | ((dirty & 896) == 256) | ((458752 & dirty) == 131072);
            Object clickAction = composer.rememberedValue();
            // ComposerEmpty.EMPTY means nothing was remembered yet, which is the first composition
            // of this slot.
            if (invalid || clickAction == ComposerEmpty.EMPTY) {
                clickAction = new AlbumCardClickAction(playing, onTogglePreview, onSelect);
                composer.updateRememberedValue(clickAction);
            }
            // The whole clipped, bordered card is the click target, driven by the remembered
            // action.
            Modifier clickable = BridgesOnboardingKt.clickable(bordered, (Function0) clickAction);
            Alignment topStart = BridgesSettingsKt.TOP_START;
            // The outer box places children at top-start unless they align themselves. Its node
            // gets policy, locals, key hash and materialized modifier in that order.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = ComposeFields.keyHash(composer);
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            Function0 nodeFactory = ComposeFields.CONSTRUCTOR;
            // When the composer is inserting, a new layout node is created; otherwise the existing
            // one is reused. The setters below run on both paths, so a reused node receives the
            // new policy and modifier.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
            Bridges7Kt.nodeSet(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeFields.SET_LOCAL_MAP;
            Bridges7Kt.nodeSet(composer, setLocals, localScope);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeFields.SET_KEY_HASH;
            Bridges7Kt.nodeSet(composer, setKeyHash, keyHashValue);
            Function2 setModifier = ComposeFields.SET_MODIFIER;
            Bridges7Kt.nodeSet(composer, setModifier, materialized);
            String thumbnailImage = album.getThumbnailImage();
            // An empty thumbnail falls back to the cover image, so a tile is never given an empty
            // URL when a cover exists.
            String imageUrl = thumbnailImage.length() == 0 ? album.getCoverImage() : thumbnailImage;
            String title = album.getTitle();
            ContentScale contentScale = ContentScale.Companion.getCrop();
            Modifier fillElement = BridgesRestKt.FILL_MAX_SIZE;
            // The image fills the card and is cropped to it, with the album title as its content
            // description.
            BridgesOnboardingKt.asyncImage(imageUrl, title, fillElement, null, contentScale, composer, 1573248, 4024);
            Brush.Companion gradientFactory = Brush.Companion;
            // Three gradient stops: black at 35% alpha, transparent, then black at 82%.
            // They are painted over the image before any badge or text, so those draw on top of
            // the tint.
            Color[] gradientColors = new Color[3];
            long black = Bridges4wKt.fillColor();
            gradientColors[0] = BridgesOnboardingKt.boxColor(BridgesOnboardingKt.withAlpha(0.35f, black));
            gradientColors[1] = BridgesOnboardingKt.boxColor(BridgesOnboardingKt.transparent());
            gradientColors[2] = BridgesOnboardingKt.boxColor(BridgesOnboardingKt.withAlpha(0.82f, black));
            // The gradient box fills the card and is a sibling drawn after the image, so it covers
            // it.
            BoxKt.Box(BackgroundKt.background(fillElement, BridgesOnboardingKt.verticalGradient(gradientFactory, CollectionsKt.listOf(gradientColors)), RectangleShapeKt.getRectangleShape(), 1.0f), composer, 6);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The recommended badge sits at top-start with 8 padding on a 6-rounded
            // primary-coloured surface. Its content comes from ScrollMathKt.BADGE_CONTENT.
            if (recommended) {
                composer.startReplaceGroup(-1350574952);
                RoundedCornerShape badgeShape = Bridges5Kt.cardRoundedShape(6.0f);
                long badgeColor = Bridges7Kt.primaryColor((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS));
                BridgesOnboardingKt.surface(Bridges7Kt.paddingAll(boxScope.align(emptyModifier, topStart), 8.0f), badgeShape, badgeColor, 0L, 0.0f, 0.0f, null, (Function2) ScrollMathKt.BADGE_CONTENT, composer, 12582912, 120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1349933655);
                composer.endReplaceGroup();
            }
            // The selected check mark is a 24 circle at top-end with 8 padding. It has a primary
            // fill, a 1.5 white outline and ScrollMathKt.CHECK_CONTENT inside.
            if (selected) {
                composer.startReplaceGroup(-1349830239);
                RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                long checkColor = Bridges7Kt.primaryColor((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS));
                BorderStroke checkBorder = BridgesOnboardingKt.borderStroke(1.5f, BridgesOnboardingKt.white());
                BridgesOnboardingKt.surface(Bridges5Kt.cardSize(Bridges7Kt.paddingAll(boxScope.align(emptyModifier, BridgesRestKt.TOP_END), 8.0f), 24.0f), circle, checkColor, 0L, 0.0f, 0.0f, checkBorder, (Function2) ScrollMathKt.CHECK_CONTENT, composer, 14155776, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1349197591);
                composer.endReplaceGroup();
            }
            Alignment center = BridgesRestKt.CENTER;
            // The centre button is a 44 circle. It becomes its own box node holding the icon.
            Modifier buttonModifier = ClipKt.clip(Bridges5Kt.cardSize(boxScope.align(emptyModifier, center), 44.0f), RoundedCornerShapeKt.getCircleShape());
            long buttonColor;
            // Playing uses the primary colour; idle uses black at 45% alpha, so the button shows
            // the playback state even before the icon is read.
            if (playing) {
                composer.startReplaceGroup(-43513792);
                buttonColor = Bridges7Kt.primaryColor((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-43512340);
                composer.endReplaceGroup();
                buttonColor = BridgesOnboardingKt.withAlpha(0.45f, black);
            }
            // The background shape is a rectangle, but the modifier is already clipped to a
            // circle, so the fill shows round.
            Modifier buttonBackground = Bridges5Kt.cardBackground(buttonModifier, buttonColor, RectangleShapeKt.getRectangleShape());
            MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int buttonKeyHash = ComposeFields.keyHash(composer);
            CompositionLocalMap buttonLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, buttonBackground);
            composer.startReusableNode();
            // The button box follows the same create-or-reuse order as the outer box.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Bridges7Kt.nodeSet(composer, setMeasurePolicy, buttonPolicy);
            Bridges7Kt.nodeSet(composer, setLocals, buttonLocalScope);
            ComposeFields.setKeyHash(buttonKeyHash, composer, setKeyHash, composer);
            Bridges7Kt.nodeSet(composer, setModifier, buttonMaterialized);
            ImageVector icon;
            if (playing) {
                // The stop icon is built once and cached.
                icon = FlowEmitter.stopIcon;
                if (icon == null) {
                    // The stop icon uses a 24×24 viewport at 24×24 size, named "Filled.Stop".
                    ImageVector.Builder builder = BridgesOnboardingKt.newImageVectorBuilder("Filled.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = ComposeFields.DEFAULT_FILL_TYPE;
                    SolidColor fill = Bridges4wKt.newSolidColor(black);
                    ArrayList<PathNode> pathNodes = new ArrayList<>(32);
                    // The path traces a square: move to (6,6), go 12 right to (18,6), 12 down to
                    // (18,18), left to x 6 at (6,18), then close. This gives a 12-wide square
                    // centred in the 24 viewport.
                    pathNodes.add(new PathNode.MoveTo(6.0f, 6.0f));
                    pathNodes.add(new PathNode.RelativeHorizontalTo(12.0f));
                    pathNodes.add(new PathNode.RelativeVerticalTo(12.0f));
                    pathNodes.add(new PathNode.HorizontalTo(6.0f));
                    pathNodes.add(PathNode.Close.INSTANCE);
                    BridgesOnboardingKt.addPath(builder, pathNodes, fill, 2);
                    icon = builder.build();
                    FlowEmitter.stopIcon = icon;
                }
            } else {
                // When not playing, the icon comes from PlayArrowKt.getPlayArrow().
                icon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
            }
            String iconDescription;
            // While playing, accessibility reads the stop-preview string resource. Otherwise it
            // reads the album's section title.
            if (playing) {
                iconDescription = BridgesSettingsKt.groupedString(composer, -1756566839, R.string.onboarding_a11y_stop_preview, composer, false);
            } else {
                composer.startReplaceGroup(-1756469716);
                composer.endReplaceGroup();
                iconDescription = album.getSectionTitle();
            }
            long white = BridgesOnboardingKt.white();
            // The icon is 24 in size, tinted with white.
            BridgesOnboardingKt.icon(icon, iconDescription, Bridges5Kt.cardSize(emptyModifier, 24.0f), white, composer, 3456, 0);
            // Closes the button box node, so the row below becomes another child of the outer box.
            composer.endNode();
            // The title row sits at bottom-start with 10 padding on every side, and its children
            // are vertically centred.
            Modifier rowModifier = Bridges7Kt.paddingAll(SizeKt.fillMaxWidth(boxScope.align(emptyModifier, Alignment.Companion.getBottomStart()), 1.0f), 10.0f);
            Alignment.Vertical centerVertically = BridgesSettingsKt.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BridgesSettingsKt.ARRANGE_START, centerVertically, composer, 48);
            int rowKeyHash = ComposeFields.keyHash(composer);
            CompositionLocalMap rowLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Bridges7Kt.nodeSet(composer, setMeasurePolicy, rowPolicy);
            Bridges7Kt.nodeSet(composer, setLocals, rowLocalScope);
            ComposeFields.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Bridges7Kt.nodeSet(composer, setModifier, rowMaterialized);
            String sectionTitle = album.getSectionTitle();
            TextStyle labelStyle = ((Typography) composer.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getLabelMedium();
            FontWeight medium = BridgesSettingsKt.MEDIUM;
            // The section title is given weight 1, so it takes all free width in the row and
            // pushes the equalizer to the end.
            BridgesOnboardingKt.text(sectionTitle, new LayoutWeightElement(1.0f, true), white, 0L, medium, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 1573248, 24960, 110520);
            // The equalizer appears only for the playing album, after a 6 spacer.
            if (playing) {
                composer.startReplaceGroup(954817318);
                BridgesRestKt.spacer(composer, BridgesOnboardingKt.width(emptyModifier, 6.0f));
                EqualizerIndicator(null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(954916301);
                composer.endReplaceGroup();
            }
            // The first call closes the title row; the second closes the outer card box.
            composer.endNode();
            composer.endNode();
        } else {
            // Skipping keeps the previously emitted card untouched.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The block keeps the
        // original arguments and changed so the card can rerun without its parent.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, ignored) -> {
                AlbumCard(album, selected, playing, recommended, onSelect, onTogglePreview, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws three small bars in a row that pulse in a loop while an album plays. Only modifier is
     * a parameter. ORing 6 into dirty marks its slot as settled, so no comparison runs; (dirty &
     * 3) then equals 2 unless bit 0 is set, which leaves the body skippable unless forced.
     */
    public static final void EqualizerIndicator(Modifier modifier, Composer composerScope, int changed) {
        Composer composer = (Composer) composerScope;
        composer.startRestartGroup(-865649624);
        int dirty = changed | 6;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // One looping transition labelled "equalizer" drives all three bars, so they share a
            // clock and differ only by delay.
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition("equalizer", composer, 6, 0);
            composer.startReplaceGroup(1334372169);
            // Start delays in milliseconds, one per bar: 0, 150 and 300. Their count sets the
            // number of bars.
            Iterable<Integer> delays = CollectionsKt.listOf(new Integer[]{0, 150, 300});
            // The capacity is the size of delays, which is 3 here, with 10 as the fallback.
            ArrayList bars = new ArrayList(CollectionsKt.collectionSizeOrDefault(delays, 10));
            // Each bar runs the same animation with its own start delay.
            for (Integer delay : delays) {
                // Each bar animates from 0.3 to 1.0 over a 500 ms tween, repeated without end. The
                // 150 ms steps between delays stagger the peaks.
                bars.add(InfiniteTransitionKt.animateFloat(transition, 0.3f, 1.0f, BridgesOnboardingKt.infiniteRepeatable(AnimationSpecKt.tween(500, delay.intValue(), EasingKt.getFastOutSlowInEasing())), "bar", composer, 29112, 0));
            }
            composer.endReplaceGroup();
            // From here on, both the layout and the restart block use Modifier.Companion in
            // place of the passed modifier.
            modifier = Modifier.Companion;
            Modifier barsModifier = Bridges7Kt.height(modifier, 14.0f);
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            // Bars are 2 apart and aligned to the bottom, so their ends line up at the base.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BridgesOnboardingKt.spacedBy(2.0f), bottom, composer, 54);
            int keyHash = ComposeFields.keyHash(composer);
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barsModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeFields.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Bridges7Kt.nodeSet(composer, ComposeFields.SET_MEASURE_POLICY, rowPolicy);
            Bridges7Kt.nodeSet(composer, ComposeFields.SET_LOCAL_MAP, localScope);
            Integer keyHashValue = keyHash;
            Bridges7Kt.nodeSet(composer, ComposeFields.SET_KEY_HASH, keyHashValue);
            Bridges7Kt.nodeSet(composer, ComposeFields.SET_MODIFIER, materialized);
            composer.startReplaceGroup(482531266);
            for (Object bar : bars) {
                // Each bar's animated fraction multiplies 14. At 0.3 the bar's size is 4.2; at 1.0
                // it is the full 14. It is 3 in the other dimension, filled with
                // white and rounded by 1.
                BoxKt.Box(Bridges5Kt.cardBackground(Bridges7Kt.height(BridgesOnboardingKt.width(modifier, 3.0f), ((Number) ((State) bar).getValue()).floatValue() * 14.0f), BridgesOnboardingKt.white(), Bridges5Kt.cardRoundedShape(1.0f)), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the row node that holds the bars.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = modifier;
            restartScope.updateScope((c, ignored) -> {
                EqualizerIndicator(restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Lays out the music step: a step badge, title and subtitle, then a spinner or album grid. The
     * changed bits follow the same three-bits-per-slot scheme as AlbumCard, and defaults bit 64
     * means the caller omitted step.
     */
    public static final void OnboardingSoundContent(List albums, OnboardingBgmAlbum selectedAlbum, Integer playingAlbumId, Function1 onAlbumSelected, Function1 onPreviewToggle, Integer recommendedAlbumId, int step, Modifier modifier, Composer composerScope, int changed, int defaults) {
        Function2 setModifier = ComposeFields.SET_MODIFIER;
        Function2 setKeyHash = ComposeFields.SET_KEY_HASH;
        Function2 setLocals = ComposeFields.SET_LOCAL_MAP;
        Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
        Composer composer = (Composer) composerScope;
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
        Modifier restartModifier;
        if (composer.shouldExecute((flags & 4793491) != 4793490, flags & 1)) {
            if (stepDefault != 0) {
                step = 3;
            }
            // Landscape shows four albums per row, portrait two.
            int columns = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2 ? 4 : 2;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The root box centres its content horizontally at the top. The content column has 24
            // horizontal padding and stacks from the top, aligned to start.
            Modifier rootModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int keyHash = ComposeFields.keyHash(composer);
            CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            Function0 nodeFactory = ComposeFields.CONSTRUCTOR;
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Bridges7Kt.nodeSet(composer, setMeasurePolicy, rootPolicy);
            Bridges7Kt.nodeSet(composer, setLocals, localScope);
            ComposeFields.setKeyHash(keyHash, composer, setKeyHash, composer);
            Bridges7Kt.nodeSet(composer, setModifier, materialized);
            Modifier columnModifier = BridgesSettingsKt.paddingSymmetricDefault(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 24.0f, 0.0f, 2);
            Alignment.Horizontal start = BridgesSettingsKt.ALIGN_START;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(BridgesSettingsKt.TOP, start, composer, 0);
            int columnKeyHash = ComposeFields.keyHash(composer);
            CompositionLocalMap columnLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Bridges7Kt.nodeSet(composer, setMeasurePolicy, columnPolicy);
            Bridges7Kt.nodeSet(composer, setLocals, columnLocalScope);
            ComposeFields.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Bridges7Kt.nodeSet(composer, setModifier, columnMaterialized);
            // The badge text formats the step number with the sound badge label. With the default,
            // step is 3.
            ComposeWidgets.badge(ComposeWidgets.badgeStyle(),
                    BridgesSettingsKt.formatted(R.string.onboarding_step_badge_format,
                    new Object[]{step, BridgesTasksKt.stringOf(composer, R.string.onboarding_sound_badge)}, composer), null, composer, 0);
            String title = SpacedText.spacedString(emptyModifier, 12.0f, composer, R.string.onboarding_sound_title, composer);
            CompositionLocal themeLocal = ComposeFields.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer.consume(themeLocal)).getTitleLarge();
            FontWeight medium = BridgesSettingsKt.MEDIUM;
            CompositionLocal colorsLocal = ComposeFields.LOCAL_COLORS;
            // The title uses the theme's title style in medium weight and textPrimary. The
            // subtitle below uses the body style in textSecondary.
            BridgesOnboardingKt.text(title, null, BridgesOnboardingKt.primaryText((ColorScheme) composer.consume(colorsLocal)), 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
            String subtitle = SpacedText.spacedString(emptyModifier, 8.0f, composer, R.string.onboarding_sound_subtitle, composer);
            TextStyle bodyStyle = ((Typography) composer.consume(themeLocal)).getBodyMedium();
            BridgesOnboardingKt.text(subtitle, null, BridgesOnboardingKt.secondaryText((ColorScheme) composer.consume(colorsLocal)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            BridgesRestKt.spacer(composer, Bridges7Kt.height(emptyModifier, 18.0f));
            if (albums.isEmpty()) {
                // Albums not loaded yet: show a loading spinner.
                composer.startReplaceGroup(-743224734);
                // The loading area is 200 tall and centres a 36 spinner with a 3 stroke in the
                // primary colour.
                Modifier loadingModifier = Bridges7Kt.height(SizeKt.fillMaxWidth(emptyModifier, 1.0f), 200.0f);
                MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(BridgesRestKt.CENTER, false);
                int loadingKeyHash = ComposeFields.keyHash(composer);
                CompositionLocalMap loadingLocalScope = composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ComposedModifierKt.materializeModifier(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Bridges7Kt.nodeSet(composer, setMeasurePolicy, loadingPolicy);
                Bridges7Kt.nodeSet(composer, setLocals, loadingLocalScope);
                ComposeFields.setKeyHash(loadingKeyHash, composer, setKeyHash, composer);
                Bridges7Kt.nodeSet(composer, setModifier, loadingMaterialized);
                long spinnerColor = Bridges7Kt.primaryColor((ColorScheme) composer.consume(colorsLocal));
                BridgesOnboardingKt.spinner(Bridges5Kt.cardSize(emptyModifier, 36.0f), spinnerColor, 3.0f, 0L, 0, 0.0f, composer, 390, 56);
                // Closes the spinner box node, then the branch group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-742706321);
                // The grid is a column whose rows are spaced 12 apart.
                MeasurePolicy gridPolicy = ColumnKt.columnMeasurePolicy(BridgesOnboardingKt.spacedBy(12.0f), start, composer, 6);
                int gridKeyHash = ComposeFields.keyHash(composer);
                CompositionLocalMap gridLocalScope = composer.getCurrentCompositionLocalMap();
                Modifier gridMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Bridges7Kt.nodeSet(composer, setMeasurePolicy, gridPolicy);
                Bridges7Kt.nodeSet(composer, setLocals, gridLocalScope);
                ComposeFields.setKeyHash(gridKeyHash, composer, setKeyHash, composer);
                Bridges7Kt.nodeSet(composer, setModifier, gridMaterialized);
                composer.startReplaceGroup(-970550481);
                // Each chunk of up to columns albums becomes one row. With 5 albums and 2 columns,
                // the rows hold 2, 2 and 1.
                for (List rowAlbums : (ArrayList<List>) CollectionsKt.chunked(albums, columns)) {
                    Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                    // Cards within a row are 12 apart and top-aligned.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BridgesOnboardingKt.spacedBy(12.0f), BridgesSettingsKt.ALIGN_TOP, composer, 6);
                    int rowKeyHash = ComposeFields.keyHash(composer);
                    CompositionLocalMap rowLocalScope = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Bridges7Kt.nodeSet(composer, setMeasurePolicy, rowPolicy);
                    Bridges7Kt.nodeSet(composer, setLocals, rowLocalScope);
                    ComposeFields.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    Bridges7Kt.nodeSet(composer, setModifier, rowMaterialized);
                    composer.startReplaceGroup(-562056010);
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
                        Object empty = ComposerEmpty.EMPTY;
                        if (selectInvalid || selectAction == empty) {
                            selectAction = new AlbumClickAction(onAlbumSelected, rowAlbum, 0);
                            composer.updateRememberedValue(selectAction);
                        }
                        Function0 onSelect = (Function0) selectAction;
                        // Same rule for the preview action, keyed on onPreviewToggle's slot
                        // (57344/16384).
                        boolean previewInvalid = (57344 & flags) == 16384 | composer.changedInstance(rowAlbum);
                        Object previewAction = composer.rememberedValue();
                        if (previewInvalid || previewAction == empty) {
                            previewAction = new AlbumClickAction(onPreviewToggle, rowAlbum, 1);
                            composer.updateRememberedValue(previewAction);
                        }
                        Function0 onPreview = (Function0) previewAction;
                        if (!(1.0f > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Each card gets weight 1, so all cards in a row split its width equally
                        // after the 12 gaps.
                        AlbumCard(rowAlbum, isSelected, isPlaying, isRecommended, onSelect, onPreview, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), composer,
                                OnboardingBgmAlbum.$stable);
                    }
                    composer.endReplaceGroup();
                    // Pad an incomplete last row with empty slots.
                    int emptySlots = columns - rowAlbums.size();
                    // Each missing slot is a weight-1 spacer. With 4 columns and a 3-album last
                    // row, one spacer keeps those cards the same width as in full rows.
                    if (emptySlots > 0) {
                        composer.startReplaceGroup(-243114475);
                        for (int slot = 0; slot < emptySlots; slot++) {
                            if (!(1.0f > 0.0)) {
                                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            BridgesRestKt.spacer(composer, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-242929002);
                        composer.endReplaceGroup();
                    }
                    // Closes this row's node before the next chunk.
                    composer.endNode();
                }
                // Closes the rows group, the grid column node and the branch group.
                BridgesSettingsKt.endNodes(composer, false, true, false);
            }
            // The first call closes the content column; the second closes the root box.
            composer.endNode();
            composer.endNode();
            // After a full run, the restart block receives the empty modifier; after a skip, it
            // receives the passed one.
            restartModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block reruns this content alone with the same arguments, changed and defaults.
            Modifier blockModifier = restartModifier;
            int blockStep = step;
            restartScope.updateScope((c, ignored) -> {
                OnboardingSoundContent(albums, selectedAlbum, playingAlbumId, onAlbumSelected, onPreviewToggle, recommendedAlbumId, blockStep, blockModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

}
