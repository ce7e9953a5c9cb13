/*
 * One-argument lambda with two behaviours, chosen by kind, which each constructor fixes. Kind 0
 * applies alpha, scale and transform origin to a graphics layer, combining optional state values
 * with animations from the shared AnimatedLayerState and writing the results back into that state
 * while it is active. Kind 1 maps an AnchorMode to a packed position taken from a source
 * placement, an anchor placement, a fallback point or the state's stored origin. The generic
 * first, second and third fields hold different objects for each kind.
 */
package unnamed;

public final class AnimatedValueLambda extends LambdaBase implements Lambda1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final AnimatedLayerState state;

    /**
     * Kind 0: first, second and third are the optional alpha, scale and origin states.
     */
    public AnimatedValueLambda(AnimatedLayerState layerState, AnimatedStateValue alphaState, AnimatedStateValue scaleState, AnimatedStateValue originState) {
        this.kind = 0;
        this.state = layerState;
        this.first = alphaState;
        this.second = scaleState;
        this.third = originState;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        AnimatedLayerState layerState = this.state;
        int scaleActive = 1;
        Object third = this.third;
        switch (kind) {
            case 0:
                {
                    LayerScope scope = (LayerScope) obj;
                    StateValue alphaState = (StateValue) first;
                    float one = 1.0F;
                    // A missing alpha state counts as 1. The animated alpha applies only while the
                    // state is active and alpha animation is enabled; for example, base 0.8 times
                    // animated 0.5 gives 0.4.
                    float baseAlpha = alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0F;
                    AnimationSlots slots = layerState.animations;
                    FloatAnimatable scaleAnimation = (FloatAnimatable) slots.scaleValue;
                    float alpha = baseAlpha
                            * (layerState.isActive() && ((Boolean) ((ValueHolder) slots.alphaEnabled).getValue()).booleanValue() ? ((FloatAnimatable) slots.alphaValue).floatValue() : 1.0F);
                    // Results are written back only while active, so otherwise the stored alpha,
                    // scale and origin keep their last active values.
                    if (layerState.isActive()) {
                        layerState.alpha = alpha;
                    }
                    LayerScopeImpl layer = (LayerScopeImpl) scope;
                    layer.setAlpha(alpha);
                    StateValue scaleState = (StateValue) second;
                    float baseScale = scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F;
                    // scaleActive becomes 0 unless the state is active and scale animation is
                    // enabled, in which case the scale is just the base value.
                    if (!layerState.isActive() || !(Boolean) ((ValueHolder) slots.scaleEnabled).getValue()) {
                        scaleActive = 0;
                    }
                    float scale = baseScale * (scaleActive != 0 ? scaleAnimation.floatValue() : one);
                    if (layerState.isActive()) {
                        layerState.scale = scale;
                        if (scaleActive != 0) {
                            scaleAnimation.floatValue();
                        }
                        if (scaleActive != 0) {
                            // The tracker is created lazily on the first active scale frame, then
                            // receives each scale with the elapsed milliseconds since startMark.
                            SampleTracker tracker = layerState.tracker;
                            if (tracker == null) {
                                tracker = new SampleTracker(false);
                                layerState.tracker = tracker;
                            }
                            long startMark = layerState.startMark;
                            long now = TimeMarks.now();
                            // (1L | startMark - 1L) equals Long.MAX_VALUE only when startMark is
                            // Long.MAX_VALUE or Long.MIN_VALUE, because MIN_VALUE - 1 wraps to
                            // MAX_VALUE. Those marks take the negated infiniteElapsed path instead
                            // of elapsedBetween.
                            tracker.addSample(scale, Durations.toMillis((1L | startMark - 1L) == Long.MAX_VALUE ? Durations.negate(BorderFactory.infiniteElapsed(startMark)) : BorderFactory.elapsedBetween(now, startMark)));
                        }
                    }
                    // Scale is uniform: the same value goes to X and Y.
                    layer.setScaleX(scale);
                    layer.setScaleY(scale);
                    StateValue originState = (StateValue) third;
                    long origin;
                    if (originState != null) {
                        origin = ((PackedPoint) originState.getValue()).packed;
                    } else {
                        origin = PackedPoint.DEFAULT;
                    }
                    // An enabled origin animation overrides the origin state, which itself
                    // defaults to PackedPoint.DEFAULT.
                    if (layerState.isActive() && (Boolean) ((ValueHolder) slots.originEnabled).getValue()) {
                        origin = ((PackedPoint) ((ValueHolder) slots.originValue).getValue()).packed;
                    }
                    if (layerState.isActive()) {
                        layerState.origin = origin;
                    }
                    layer.setTransformOrigin(origin);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    AnchorMode mode = (AnchorMode) obj;
                    LayoutAnchor anchor = (LayoutAnchor) third;
                    // Mode ordinal 0 prefers the source's placement, then the anchor's. Ordinal 1
                    // uses the fallback point. Ordinal 2 uses the anchor's placement, or else the
                    // last origin stored in the layer state.
                    int ordinal = mode.ordinal();
                    PackedPoint point = null;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                LayoutLambda.noWhenBranch();
                                return point;
                            }
                            Placement placement = anchor.target.placement;
                            long position = placement != null ? placement.position : layerState.origin;
                            point = new PackedPoint(position);
                        } else {
                            point = (PackedPoint) first;
                        }
                    } else {
                        Placement placement = ((AnchorSourceImpl) second).target.placement;
                        if (placement != null) {
                            long position = placement.position;
                            point = new PackedPoint(position);
                        } else {
                            Placement anchorPlacement = anchor.target.placement;
                            if (anchorPlacement != null) {
                                long position = anchorPlacement.position;
                                point = new PackedPoint(position);
                            }
                        }
                    }
                    // A null point, from missing placements or a null fallback, becomes
                    // PackedPoint.DEFAULT, and the result is always returned as a new PackedPoint.
                    long packed = point != null ? point.packed : PackedPoint.DEFAULT;
                    point = new PackedPoint(packed);
                    return point;
                }
        }
    }

    /**
     * Kind 1: first is the fallback point, second the anchor source and third the layout anchor.
     */
    public AnimatedValueLambda(PackedPoint fallback, AnchorSource source, LayoutAnchor anchor, AnimatedLayerState layerState) {
        this.kind = 1;
        this.first = fallback;
        this.second = source;
        this.third = anchor;
        this.state = layerState;
        super(1);
    }
}
