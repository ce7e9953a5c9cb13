/*
 * Library fragment, kept out of the build: the cases of the R8-merged SuspendTask2 that are library
 * bodies, moved here verbatim from SuspendTask2.java (which builds the app's cases):
 * 6  androidx.navigation-compose's DialogHost effect: completes each visible dialog entry that is
 *    neither in the navigator's transitions nor waiting to be disposed;
 * 8  Landscapist's image size constraints (ImageOptions.requestSize or the box's fixed
 *    constraints, recorded once);
 * 10 kotlinx.serialization's Json.decodeToSequence (a lexer over the stream, array-wrapped or
 *    whitespace-separated);
 * 11 two undispatched ObserveBlock launches over one observed value and observer (a library's
 *    observer start-up; ObserveBlock's bodies are in no file).
 * navigation-compose, Landscapist and the coroutines library are on the class path and are the
 * copies built; nothing in the app's own code builds these cases.
 */
package unnamed;

import com.skydoves.landscapist.ImageOptions;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class SuspendTask2Library {
    public int caseIndex;
    public Object first;
    public Object second;
    public Object third;

    // SuspendTask2.create's library cases
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        switch (this.caseIndex) {
            case 6:
                return new SuspendTask2((ValueState) this.first, (EntryNavigator) this.second,
                        (BgmAlbumCallback) this.third, continuation, 6);
            case 8:
                return new SuspendTask2((ImageOptions) this.first, (ConstraintsSource) this.second,
                        (ConstraintsState) this.third, continuation, 8);
            case 10:
                return new SuspendTask2((FlowGate) this.first, (TypeRef) this.second, (Pipeline) this.third,
                        continuation, 10);
            case 11: {
                SuspendTask2 task = new SuspendTask2((ObservedValue) this.second, (ValueObserver) this.third,
                        continuation, 11);
                task.first = value;
                return task;
            }
        }
        throw new IllegalStateException("SuspendTask2 case " + this.caseIndex + " is built in SuspendTask2.java");
    }

    // SuspendTask2.invoke's library cases
    public final Object invoke(Object value, Object continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 6:
                ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation))
                        .invokeSuspend(unit);
            case 11:
                return ((SuspendTask2) create((CoroutineScope2) value, (SuspendContinuation) continuation))
                        .invokeSuspend(unit);
        }
        throw new IllegalStateException("SuspendTask2 case " + this.caseIndex + " is built in SuspendTask2.java");
    }

    // SuspendTask2.invokeSuspend's library cases
    public final Object invokeSuspend(Object result) {
        try {
            Object output = null;
            UnitValue unit = UnitValue.INSTANCE;
            switch (this.caseIndex) {
                case 6: {
                    ResultChecks.throwIfFailure(result);
                    Iterable entries = (Iterable) (Set) ((ValueState) this.first).getValue();
                    NavigatorBase navigator = (EntryNavigator) this.second;
                    BgmAlbumCallback pending = (BgmAlbumCallback) this.third;
                    // Completes each entry in the state's set unless it is still in the
                    // navigator's transitions list or in the pending collection. Entries that are
                    // mid-transition or pending are left alone.
                    for (StackEntry entry : (Iterable<StackEntry>) entries) {
                        if (!((List) navigator.navState().transitions.flow.getValue()).contains(entry)
                                && !pending.contains(entry)) {
                            navigator.navState().complete(entry);
                        }
                    }
                    return unit;
                }
                case 8: {
                    ConstraintsSource source = (ConstraintsSource) this.second;
                    ResultChecks.throwIfFailure(result);
                    ImageOptions options = (ImageOptions) this.first;
                    long constraints;
                    // The request size packs the width in the high 32 bits and the height in the low 32 bits.
                    if ((int) (options.getRequestSize_YbymL2g() >> 32) > 0
                            && (int) (options.getRequestSize_YbymL2g() & 0xffffffffL) > 0) {
                        long requestSize = options.getRequestSize_YbymL2g();
                        int width = (int) (requestSize >> 32);
                        int height = (int) (requestSize & 0xffffffffL);
                        // Both bounds in each dimension equal the request size, which fixes the
                        // image to exactly width by height. A request of 200 by 100, for example,
                        // yields of(200, 200, 100, 100). If either part is zero or negative, the
                        // source's fixed constraints are used instead.
                        constraints = PackedConstraints.of(width, width, height, height);
                    } else {
                        constraints = ((FixedConstraints) source).value;
                    }
                    ConstraintsState state = (ConstraintsState) this.third;
                    // compareAndSet from null records the constraints only if none were set yet,
                    // so the first run wins and later runs leave the value alone. A null state
                    // skips recording.
                    if (state != null) {
                        state.flow.compareAndSet(null, new PackedConstraints(constraints));
                    }
                    return unit;
                }
                case 10: {
                    ResultChecks.throwIfFailure(result);
                    FlowGate gate = (FlowGate) this.first;
                    // Builds a sequence of decoded elements. The gate is read through a
                    // SourceReader and a StreamLexer with a 16384-char buffer, using the
                    // deserializer looked up for the normalized type in the pipeline's module.
                    SourceReader reader = new SourceReader(gate, 0);
                    TypeRef type = PlayerUiUtils.normalize((TypeRef) this.second);
                    Pipeline pipeline = (Pipeline) this.third;
                    ElementDeserializer deserializer =
                            (ElementDeserializer) SerializerLookup.lookup(pipeline.module, type);
                    ViewConfigHolder holder = new ViewConfigHolder(reader);
                    char[] buffer = new char[16384];
                    PipelineConfig config = pipeline.config;
                    StreamLexer lexer = new StreamLexer(holder, buffer, config);
                    SequenceMode mode;
                    // A leading token equal to 8 is consumed and selects ARRAY_WRAPPED. Any other
                    // token leaves the input untouched and selects WHITESPACE_SEPARATED.
                    if (lexer.peekToken() == 8) {
                        lexer.consumeToken((byte) 8);
                        mode = SequenceMode.ARRAY_WRAPPED;
                    } else {
                        mode = SequenceMode.WHITESPACE_SEPARATED;
                    }
                    int ordinal = mode.ordinal();
                    Iterator iterator;
                    // Ordinal 0 gets a SeparatedElementIterator and ordinal 1 an
                    // ArrayElementIterator. Ordinal 2 raises an illegal state, and any other
                    // ordinal is treated as unreachable.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ErrorHelpers.unreachable();
                                return output;
                            }
                            ErrorHelpers.illegalState("AbstractJsonLexer.determineFormat must be called beforehand.");
                            return output;
                        }
                        iterator = new ArrayElementIterator(pipeline, lexer, deserializer);
                    } else {
                        iterator = new SeparatedElementIterator(pipeline, lexer, deserializer);
                    }
                    // The iterator is wrapped in an IteratorSequence and passed through
                    // SequenceHelpers.onceOnly; that result is what invoke returns.
                    output = SequenceHelpers.onceOnly(new IteratorSequence(iterator, 0));
                    return output;
                }
                case 11: {
                    ResultChecks.throwIfFailure(result);
                    CoroutineScope2 scope = (CoroutineScope2) this.first;
                    ObservedValue observed = (ObservedValue) this.second;
                    ValueObserver observer = (ValueObserver) this.third;
                    // Launches two ObserveBlock variants, 1 and 2, over the same value and
                    // observer in the receiver scope, both with LaunchMode.UNDISPATCHED. Only the
                    // second launch's result is returned.
                    ObserveBlock block = new ObserveBlock(observed, observer, null, 1);
                    LaunchMode mode = LaunchMode.UNDISPATCHED;
                    CoroutineBuilders.launch(scope, null, mode, block, 1);
                    return CoroutineBuilders.launch(scope, null, mode, new ObserveBlock(observed, observer, null, 2), 1);
                }
            }
            throw new IllegalStateException(
                    "SuspendTask2 case " + this.caseIndex + " is built in SuspendTask2.java");
        } catch (Throwable thrown) {
            throw SuspendTask2.sneakyThrow(thrown);
        }
    }
}
