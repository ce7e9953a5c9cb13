/*
 * Draws a scaled preview card as the content of a constraints-aware box. It fits the base size
 * into the box's maximum width and height, never enlarging, and animates width, height and scale
 * toward the result. It then emits a box node with a remembered pointer handler, draws the model's
 * background and places a clickable surface over it. A second box in the top-end corner holds a
 * round action button wired to onAction. A bottom-start hint surface is added only when not
 * loading and showHint is set. Every group and node opened here is closed in the same call, so the
 * calls must stay in order.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class ComposablePreviewCard implements Function3 {
    public final float baseWidth;
    public final float baseHeight;
    public final BackgroundState model;
    public final Function2 body;
    public final boolean isLoading;
    public final boolean showHint;
    public final boolean selected;
    public final String title;
    public final String subtitle;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final Function0 onAction;

    public ComposablePreviewCard(
            float baseWidth,
            float baseHeight,
            BackgroundState model,
            Function2 body,
            boolean isLoading,
            boolean showHint,
            boolean selected,
            String title,
            String subtitle,
            String primaryLabel,
            String secondaryLabel,
            Function0 onAction) {
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.model = model;
        this.body = body;
        this.isLoading = isLoading;
        this.showHint = showHint;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxWithConstraintsScope p1BoxWithConstraintsScope = (BoxWithConstraintsScope) p1;
        Composer p2Composer = (Composer) p2;
        int p3Int = ((Integer) p3).intValue();

        p1BoxWithConstraintsScope.getClass();
        // When the incoming flags carry no change state for the scope, it records whether the
        // scope changed, so the skip check below can use it.
        if ((p3Int & 6) == 0) {
            p3Int |= (((Composer) p2Composer).changed(p1BoxWithConstraintsScope) ? 4 : 2);
        }
        Composer composer = (Composer) p2Composer;
        // If the composer says the body may be skipped, skipToGroupEnd keeps the composition in
        // step without redrawing anything.
        if (composer.shouldExecute((p3Int & 19) != 18, p3Int & 1)) {
            // Scale the preview down so that it fits into the available constraints.
            float scale = (Float.compare(baseWidth, 0.0f) > 0
                    ? PreviewParts.maxWidth(p1BoxWithConstraintsScope) / baseWidth : 1.0f);
            float scaleHeight = (Float.compare(baseHeight, 0.0f) > 0
                    ? PreviewParts.maxHeight(p1BoxWithConstraintsScope) / baseHeight : 1.0f);
            // A base size of zero or less gives 1 on that axis, and the result is clamped to
            // [0.05, 1]. For example, base 800x600 in a 400x450 box gives min(0.5, 0.75) = 0.5. In
            // a box larger than the base, the scale stays at 1.
            float resolvedScale = RangesKt.coerceIn(Math.min(scale, scaleHeight), 0.05f, 1.0f);
            // Width, height and scale all animate with the same tween spec. A change in
            // constraints slides the card to its new size instead of jumping.
            State animatedWidth = PreviewParts.animateDp(
                    (baseWidth * resolvedScale),
                    AnimationSpecKt.tween(400, 0, EasingKt.getFastOutSlowInEasing()),
                    "previewWidth",
                    composer,
                    0);
            State animatedHeight = PreviewParts.animateDp(
                    (baseHeight * resolvedScale),
                    AnimationSpecKt.tween(400, 0, EasingKt.getFastOutSlowInEasing()),
                    "previewHeight",
                    composer,
                    0);
            State animatedScale = AnimateAsStateKt.animateFloatAsState(
                    resolvedScale,
                    AnimationSpecKt.tween(400, 0, EasingKt.getFastOutSlowInEasing()),
                    0.01f, "previewScale", null,
                    composer,
                    0,
                    0);
            float currentWidth = PreviewParts.dpValue(animatedWidth.getValue());
            float currentHeight = PreviewParts.dpValue(animatedHeight.getValue());
            // Sized from the current animated values, so the box is resized on every animation
            // frame.
            Modifier modifier = PreviewParts.size(Modifier.Companion, currentWidth, currentHeight);
            Modifier shape = EditorRows.clipRounded(modifier, 24.0f);
            Alignment alignment = BridgesRestKt.CENTER;
            BoxWithConstraintsScope scopeImpl = (BoxWithConstraintsScope) p1BoxWithConstraintsScope;

            Modifier chain1 = scopeImpl.align(shape, alignment);
            BackgroundType type = model.type;

            // The gesture handler is rebuilt only when the model instance or body changes, or on
            // first composition. Otherwise the same remembered instance is passed to pointerInput.
            boolean changedModel = composer.changedInstance(model);
            boolean changedBody = changedModel | composer.changed(body);
            Object rememberedGesture = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (changedBody || rememberedGesture == empty) {
                rememberedGesture = new PointerInputHandler(1, model, body);
                composer.updateRememberedValue(rememberedGesture);
            }

            Modifier chain2 = SuspendingPointerInputFilterKt.pointerInput(chain1, type, (PointerInputEventHandler) rememberedGesture);
            Alignment topStart = BridgesSettingsKt.TOP_START;
            MeasurePolicy dpSize = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);

            // The node sequence starts here: open a reusable node, create it while inserting or
            // reuse it otherwise, then set measure policy, locals, key hash and modifier. It is
            // closed by endNode() after the clickable surface.
            int groupId = ComposeFields.keyHash(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier chain3 = ComposedModifierKt.materializeModifier(composer, chain2);

            composer.startReusableNode();
            Function0 factory = ComposeFields.CONSTRUCTOR;
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 primaryColor = ComposeFields.SET_MEASURE_POLICY;
            Bridges1Kt.updaterSet(composer, dpSize, primaryColor);
            Function2 adPhase = ComposeFields.SET_LOCAL_MAP;
            Bridges1Kt.updaterSet(composer, locals, adPhase);
            Function2 configuration = ComposeFields.SET_KEY_HASH;
            Bridges1Kt.updaterSet(composer, Integer.valueOf(groupId), configuration);
            Function2 fontSmall = ComposeFields.SET_MODIFIER;
            Bridges1Kt.updaterSet(composer, chain3, fontSmall);

            // The background is drawn from every model field as the box's first child, so the
            // surface below is drawn on top of it.
            HomeBackground.renderBackground(
                    model.type,
                    model.selectedImagePath,
                    model.unsplashUrl,
                    model.selectedPhotoPath,
                    model.start,
                    model.end,
                    model.gradientDirection,
                    model.selectedVideoPath,
                    model.solidColor,
                    model.blur,
                    model.dim,
                    model.offsetX,
                    model.offsetY,
                    model.rangeStart,
                    model.rangeEnd,
                    true,
                    null,
                    composer,
                    0,
                    0);

            // isLarge holds when baseWidth is at least 600 dp. isCompact holds only for
            // solid-color and gradient backgrounds.
            boolean isLarge = Float.compare(baseWidth, 600.0f) >= 0;
            BackgroundType typeSnapshot = model.type;
            boolean isCompact = typeSnapshot == BackgroundType.SOLID_COLOR
                    || typeSnapshot == BackgroundType.GRADIENT;

            long surfaceNormal = EditorRows.WHITE;

            long border = EditorRows.withAlpha(0.2f, surfaceNormal);
            long shadow = EditorRows.withAlpha(0.25f, surfaceNormal);
            ThemeMode localThemeMode = model.themeMode;
            boolean useDarkOffsets = model.darkMode;
            // The scale and offset values come from the dark or light pair depending on
            // darkMode.
            float onconvert = useDarkOffsets ? model.darkScale : model.lightScale;
            float shadowHidden = useDarkOffsets ? model.darkOffset : model.lightOffset;

            boolean hasMessage = model.hasText;
            // The message appears only when the model has text. The secondary label is used only
            // when hasText is true and primaryLabel is null. For example, hasText true with
            // primaryLabel null gives message null and uses secondaryLabel.
            String message = hasMessage ? primaryLabel : null;

            // The five action callbacks are remembered without keys, so each keeps one instance
            // across recompositions. Remembered slots are matched by position, so these lookups
            // must keep their count and order.
            Object observation = composer.rememberedValue();
            if (observation == empty) {
                observation = new ActionLambda(19);
                composer.updateRememberedValue(observation);
            }

            Function0 observation2 = (Function0) observation;

            observation = composer.rememberedValue();
            if (observation == empty) {
                observation = new ActionLambda(20);
                composer.updateRememberedValue(observation);
            }
            Function0 observation3 = (Function0) observation;

            observation = composer.rememberedValue();
            if (observation == empty) {
                observation = new ActionLambda(21);
                composer.updateRememberedValue(observation);
            }
            Function0 observation4 = (Function0) observation;

            observation = composer.rememberedValue();
            if (observation == empty) {
                observation = new ActionLambda(22);
                composer.updateRememberedValue(observation);
            }
            Function0 observation5 = (Function0) observation;

            observation = composer.rememberedValue();
            if (observation == empty) {
                observation = new ActionLambda(23);
                composer.updateRememberedValue(observation);
            }
            Function0 observation6 = (Function0) observation;

            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The scale modifier lambda is rebuilt only when the animatedScale state object
            // changes.
            boolean observation7 = composer.changed(animatedScale);
            Object observation8 = composer.rememberedValue();
            if (observation7 || observation8 == empty) {
                observation8 = new ComposeContentLambda(animatedScale, 3);
                composer.updateRememberedValue(observation8);
            }
            Modifier observation9 = LayoutModifierKt.layout(fillElement, (Function3) observation8);

            FullScreenClock.clockSurface(
                    selected,
                    isLarge,
                    isCompact,
                    false,
                    border,
                    shadow,
                    false,
                    title,
                    subtitle,
                    localThemeMode,
                    onconvert,
                    shadowHidden,
                    1500L,
                    false,
                    AdPhase.FOCUS,
                    1,
                    4,
                    message,
                    hasMessage && primaryLabel == null ? secondaryLabel : null,
                    1.0f,
                    observation2,
                    observation3,
                    observation4,
                    observation5,
                    observation6,
                    null,
                    null,
                    true,
                    observation9,
                    composer,
                    0,
                    0,
                    0);

            // Closes the box node opened for the background and surface.
            composer.endNode();

            // The second box sits at the top-end of the outer scope, inset by 12.
            Modifier hintGroup = scopeImpl.align(Modifier.Companion, BridgesRestKt.TOP_END);
            Modifier hintPadding = EditorRows.padding(hintGroup, 12f);

            MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);

            int hintHash = ComposeFields.keyHash(composer);
            CompositionLocalMap hintLocals = composer.getCurrentCompositionLocalMap();
            Modifier hintWithPadding = ComposedModifierKt.materializeModifier(composer, hintPadding);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Bridges1Kt.updaterSet(composer, buttonPolicy, primaryColor);
            Bridges1Kt.updaterSet(composer, hintLocals, adPhase);
            // setKeyHash stands in for the direct key-hash set used on the first node.
            ComposeFields.setKeyHash(hintHash, composer, configuration, composer);
            Bridges1Kt.updaterSet(composer, hintWithPadding, fontSmall);

            // The button is a 40 dp surface with a translucent black fill and a faint white
            // border, clipped to the round shape.
            Modifier hintSurface = EditorRows.size(Modifier.Companion, 40.0f);

            long color = EditorRows.withAlpha(0.55f, 0xFF000000L);
            float nativeShadow = 20.0f;
            Modifier hintBackdrop = EditorRows.clipRounded(
                    EditorRows.border(
                            EditorRows.roundedBackground(hintSurface, color, nativeShadow),
                            1.0f,
                            EditorRows.withAlpha(0.25f, surfaceNormal),
                            nativeShadow),
                    nativeShadow);

            // The button content is a keyed composable lambda that receives the selected flag.
            Object hintContent = ComposableLambdaKt.rememberComposableLambda(
                    -1296899238, true,
                    new ContentLambda(selected, 2, (byte) 0),
                    composer, 54
            );

            // The card runs onAction when used and draws hintContent inside hintBackdrop.
            IconButtonKt.IconButton(
                    onAction,
                    hintBackdrop,
                    true,
                    null,
                    null,
                    null,
                    (Function2) hintContent,
                    composer,
                    0,
                    56);

            // Closes the top-end node opened above.
            composer.endNode();

            // Both branches open a replace group with its own key, the else branch an empty one,
            // so the composition structure matches whichever branch runs.
            if (!isLoading && showHint) {
                composer.startReplaceGroup(-1412147917);
                Modifier hintColumn = scopeImpl.align(Modifier.Companion, Alignment.Companion.getBottomStart());
                Modifier listWithPadding = BridgesSettingsKt.paddingEdgesDefault(hintColumn, 14.0f, 0.0f, 0.0f, 14.0f, 6);

                PreviewParts.surface(
                        listWithPadding,
                        nativeShadow,
                        EditorRows.withAlpha(0.75f, 4279900698L),
                        1.0f,
                        EditorRows.withAlpha(0.5f, 4292850011L),
                        ResourceIcons.DEFAULT,
                        composer,
                        0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1410954355);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
