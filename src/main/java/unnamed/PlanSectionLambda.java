/*
 * Renders the onboarding plan summary with Jetpack Compose from one OnboardingCustomPlan, and the
 * variant field picks which part to draw. The default case lays out a done badge, a title, a
 * subtitle and three bordered cards. Each card's body is a new PlanSectionLambda over the same
 * plan with variant 0, 1 or 2, so this one invoke method serves both the outer summary and every
 * card body. Every layout node follows the same steps on the composer: read a key hash, call e0,
 * create the node with LayoutNode's factory or call n0, set the measure policy, composition
 * locals, hash and modifier, emit the children, then call a matching p(true). Two vector icons are
 * built on first use and kept in static fields for later compositions.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.renravo.studyaide.R;
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCopyKey;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCopyKt;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingCustomPlan;
import com.renravo.studyaide.feature.onboarding.domain.model.OnboardingWhiteNoise;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content of the onboarding plan summary. {@code variant} selects the part:
 * 0 = background music card, 1 = goal and cycle card, 2 = notification card, otherwise the whole summary.
 */
public final class PlanSectionLambda implements Function3 {
    /**
     * Chooses the switch branch in invoke. Values 0, 1 and 2 each draw one card body, and any
     * other value, including negatives, draws the full summary, which creates instances with 0, 1
     * and 2 for its cards.
     */
    public final int variant;
    /**
     * Plan read on every invoke for the album, white noises, goal, focus and break minutes and
     * notification settings. The default case passes it unchanged to the nested card instances, so
     * every part shows the same plan.
     */
    public final OnboardingCustomPlan plan;

    /**
     * The parameters come in the order plan, then variant, which is the reverse of the field
     * order. The default case below relies on this order in its new PlanSectionLambda(plan, n)
     * calls.
     */
    public PlanSectionLambda(OnboardingCustomPlan onboardingCustomPlan, int variant) {
        this.variant = variant;
        this.plan = onboardingCustomPlan;
    }

    /** The summary's done badge and the BGM card's icon, built on first use. */
    static final class PlanIcons {
        static ImageVector doneOutline;
        static ImageVector graphicEq;
    }

