/*
 * Library fragment moved out of ComposeContentLambda (kept out of the build): the cases R8 had merged
 * into that class from Compose foundation/material3 and kotlinx.coroutines. Kind 1 applies a text
 * field's selection change (foundation's text-field selection), 2 wraps a pointer position for a
 * callback, 12 is an alignment-line layout (material3), 15 the magnifier modifier (foundation), 8
 * and 11 are kotlinx.coroutines Mutex unlock and Semaphore permit release. The app's cases stay in
 * ComposeContentLambda; the real libraries do these jobs.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ComposeContentLambdaFragments implements TriFunction {

    public final int kind;
    public final Object captured;
    /**
     * Fixes kind 8 and keeps only the mutex, so invoke later clears Mutex.K for it and calls
     * g(null). The request argument is not stored.
     */
    public ComposeContentLambdaFragments(Mutex mutex, MutexLockRequest request) {
        this.kind = 8;
        this.captured = mutex;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int i = this.kind;
        EmptyMarker empty = ComposerEmpty.EMPTY;
        int result = 1;
        Unit unit = Unit.INSTANCE;
        Object target = this.captured;
        switch(i) {
            case 1: {
                SelectionState selection = (SelectionState)target;
                int start = (Integer)arg1;
                int end = (Integer)arg2;
                boolean usePrecise = (Boolean)arg3;
                // When usePrecise is false, both offsets are first passed through offsetMapper;
                // when it is true, they are used as given.
                if(!usePrecise) {
                    start = selection.offsetMapper.map(start);
                }

                if(!usePrecise) {
                    end = selection.offsetMapper.map(end);
                }

                if(selection.enabled) {
                    // The current selection is packed into one long. Its upper 32 bits are
                    // compared with start and its lower 32 bits with end, so an unchanged range
                    // returns false without touching any state.
                    long currentRange = selection.textFieldValue.selection;
                    int stability = TextRangeDefaults.stability;
                    if(start != ((int)(currentRange >> 32)) || end != ((int)(currentRange & 0xffffffffL))) {
                        int min = Math.min(start, end);
                        SelectionMode none = SelectionMode.None;
                        // Example: text length 10, start 7, end 3. min 3 is at least 0 and max 7
                        // is at most 10, so the range is accepted. With usePrecise false and 7 !=
                        // 3, enterSelection(true) runs; otherwise handles are hidden and mode set
                        // to None. A start of 12 would instead fall to the else branch below.
                        if(min >= 0 && Math.max(start, end) <= selection.textFieldValue.annotatedText.text.length()) {
                            if(!usePrecise && start != end) {
                                selection.state.enterSelection(true);
                            }
                            else {
                                SelectionController controller = selection.state;
                                controller.setHandlesVisible(false);
                                controller.setMode(none);
                            }

                            // The request carries the unchanged text with the new range and goes
                            // to onValueChange, after which the method reports true.
                            selection.editor.onValueChange.invoke(new TextEditRequest(selection.textFieldValue.annotatedText, DelayFunction.range(start, end), null));
                        }
                        else {
                            SelectionController controller = selection.state;
                            controller.setHandlesVisible(false);
                            controller.setMode(none);
                            result = 0;
                        }
                    }
                    else {
                        result = 0;
                    }
                }
                else {
                    result = 0;
                }

                // The result is true only when an accepted, changed range was sent as an edit.
                return result != 0;
            }
            case 2: {
                Function1 callback = (Function1)target;
                // Only the second argument is read; its position is wrapped in a PointerOffset for
                // the callback.
                TouchSample current = (TouchSample)arg2;
                long position = current.position;
                callback.invoke(new PointerOffset(position));
                return unit;
            }
            case 8: {
                Mutex mutex = (Mutex)target;
                // Clears Mutex.K for this mutex before calling g(null), in that order.
                Mutex.K.set(mutex, null);
                mutex.g(null);
                return unit;
            }
            case 11: {
                PermitReleaser releaser = (PermitReleaser)target;
                // Only releases the captured permit; all three arguments are ignored.
                releaser.release();
                return unit;
            }
            case 12: {
                OrientedLayout layout = (OrientedLayout)target;
                StreamFactory scope = (StreamFactory)arg1;
                // The child is measured with the incoming constraints unchanged, and the layout
                // reports the placeable's own C and D.
                Placeable placeable = ((ComposableLayoutScope)arg2).measure(((Constraints)arg3).a);
                // DpUtil.areEqual(NaN, NaN) selects between scope.roundToPx(NaN) and half of a
                // placeable dimension. That half is C when orientation is Vertical and D
                // otherwise; for example, C of 40 gives 20. The chosen value is the single entry
                // in the alignment-line map.
                int linePosition = DpUtil.areEqual(Float.NaN, Float.NaN) ? layout.orientation == Orientation.Vertical ? placeable.C / 2 : placeable.D / 2 : scope.roundToPx(Float.NaN);
                int width = placeable.C;
                int height = placeable.D;
                Map map = Collections.singletonMap(AlignmentLineKeys.ALIGNMENT_LINE, linePosition);
                return scope.layout(width, height, map, new PlaceableLambda(placeable, 14));
            }
            case 15: {
                SelectionController controller = (SelectionController)target;
                ModifierChain base = (ModifierChain)arg1;
                ComposerImpl composer = (ComposerImpl)arg2;
                // This branch returns a modifier, not Unit, and reads no changed mask. It always
                // runs inside one a0/p(false) group.
                composer.a0(1980580247);
                Density density = (Density)composer.j(LocalDensity.h);
                // Three values are remembered through O and k0, in a fixed order on every call.
                // The size state is created only once. The start lambda is rebuilt when
                // composer.h(controller) is true, and the position lambda when composer.f(density)
                // is true. Both lambdas share sizeState.
                Object rememberedState = composer.O();
                if(rememberedState == empty) {
                    rememberedState = DeferredHelper.stateOf(new VectorBuilder(0L));
                    composer.k0(rememberedState);
                }

                MutableState sizeState = (MutableState)rememberedState;
                boolean controllerChanged = composer.h(controller);
                Object rememberedStart = composer.O();
                if(controllerChanged || rememberedStart == empty) {
                    rememberedStart = new StateLambda(8, controller, sizeState);
                    composer.k0(rememberedStart);
                }

                Function0 onStart = (Function0)rememberedStart;
                boolean densityChanged = composer.f(density);
                Object rememberedPosition = composer.O();
                if(densityChanged || rememberedPosition == empty) {
                    rememberedPosition = new DensityLambda(density, sizeState, 0);
                    composer.k0(rememberedPosition);
                }

                Function1 onPosition = (Function1)rememberedPosition;
                InputKey inputKey = InputKeys.DEFAULT;
                // The start and position lambdas are bundled in a SnapAdjustFunction built with 7
                // and attached to base through ComposeUtils.composed.
                ModifierChain composed = ComposeUtils.composed(base, new SnapAdjustFunction(7, onStart, onPosition));
                composer.p(false);
                return composed;
            }
            default:
                return null;
        }
    }
}
