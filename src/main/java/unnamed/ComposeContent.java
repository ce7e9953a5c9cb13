/*
 * Holds the bodies of many separate composable lambdas in one class. A constructor records a case
 * number and up to three captured values. invoke, called with a receiver, the composer and a
 * changed-flags integer, switches on that number, casts the captured values back to their real
 * types and emits that branch's UI. Every branch has the same shape: it checks the changed flags
 * to decide whether to run or skip to the group end, and it remembers callback lambdas so they are
 * rebuilt only when their inputs change. It then emits layout nodes: each node is started, created
 * or reused, given its measure policy, locals, key hash and modifier, then given its children,
 * then ended. The fields are final, so one instance always renders the same branch.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.LayoutNode;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.renravo.studyaide.R;
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;
import com.skydoves.landscapist.ImageOptions;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * Implements ThreeArgFunction so one instance can stand in wherever three-argument composable
 * content is expected. Only case 2 reads the receiver argument; every branch reads the composer
 * and the changed flags.
 */
public final class ComposeContent implements ThreeArgFunction {
    /**
     * Chooses the switch branch in invoke. Values 0 to 10 have their own cases; any other value,
     * such as the 11 set by the weekly constructor, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The three untyped slots are filled in a different order by each constructor and cast back by
     * the matching branch. If a constructor and a branch disagree on which value sits in which
     * slot, invoke throws ClassCastException during composition.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the case 1 content. onSave goes into first and state into second, which is the order
     * case 1 casts them back in.
     */
    public ComposeContent(TaskContext state, OneArgFunction onSave, NoArgFunction onLoadMoreWithMetrics) {
        this.caseIndex = 1;
        this.second = state;
        this.first = onSave;
        this.third = onLoadMoreWithMetrics;
    }

