/*
 * Two-argument function whose behaviour is chosen by caseId, usually acting on the bound receiver.
 * Some cases forward to a lookup, a database call or a node order and return that result; cases 1
 * and 2 react to a focus state transition on a node and return Unit. Casts throw
 * ClassCastException when the receiver or arguments do not match the case.
 */
package unnamed;

public final class FunctionAdapter extends FunctionReferenceAdapter implements Function2 {
    public final int caseId;


    @Override
    public final Object invoke(final Object p1, final Object p2) {

        switch (this.caseId) {

            case 0:
                final HttpRequestData httpRequestData = (HttpRequestData) p1;
                final Continuation continuation = (Continuation) p2;
                return ((Lookup) this.receiver).resolve(httpRequestData, continuation);

            case 5:
                final Function1 block = (Function1) p1;
                final Continuation continuation3 = (Continuation) p2;
                // Cases 5 and 4 make the same database call.
                return DatabaseCalls.perform((DatabaseProvider) this.receiver, block, continuation3);

            case 4:
                final Function1 block2 = (Function1) p1;
                final Continuation continuation4 = (Continuation) p2;
                return DatabaseCalls.perform((DatabaseProvider) this.receiver, block2, continuation4);

            case 6: {
                final NodeKey a = (NodeKey) p1;
                final NodeKey b = (NodeKey) p2;

                // Uses the shared default order, not the receiver.
                final NodeOrder comparator = NodeOrders.DEFAULT;

                // strictly before: a precedes b but not the other way round
                return comparator.isBefore(a, b) && !comparator.isBefore(b, a);
            }

            case 3: {
                IndexedState state = (IndexedState) p1;
                final int nextIndex = ((Number) p2).intValue();
                final ValidityFlag flag = (ValidityFlag) this.receiver;
                // isSkipped short-circuits, so entryAt is never read for a skipped index; the flag
                // keeps the latest result.
                final boolean result = !state.isSkipped(nextIndex) && state.entryAt(nextIndex).isValid();
                flag.valid = result;
                return result;
            }

            case 7: {
                final NodeKey a2 = (NodeKey) p1;
                final NodeKey b2 = (NodeKey) p2;

                final NodeOrder comparator2 = (NodeOrder) this.receiver;
                return comparator2.compareNodes(a2, b2);
            }

            case 1: {

                FocusState previous = (FocusState) p1;
                FocusState current = (FocusState) p2;
                final FocusPinNode node = (FocusPinNode) this.receiver;

                // Cases 1 and 2 act only on attached nodes whose focused state actually flipped
                // between previous and current.
                if (!node.isAttached()) {
                    break;
                }

                final boolean focusedNow = ((FocusStateImpl) current).isFocused();
                boolean changed = focusedNow != ((FocusStateImpl) previous).isFocused();
                if (!changed) {
                    break;
                }

                if (focusedNow) {
                    // The callback given to observe may fill ref with a handle; whatever it holds
                    // is pinned and kept on the node.
                    final ObjectRef ref = new ObjectRef();
                    NodeObserver.observe(node, new NodeCallback(21, ref, node));

                    PinnedHandle pinned = null;
                    final PinnedHandle handle = (PinnedHandle) ref.element;

                    if (handle != null) {
                        handle.pin();
                        pinned = handle;
                    }

                    node.pinnedHandle = pinned;
                    break;
                }

                // On losing focus the held pin is released and cleared.
                final PinnedHandle handle = node.pinnedHandle;

                if (handle != null) {
                    handle.release();
                }

                node.pinnedHandle = null;
                break;

            }

            case 2: {

                FocusState previous = (FocusState) p1;
                FocusState current = (FocusState) p2;
                final FocusableInteractionNode node = (FocusableInteractionNode) this.receiver;

                if (!node.isAttached()) {
                    break;
                }

                final boolean providedValuesNow = ((FocusStateImpl) current).isFocused();
                boolean changed2 = providedValuesNow != ((FocusStateImpl) previous).isFocused();
                if (!changed2) {
                    break;
                }

                // The callback receives the new focused value before any pinning or bounds work.
                final Function1 callback = node.onFocusChange;

                if (callback != null) {
                    callback.invoke(providedValuesNow);
                }

                if (providedValuesNow) {
                    final PinnedHandle handle;
                    final CoroutineScope2 coroutineScope2 = node.getCoroutineScope();

                    BackgroundTaskCoroutine ia1 = new BackgroundTaskCoroutine(node, null, 7);

                    // Started undispatched, the background coroutine runs inside this call until
                    // its first suspension.
                    CoroutineBuilders.launch(coroutineScope2, null, CoroutineStart.UNDISPATCHED, ia1, 1);

                    ObjectRef ref3 = new ObjectRef();
                    NodeObserver.observe(node, new NodeCallback(23, ref3, node));

                    handle = (PinnedHandle) ref3.element;

                    if (handle != null) {
                        handle.pin();
                    }

                    node.pinnedHandle = handle;
                    final LayoutHandle layout = node.layoutCoordinates;

                    // On gaining focus, bounds are announced only when layout coordinates exist
                    // and are attached; on losing focus they always are.
                    if (layout != null && layout.isAttached()) {
                        node.notifyBoundsChanged();
                    }

                } else {
                    final PinnedHandle handle = node.pinnedHandle;

                    if (handle != null) {
                        handle.release();
                    }

                    node.pinnedHandle = null;
                    node.notifyBoundsChanged();
                }

                // The layout node is invalidated on every real focus change.
                FlowUtils.layoutNodeOf(node).invalidate();
                final InteractionSource e = node.interactionSource;

                // Without an interaction source no interactions are emitted.
                if (e != null) {
                    final FocusInteraction g13 = node.focusInteraction;

                    // a pending focus interaction is always closed before a new one starts
                    if (providedValuesNow) {
                        if (g13 != null) {
                            node.emit(e, new UnfocusInteraction(g13));
                            node.focusInteraction = null;
                        }

                        final FocusInteraction g14 = new FocusInteraction();
                        node.emit(e, g14);
                        node.focusInteraction = g14;
                        break;
                    }

                    // On losing focus only the pending interaction is closed and no new one
                    // starts.
                    if (g13 != null) {
                        node.emit(e, new UnfocusInteraction(g13));
                        node.focusInteraction = null;
                    }

                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Arguments go to the superclass in a different order; only caseId is kept here.
     */
    public FunctionAdapter(final int arity, final Object boundReceiver, final Class functionClass, final String name, final String signature, final int flags, final int caseId) {
        super(arity, flags, functionClass, boundReceiver, name, signature);
        this.caseId = caseId;
    }
}
