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

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.renravo.studyaide.R;
import com.renravo.studyaide.app.ui.screens.whitenoise.WhiteNoiseUtils;
import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 so one instance can stand in wherever three-argument composable content is
 * expected. No branch here reads the receiver argument (case 2, which did, is Landscapist's and moved
 * to ComposeContentFragments; the cases waiting for others' classes sit in ComposeContentPending);
 * every branch reads the composer and the changed flags.
 */
public final class ComposeContent implements Function3<Object, Object, Object, Object> {

    /** Case 3's arrow icon, built once and kept for later compositions. */
    private static ImageVector arrowForwardIcon;

    /**
     * Chooses the switch branch in invoke. Values 0, 1, 3, 4, 6, 7 and 9 have their own cases here; any
     * other value, such as the 11 set by the weekly constructor, falls to the default branch.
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
    public ComposeContent(TaskContext state, Function1 onSave, Function0 onLoadMoreWithMetrics) {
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
        Arrangement.Vertical top = BridgesSettingsKt.TOP;
        Modifier emptyModifier = Modifier.Companion;
        Function0<ComposeUiNode> nodeFactory = ComposeFields.CONSTRUCTOR;
        Object empty = ComposerEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        // Never reassigned here. In case 9 and the default case the ternary therefore yields the
        // same boolean as the flag comparison alone.
        boolean notChanged = false;
        switch (index) {
            // Edits an existing task, or whatever task is passed, with a delete action only when
            // the task is not null.
            case 0:
                {
                    Task task = (Task) firstValue;
                    TaskContext state = (TaskContext) secondValue;
                    Function0 onLoadMoreWithMetrics = (Function0) thirdValue;
                    // The changed flags arrive boxed. Unboxing throws NullPointerException if the
                    // caller passes null.
                    int changed = (Integer) changedArg;
                    // The result is false only when bit 0x10 is set and bit 0x01 is clear. For
                    // example, changed 16 gives 16 & 17 = 16, so false; changed 17 gives 17, so
                    // true; changed 0 gives 0, so true.
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    // The force bit and shouldRun decide together whether this body runs. When
                    // they do not, skipToGroupEnd lets the composer keep the output from the
                    // previous pass.
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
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
                        Function1 onSave = (Function1) rememberedSave;
                        Function0 onDelete;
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
                                rememberedDelete = new ActionRunner(0, state, task, onLoadMoreWithMetrics);
                                composer.updateRememberedValue(rememberedDelete);
                            }
                            onDelete = (Function0) rememberedDelete;
                            // end(false) closes a plain group, not a layout node. Every
                            // startReplaceGroup needs exactly one end.
                            composer.endReplaceGroup();
                        } else {
                            // The null-task branch still opens and closes a group. Both branches
                            // then leave the same group structure in place.
                            composer.startReplaceGroup(-1179876998);
                            composer.endReplaceGroup();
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
                    Function1 onSave = (Function1) firstValue;
                    Function0 onLoadMoreWithMetrics = (Function0) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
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
                        ComposeHelpers.TaskEditForm(null, (Function1) rememberedSave, null, onLoadMoreWithMetrics, composer, 390, 0);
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
                    LottieCompositionResult composition = (LottieCompositionResult) secondValue;
                    BannerTexts currentContent = (BannerTexts) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        Modifier fullWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        Brush.Companion brushes = Brush.Companion;
                        // The three colour stops run left to right in array order. They are built
                        // from fixed ARGB longs.
                        long[] gradientColors = new long[3];
                        long startColor = ColorKt.Color(4282088436L);
                        gradientColors[0] = startColor;
                        long middleColor = ColorKt.Color(4283799288L);
                        gradientColors[1] = middleColor;
                        long endColor = ColorKt.Color(4285903610L);
                        gradientColors[2] = endColor;
                        // The gradient is applied before the padding, so it fills the whole card.
                        // The 14 and 12 padding only insets the card's content.
                        Modifier cardModifier = Bridges7Kt.paddingSymmetric(
                                BackgroundKt.background(fullWidth,
                                        BridgesSettingsKt.horizontalGradient(brushes, gradientColors), RectangleShapeKt.getRectangleShape(), 1.0F),
                                14.0F, 12.0F);
                        // The outer box is the first of three nested nodes. The column and row
                        // ends below close them in reverse order.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(BridgesSettingsKt.TOP_START, false);
                        // The key hash comes from the composer's current position. It is read
                        // before the node starts so it identifies this call site.
                        int boxKeyHash = ComposeFields.keyHash(composer);
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        // A node is started as reusable. During insertion a new node is created
                        // from the factory; otherwise the existing node at this position is
                        // reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeFields.SET_MEASURE_POLICY;
                        // The measure policy, locals, key hash and modifier are set on the node
                        // before its children are emitted. The setters only write values that
                        // differ from the node's current ones.
                        ComposeFields.set(composer, setMeasurePolicy, boxPolicy);
                        Function2 setLocals = ComposeFields.SET_LOCAL_MAP;
                        ComposeFields.set(composer, setLocals, boxLocals);
                        Integer boxedKeyHash = boxKeyHash;
                        Function2 setKeyHash = ComposeFields.SET_KEY_HASH;
                        ComposeFields.set(composer, setKeyHash, boxedKeyHash);
                        Function2 setModifier = ComposeFields.SET_MODIFIER;
                        ComposeFields.set(composer, setModifier, boxModifier);
                        Modifier rowWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        Alignment.Vertical centerVertically = BridgesSettingsKt.CENTER_VERTICALLY;
                        // The row puts its children at the start and centres them vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BridgesSettingsKt.ARRANGE_START, centerVertically, composer, 48);
                        int rowKeyHash = ComposeFields.keyHash(composer);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeFields.set(composer, setMeasurePolicy, rowPolicy);
                        ComposeFields.set(composer, setLocals, rowLocals);
                        ComposeFields.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposeFields.set(composer, setModifier, rowModifier);
                        // The composition result is read on every run. A new value is passed
                        // straight to the animation.
                        LottieComposition lottieComposition = (LottieComposition) composition.getValue();
                        // The progress provider is keyed on the progress state object. It is
                        // rebuilt only when a different state object arrives.
                        boolean progressChanged = composer.changed(progress);
                        Object progressProvider = composer.rememberedValue();
                        if (progressChanged || progressProvider == empty) {
                            progressProvider = (Function0<Float>) () -> progress.getProgress();
                            composer.updateRememberedValue(progressProvider);
                        }
                        // Progress is handed over as a function. The animation reads the current
                        // value itself, so this branch does not read it.
                        LottieAnimationKt.LottieAnimation(lottieComposition, (Function0) progressProvider,
                                Bridges5Kt.cardSize(emptyModifier, 48.0F), false, false, false, false, null,
                                false, null, null, null, false, false, null, null, false, composer, 0, 0, 131064);
                        BridgesRestKt.spacer(composer, BridgesSettingsKt.width(emptyModifier, 8.0F));
                        // Weight 1 with fill gives the text column the row's leftover width. That
                        // keeps the arrow pushed to the far end.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, BridgesSettingsKt.ALIGN_START, composer, 0);
                        int columnKeyHash = ComposeFields.keyHash(composer);
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeFields.set(composer, setMeasurePolicy, columnPolicy);
                        ComposeFields.set(composer, setLocals, columnLocals);
                        ComposeFields.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        ComposeFields.set(composer, setModifier, columnModifier);
                        // The title and subtitle come from the same content pair passed at
                        // construction.
                        String title = currentContent.getTitle();
                        CompositionLocal typographyKey = ComposeFields.LOCAL_TYPOGRAPHY;
                        // The typography is read from the composition local. A theme change
                        // therefore reaches these text styles.
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleMedium();
                        FontWeight semiBold = BridgesSettingsKt.SEMI_BOLD;
                        long white = BridgesSettingsKt.WHITE;
                        BridgesOnboardingKt.text(title, null, white, TextUnitKt.getSp(17), semiBold, null, 0L, null, 0L, 2, false, 1, 0,
                                null, titleStyle, composer, 1597824, 24960, 110506);
                        BridgesRestKt.spacer(composer, Bridges7Kt.height(emptyModifier, 2.0F));
                        String subtitle = currentContent.getSubtitle();
                        TextStyle subtitleStyle = ((Typography) composer.consume(typographyKey)).getBodySmall();
                        FontWeight medium = BridgesSettingsKt.MEDIUM;
                        // The subtitle uses white at 92 percent alpha, a 12.5 sp size and a 16 sp
                        // line height.
                        BridgesOnboardingKt.text(subtitle, null, BridgesOnboardingKt.withAlpha(0.92F, white), TextUnitKt.getSp(12.5),
                                medium, null, 0L, null, TextUnitKt.getSp(16), 2, false, 2, 0, null, subtitleStyle, composer,
                                1597824, 25008, 108458);
                        // This end(true) closes the column node. The two ends after the icon close
                        // the row and then the box. Each startReusableNode needs exactly one
                        // matching end(true) in that order.
                        composer.endNode();
                        BridgesRestKt.spacer(composer, BridgesSettingsKt.width(emptyModifier, 8.0F));
                        // The arrow vector is built once and kept in a static cache. Later
                        // compositions reuse the cached instance.
                        ImageVector arrow = arrowForwardIcon;
                        if (arrow == null) {
                            // The builder uses a 24 by 24 viewport and size. The path below is
                            // drawn in those units with a black fill, and the icon call tints it
                            // at draw time.
                            ImageVector.Builder builder = BridgesSettingsKt.autoMirroredVectorBuilder("AutoMirrored.Filled.ArrowForward", 24.0F, 24.0F,
                                    24.0F, 24.0F);
                            int fillType = ComposeFields.DEFAULT_FILL_TYPE;
                            SolidColor fill = Bridges4wKt.newSolidColor(Bridges4wKt.fillColor());
                            PathBuilder path = new PathBuilder().moveTo(12.0F, 4.0F).lineToRelative(-1.41F, 1.41F);
                            path.lineTo(16.17F, 11.0F);
                            path.horizontalLineTo(4.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(12.17F);
                            path.lineToRelative(-5.58F, 5.59F);
                            path.lineTo(12.0F, 20.0F);
                            path.lineToRelative(8.0F, -8.0F);
                            path.close();
                            Bridges4wKt.addPath(builder, path.getNodes(), fill);
                            arrow = builder.build();
                            // The cache is written only after build finishes, so a reader never
                            // sees a partly built icon.
                            arrowForwardIcon = arrow;
                        }
                        // The icon gets a null content description and a white tint.
                        Bridges5Kt.cardTintedIcon(arrow, null, Bridges5Kt.cardSize(emptyModifier, 24.0F), white, composer, 0);
                        composer.endNode();
                        composer.endNode();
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
                    Function0 onSelect = (Function0) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        // An empty track list emits no chips. The list cast is unchecked, so a
                        // non-Track element fails only when it is read.
                        for (Track track : (List<Track>) current.tracks) {
                            ImageVector icon = WhiteNoiseUtils.iconFor(track.getIconType());
                            // The resolved title serves both as the icon's content description and
                            // as the chip's text.
                            String itemName = WhiteNoiseUtils.resolveTitle(titles, track);
                            Alignment.Vertical centerVertically = BridgesSettingsKt.CENTER_VERTICALLY;
                            // The clip comes before the background, so the 12 percent white fill
                            // takes the rounded 16 corners.
                            Modifier clipped = ClipKt.clip(emptyModifier, Bridges5Kt.cardRoundedShape(16.0F));
                            long white = BridgesSettingsKt.WHITE;
                            Modifier background = Bridges5Kt.cardBackground(clipped,
                                    BridgesOnboardingKt.withAlpha(0.12F, white), RectangleShapeKt.getRectangleShape());
                            boolean selectChanged = composer.changed(onSelect);
                            Object onClick = composer.rememberedValue();
                            if (selectChanged || onClick == empty) {
                                // The click callback captures only onSelect, so every chip calls
                                // the same callback. It is rebuilt only when onSelect changes.
                                onClick = (Function0<Unit>) () -> { onSelect.invoke(); return Unit.INSTANCE; };
                                composer.updateRememberedValue(onClick);
                            }
                            // The clickable is applied before the padding, so the padded area
                            // still responds to taps.
                            Modifier chipModifier = Bridges7Kt.paddingSymmetric(
                                    BridgesOnboardingKt.clickable(background, (Function0) onClick), 8.0F, 4.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BridgesSettingsKt.ARRANGE_START, centerVertically, composer, 48);
                            int keyHash = ComposeFields.keyHash(composer);
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, chipModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeFields.set(composer, ComposeFields.SET_MEASURE_POLICY, rowPolicy);
                            ComposeFields.set(composer, ComposeFields.SET_LOCAL_MAP, locals);
                            Integer boxedKeyHash = keyHash;
                            ComposeFields.set(composer, ComposeFields.SET_KEY_HASH, boxedKeyHash);
                            ComposeFields.set(composer, ComposeFields.SET_MODIFIER, rowModifier);
                            Bridges5Kt.cardTintedIcon(icon, itemName, Bridges5Kt.cardSize(emptyModifier, 16.0F), white, composer, 0);
                            BridgesRestKt.spacer(composer, BridgesSettingsKt.width(emptyModifier, 6.0F));
                            BridgesOnboardingKt.text(itemName, null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 384, 0, 131066);
                            // Closes the chip row before the next track's row starts. Nodes are
                            // siblings, not nested.
                            composer.endNode();
                        }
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
                    MutableState modeState = (MutableState) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        // The mode is read from the mutable value on every run. A mode change
                        // therefore reaches this switch.
                        int ordinal = ((PlayStateEnum) modeState.getValue()).ordinal();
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
                                    Function0 onClose = (Function0) rememberedClose;
                                    List items = PomodoroViewModel.STREAK_MILESTONES;
                                    UiHelpers.volumeMixerPanel(audioViewModel, viewModel, onClose, composer, 456);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-714171311);
                                    composer.endReplaceGroup();
                                    // Any other ordinal opens and closes an empty group and fails
                                    // as an unmatched when branch.
                                    throw new NoWhenBranchMatchedException();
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
                                Function0 onShow = (Function0) rememberedShow;
                                Object rememberedClose = composer.rememberedValue();
                                if (rememberedClose == empty) {
                                    rememberedClose = new DialogStateSetter(modeState, 2);
                                    composer.updateRememberedValue(rememberedClose);
                                }
                                Function0 onClose = (Function0) rememberedClose;
                                List items = PomodoroViewModel.STREAK_MILESTONES;
                                ItemRow.itemRow(viewModel, onShow, onClose, composer, 0);
                                composer.endReplaceGroup();
                            }
                        } else {
                            // Ordinal 0 emits only an empty group, so the sheet shows nothing.
                            composer.startReplaceGroup(-663746155);
                            composer.endReplaceGroup();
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
                    Function1 onSelect = (Function1) secondValue;
                    List options = (List) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        Modifier clipped = ClipKt.clip(emptyModifier, Bridges5Kt.cardRoundedShape(28.0F));
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, BridgesSettingsKt.ALIGN_START, composer, 0);
                        int keyHash = ComposeFields.keyHash(composer);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clipped);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeFields.set(composer, ComposeFields.SET_MEASURE_POLICY, columnPolicy);
                        ComposeFields.set(composer, ComposeFields.SET_LOCAL_MAP, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposeFields.set(composer, ComposeFields.SET_KEY_HASH, boxedKeyHash);
                        ComposeFields.set(composer, ComposeFields.SET_MODIFIER, columnModifier);
                        // The heading text always comes from the same string resource. The title
                        // value is not used for it.
                        String heading = BridgesTasksKt.stringOf(composer, R.string.language_setting_title);
                        TextStyle headingStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
                        FontWeight semiBold = BridgesSettingsKt.SEMI_BOLD;
                        long headingColor = Bridges5Kt.cardOnSurfaceColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        // The heading fills the width with 24 and 16 symmetric padding. It uses
                        // onSurface from the colour local.
                        BridgesOnboardingKt.text(heading,
                                Bridges7Kt.paddingSymmetric(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 24.0F, 16.0F),
                                headingColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer,
                                1572912, 0, 131000);
                        // The list content is rebuilt when the selected option, the select callback
                        // or the options list instance changes. The non-short-circuit | keeps all
                        // three slots in step.
                        boolean contentInvalid = composer.changed(title) | composer.changed(onSelect) | composer.changedInstance(options);
                        Object listContent = composer.rememberedValue();
                        if (contentInvalid || listContent == empty) {
                            // The list body captures the options, the selected one and the callback.
                            // It is handed to the lazy column as its only non-default argument.
                            listContent = new LanguageOptionList(options, title, onSelect);
                            composer.updateRememberedValue(listContent);
                        }
                        LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 0, 511);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 8 draws a header row with a weighted title on one side and a clickable "see
            // all" link on the other.
            case 8:
                {
                    FavoriteState navigator = (FavoriteState) firstValue;
                    MutableState navController = (MutableState) secondValue;
                    MutableState route = (MutableState) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        // The full-width row gets 16 padding on three sides and 8 on the fourth.
                        Modifier padded = Bridges6Kt.paddingEdges(SizeKt.fillMaxWidth(emptyModifier, 1.0F),
                                16.0F, 16.0F, 16.0F, 8.0F);
                        Alignment.Vertical centerVertically = BridgesSettingsKt.CENTER_VERTICALLY;
                        // Space-between pushes the title and the link to opposite ends of the row.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(BridgesSettingsKt.SPACE_BETWEEN, centerVertically, composer, 54);
                        int keyHash = ComposeFields.keyHash(composer);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeFields.set(composer, ComposeFields.SET_MEASURE_POLICY, rowPolicy);
                        ComposeFields.set(composer, ComposeFields.SET_LOCAL_MAP, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposeFields.set(composer, ComposeFields.SET_KEY_HASH, boxedKeyHash);
                        ComposeFields.set(composer, ComposeFields.SET_MODIFIER, rowModifier);
                        String recentTitle = BridgesTasksKt.stringOf(composer, R.string.music_recent_title);
                        CompositionLocal typographyKey = ComposeFields.LOCAL_TYPOGRAPHY;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).getTitleLarge();
                        FontWeight semiBold = BridgesSettingsKt.SEMI_BOLD;
                        // Weight 1 without fill lets the title take the remaining width. It gets 8
                        // padding on one side only.
                        BridgesOnboardingKt.text(recentTitle, Bridges6Kt.paddingEdges(new LayoutWeightElement(1.0F, false), 0.0F, 0.0F, 8.0F, 0.0F),
                                0L, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131004);
                        // The link text is the resource string with " >" appended.
                        String seeAll = BridgesTasksKt.stringOf(composer, R.string.favorite_music_see_all) + " >";
                        TextStyle seeAllStyle = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                        long seeAllColor = Bridges7Kt.primaryColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        // The click callback is keyed on the navigator and navController. route is
                        // captured but is not part of the key.
                        boolean clickInvalid = composer.changedInstance(navigator) | composer.changed(navController);
                        Object onSeeAll = composer.rememberedValue();
                        if (clickInvalid || onSeeAll == empty) {
                            onSeeAll = new ActionRunner(24, navigator, navController, route);
                            composer.updateRememberedValue(onSeeAll);
                        }
                        // The link uses the primary colour from the colour local and bodyMedium
                        // typography.
                        BridgesOnboardingKt.text(seeAll, BridgesOnboardingKt.clickable(emptyModifier, (Function0) onSeeAll),
                                seeAllColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, seeAllStyle, composer, 0, 27648, 106488);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 9 passes the active mode and its two callbacks straight to the mode selector.
            case 9:
                {
                    ModeEnum activeMode = (ModeEnum) firstValue;
                    Function1 onModeChange = (Function1) secondValue;
                    Function0 onClose = (Function0) thirdValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16 ? true : notChanged;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        ModeEnum defaultMode = ModeEnum.DEFAULT;
                        // The fourth argument is null. Flags 8 are passed instead of the incoming
                        // changed value.
                        ItemRow.modeSelector(activeMode, onModeChange, onClose, null, composer, 0, 8);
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
                    // The weekly constructor puts the previous-week callback in third and the
                    // next-week callback in second. These casts follow that order.
                    Function0 onPreviousWeek = (Function0) thirdValue;
                    Function0 onNextWeek = (Function0) secondValue;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 0x11) != 16 ? true : notChanged;
                    int skipBit = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, skipBit)) {
                        // The column gets 16 padding all round and 12 spacing between its
                        // children.
                        Modifier padded = Bridges7Kt.paddingAll(emptyModifier, 16.0F);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                                BridgesSettingsKt.spacedBy(12.0F), BridgesSettingsKt.ALIGN_START, composer, 6);
                        int keyHash = ComposeFields.keyHash(composer);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeFields.set(composer, ComposeFields.SET_MEASURE_POLICY, columnPolicy);
                        ComposeFields.set(composer, ComposeFields.SET_LOCAL_MAP, locals);
                        Integer boxedKeyHash = keyHash;
                        ComposeFields.set(composer, ComposeFields.SET_KEY_HASH, boxedKeyHash);
                        ComposeFields.set(composer, ComposeFields.SET_MODIFIER, columnModifier);
                        // The range header shows the week's start and end dates and receives both
                        // navigation callbacks.
                        ReportCharts.rangeHeader(BridgesTasksKt.stringOf(composer, R.string.report_weekly_focus_title),
                                weekly.getStart(), weekly.getEnd(), onPreviousWeek, onNextWeek, composer, 0);
                        // The date is read on every run. A recomposition after midnight therefore
                        // moves the highlight. Both bounds are inclusive, so a day equal to the
                        // start or end counts. For example, Wednesday gives 3 % 7 = 3 and Sunday
                        // gives 7 % 7 = 0.
                        LocalDate today = LocalDate.now();
                        // Sunday-based index of today, only when today lies in the shown week.
                        Integer todayIndex = !today.isBefore(weekly.getStart()) && !today.isAfter(weekly.getEnd())
                                ? Integer.valueOf(today.getDayOfWeek().getValue() % 7) : null;
                        // A null index means no bar is highlighted. This happens when today is
                        // outside the shown week.
                        ReportCharts.weekBars(weekly.getDays(), todayIndex, 0.0F, composer, 0, 4);
                        // Closes the column node. It runs only when the body executed; otherwise
                        // skipToGroupEnd handles the group.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Selects the default branch. The previous-week callback goes into third and the next-week
     * callback into second, the reverse of their parameter order.
     */
    public ComposeContent(WeeklyFocusData weekly, Function0 onPreviousWeek, Function0 onNextWeek) {
        this.caseIndex = 11;
        this.first = weekly;
        this.third = onPreviousWeek;
        this.second = onNextWeek;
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
