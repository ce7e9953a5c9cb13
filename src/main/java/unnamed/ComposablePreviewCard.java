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

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

public final class ComposablePreviewCard implements TriFunction {
    public final float baseWidth;
    public final float baseHeight;
    public final BackgroundState model;
    public final TwoArgFunction body;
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
            TwoArgFunction body,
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
            p3Int |= (((ComposerImpl) p2Composer).changed(p1BoxWithConstraintsScope) ? 4 : 2);
        }
        ComposerImpl composer = (ComposerImpl) p2Composer;
        // If the composer says the body may be skipped, skipToGroupEnd keeps the composition in
        // step without redrawing anything.
        if (composer.shouldExecute(p3Int & 1, (p3Int & 19) != 18)) {
            // Scale the preview down so that it fits into the available constraints.
            float scale = (Dp.compare(baseWidth, 0.0f) > 0
                    ? ((BoxWithConstraintsScopeImpl) p1BoxWithConstraintsScope).maxWidth() / baseWidth : 1.0f);
            float scaleHeight = (Dp.compare(baseHeight, 0.0f) > 0
                    ? ((BoxWithConstraintsScopeImpl) p1BoxWithConstraintsScope).maxHeight() / baseHeight : 1.0f);
            // A base size of zero or less gives 1 on that axis, and the result is clamped to
            // [0.05, 1]. For example, base 800x600 in a 400x450 box gives min(0.5, 0.75) = 0.5. In
            // a box larger than the base, the scale stays at 1.
            float resolvedScale = ThemeColorsKt.clamp(Math.min(scale, scaleHeight), 0.05f, 1.0f);
            // Width, height and scale all animate with the same tween spec. A change in
            // constraints slides the card to its new size instead of jumping.
            AnimatedState animatedWidth = AnimatedValues.animateFloatState(
                    (baseWidth * resolvedScale),
                    EasingSpecs.tween$default(0.0f, 400.0f, null, 5),
                    "previewWidth",
                    composer,
                    432,
                    8);
            AnimatedState animatedHeight = AnimatedValues.animateFloatState(
                    (baseHeight * resolvedScale),
                    EasingSpecs.tween$default(0.0f, 400.0f, null, 5),
                    "previewHeight",
                    composer,
                    432,
                    8);
            AnimatedState animatedScale = AnimatedValues.animateScale(
                    resolvedScale,
                    EasingSpecs.tween$default(0.0f, 400.0f, null, 5),
                    "previewScale",
                    composer,
                    3120,
                    20);
            float currentWidth = ((Dp) animatedWidth.getValue()).value;
            float currentHeight = ((Dp) animatedHeight.getValue()).value;
            // Sized from the current animated values, so the box is resized on every animation
            // frame.
            ModifierChain modifier = androidx.compose.foundation.layout.b.p(Modifier.Companion, currentWidth, currentHeight);
            ModifierChain shape = BorderKt.withSize(modifier, DpKt.dp(24.0f));
            CenterAlignment alignment = ComposeKeys.CENTER;
            BoxWithConstraintsScopeImpl scopeImpl = (BoxWithConstraintsScopeImpl) p1BoxWithConstraintsScope;

            ModifierChain chain1 = scopeImpl.align(shape, alignment);
            BackgroundType type = model.type;

            // The gesture handler is rebuilt only when the model instance or body changes, or on
            // first composition. Otherwise the same remembered instance is passed to pointerInput.
            boolean changedModel = composer.changedInstance(model);
            boolean changedBody = changedModel | composer.changed(body);
            Object rememberedGesture = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (changedBody || rememberedGesture == empty) {
                rememberedGesture = new PointerInputHandler(1, model, body);
                composer.updateRememberedValue(rememberedGesture);
            }

            ModifierChain chain2 = UpperCaseConverter.pointerInput(chain1, type, (PointerInputEventHandler) rememberedGesture);
            CenterAlignment topStart = ComposeKeys.TOP_START;
            MeasurePolicy dpSize = BoxKt.boxMeasurePolicy(topStart, false);

            // The node sequence starts here: open a reusable node, create it while inserting or
            // reuse it otherwise, then set measure policy, locals, key hash and modifier. It is
            // closed by endGroup(true) after the clickable surface.
            int groupId = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain chain3 = ComposeUtils.materializeModifier(composer, chain2);

            composer.startReusableNode();
            NodeFactory factory = LayoutNode.u0;
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            AdPhaseControllerEmitterKey primaryColor = ComposeKeys.MEASURE_POLICY;
            ComposerSetters.set(composer, primaryColor, dpSize);
            AdPhaseControllerEmitterKey adPhase = ComposeKeys.LOCALS;
            ComposerSetters.set(composer, adPhase, locals);
            AdPhaseControllerEmitterKey configuration = ComposeKeys.KEY_HASH;
            ComposerSetters.set(composer, configuration, Integer.valueOf(groupId));
            ComposerSetters.flush(composer);
            AdPhaseControllerEmitterKey fontSmall = ComposeKeys.MODIFIER;
            ComposerSetters.set(composer, fontSmall, chain3);

            // The background is drawn from every model field as the box's first child, so the
            // surface below is drawn on top of it.
            BorderKt.renderBackground(
                    model.type,
                    model.color,
                    model.colors,
                    model.stops,
                    model.start,
                    model.end,
                    model.tileMode,
                    model.radius,
                    model.alpha,
                    model.image,
                    model.imageUrl,
                    model.title,
                    model.subtitle,
                    model.lightColor,
                    model.darkColor,
                    true,
                    null,
                    composer,
                    0,
                    (196608),
                    (65536));

            // isLarge holds when baseWidth is at least 600 dp. isCompact holds only for
            // solid-color and gradient backgrounds.
            boolean isLarge = Dp.compare(baseWidth, 600.0f) >= 0;
            BackgroundType typeSnapshot = model.type;
            boolean isCompact = typeSnapshot == BackgroundType.SOLID_COLOR
                    || typeSnapshot == BackgroundType.GRADIENT;

            long surfaceNormal = ColorPalette.WHITE;

            long border = ColorPalette.withAlpha(0.2f, surfaceNormal);
            long shadow = ColorPalette.withAlpha(0.25f, surfaceNormal);
            ThemeMode localThemeMode = model.themeMode;
            boolean useDarkOffsets = model.useDarkOffsets;
            // The top and bottom offsets come from the dark or light pair depending on
            // useDarkOffsets.
            float onconvert = useDarkOffsets ? model.darkTopOffset : model.lightTopOffset;
            float shadowHidden = useDarkOffsets ? model.darkBottomOffset : model.lightBottomOffset;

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

            FillElement fillElement = androidx.compose.foundation.layout.b.c;
            // The scale modifier lambda is rebuilt only when the animatedScale state object
            // changes.
            boolean observation7 = composer.changed(animatedScale);
            Object observation8 = composer.rememberedValue();
            if (observation7 || observation8 == empty) {
                observation8 = new ComposeContentLambda(animatedScale, 3);
                composer.updateRememberedValue(observation8);
            }
            ModifierChain observation9 = ComposedModifiers.composed(fillElement, (TriFunction) observation8);

            ClickableModifier.clickableSurface(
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
                    224256,
                    807103872,
                    12610998,
                    100663296);

            // Closes the box node opened for the background and surface.
            composer.endGroup(true);

            // The second box sits at the top-end of the outer scope, inset by 12.
            ModifierChain hintGroup = scopeImpl.align(Modifier.Companion, ComposeKeys.TOP_END);
            ModifierChain hintPadding = PaddingHelper.padding(hintGroup, 12f);

            MeasurePolicy buttonPolicy = BoxKt.boxMeasurePolicy(topStart, false);

            int hintHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap hintLocals = composer.currentCompositionLocalMap();
            ModifierChain hintWithPadding = ComposeUtils.materializeModifier(composer, hintPadding);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, primaryColor, buttonPolicy);
            ComposerSetters.set(composer, adPhase, hintLocals);
            // updateHash stands in for the direct key-hash set used on the first node.
            ComposerKeyHelper.updateHash(hintHash, composer, configuration, composer);
            ComposerSetters.set(composer, fontSmall, hintWithPadding);

            // The button is a 40 dp surface with a translucent black fill and a faint white
            // border, clipped to the round shape.
            ModifierChain hintSurface = androidx.compose.foundation.layout.b.o(Modifier.Companion, 40.0f);

            long color = ColorPalette.withAlpha(0.55f, ColorPalette.BLACK);
            DpValue nativeShadow = DpKt.roundShape;
            ModifierChain hintBackdrop = BorderKt.withSize(
                    ResultKt.border(
                            BackgroundModifier.background(hintSurface, color, nativeShadow),
                            1.0f,
                            ColorPalette.withAlpha(0.25f, surfaceNormal),
                            nativeShadow),
                    nativeShadow);

            // The button content is a keyed composable lambda that receives the selected flag.
            ResultCallback4 hintContent = UiHelpers2.composableLambda(
                    -1296899238,
                    new ContentLambda(selected, 2, (byte) 0),
                    composer
            );

            // The card runs onAction when used and draws hintContent inside hintBackdrop.
            ComposeRunner.card(
                    onAction,
                    hintBackdrop,
                    false,
                    null,
                    null,
                    hintContent,
                    composer,
                    1572864,
                    60);

            // Closes the top-end node opened above.
            composer.endGroup(true);

            // Both branches open a replace group with its own key, the else branch an empty one,
            // so the composition structure matches whichever branch runs.
            if (!isLoading && showHint) {
                composer.startReplaceGroup(-1412147917);
                ModifierChain hintColumn = scopeImpl.align(Modifier.Companion, ComposeKeys.BOTTOM_START);
                ModifierChain listWithPadding = PaddingHelper.paddingWithDefaults(hintColumn, 14.0f, 0.0f, 0.0f, 14.0f, 6);

                SurfaceComponent.render(
                        listWithPadding,
                        nativeShadow,
                        ColorPalette.withAlpha(0.75f, ColorKt.color(4279900698L)),
                        0L,
                        0.0f,
                        0.0f,
                        BorderFactory.border(1.0f, ColorPalette.withAlpha(0.5f, ColorKt.color(4292850011L))),
                        ResourceIcons.DEFAULT,
                        composer,
                        14156160,
                        56);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1410954355);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
