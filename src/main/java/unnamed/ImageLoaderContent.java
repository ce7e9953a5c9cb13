/*
 * Two-argument function object that composes one of several UI pieces, chosen by kind, from four
 * stored object slots. Each constructor fixes kind and puts its arguments into first to fourth in
 * its own order, and invoke casts the slots back in that same order, so a constructor and its
 * branch must change together. invoke takes the Composer first and, in branches 0, 6 and 7, an
 * integer changed mask second. Those three branches emit content themselves and cache callbacks in
 * the composition, while kinds 1 to 5 forward to one named composable. Every path returns Unit.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.skydoves.landscapist.ImageOptions;

import java.util.List;

public final class ImageLoaderContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 2, storing the options in fourth and the content lambda in third, the slots
     * branch 2 reads them from.
     */
    public ImageLoaderContent(ImageRequest imageRequest, Modifier modifier, ImageOptions imageOptions, ComposableLambdaImpl content, int i) {
        this.kind = 2;
        this.first = imageRequest;
        this.second = modifier;
        this.fourth = imageOptions;
        this.third = content;
    }

    /**
     * Only constructor where the caller supplies kind, as the last argument; the objects are
     * stored in argument order.
     */
    public ImageLoaderContent(Object obj, Modifier modifier, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = modifier;
        this.third = obj2;
        this.fourth = obj3;
    }

    /**
     * Fixes kind 3 with the model in second and the options in first, reversing the argument order
     * to match branch 3.
     */
    public ImageLoaderContent(DetailModel detailModel, DetailOptions detailOptions, Function0 function0, Function1 function1, int i) {
        this.kind = 3;
        this.second = detailModel;
        this.first = detailOptions;
        this.third = function0;
        this.fourth = function1;
    }

    /**
     * Fixes kind 0; the state goes to first and the modifier to second.
     */
    public ImageLoaderContent(Modifier modifier, MutableState mutableState, ComposableLambdaImpl content, PainterState painterState) {
        this.kind = 0;
        this.second = modifier;
        this.first = mutableState;
        this.third = content;
        this.fourth = painterState;
    }

    public ImageLoaderContent(MutableState mutableState, List list, List list2, CompositionState compositionState) {
        this.kind = 6;
        this.first = mutableState;
        this.second = list;
        this.third = list2;
        this.fourth = compositionState;
    }

    /**
     * Fixes kind 7: the first two states land in second and third, which branch 7 casts to
     * CompositionState, and the last two land in first and fourth, read as MutableState.
     */
    public ImageLoaderContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 7;
        this.second = mutableState;
        this.third = mutableState2;
        this.first = mutableState3;
        this.fourth = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Sentinel for a slot that was never remembered; comparing against it builds each cached
        // callback on first composition only.
        EmptyMarker empty = ComposerEmpty.EMPTY;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) obj5;
                MutableState mutableState = (MutableState) obj6;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) obj4;
                PainterState painterState = (PainterState) obj3;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj);
                // The call gets bit 0 of the mask and whether its low two bits differ from 2: a
                // mask of 2 gives (0, false) and 3 gives (1, true). When it returns false the
                // whole group is skipped.
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    Object f1 = composerImpl.rememberedValue();
                    if (f1 == empty) {
                        f1 = new StateCallback(mutableState, 7);
                        composerImpl.updateRememberedValue(f1);
                    }
                    Modifier p = ModifierCallbacks.withCallback(modifier, (Function1) f1);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComposeKeys.BOX_ALIGNMENT, true);
                    int i4 = Long.hashCode(composerImpl.T);
                    LocalValues localValues = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composed = ComposeUtils.materializeModifier(composerImpl, p);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    // While inserting, a new layout node is created; otherwise the existing node
                    // at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNode.u0);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties are written in this order, with finishKeyHash between the
                    // key hash and the modifier.
                    ComposerSetters.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
                    ComposerSetters.set(composerImpl, ComposeKeys.SET_LOCALS, localValues);
                    ComposerSetters.set(composerImpl, ComposeKeys.SET_KEY_HASH, Integer.valueOf(i4));
                    ComposerSetters.finishKeyHash(composerImpl);
                    ComposerSetters.set(composerImpl, ComposeKeys.SET_MODIFIER, composed);
                    // The caller's content composes inside the box before painterState.Content,
                    // which gets a remembered kind-10 StateCallback on the same state.
                    composableLambdaImpl.invoke(composerImpl, 0);
                    Object f12 = composerImpl.rememberedValue();
                    if (f12 == empty) {
                        f12 = new StateCallback(mutableState, 10);
                        composerImpl.updateRememberedValue(f12);
                    }
                    painterState.Content((Function0) f12, composerImpl, 6);
                    composerImpl.p(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 1 to 5 ignore the incoming mask and pass a fixed value through
            // IntUtils.updateChangedFlags to the composable they call.
            case 1: {
                ImageRequest imageRequest = (ImageRequest) obj6;
                Modifier modifier2 = (Modifier) obj5;
                ImageOptions imageOptions = (ImageOptions) obj4;
                ClickableModifier.FailureContent(imageRequest, modifier2, imageOptions, (Throwable) obj3, (Composer) obj, IntUtils.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                ImageRequest imageRequest2 = (ImageRequest) obj6;
                Modifier modifier3 = (Modifier) obj5;
                // Options come from fourth and content from third, as the kind-2 constructor
                // stored them.
                ImageOptions imageOptions2 = (ImageOptions) obj3;
                ClickableModifier.ImageContent(imageRequest2, modifier3, imageOptions2, (ComposableLambdaImpl) obj4, (Composer) obj, IntUtils.updateChangedFlags(3073));
                return unit;
            }
            case 3: {
                DetailModel detailModel = (DetailModel) obj5;
                DetailOptions detailOptions = (DetailOptions) obj6;
                DetailViewKt.DetailView(detailModel, detailOptions, (Function0) obj4, (Function1) obj3, (Composer) obj, IntUtils.updateChangedFlags(24649));
                return unit;
            }
            case 4: {
                Modifier modifier4 = (Modifier) obj5;
                PanelKt.Panel((Function0) obj6, modifier4, (PanelState) obj4, (PanelStyle) obj3, (Composer) obj, IntUtils.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                PlanInfo plan = (PlanInfo) obj6;
                Modifier modifier5 = (Modifier) obj5;
                Function0 onSelected = (Function0) obj3;
                SubscriptionScreenKt.PlanCard(plan, modifier5, (Function0) obj4, onSelected, (Composer) obj, IntUtils.updateChangedFlags(3081));
                return unit;
            }
            case 6: {
                MutableState mutableState = (MutableState) obj6;
                List list = (List) obj5;
                List list2 = (List) obj4;
                CompositionState compositionState = (CompositionState) obj3;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl5 = (ComposerImpl) ((Composer) obj);
                if (composerImpl5.R(intValue & 1, (intValue & 3) != 2)) {
                    ListValue currentOrder = (ListValue) mutableState.getValue();
                    boolean f3 = composerImpl5.changed(mutableState);
                    Object f13 = composerImpl5.rememberedValue();
                    // The setter is rebuilt not only on first composition but also whenever the
                    // composer reports the state object as changed.
                    if (f3 || f13 == empty) {
                        f13 = new StateCallback(mutableState, 19);
                        composerImpl5.updateRememberedValue(f13);
                    }
                    // Counts are passed in order: the composition state's list size, then the
                    // sizes of the two stored lists.
                    BorderFactory.OrderSelector(currentOrder, (Function1) f13, ((List) compositionState.getValue()).size(), list.size(), list2.size(), PaddingHelper.paddingSymmetric(ModifierCompanion.INSTANCE, 0.0f, 4.0f, 1), composerImpl5, 196608, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                CompositionState state = (CompositionState) obj5;
                CompositionState state2 = (CompositionState) obj4;
                MutableState mutableState = (MutableState) obj6;
                MutableState mutableState2 = (MutableState) obj3;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl6 = (ComposerImpl) ((Composer) obj);
                if (composerImpl6.R(intValue & 1, (intValue & 3) != 2)) {
                    Modifier padded = PaddingHelper.paddingEdges(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 60.0f, 7);
                    LocalKey localColors = ColorSchemeLocal.LOCAL_COLORS;
                    // Both colours come from their own LOCAL_COLORS lookup and reach ActionSurface
                    // as primary, then onPrimary.
                    long j = ((AppColors) composerImpl6.consume(localColors)).primary;
                    long j2 = ((AppColors) composerImpl6.consume(localColors)).onPrimary;
                    CornerShape shape = CornerShapes.DEFAULT;
                    // The non-short-circuit | makes both changed checks run, and the action is
                    // rebuilt if either state changed.
                    boolean f4 = composerImpl6.changed(state) | composerImpl6.changed(state2);
                    Object f14 = composerImpl6.rememberedValue();
                    if (f4 || f14 == empty) {
                        WorkActionLambda action = new WorkActionLambda(state, state2, mutableState, mutableState2, 7);
                        composerImpl6.updateRememberedValue(action);
                        f14 = action;
                    }
                    ActionSurfaceKt.ActionSurface((Function0) f14, padded, shape, j, j2, null, composerImpl6, 12582960);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Kind 8, the white-noise grid's restart block, is built: it stands beside the grid in
        // MediaUtils.java.
        return unit;
    }
}