    /** The cards' small contents: the BGM chip and the cycle and reminder icons (ComposeSceneLambda 26-28). */
    static final class PlanCardSingletons {
        static final Function2 bgmChip = ComposableLambdaKt.composableLambdaInstance(-2070011937, false, new ComposeSceneLambda(26));
        static final Function2 cycleIcon = ComposableLambdaKt.composableLambdaInstance(-1461270002, false, new ComposeSceneLambda(27));
        static final Function2 notificationIcon = ComposableLambdaKt.composableLambdaInstance(1830049869, false, new ComposeSceneLambda(28));
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Values used by several branches are read once here. Case 0 still reads Modifier.Companion again into
        // its own local and takes all four property setters from hl6 before drawing, while cases 1
        // and 2 fetch the setters as they reach them.
        int variant = this.variant;
        Arrangement.Horizontal arrangementStart = BridgesSettingsKt.ARRANGE_START;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeFields.CONSTRUCTOR;
        Arrangement.Vertical arrangementTop = BridgesSettingsKt.TOP;
        OnboardingCustomPlan plan = this.plan;
        switch (variant) {
            case 0:
                {
                    Function2 setModifier = ComposeFields.SET_MODIFIER;
                    Function2 setCompositeKeyHash = ComposeFields.SET_KEY_HASH;
                    Function2 setCompositionLocals = ComposeFields.SET_LOCAL_MAP;
                    Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composerArg = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    columnScope.getClass();
                    // Render test: the mask 0x11 keeps two bits, and shouldRender is false only
                    // when the result is exactly 16. For example, changed 16 gives 16 and may
                    // skip, while 17 gives 17 and 0 gives 0, and both render. R receives the low
                    // bit together with this flag and makes the final choice.
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    Composer composerImpl = (Composer) composerArg;
                    // When R returns false, nothing in this card is emitted and the else branch
                    // calls U alone. Any new content for this card must therefore stay inside this
                    // if.
                    if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The full-width modifier from b.e with fraction 1.0F is wrapped by wma.E
                        // with 16.0F and becomes the outer column's modifier.
                        Modifier cardModifier = Bridges7Kt.paddingAll(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F);
                        Alignment.Horizontal alignStart = BridgesSettingsKt.ALIGN_START;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangementTop, alignStart, composerImpl, 0);
                        // The hash is taken from T before e0 runs and is applied only after the
                        // node exists, through setCompositeKeyHash below.
                        int columnHash = ComposeFields.keyHash(composerImpl);
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        // S selects between creating a new node with the LayoutNode factory and
                        // calling n0. Every nested layout below repeats this same two-way branch
                        // after its own e0.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Every node in this file sets its properties in the same order: measure
                        // policy, composition locals, key hash (through op0.s here), then
                        // modifier.
                        Bridges7Kt.nodeSet(composerImpl, setMeasurePolicy, columnPolicy);
                        Bridges7Kt.nodeSet(composerImpl, setCompositionLocals, columnLocals);
                        ComposeFields.setKeyHash(columnHash, composerImpl, setCompositeKeyHash, composerImpl);
                        Bridges7Kt.nodeSet(composerImpl, setModifier, columnModifier);
                        Alignment.Vertical rowAlignment = BridgesSettingsKt.CENTER_VERTICALLY;
                        // Header row: a thumbnail box, a 14.0F spacer and a weighted title column,
                        // all aligned with BridgesSettingsKt.CENTER_VERTICALLY.
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangementStart, rowAlignment, composerImpl, 48);
                        int headerHash = ComposeFields.keyHash(composerImpl);
                        CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier headerModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Bridges7Kt.nodeSet(composerImpl, setMeasurePolicy, headerPolicy);
                        Bridges7Kt.nodeSet(composerImpl, setCompositionLocals, headerLocals);
                        ComposeFields.setKeyHash(headerHash, composerImpl, setCompositeKeyHash, composerImpl);
                        Bridges7Kt.nodeSet(composerImpl, setModifier, headerModifier);
                        // The 68.0F-square thumbnail frame goes through vu3.j with a 10.0F shape
                        // from a07.b, then through wt9.h with width 1.0F, color B and another
                        // 10.0F shape, so both steps use equal corners.
                        Modifier thumbnailFrame = ClipKt.clip(Bridges5Kt.cardSize(modifierCompanion, 68.0F), Bridges5Kt.cardRoundedShape(10.0F));
                        CompositionLocal localColors = ComposeFields.LOCAL_COLORS;
                        Modifier thumbnailBorder = BridgesOnboardingKt.border(thumbnailFrame, 1.0F, BridgesOnboardingKt.outlineVariant((ColorScheme) composerImpl.consume(localColors)), Bridges5Kt.cardRoundedShape(10.0F));
                        // The thumbnail box gets its policy from lf0.c with BridgesRestKt.CENTER and false, and
                        // holds only the image.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(BridgesRestKt.CENTER, false);
                        int boxHash = ComposeFields.keyHash(composerImpl);
                        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, thumbnailBorder);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Bridges7Kt.nodeSet(composerImpl, setMeasurePolicy, boxPolicy);
                        Bridges7Kt.nodeSet(composerImpl, setCompositionLocals, boxLocals);
                        ComposeFields.setKeyHash(boxHash, composerImpl, setCompositeKeyHash, composerImpl);
                        Bridges7Kt.nodeSet(composerImpl, setModifier, boxModifier);
                        // Prefer the small thumbnail, fall back to the full one when it is empty
                        String smallThumbnailImage = plan.getPrimaryBgmAlbum().getSmallThumbnailImage();
                        // Only an empty string triggers the fallback, so a small thumbnail of a
                        // single space is kept and passed on. For example, a small value of ""
                        // with a full value "x" gives "x". getPrimaryBgmAlbum is called again for
                        // each field read in this block.
                        String thumbnail = smallThumbnailImage.length() == 0 ? plan.getPrimaryBgmAlbum().getThumbnailImage()
                                : smallThumbnailImage;
                        // The album's section title is passed to tf1.b next to the image source.
                        // The same title is shown again as the card's title text further down.
                        String sectionTitle = plan.getPrimaryBgmAlbum().getSectionTitle();
                        ContentScale contentScale = ContentScale.Companion.getCrop();
                        // The image is drawn at the same 68.0F size as its frame, using the scale
                        // value kf3.F.
                        BridgesOnboardingKt.asyncImage(thumbnail, sectionTitle, Bridges5Kt.cardSize(modifierCompanion, 68.0F), null,
                                contentScale, composerImpl, 1573248, 4024);
                        // Closes the thumbnail box. The p(true) calls after the chip and title
                        // then close the title column and the header row, in reverse order of
                        // opening.
                        composerImpl.endNode();
                        BridgesRestKt.spacer(composerImpl, BridgesOnboardingKt.width(modifierCompanion, 14.0F));
                        // The title column takes a weight of 1.0F with fill true, so it takes the
                        // row width left after the thumbnail and the spacer.
                        Modifier titleWeight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(arrangementTop, alignStart, composerImpl, 0);
                        int titleHash = ComposeFields.keyHash(composerImpl);
                        CompositionLocalMap titleLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier titleModifier = ComposedModifierKt.materializeModifier(composerImpl, titleWeight);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Bridges7Kt.nodeSet(composerImpl, setMeasurePolicy, titlePolicy);
                        Bridges7Kt.nodeSet(composerImpl, setCompositionLocals, titleLocals);
                        ComposeFields.setKeyHash(titleHash, composerImpl, setCompositeKeyHash, composerImpl);
                        Bridges7Kt.nodeSet(composerImpl, setModifier, titleModifier);
                        RoundedCornerShape chipShape = Bridges5Kt.cardRoundedShape(4.0F);
                        CompositionLocal localAccentColors = ComposeFields.LOCAL_COLORS;
                        long chipColor = BridgesOnboardingKt.accentContainer((ColorScheme) composerImpl.consume(localAccentColors));
                        // Chip with a 4.0F shape in accent color d, with 4.0F given to wma.I as
                        // its fourth value. Its content is the shared PlanCardSingletons.bgmChip,
                        // so the chip body is the same object for every plan.
                        BridgesOnboardingKt.surface(BridgesSettingsKt.paddingEdgesDefault(modifierCompanion, 0.0F, 0.0F, 0.0F, 4.0F, 7), chipShape, chipColor, 0L, 0.0F, 0.0F, null,
                                PlanCardSingletons.bgmChip, composerImpl, 12582918, 120);
                        String albumTitle = plan.getPrimaryBgmAlbum().getSectionTitle();
                        CompositionLocal localTypography = ComposeFields.LOCAL_TYPOGRAPHY;
                        TextStyle albumTitleStyle = ((Typography) composerImpl.consume(localTypography)).getTitleLarge();
                        FontWeight albumTitleWeight = BridgesSettingsKt.SEMI_BOLD;
                        // The album title uses style g, weight M and color q from the gy0.a
                        // colors, matching the value texts in the other cards.
                        BridgesOnboardingKt.text(albumTitle, null, BridgesOnboardingKt.primaryText((ColorScheme) composerImpl.consume(localColors)), 0L, albumTitleWeight, null, 0L, null,
                                0L, 0, false, 0, 0, null, albumTitleStyle, composerImpl, 1572864, 0, 131002);
                        composerImpl.endNode();
                        composerImpl.endNode();
                        // Separator between the header and the white-noise label: 0.5F thick in
                        // color B, spaced by 12.0F through wma.G, the same call used between the
                        // goal and cycle rows.
                        BridgesOnboardingKt.divider(BridgesSettingsKt.paddingSymmetricDefault(modifierCompanion, 0.0F, 12.0F, 1), 0.5F, BridgesOnboardingKt.outlineVariant((ColorScheme) composerImpl.consume(localColors)),
                                composerImpl, 54, 0);
                        MeasurePolicy labelPolicy = RowKt.rowMeasurePolicy(arrangementStart, rowAlignment, composerImpl, 48);
                        int labelHash = ComposeFields.keyHash(composerImpl);
                        CompositionLocalMap labelLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier labelModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Bridges7Kt.nodeSet(composerImpl, setMeasurePolicy, labelPolicy);
                        Bridges7Kt.nodeSet(composerImpl, setCompositionLocals, labelLocals);
                        ComposeFields.setKeyHash(labelHash, composerImpl, setCompositeKeyHash, composerImpl);
                        Bridges7Kt.nodeSet(composerImpl, setModifier, labelModifier);
                        // Lazily built and cached "GraphicEq" icon
                        ImageVector graphicEq = PlanIcons.graphicEq;
                        // The icon is built only while the static z70.h is still null. After the
                        // first build, every later composition in the process reuses that same
                        // instance.
                        if (graphicEq == null) {
                            // The path coordinates are in the 24.0F units passed to the builder.
                            // The path holds five subpaths, each started by j and ended by c.
                            ImageVector.Builder builder = BridgesOnboardingKt.newImageVectorBuilder("Filled.GraphicEq", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = ComposeFields.DEFAULT_FILL_TYPE;
                            SolidColor fill = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                            PathBuilder path = new PathBuilder();
                            path.moveTo(7.0F, 18.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(9.0F, 6.0F);
                            path.lineTo(7.0F, 6.0F);
                            path.verticalLineToRelative(12.0F);
                            path.close();
                            path.moveTo(11.0F, 22.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(13.0F, 2.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(20.0F);
                            path.close();
                            path.moveTo(3.0F, 14.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.lineTo(3.0F, 10.0F);
                            path.verticalLineToRelative(4.0F);
                            path.close();
                            path.moveTo(15.0F, 18.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.lineTo(17.0F, 6.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(12.0F);
                            path.close();
                            path.moveTo(19.0F, 10.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.close();
                            // The icon is stored in z70.h only after builder.b() returns, so the
                            // field never holds a partly built icon.
                            BridgesOnboardingKt.addPath(builder, path.getNodes(), fill, 2);
                            graphicEq = builder.build();
                            PlanIcons.graphicEq = graphicEq;
                        }
                        // The equalizer icon is drawn at 18.0F and tinted with accent color c, the
                        // same tint as each white-noise icon below.
                        long iconTint = Bridges7Kt.primaryColor((ColorScheme) composerImpl.consume(localAccentColors));
                        BridgesOnboardingKt.icon(graphicEq, null, Bridges5Kt.cardSize(modifierCompanion, 18.0F), iconTint,
                                composerImpl, 432, 0);
                        BridgesRestKt.spacer(composerImpl, BridgesOnboardingKt.width(modifierCompanion, 6.0F));
                        // The label text comes from a string resource and uses style m, weight K
                        // and muted color s, like the field labels in the other cards.
                        String whiteNoiseLabel = BridgesTasksKt.stringOf(composerImpl, R.string.onboarding_plan_label_whitenoise);
                        TextStyle labelStyle = ((Typography) composerImpl.consume(localTypography)).getLabelLarge();
                        FontWeight labelWeight = BridgesSettingsKt.MEDIUM;
                        BridgesOnboardingKt.text(whiteNoiseLabel, null, BridgesOnboardingKt.secondaryText((ColorScheme) composerImpl.consume(localColors)), 0L, labelWeight, null, 0L, null,
                                0L, 0, false, 0, 0, null, labelStyle, composerImpl, 1572864, 0, 131002);
                        composerImpl.endNode();
                        // Recommended white noises appear only when the list is non-empty. The
                        // empty branch opens and closes a group with its own key and draws
                        // nothing, not even the 6.0F spacer that comes before the list.
                        if (!plan.getRecommendedWhiteNoises().isEmpty()) {
                            composerImpl.startReplaceGroup(-2085254788);
                            BridgesRestKt.spacer(composerImpl, Bridges7Kt.height(modifierCompanion, 6.0F));
                            Modifier listFill = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                            // The list column gets an arrangement built from 4.0F and flags 6,
                            // instead of the plain top arrangement and 0 used by the other
                            // columns.
                            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(BridgesOnboardingKt.spacedBy(4.0F), alignStart, composerImpl, 6);
                            int listHash = ComposeFields.keyHash(composerImpl);
                            CompositionLocalMap listLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier listModifier = ComposedModifierKt.materializeModifier(composerImpl, listFill);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            Bridges7Kt.nodeSet(composerImpl, setMeasurePolicy, listPolicy);
                            Bridges7Kt.nodeSet(composerImpl, setCompositionLocals, listLocals);
                            ComposeFields.setKeyHash(listHash, composerImpl, setCompositeKeyHash, composerImpl);
                            Bridges7Kt.nodeSet(composerImpl, setModifier, listModifier);
                            // Inner group around the loop. Each iteration emits exactly one row
                            // and closes it with p(true) before the next, so the number of rows
                            // equals the list size; three noises give three rows.
                            composerImpl.startReplaceGroup(-1294057925);
                            for (OnboardingWhiteNoise noise : plan.getRecommendedWhiteNoises()) {
                                // Each row aligns its icon and title with BridgesSettingsKt.ALIGN_TOP, unlike the header
                                // and label rows, which use BridgesSettingsKt.CENTER_VERTICALLY.
                                MeasurePolicy itemPolicy = RowKt.rowMeasurePolicy(arrangementStart, BridgesSettingsKt.ALIGN_TOP, composerImpl, 48);
                                int itemHash = ComposeFields.keyHash(composerImpl);
                                CompositionLocalMap itemLocals = composerImpl.getCurrentCompositionLocalMap();
                                Modifier itemModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                                ComposeUiNode.Companion.getClass();
                                composerImpl.startReusableNode();
                                if (composerImpl.getInserting()) {
                                    composerImpl.createNode(nodeFactory);
                                } else {
                                    composerImpl.useNode();
                                }
                                Bridges7Kt.nodeSet(composerImpl, setMeasurePolicy, itemPolicy);
                                Bridges7Kt.nodeSet(composerImpl, setCompositionLocals, itemLocals);
                                ComposeFields.setKeyHash(itemHash, composerImpl, setCompositeKeyHash, composerImpl);
                                Bridges7Kt.nodeSet(composerImpl, setModifier, itemModifier);
                                // The icon comes from WhiteNoiseUtils for the noise's icon type.
                                // Its tint is read from ls5.b again on every iteration, and wma.I
                                // adds 2.0F as its second value before the 18.0F size.
                                ImageVector noiseIcon = WhiteNoiseUtils.iconFor(noise.getIconType());
                                long noiseTint = Bridges7Kt.primaryColor((ColorScheme) composerImpl.consume(ComposeFields.LOCAL_COLORS));
                                BridgesOnboardingKt.icon(noiseIcon, null,
                                        Bridges5Kt.cardSize(BridgesSettingsKt.paddingEdgesDefault(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                                        18.0F), noiseTint, composerImpl, 432, 0);
                                BridgesRestKt.spacer(composerImpl, BridgesOnboardingKt.width(modifierCompanion, 6.0F));
                                String title = noise.getTitle();
                                TextStyle noiseStyle = ((Typography) composerImpl.consume(ComposeFields.LOCAL_TYPOGRAPHY)).getBodyMedium();
                                FontWeight noiseWeight = BridgesSettingsKt.BOLD;
                                long noiseColor = BridgesOnboardingKt.primaryText((ColorScheme) composerImpl.consume(ComposeFields.LOCAL_COLORS));
                                // The noise title gets a weight of 1.0F, so it fills the row after
                                // the icon and spacer, with style k and weight L.
                                BridgesOnboardingKt.text(title, new LayoutWeightElement(1.0F, true), noiseColor, 0L, noiseWeight, null, 0L, null, 0L, 0, false,
                                        0, 0, null, noiseStyle, composerImpl, 1572864, 0, 131000);
                                composerImpl.endNode();
                            }
                            // Runs once after the loop with the flags false, true, false, before
                            // the outer card column is closed.
                            BridgesSettingsKt.endNodes(composerImpl, false, true, false);
                        } else {
                            composerImpl.startReplaceGroup(-2083545169);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the card column opened at the start of this case.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Goal and cycle card: two rows, each with a 40.0F icon box, a 14.0F spacer
                    // and a weighted column holding a label over a value, split by the same 0.5F
                    // separator as case 0.
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composerArg = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    columnScope.getClass();
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                        Modifier cardModifier = Bridges7Kt.paddingAll(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F);
                        Alignment.Horizontal alignStart = BridgesSettingsKt.ALIGN_START;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangementTop, alignStart, composerImpl, 0);
                        int columnHash = ComposeFields.keyHash(composerImpl);
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
                        Bridges7Kt.nodeSet(composerImpl, setMeasurePolicy, columnPolicy);
                        Function2 setCompositionLocals = ComposeFields.SET_LOCAL_MAP;
                        Bridges7Kt.nodeSet(composerImpl, setCompositionLocals, columnLocals);
                        // This outer node boxes its hash and sets it with ll8.k under
                        // setCompositeKeyHash, followed by ll8.j. The nested nodes in this file
                        // use op0.s for the same step.
                        Integer columnHashValue = columnHash;
                        Function2 setCompositeKeyHash = ComposeFields.SET_KEY_HASH;
                        Bridges7Kt.nodeSet(composerImpl, setCompositeKeyHash, columnHashValue);
                        Function2 setModifier = ComposeFields.SET_MODIFIER;
                        Bridges7Kt.nodeSet(composerImpl, setModifier, columnModifier);
                        Modifier goalRowFill = SizeKt.fillMaxWidth(modifier, 1.0F);
                        Alignment.Vertical rowAlignment = BridgesSettingsKt.CENTER_VERTICALLY;
                        MeasurePolicy goalRowPolicy = RowKt.rowMeasurePolicy(arrangementStart, rowAlignment, composerImpl, 48);
                        int goalRowHash = ComposeFields.keyHash(composerImpl);
                        CompositionLocalMap goalRowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier goalRowModifier = ComposedModifierKt.materializeModifier(composerImpl, goalRowFill);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Bridges7Kt.nodeSet(composerImpl, setMeasurePolicy, goalRowPolicy);
                        Bridges7Kt.nodeSet(composerImpl, setCompositionLocals, goalRowLocals);
                        ComposeFields.setKeyHash(goalRowHash, composerImpl, setCompositeKeyHash, composerImpl);
                        Bridges7Kt.nodeSet(composerImpl, setModifier, goalRowModifier);
                        RoundedCornerShape goalIconShape = Bridges5Kt.cardRoundedShape(10.0F);
                        CompositionLocal localAccentColors = ComposeFields.LOCAL_COLORS;
                        long goalIconColor = BridgesOnboardingKt.accentContainer((ColorScheme) composerImpl.consume(localAccentColors));
                        // The goal icon box's content is made by wqa.y from a new
                        // OnboardingLambda over this plan with 19, so it receives the plan.
                        // The cycle box below uses a shared singleton instead.
                        BridgesOnboardingKt.surface(Bridges5Kt.cardSize(modifier, 40.0F), goalIconShape, goalIconColor, 0L, 0.0F,
                                0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-134933571, true, new OnboardingLambda(plan, 19), composerImpl, 54), composerImpl,
                                12582918, 120);
                        BridgesRestKt.spacer(composerImpl, BridgesOnboardingKt.width(modifier, 14.0F));
                        // Worked check: 1.0F is greater than 0.0, so rs3.a is not reached, and
                        // 1.0F is below Float.MAX_VALUE, so the weight given to hh4 stays 1.0F.
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        Modifier goalWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        MeasurePolicy goalTextPolicy = ColumnKt.columnMeasurePolicy(arrangementTop, alignStart, composerImpl, 0);
                        int goalTextHash = ComposeFields.keyHash(composerImpl);
                        CompositionLocalMap goalTextLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier goalTextModifier = ComposedModifierKt.materializeModifier(composerImpl, goalWeight);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Bridges7Kt.nodeSet(composerImpl, setMeasurePolicy, goalTextPolicy);
                        Bridges7Kt.nodeSet(composerImpl, setCompositionLocals, goalTextLocals);
                        ComposeFields.setKeyHash(goalTextHash, composerImpl, setCompositeKeyHash, composerImpl);
                        Bridges7Kt.nodeSet(composerImpl, setModifier, goalTextModifier);
                        String goalLabel = BridgesTasksKt.stringOf(composerImpl, R.string.onboarding_plan_label_goal);
                        // This case and the default case read styles and colors through c27.j and
                        // c27.i, while cases 0 and 2 read them from the ComposeFields.LOCAL_TYPOGRAPHY and gy0.a locals
                        // directly.
                        TextStyle goalLabelStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getLabelLarge();
                        BridgesOnboardingKt.text(goalLabel, null, BridgesOnboardingKt.secondaryText(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                goalLabelStyle, composerImpl, 0, 0, 131066);
                        BridgesRestKt.spacer(composerImpl, Bridges7Kt.height(modifier, 2.0F));
                        // The goal text is looked up from a resource id held on plan.getGoal(), so
                        // the goal model supplies a string id, not display text.
                        String goalTitle = BridgesTasksKt.stringOf(composerImpl, plan.getGoal().getTitleRes());
                        TextStyle goalValueStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getTitleMedium();
                        FontWeight valueWeight = BridgesSettingsKt.SEMI_BOLD;
                        BridgesOnboardingKt.text(goalTitle, null, BridgesOnboardingKt.primaryText(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, valueWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, goalValueStyle, composerImpl, 1572864, 0, 131002);
                        composerImpl.endNode();
                        composerImpl.endNode();
                        // Separator between the goal row and the cycle row, with the same
                        // arguments as the one in case 0.
                        BridgesOnboardingKt.divider(BridgesSettingsKt.paddingSymmetricDefault(modifier, 0.0F, 12.0F, 1), 0.5F, BridgesOnboardingKt.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), composerImpl, 54, 0);
                        Modifier cycleRowFill = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy cycleRowPolicy = RowKt.rowMeasurePolicy(arrangementStart, rowAlignment, composerImpl, 48);
                        int cycleRowHash = ComposeFields.keyHash(composerImpl);
                        CompositionLocalMap cycleRowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier cycleRowModifier = ComposedModifierKt.materializeModifier(composerImpl, cycleRowFill);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Bridges7Kt.nodeSet(composerImpl, setMeasurePolicy, cycleRowPolicy);
                        Bridges7Kt.nodeSet(composerImpl, setCompositionLocals, cycleRowLocals);
                        ComposeFields.setKeyHash(cycleRowHash, composerImpl, setCompositeKeyHash, composerImpl);
                        Bridges7Kt.nodeSet(composerImpl, setModifier, cycleRowModifier);
                        RoundedCornerShape cycleIconShape = Bridges5Kt.cardRoundedShape(10.0F);
                        long cycleIconColor = BridgesOnboardingKt.accentContainer((ColorScheme) composerImpl.consume(localAccentColors));
                        // The cycle icon's content is the shared PlanCardSingletons.cycleIcon,
                        // with the same shape and accent color d as the goal box.
                        BridgesOnboardingKt.surface(Bridges5Kt.cardSize(modifier, 40.0F), cycleIconShape, cycleIconColor, 0L,
                                0.0F, 0.0F, null, PlanCardSingletons.cycleIcon, composerImpl, 12582918, 120);
                        BridgesRestKt.spacer(composerImpl, BridgesOnboardingKt.width(modifier, 14.0F));
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Same worked check as for the goal column: the weight stays 1.0F.
                        Modifier cycleWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        MeasurePolicy cycleTextPolicy = ColumnKt.columnMeasurePolicy(arrangementTop, alignStart, composerImpl, 0);
                        int cycleTextHash = ComposeFields.keyHash(composerImpl);
                        CompositionLocalMap cycleTextLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier cycleTextModifier = ComposedModifierKt.materializeModifier(composerImpl, cycleWeight);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Bridges7Kt.nodeSet(composerImpl, setMeasurePolicy, cycleTextPolicy);
                        Bridges7Kt.nodeSet(composerImpl, setCompositionLocals, cycleTextLocals);
                        ComposeFields.setKeyHash(cycleTextHash, composerImpl, setCompositeKeyHash, composerImpl);
                        Bridges7Kt.nodeSet(composerImpl, setModifier, cycleTextModifier);
                        String cycleLabel = BridgesTasksKt.stringOf(composerImpl, R.string.onboarding_plan_label_cycle);
                        TextStyle cycleLabelStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getLabelLarge();
                        BridgesOnboardingKt.text(cycleLabel, null, BridgesOnboardingKt.secondaryText(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                cycleLabelStyle, composerImpl, 0, 0, 131066);
                        BridgesRestKt.spacer(composerImpl, Bridges7Kt.height(modifier, 2.0F));
                        // Rhythm text from a format resource that gets focus minutes first and
                        // break minutes second. With focus 25 and break 5, the arguments are 25
                        // then 5; swapping the array order would swap them in the text.
                        String rhythm = BridgesSettingsKt.formatted(R.string.onboarding_rhythm_option_format,
                                new Object[]{plan.getFocusMinutes(), plan.getBreakMinutes()}, composerImpl);
                        TextStyle rhythmStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getTitleMedium();
                        BridgesOnboardingKt.text(rhythm, null, BridgesOnboardingKt.primaryText(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, valueWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, rhythmStyle, composerImpl, 1572864, 0, 131002);
                        // Called once after the rhythm text with three true flags. No separate
                        // p(true) calls follow the cycle column, the cycle row or the card column
                        // opened above.
                        BridgesSettingsKt.endNodes(composerImpl, true, true, true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Notification card: a single row rather than a column, holding a 44.0F icon
                    // box, a 14.0F spacer and a weighted column with the label over the value.
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composerArg = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    columnScope.getClass();
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRender, changedFlags & 1)) {
                        Modifier cardModifier = Bridges7Kt.paddingAll(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F);
                        // The card's outer node is this row, so the full-width and 16.0F modifier
                        // that other cards put on a column goes here.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangementStart, BridgesSettingsKt.CENTER_VERTICALLY, composerImpl, 48);
                        int rowHash = ComposeFields.keyHash(composerImpl);
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
                        Bridges7Kt.nodeSet(composerImpl, setMeasurePolicy, rowPolicy);
                        Function2 setCompositionLocals = ComposeFields.SET_LOCAL_MAP;
                        Bridges7Kt.nodeSet(composerImpl, setCompositionLocals, rowLocals);
                        Integer rowHashValue = rowHash;
                        Function2 setCompositeKeyHash = ComposeFields.SET_KEY_HASH;
                        Bridges7Kt.nodeSet(composerImpl, setCompositeKeyHash, rowHashValue);
                        Function2 setModifier = ComposeFields.SET_MODIFIER;
                        Bridges7Kt.nodeSet(composerImpl, setModifier, rowModifier);
                        RoundedCornerShape iconShape = Bridges5Kt.cardRoundedShape(10.0F);
                        CompositionLocal localAccentColors = ComposeFields.LOCAL_COLORS;
                        long iconBackground = BridgesOnboardingKt.accentContainer((ColorScheme) composerImpl.consume(localAccentColors));
                        // The icon box content is the shared PlanCardSingletons.notificationIcon
                        // on accent color d.
                        BridgesOnboardingKt.surface(Bridges5Kt.cardSize(modifier, 44.0F), iconShape, iconBackground, 0L, 0.0F,
                                0.0F, null, PlanCardSingletons.notificationIcon, composerImpl, 12582918, 120);
                        BridgesRestKt.spacer(composerImpl, BridgesOnboardingKt.width(modifier, 14.0F));
                        Modifier textWeight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(arrangementTop, BridgesSettingsKt.ALIGN_START, composerImpl, 0);
                        int textHash = ComposeFields.keyHash(composerImpl);
                        CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier textModifier = ComposedModifierKt.materializeModifier(composerImpl, textWeight);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Bridges7Kt.nodeSet(composerImpl, setMeasurePolicy, textPolicy);
                        Bridges7Kt.nodeSet(composerImpl, setCompositionLocals, textLocals);
                        ComposeFields.setKeyHash(textHash, composerImpl, setCompositeKeyHash, composerImpl);
                        Bridges7Kt.nodeSet(composerImpl, setModifier, textModifier);
                        String notificationLabel = BridgesTasksKt.stringOf(composerImpl, R.string.onboarding_plan_label_notification);
                        CompositionLocal localTypography = ComposeFields.LOCAL_TYPOGRAPHY;
                        TextStyle labelStyle = ((Typography) composerImpl.consume(localTypography)).getLabelLarge();
                        CompositionLocal localColors = ComposeFields.LOCAL_COLORS;
                        BridgesOnboardingKt.text(notificationLabel, null, BridgesOnboardingKt.secondaryText((ColorScheme) composerImpl.consume(localColors)), 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066);
                        BridgesRestKt.spacer(composerImpl, Bridges7Kt.height(modifier, 2.0F));
                        String notificationValue;
                        // Value text: when notifications are on, the daily format is filled with
                        // the plan's notification time. Otherwise the not-set string comes from
                        // op0.i, which gets its own group key and false.
                        if (plan.isNotificationEnabled()) {
                            composerImpl.startReplaceGroup(-1071513821);
                            // The format gets exactly one argument, the value of
                            // getDailyNotificationTime as it is returned, with no formatting in
                            // this code.
                            notificationValue = BridgesSettingsKt.formatted(R.string.onboarding_plan_value_daily,
                                    new Object[]{plan.getDailyNotificationTime()}, composerImpl);
                            composerImpl.endReplaceGroup();
                        } else {
                            notificationValue = BridgesSettingsKt.groupedString(composerImpl, -1071219259, R.string.onboarding_plan_value_not_set,
                                    composerImpl, false);
                        }
                        TextStyle valueStyle = ((Typography) composerImpl.consume(localTypography)).getTitleMedium();
                        FontWeight valueWeight = BridgesSettingsKt.SEMI_BOLD;
                        // Accent color when notifications are on, muted color otherwise
                        long valueColor;
                        // isNotificationEnabled is read a second time rather than reused from the
                        // text choice. Each branch opens a group with a distinct key and closes it
                        // with p(false) before leaving, so either path leaves the composer at the
                        // same depth.
                        if (plan.isNotificationEnabled()) {
                            composerImpl.startReplaceGroup(-1070856776);
                            valueColor = Bridges7Kt.primaryColor((ColorScheme) composerImpl.consume(localAccentColors));
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1070736527);
                            valueColor = BridgesOnboardingKt.secondaryText((ColorScheme) composerImpl.consume(localColors));
                            composerImpl.endReplaceGroup();
                        }
                        BridgesOnboardingKt.text(notificationValue, null, valueColor, 0L, valueWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                                valueStyle, composerImpl, 1572864, 0, 131002);
                        // These two calls close the text column and then the card row.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Full summary in one full-width column: done badge, 12.0F gap, title, 8.0F
                    // gap, subtitle, 20.0F gap, then the three cards separated by 12.0F gaps.
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
                    Composer composerArg = (Composer) composer;
                    int changedFlags = (Integer) changed;
                    visibilityScope.getClass();
                    boolean shouldRender = (changedFlags & 0x11) != 16;
                    // The low bit of changed is kept apart and passed to R with the 0x11 test, as
                    // in the other cases.
                    int forceFlag = changedFlags & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        Modifier columnFill = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangementTop, BridgesSettingsKt.ALIGN_START, composerImpl, 0);
                        int columnHash = ComposeFields.keyHash(composerImpl);
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, columnFill);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Bridges7Kt.nodeSet(composerImpl, ComposeFields.SET_MEASURE_POLICY, columnPolicy);
                        Bridges7Kt.nodeSet(composerImpl, ComposeFields.SET_LOCAL_MAP, columnLocals);
                        Integer columnHashValue = columnHash;
                        Bridges7Kt.nodeSet(composerImpl, ComposeFields.SET_KEY_HASH, columnHashValue);
                        Bridges7Kt.nodeSet(composerImpl, ComposeFields.SET_MODIFIER, columnModifier);
                        // Lazily built and cached "DoneOutline" icon
                        ImageVector doneOutline = PlanIcons.doneOutline;
                        // Same lazy static caching as the equalizer icon, this time in j79.m. The
                        // first subpath starts from yd1.g with four values and continues through
                        // h, i and k calls until c.
                        if (doneOutline == null) {
                            ImageVector.Builder builder = BridgesOnboardingKt.newImageVectorBuilder("Outlined.DoneOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = ComposeFields.DEFAULT_FILL_TYPE;
                            SolidColor fill = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                            PathBuilder path = new PathBuilder().moveTo(19.77F, 4.93F).lineToRelative(1.4F, 1.4F);
                            path.lineTo(8.43F, 19.07F);
                            path.lineToRelative(-5.6F, -5.6F);
                            path.lineToRelative(1.4F, -1.4F);
                            path.lineToRelative(4.2F, 4.2F);
                            path.lineTo(19.77F, 4.93F);
                            path.moveToRelative(0.0F, -2.83F);
                            path.lineTo(8.43F, 13.44F);
                            path.lineToRelative(-4.2F, -4.2F);
                            path.lineTo(0.0F, 13.47F);
                            path.lineToRelative(8.43F, 8.43F);
                            path.lineTo(24.0F, 6.33F);
                            path.lineTo(19.77F, 2.1F);
                            path.close();
                            BridgesOnboardingKt.addPath(builder, path.getNodes(), fill, 2);
                            doneOutline = builder.build();
                            PlanIcons.doneOutline = doneOutline;
                        }
                        // The badge gets the cached icon and the done-badge string as its second
                        // argument.
                        ComposeWidgets.badge(doneOutline, BridgesTasksKt.stringOf(composerImpl, R.string.onboarding_plan_done_badge), null, composerImpl, 0);
                        BridgesRestKt.spacer(composerImpl, Bridges7Kt.height(modifier, 12.0F));
                        // Title and subtitle text come from OnboardingCopyKt.onboardingCopy with
                        // copy keys rather than from string resources directly, so that function
                        // chooses the wording. Both calls pass 6.
                        String planTitle = OnboardingCopyKt.onboardingCopy(OnboardingCopyKey.PLAN_TITLE, composerImpl, 6);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getHeadlineMedium();
                        FontWeight titleWeight = BridgesSettingsKt.SEMI_BOLD;
                        BridgesOnboardingKt.text(planTitle, null, BridgesOnboardingKt.primaryText(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composerImpl, 1572864, 0, 131002);
                        BridgesRestKt.spacer(composerImpl, Bridges7Kt.height(modifier, 8.0F));
                        String planSubtitle = OnboardingCopyKt.onboardingCopy(OnboardingCopyKey.PLAN_SUBTITLE, composerImpl, 6);
                        TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getBodyMedium();
                        BridgesOnboardingKt.text(planSubtitle, null, BridgesOnboardingKt.secondaryText(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                subtitleStyle, composerImpl, 0, 0, 131066);
                        BridgesRestKt.spacer(composerImpl, Bridges7Kt.height(modifier, 20.0F));
                        // All three cards share the same wrapper arguments: full width, a 16.0F
                        // shape, colors built by j79.q from color p, and a 1.0F border in color B.
                        // Only the wqa.y key and the variant differ.
                        CardKt.Card(SizeKt.fillMaxWidth(modifier, 1.0F), Bridges5Kt.cardRoundedShape(16.0F),
                                BridgesOnboardingKt.cardColors(BridgesOnboardingKt.surfaceColor(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, composerImpl, 24576, 14), null,
                                BridgesOnboardingKt.borderStroke(1.0F, BridgesOnboardingKt.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))),
                                (Function3) ComposableLambdaKt.rememberComposableLambda(1759442473, true, new PlanSectionLambda(plan, 0), composerImpl, 54), composerImpl, 196614, 8);
                        BridgesRestKt.spacer(composerImpl, Bridges7Kt.height(modifier, 12.0F));
                        CardKt.Card(SizeKt.fillMaxWidth(modifier, 1.0F), Bridges5Kt.cardRoundedShape(16.0F),
                                BridgesOnboardingKt.cardColors(BridgesOnboardingKt.surfaceColor(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, composerImpl, 24576, 14), null,
                                BridgesOnboardingKt.borderStroke(1.0F, BridgesOnboardingKt.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))),
                                (Function3) ComposableLambdaKt.rememberComposableLambda(814412370, true, new PlanSectionLambda(plan, 1), composerImpl, 54), composerImpl, 196614, 8);
                        BridgesRestKt.spacer(composerImpl, Bridges7Kt.height(modifier, 12.0F));
                        CardKt.Card(SizeKt.fillMaxWidth(modifier, 1.0F), Bridges5Kt.cardRoundedShape(16.0F),
                                BridgesOnboardingKt.cardColors(BridgesOnboardingKt.surfaceColor(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, composerImpl, 24576, 14), null,
                                BridgesOnboardingKt.borderStroke(1.0F, BridgesOnboardingKt.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))),
                                (Function3) ComposableLambdaKt.rememberComposableLambda(1830632497, true, new PlanSectionLambda(plan, 2), composerImpl, 54), composerImpl, 196614, 8);
                        // Closes the summary column opened at the start of this case.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