    // Runs the composable content selected by caseIndex.
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // These locals are read once up front and shared by all branches. They include the
        // empty-slot marker used by every remember check and the node factory used by every node
        // insertion.
        int index = this.caseIndex;
        VerticalArrangement top = Arrangements.TOP;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        LayoutNodeFactory nodeFactory = LayoutNode.u0;
        EmptyMarker empty = ComposerEmpty.Empty;
        UnitResult unit = UnitResult.INSTANCE;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        // Never reassigned here. In cases 9, 10 and default the ternary therefore yields the same
        // boolean as the flag comparison alone.
        boolean notChanged = false;
        switch (index) {
            // Edits an existing task, or whatever task is passed, with a delete action only when
            // the task is not null.
            case 0:
                {
                    Task task = (Task) firstValue;
                    TaskContext state = (TaskContext) secondValue;
                    NoArgFunction onLoadMoreWithMetrics = (NoArgFunction) thirdValue;
                    // The changed flags arrive boxed. Unboxing throws NullPointerException if the
                    // caller passes null.
                    int changed = (Integer) changedArg;
                    // The result is false only when bit 0x10 is set and bit 0x01 is clear. For
                    // example, changed 16 gives 16 & 17 = 16, so false; changed 17 gives 17, so
                    // true; changed 0 gives 0, so true.
                    boolean shouldRun = (changed & 0x11) != 16;
                    AppComposer composer = (AppComposer) composerArg;
                    // The force bit and shouldRun decide together whether this body runs. When
                    // they do not, skipToGroupEnd lets the composer keep the output from the
                    // previous pass.
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        // The non-short-circuit | makes every changed and changedInstance call
                        // run. Each call compares and stores its argument in its own slot, so a
                        // skipped call would leave later slots out of step on the next pass.
                        boolean saveInvalid = composer.changedInstance(task) | composer.changedInstance(state)
                                | composer.changed(onLoadMoreWithMetrics);
                        // A remembered value is reused unless one of its inputs changed or the
                        // slot still holds the empty marker. That happens on the first
                        // composition. Reusing keeps the same lambda instance across
                        // recompositions.
                        Object rememberedSave = composer.rememberedValue();
                        if (saveInvalid || rememberedSave == empty) {
                            // A fresh save callback captures the task, the state and the callback.
                            // It replaces the stored one only when one of those three inputs
                            // changed.
                            rememberedSave = new OneArgLambda(0, task, state, onLoadMoreWithMetrics);
                            composer.updateRememberedValue(rememberedSave);
                        }
                        OneArgFunction onSave = (OneArgFunction) rememberedSave;
                        NoArgFunction onDelete;
                        // A null task takes the empty branch, so the form gets no delete action.
                        if (task != null) {
                            // Each branch gets a replace group with its own key. Slots remembered
                            // under one key are not read by the other branch when the task
                            // switches between null and non-null.
                            composer.startReplaceGroup(-1180025301);
                            // The delete callback depends on the same three inputs as the save
                            // callback. It has its own slot, so it is checked separately.
                            boolean deleteInvalid = composer.changedInstance(state) | composer.changedInstance(task)
                                    | composer.changed(onLoadMoreWithMetrics);
                            Object rememberedDelete = composer.rememberedValue();
                            if (deleteInvalid || rememberedDelete == empty) {
                                rememberedDelete = new NoArgLambda(0, state, task, onLoadMoreWithMetrics);
                                composer.updateRememberedValue(rememberedDelete);
                            }
                            onDelete = (NoArgFunction) rememberedDelete;
                            // end(false) closes a plain group, not a layout node. Every
                            // startReplaceGroup needs exactly one end.
                            composer.end(false);
                        } else {
                            // The null-task branch still opens and closes a group. Both branches
                            // then leave the same group structure in place.
                            composer.startReplaceGroup(-1179876998);
                            composer.end(false);
                            onDelete = null;
                        }
                        // Task.$stable is passed as the changed flags here, not the incoming
                        // changed value.
                        ComposeHelpers.TaskEditForm(task, onSave, onDelete, onLoadMoreWithMetrics, composer, Task.$stable, 0);
                    } else {
                        // Runs when shouldExecute declined. Without it, the composer's group
                        // position would not advance past this content.
                        composer.skipToGroupEnd();
                    }
                    // Every branch returns the shared unit marker, except the unmatched sheet mode
                    // in case 6, which returns null.
                    return unit;
                }
            case 1:
                {
                    // Case 1 has no task to edit. The form opens empty and, because it receives
                    // null, shows no delete action.
                    TaskContext state = (TaskContext) secondValue;
                    OneArgFunction onSave = (OneArgFunction) firstValue;
                    NoArgFunction onLoadMoreWithMetrics = (NoArgFunction) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    AppComposer composer = (AppComposer) composerArg;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        // The save wrapper is keyed only on state and onSave.
                        // onLoadMoreWithMetrics is passed straight to the form and is not captured
                        // by the wrapper.
                        boolean saveInvalid = composer.changedInstance(state) | composer.changed(onSave);
                        Object rememberedSave = composer.rememberedValue();
                        if (saveInvalid || rememberedSave == empty) {
                            rememberedSave = new ContextLambda(1, state, onSave);
                            composer.updateRememberedValue(rememberedSave);
                        }
                        // Both the task and the delete action are passed as null.
                        ComposeHelpers.TaskEditForm(null, (OneArgFunction) rememberedSave, null, onLoadMoreWithMetrics, composer, 390, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Case 2 is the only branch that uses the receiver. It reads the box scope's
                    // constraints from it.
                    NoArgFunction aspectRatio = (NoArgFunction) thirdValue;
                    TwoArgFunction placeholder = (TwoArgFunction) firstValue;
                    ImageOptions imageOptions = (ImageOptions) secondValue;
                    ImageBoxScope boxScope = (ImageBoxScope) receiver;
                    ComposerScope composerScope = (ComposerScope) composerArg;
                    int changed = (Integer) changedArg;
                    // When bits 1 and 2 are both clear, the caller gave no change state for the
                    // receiver. The branch then asks the composer whether the constraints changed
                    // and sets 4 if they did, 2 if they did not.
                    if ((changed & 6) == 0) {
                        long constraints = boxScope.constraints;
                        changed |= ((AppComposer) composerScope).changedLong(constraints) ? 4 : 2;
                    }
                    // The skip test now covers bits 0, 1 and 4. For example, changed 16 with
                    // unchanged constraints becomes 18, and 18 & 19 = 18, so the body may be
                    // skipped. The same input with changed constraints becomes 20, which does not
                    // equal 18, so it runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    AppComposer composer = (AppComposer) composerScope;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // The aspect ratio and the placeholder are evaluated again on every run.
                        // They are wrapped in fresh StaticState holders instead of remembered
                        // ones.
                        StaticState aspectRatioState = new StaticState(aspectRatio.invoke());
                        StaticState placeholderState = new StaticState(placeholder.invoke(composer, 0));
                        // changed & 0xe keeps bits 1 to 3, including the receiver bits set above,
                        // and passes them on as the image box's flags.
                        ImageContent.imageBox(boxScope.constraints, aspectRatioState, imageOptions, placeholderState, composer, changed & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3 draws a full-width card. The card holds an animation, a title and
                    // subtitle column, and a trailing arrow icon.
                    LottieAnimationState progress = (LottieAnimationState) firstValue;
                    ObservableState composition = (LottieCompositionResult) secondValue;
                    TextPair currentContent = (TextPair) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    AppComposer composer = (AppComposer) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        ModifierChain fullWidth = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F);
                        GradientBrushCompanion brushes = GradientBrush.Companion;
                        // The three colour stops run left to right in array order. They are built
                        // from fixed ARGB longs.
                        ColorValue[] gradientColors = new ColorValue[3];
                        long startColor = ColorFactory.fromArgb(4282088436L);
                        gradientColors[0] = new ColorValue(startColor);
                        long middleColor = ColorFactory.fromArgb(4283799288L);
                        gradientColors[1] = new ColorValue(middleColor);
                        long endColor = ColorFactory.fromArgb(4285903610L);
                        gradientColors[2] = new ColorValue(endColor);
                        // The gradient is applied before the padding, so it fills the whole card.
                        // The 14 and 12 padding only insets the card's content.
                        ModifierChain cardModifier = LayoutHelpers.paddingSymmetric(
                                BackgroundModifier.brushBackground(fullWidth,
                                        GradientBrushCompanion.fromColors(brushes, CollectionUtils.listOf(gradientColors)), null, 6),
                                14.0F, 12.0F);
                        // The outer box is the first of three nested nodes. The column and row
                        // ends below close them in reverse order.
                        LayoutPolicy boxPolicy = BoxLayout.boxPolicy(ComposeKeys.TOP_START, false);
                        // The key hash comes from the composer's current position. It is read
                        // before the node starts so it identifies this call site.
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap boxLocals = composer.currentCompositionLocalScope();
                        ModifierChain boxModifier = ModifierMaterializer.materialize(composer, cardModifier);
                        // A node is started as reusable. During insertion a new node is created
                        // from the factory; otherwise the existing node at this position is
                        // reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
                        // The measure policy, locals, key hash and modifier are set on the node
                        // before its children are emitted. The setters only write values that
                        // differ from the node's current ones.
                        ComposerSetters.set(composer, setMeasurePolicy, boxPolicy);
                        NodeSetter setLocals = ComposeKeys.SET_LOCALS;
                        ComposerSetters.set(composer, setLocals, boxLocals);
                        Integer boxedKeyHash = boxKeyHash;
                        NodeSetter setKeyHash = ComposeKeys.SET_KEY_HASH;
                        ComposerSetters.set(composer, setKeyHash, boxedKeyHash);
                        ComposerSetters.applyKeyHash(composer);
                        NodeSetter setModifier = ComposeKeys.SET_MODIFIER;
                        ComposerSetters.set(composer, setModifier, boxModifier);
                        ModifierChain rowWidth = androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F);
                        VerticalAlignment centerVertically = ComposeKeys.CENTER_VERTICALLY;
                        // The row puts its children at the start and centres them vertically.
                        RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentCompositionLocalScope();
                        ModifierChain rowModifier = ModifierMaterializer.materialize(composer, rowWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, setMeasurePolicy, rowPolicy);
                        ComposerSetters.set(composer, setLocals, rowLocals);
                        NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(composer, setModifier, rowModifier);
                        // The composition result is read on every run. A new value is passed
                        // straight to the animation.
                        LottieComposition lottieComposition = (LottieComposition) composition.getValue();
                        // The progress provider is keyed on the progress state object. It is
                        // rebuilt only when a different state object arrives.
                        boolean progressChanged = composer.changed(progress);
                        Object progressProvider = composer.rememberedValue();
                        if (progressChanged || progressProvider == empty) {
                            progressProvider = new StateLambda(progress, 20);
                            composer.updateRememberedValue(progressProvider);
                        }
                        // Progress is handed over as a function. The animation reads the current
                        // value itself, so this branch does not read it.
                        LottieAnimationKt.LottieAnimation(lottieComposition, (NoArgFunction) progressProvider,
                                androidx.compose.foundation.layout.b.o(emptyModifier, 48.0F), false, false, false, false, null,
                                false, null, null, null, false, false, null, null, false, composer, 384, 0, 131064);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.s(emptyModifier, 8.0F));
                        // Weight 1 with fill gives the text column the row's leftover width. That
                        // keeps the arrow pushed to the far end.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(top, ComposeKeys.START, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap columnLocals = composer.currentCompositionLocalScope();
                        ModifierChain columnModifier = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, setMeasurePolicy, columnPolicy);
                        ComposerSetters.set(composer, setLocals, columnLocals);
                        NodeUpdates.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        ComposerSetters.set(composer, setModifier, columnModifier);
                        // The title and subtitle come from the same content pair passed at
                        // construction.
                        String title = currentContent.title;
                        LocalKey typographyKey = TypographyLocal.LOCAL;
                        // The typography is read from the composition local. A theme change
                        // therefore reaches these text styles.
                        TextStyleSpec titleStyle = ((AppTypography) composer.consume(typographyKey)).titleMedium;
                        FontWeightValue semiBold = FontWeightValue.SEMI_BOLD;
                        long white = ColorValue.WHITE;
                        TextDisplay.text(title, null, white, StringResources.spOf(17), semiBold, null, 0L, null, 0L, 2, false, 1, 0,
                                null, titleStyle, composer, 1597824, 24960, 110506);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.g(emptyModifier, 2.0F));
                        String subtitle = currentContent.subtitle;
                        TextStyleSpec subtitleStyle = ((AppTypography) composer.consume(typographyKey)).bodySmall;
                        FontWeightValue medium = FontWeightValue.MEDIUM;
                        // The subtitle uses white at 92 percent alpha, a 12.5 sp size and a 16 sp
                        // line height.
                        TextDisplay.text(subtitle, null, ColorValue.withAlpha(0.92F, white), StringResources.spOfDouble(12.5),
                                medium, null, 0L, null, StringResources.spOf(16), 2, false, 2, 0, null, subtitleStyle, composer,
                                1597824, 25008, 108458);
                        // This end(true) closes the column node. The two ends after the icon close
                        // the row and then the box. Each startReusableNode needs exactly one
                        // matching end(true) in that order.
                        composer.end(true);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.b.s(emptyModifier, 8.0F));
                        // The arrow vector is built once and kept in a static cache. Later
                        // compositions reuse the cached instance.
                        VectorIcon arrow = IconCache.arrowForward;
                        if (arrow == null) {
                            // The builder uses a 24 by 24 viewport and size. The path below is
                            // drawn in those units with a black fill, and the icon call tints it
                            // at draw time.
                            VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ArrowForward", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, true, 96);
                            int fillType = VectorDefaults.FILL_TYPE;
                            SolidFill fill = new SolidFill(ColorValue.BLACK);
                            VectorPath path = PathFactory.pathFrom(12.0F, 4.0F, -1.41F, 1.41F);
                            path.lineTo(16.17F, 11.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(12.17F);
                            path.lineToRelative(-5.58F, 5.59F);
                            path.lineTo(12.0F, 20.0F);
                            path.lineToRelative(8.0F, -8.0F);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill, 2);
                            arrow = builder.build();
                            // The cache is written only after build finishes, so a reader never
                            // sees a partly built icon.
                            IconCache.arrowForward = arrow;
                        }
                        // The icon gets a null content description and a white tint.
                        IconView.icon(arrow, null, androidx.compose.foundation.layout.b.o(emptyModifier, 24.0F), white, composer, 3504, 0);
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 4 emits one clickable chip per track in the current group.
            case 4:
                {
                    TrackGroup current = (TrackGroup) firstValue;
                    Map titles = (Map) secondValue;
                    NoArgFunction onSelect = (NoArgFunction) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    AppComposer composer = (AppComposer) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // An empty track list emits no chips. The list cast is unchecked, so a
                        // non-Track element fails only when it is read.
                        for (Track track : (List<Track>) current.tracks) {
                            VectorIcon icon = WhiteNoiseUtils.iconFor(track.getIconType());
                            // The resolved title serves both as the icon's content description and
                            // as the chip's text.
                            String itemName = WhiteNoiseUtils.resolveTitle(titles, track);
                            VerticalAlignment centerVertically = ComposeKeys.CENTER_VERTICALLY;
                            // The clip comes before the background, so the 12 percent white fill
                            // takes the rounded 16 corners.
                            ModifierChain clipped = ClipModifier.clip(emptyModifier, CornerShapes.rounded(16.0F));
                            long white = ColorValue.WHITE;
                            ModifierChain background = BackgroundModifier.colorBackground(clipped,
                                    ColorValue.withAlpha(0.12F, white), ShapeConstants.DEFAULT_SHAPE);
                            boolean selectChanged = composer.changed(onSelect);
                            Object onClick = composer.rememberedValue();
                            if (selectChanged || onClick == empty) {
                                // The click callback captures only onSelect, so every chip calls
                                // the same callback. It is rebuilt only when onSelect changes.
                                onClick = new ClickLambda(4, onSelect);
                                composer.updateRememberedValue(onClick);
                            }
                            // The clickable is applied before the padding, so the padded area
                            // still responds to taps.
                            ModifierChain chipModifier = LayoutHelpers.paddingSymmetric(
                                    ClickableModifier.clickable(background, false, null, (NoArgFunction) onClick, 15), 8.0F, 4.0F);
                            RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalsMap locals = composer.currentCompositionLocalScope();
                            ModifierChain rowModifier = ModifierMaterializer.materialize(composer, chipModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(composer, ComposeKeys.SET_MEASURE_POLICY, rowPolicy);
                            ComposerSetters.set(composer, ComposeKeys.SET_LOCALS, locals);
                            Integer boxedKeyHash = keyHash;
                            ComposerSetters.set(composer, ComposeKeys.SET_KEY_HASH, boxedKeyHash);
                            ComposerSetters.applyKeyHash(composer);
                            ComposerSetters.set(composer, ComposeKeys.SET_MODIFIER, rowModifier);
                            IconView.icon(icon, itemName, androidx.compose.foundation.layout.b.o(emptyModifier, 16.0F), white, composer, 3456, 0);
                            Spacers.spacer(composer, androidx.compose.foundation.layout.b.s(emptyModifier, 6.0F));
                            TextDisplay.text(itemName, null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((AppTypography) composer.consume(TypographyLocal.LOCAL)).bodySmall, composer, 384, 0, 131066);
                            // Closes the chip row before the next track's row starts. Nodes are
                            // siblings, not nested.
                            composer.end(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 5 binds an effect to the hosting Android view. It then draws a full-area box
            // that handles pointer input and hosts the background switcher.
            case 5:
                {
                    ModifierFactory factory = (ModifierFactory) firstValue;
                    BackgroundManager backgroundManager = (BackgroundManager) secondValue;
                    MutableValue backgroundMode = (MutableValue) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    AppComposer composer = (AppComposer) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // The hosting View comes from the composition local. A different View
                        // instance rebuilds the bound lambda.
                        View view = (View) composer.consume(ViewKeys.LOCAL_VIEW);
                        boolean viewChanged = composer.changedInstance(view);
                        Object viewEffect = composer.rememberedValue();
                        if (viewChanged || viewEffect == empty) {
                            viewEffect = new ViewLambda(view, 2);
                            composer.updateRememberedValue(viewEffect);
                        }
                        CollectionUtils.bindView(view, (OneArgFunction) viewEffect, composer);
                        ModifierChain content = AudioUiUtils.withModifier(androidx.compose.foundation.layout.b.c, factory, null);
                        // This remember has no inputs. The shared pointer handler is stored once,
                        // on the first composition, and reused after that.
                        Object pointerHandler = composer.rememberedValue();
                        if (pointerHandler == empty) {
                            pointerHandler = PointerHandlers.HANDLER;
                            composer.updateRememberedValue(pointerHandler);
                        }
                        // The pointer input is keyed on the constant unit marker. Key changes
                        // never restart the handler.
                        ModifierChain pointerModifier = PointerModifier.pointerInput(content, unit, (PointerInputEventHandler) pointerHandler);
                        LayoutPolicy boxPolicy = BoxLayout.boxPolicy(ComposeKeys.TOP_START, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalScope();
                        ModifierChain boxModifier = ModifierMaterializer.materialize(composer, pointerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, ComposeKeys.SET_MEASURE_POLICY, boxPolicy);
                        ComposerSetters.set(composer, ComposeKeys.SET_LOCALS, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposerSetters.set(composer, ComposeKeys.SET_KEY_HASH, boxedKeyHash);
                        ComposerSetters.applyKeyHash(composer);
                        ComposerSetters.set(composer, ComposeKeys.SET_MODIFIER, boxModifier);
                        // The mode-switch callback is keyed only on the background manager.
                        // backgroundMode is captured but is not a key.
                        boolean managerChanged = composer.changedInstance(backgroundManager);
                        Object selectNextMode = composer.rememberedValue();
                        if (managerChanged || selectNextMode == empty) {
                            selectNextMode = new BackgroundLambda(backgroundManager, backgroundMode, 1);
                            composer.updateRememberedValue(selectNextMode);
                        }
                        LayoutHelpers.backgroundSwitcher(backgroundManager, (NoArgFunction) selectNextMode, composer, 8);
                        // Closes the box node started above.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 6 shows sheet content chosen by the current mode's ordinal. Ordinal 0 shows
            // nothing, 1 shows the item row, 2 shows the audio selector.
            case 6:
                {
                    PomodoroViewModel viewModel = (PomodoroViewModel) firstValue;
                    AudioPlayerViewModel audioViewModel = (AudioPlayerViewModel) secondValue;
                    MutableValue modeState = (MutableValue) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    AppComposer composer = (AppComposer) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // The mode is read from the mutable value on every run. A mode change
                        // therefore reaches this switch.
                        int ordinal = ((SheetMode) modeState.getValue()).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    // Each ordinal has its own replace group key. Slots remembered
                                    // for one mode are not reused by another.
                                    composer.startReplaceGroup(-664068338);
                                    Object rememberedClose = composer.rememberedValue();
                                    if (rememberedClose == empty) {
                                        // Remembered with no inputs, so it is created only the
                                        // first time this group is composed. It captures modeState
                                        // with selector 3.
                                        rememberedClose = new DialogStateSetter(modeState, 3);
                                        composer.updateRememberedValue(rememberedClose);
                                    }
                                    NoArgFunction onClose = (NoArgFunction) rememberedClose;
                                    List items = PomodoroViewModel.ITEMS;
                                    AudioSheet.audioSelector(audioViewModel, viewModel, onClose, composer, 456);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-714171311);
                                    composer.end(false);
                                    // Any other ordinal opens and closes an empty group, calls the
                                    // fallback, and makes this branch return null instead of unit.
                                    FallbackLambda.noBranchMatched();
                                    unit = null;
                                }
                            } else {
                                composer.startReplaceGroup(-664411477);
                                Object rememberedShow = composer.rememberedValue();
                                if (rememberedShow == empty) {
                                    // The item row gets two setters on the same modeState, with
                                    // selectors 1 and 2. Each is created once per group.
                                    rememberedShow = new DialogStateSetter(modeState, 1);
                                    composer.updateRememberedValue(rememberedShow);
                                }
                                NoArgFunction onShow = (NoArgFunction) rememberedShow;
                                Object rememberedClose = composer.rememberedValue();
                                if (rememberedClose == empty) {
                                    rememberedClose = new DialogStateSetter(modeState, 2);
                                    composer.updateRememberedValue(rememberedClose);
                                }
                                NoArgFunction onClose = (NoArgFunction) rememberedClose;
                                List items = PomodoroViewModel.ITEMS;
                                ItemRow.itemRow(viewModel, onShow, onClose, composer, 440);
                                composer.end(false);
                            }
                        } else {
                            // Ordinal 0 emits only an empty group, so the sheet shows nothing.
                            composer.startReplaceGroup(-663746155);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 7 draws a clipped column with a heading and a lazily built option list.
            case 7:
                {
                    String title = (String) firstValue;
                    OneArgFunction optionTitle = (OneArgFunction) secondValue;
                    List options = (List) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    AppComposer composer = (AppComposer) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        ModifierChain clipped = ShapeConstants.clipWith(emptyModifier, ShapeConstants.CLIP_SHAPE);
                        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(top, ComposeKeys.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalScope();
                        ModifierChain columnModifier = ModifierMaterializer.materialize(composer, clipped);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, ComposeKeys.SET_MEASURE_POLICY, columnPolicy);
                        ComposerSetters.set(composer, ComposeKeys.SET_LOCALS, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposerSetters.set(composer, ComposeKeys.SET_KEY_HASH, boxedKeyHash);
                        ComposerSetters.applyKeyHash(composer);
                        ComposerSetters.set(composer, ComposeKeys.SET_MODIFIER, columnModifier);
                        // The heading text always comes from the same string resource. The title
                        // value is not used for it.
                        String heading = StringResources.stringResource(composer, R.string.language_setting_title);
                        TextStyleSpec headingStyle = ((AppTypography) composer.consume(TypographyLocal.LOCAL)).titleLarge;
                        FontWeightValue semiBold = FontWeightValue.SEMI_BOLD;
                        long headingColor = ((AppColors) composer.consume(ColorsLocal.LOCAL)).onSurface;
                        // The heading fills the width with 24 and 16 symmetric padding. It uses
                        // onSurface from the colour local.
                        TextDisplay.text(heading,
                                LayoutHelpers.paddingSymmetric(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F), 24.0F, 16.0F),
                                headingColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer,
                                1572912, 0, 131000);
                        // The list content is rebuilt when the title, the title mapper or the
                        // options list instance changes. The non-short-circuit | keeps all three
                        // slots in step.
                        boolean contentInvalid = composer.changed(title) | composer.changed(optionTitle) | composer.changedInstance(options);
                        Object listContent = composer.rememberedValue();
                        if (contentInvalid || listContent == empty) {
                            // The list body captures the options, the title and the mapper. It is
                            // handed to the lazy column as its only non-default argument.
                            listContent = new OneArgLambda(18, options, title, optionTitle);
                            composer.updateRememberedValue(listContent);
                        }
                        LayoutHelpers.lazyColumn(null, null, null, null, null, null, false, null, (OneArgFunction) listContent, composer, 0, 511);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 8 draws a header row with a weighted title on one side and a clickable "see
            // all" link on the other.
            case 8:
                {
                    MusicNavigator navigator = (MusicNavigator) firstValue;
                    MutableValue navController = (MutableValue) secondValue;
                    MutableValue route = (MutableValue) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    AppComposer composer = (AppComposer) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // The full-width row gets 16 padding on three sides and 8 on the fourth.
                        ModifierChain padded = LayoutHelpers.paddingSides(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F),
                                16.0F, 16.0F, 16.0F, 8.0F);
                        VerticalAlignment centerVertically = ComposeKeys.CENTER_VERTICALLY;
                        // Space-between pushes the title and the link to opposite ends of the row.
                        RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.SPACE_BETWEEN, centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalScope();
                        ModifierChain rowModifier = ModifierMaterializer.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, ComposeKeys.SET_MEASURE_POLICY, rowPolicy);
                        ComposerSetters.set(composer, ComposeKeys.SET_LOCALS, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposerSetters.set(composer, ComposeKeys.SET_KEY_HASH, boxedKeyHash);
                        ComposerSetters.applyKeyHash(composer);
                        ComposerSetters.set(composer, ComposeKeys.SET_MODIFIER, rowModifier);
                        String recentTitle = StringResources.stringResource(composer, R.string.music_recent_title);
                        LocalKey typographyKey = TypographyLocal.LOCAL;
                        TextStyleSpec titleStyle = ((AppTypography) composer.consume(typographyKey)).titleLarge;
                        FontWeightValue semiBold = FontWeightValue.SEMI_BOLD;
                        // Weight 1 without fill lets the title take the remaining width. It gets 8
                        // padding on one side only.
                        TextDisplay.text(recentTitle, LayoutHelpers.paddingSidesMasked(new WeightModifier(1.0F, false), 0.0F, 0.0F, 8.0F, 0.0F, 11),
                                0L, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131004);
                        // The link text is the resource string with " >" appended.
                        String seeAll = StringResources.stringResource(composer, R.string.favorite_music_see_all) + " >";
                        TextStyleSpec seeAllStyle = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                        long seeAllColor = ((AppColors) composer.consume(ColorsLocal.LOCAL)).primary;
                        // The click callback is keyed on the navigator and navController. route is
                        // captured but is not part of the key.
                        boolean clickInvalid = composer.changedInstance(navigator) | composer.changed(navController);
                        Object onSeeAll = composer.rememberedValue();
                        if (clickInvalid || onSeeAll == empty) {
                            onSeeAll = new NoArgLambda(24, navigator, navController, route);
                            composer.updateRememberedValue(onSeeAll);
                        }
                        // The link uses the primary colour from the colour local and bodyMedium
                        // typography.
                        TextDisplay.text(seeAll, ClickableModifier.clickable(emptyModifier, false, null, (NoArgFunction) onSeeAll, 15),
                                seeAllColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, seeAllStyle, composer, 0, 27648, 106488);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 9 passes the active mode and its two callbacks straight to the mode selector.
            case 9:
                {
                    ModeEnum activeMode = (ModeEnum) firstValue;
                    OneArgFunction onModeChange = (OneArgFunction) secondValue;
                    NoArgFunction onClose = (NoArgFunction) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16 ? true : notChanged;
                    int skipBit = changed & 1;
                    AppComposer composer = (AppComposer) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        ModeEnum defaultMode = ModeEnum.DEFAULT;
                        // The fourth argument is null. Flags 8 are passed instead of the incoming
                        // changed value.
                        ItemRow.modeSelector(activeMode, onModeChange, onClose, null, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 10 passes the album state, the favourites and the album straight to the album
            // list.
            case 10:
                {
                    AlbumState musicAlbums = (AlbumState) firstValue;
                    List favoriteTracks = (List) secondValue;
                    BgmAlbum playAlbum = (BgmAlbum) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16 ? true : notChanged;
                    int skipBit = changed & 1;
                    AppComposer composer = (AppComposer) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // The flags are BgmAlbum.$stable shifted left by 6.
                        AudioUiUtils.albumList(musicAlbums, favoriteTracks, playAlbum, composer, BgmAlbum.$stable << 6, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for caseIndex 11 and for any value that has no case of its own. It draws the
            // weekly focus report.
            default:
                {
                    WeeklyFocusData weekly = (WeeklyFocusData) firstValue;
                    // The weekly constructor puts the chart callback in third and the history
                    // callback in second. These casts follow that order.
                    NoArgFunction onNavigateToChart = (NoArgFunction) thirdValue;
                    NoArgFunction onNavigateToHistory = (NoArgFunction) secondValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16 ? true : notChanged;
                    int skipBit = changed & 1;
                    AppComposer composer = (AppComposer) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRun)) {
                        // The column gets 16 padding all round and 12 spacing between its
                        // children.
                        ModifierChain padded = LayoutHelpers.paddingAll(emptyModifier, 16.0F);
                        ColumnPolicy columnPolicy = ColumnLayout.columnPolicy(
                                new SpacedArrangement(12.0F, true, new FallbackLambda(9)), ComposeKeys.START, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap locals = composer.currentCompositionLocalScope();
                        ModifierChain columnModifier = ModifierMaterializer.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, ComposeKeys.SET_MEASURE_POLICY, columnPolicy);
                        ComposerSetters.set(composer, ComposeKeys.SET_LOCALS, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposerSetters.set(composer, ComposeKeys.SET_KEY_HASH, boxedKeyHash);
                        ComposerSetters.applyKeyHash(composer);
                        ComposerSetters.set(composer, ComposeKeys.SET_MODIFIER, columnModifier);
                        // The range header shows the week's start and end dates and receives both
                        // navigation callbacks.
                        ComposerSetters.rangeHeader(StringResources.stringResource(composer, R.string.report_weekly_focus_title),
                                weekly.start, weekly.end, onNavigateToChart, onNavigateToHistory, composer, 0);
                        // The date is read on every run. A recomposition after midnight therefore
                        // moves the highlight. Both bounds are inclusive, so a day equal to the
                        // start or end counts. For example, Wednesday gives 3 % 7 = 3 and Sunday
                        // gives 7 % 7 = 0.
                        LocalDate today = LocalDate.now();
                        // Sunday-based index of today, only when today lies in the shown week.
                        Integer todayIndex = !today.isBefore(weekly.start) && !today.isAfter(weekly.end)
                                ? Integer.valueOf(today.getDayOfWeek().getValue() % 7) : null;
                        // A null index means no bar is highlighted. This happens when today is
                        // outside the shown week.
                        ComposerSetters.weekBars(weekly.days, todayIndex, 0.0F, composer, 0, 4);
                        // Closes the column node. It runs only when the body executed; otherwise
                        // skipToGroupEnd handles the group.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Selects the default branch. The chart callback goes into third and the history callback into
     * second, the reverse of their parameter order.
     */
    public ComposeContent(WeeklyFocusData weekly, NoArgFunction onNavigateToChart, NoArgFunction onNavigateToHistory) {
        this.caseIndex = 11;
        this.first = weekly;
        this.third = onNavigateToChart;
        this.second = onNavigateToHistory;
    }

    /**
     * Selects case 2. The aspect ratio goes into third, the placeholder into first and the image
     * options into second.
     */
    public ComposeContent(NoArgFunction aspectRatio, TwoArgFunction placeholder, ImageOptions imageOptions) {
        this.caseIndex = 2;
        this.third = aspectRatio;
        this.first = placeholder;
        this.second = imageOptions;
    }

    /**
     * Covers the cases without a typed constructor. The caller must place each value in the slot
     * the chosen branch casts it from.
     */
    public ComposeContent(int caseIndex, Object first, Object second, Object third) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

}
