/*
 * Library fragments that shared TaggedFunction's switch (R8 merged these one-argument lambdas into
 * it). The kind value, fixed at construction, picks a branch of invoke, and payload is the value
 * that branch captured, cast to the type that branch expects. The branches cover detaching node
 * trees, formatting edit commands for debugging, a focus-task query, shutting down a
 * reference-counted client, installing HTTP plugins, consuming drag-to-scroll deltas, showing a
 * dialog, and several plain dispose or lookup forwards. Most branches return Unit.INSTANCE; the
 * rest return the value they compute. Nothing in the app's own code builds these kinds; kept out
 * of the build.
 */
package unnamed;

import android.app.Dialog;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.core.data.database.entity.FocusTask;
import com.skydoves.landscapist.ImageOptions;

import java.io.File;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class TaggedFunctionFragments implements Function1 {
    /**
     * Selects which branch of invoke runs; nothing checks that it matches one of the cases, and
     * any unmatched value falls through to the default branch.
     */
    public final int kind;
    /**
     * Captured value for the selected branch; its expected type depends entirely on kind.
     */
    public final Object payload;

    public TaggedFunctionFragments(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
    }

    public TaggedFunctionFragments(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared defaults: traversalResult is the normal continue answer of case 0, and the null
        // locals are the fall-through results of cases 5, 9 and 18.
        TraversalResult traversalResult = TraversalResult.ContinueTraversal;
        Unit unit = Unit.INSTANCE;
        FocusTask focusTask = null;
        Page page = null;
        Long endTimestamp = null;
        CancellationException cancellationException = null;
        int i = this.kind;
        // i2 is the loop index for cases 4 and 16 and must start at zero.
        int i2 = 0;
        Object obj2 = this.payload;
        switch (i) {
            // Detaches a node chain. A node whose node is no longer attached stops the walk below
            // it. Otherwise its child is processed with a fresh function of the same kind and
            // payload, and that child's children are walked only when it answered
            // ContinueTraversal.
            case 0:
                Modifier modifier = (Modifier) obj2;
                NodeRef nodeRef = (NodeRef) obj;
                if (!nodeRef.getNode().isAttached()) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                NodeRef nodeRef2 = nodeRef.child;
                if (nodeRef2 != null) {
                    TaggedFunction taggedFunction = new TaggedFunction(modifier, 0);
                    if (taggedFunction.invoke(nodeRef2) == traversalResult) {
                        NodeUtils.traverseChildren(nodeRef2, taggedFunction);
                    }
                }
                // Both links are cleared after the child is handled, so this node keeps no
                // references into the tree once the walk returns.
                nodeRef.child = null;
                nodeRef.parent = null;
                return traversalResult;
            // Filter used during element traversal: only ElementNodeMatch instances go through the
            // predicate, and every other node type is accepted.
            case 1:
                NodeFilter predicate = (NodeFilter) obj2;
                ElementNode elementNode = (ElementNode) obj;
                return Boolean.valueOf(elementNode instanceof ElementNodeMatch ? ((Boolean) predicate.invoke(elementNode)).booleanValue() : true);
            // Renders one line of an edit-command listing. The payload is the command to
            // highlight, and reference equality picks the ' > ' marker, while three spaces keep
            // the other lines aligned.
            case 2:
                EditCommand editCommand = (EditCommand) obj2;
                EditCommand editCommand2 = (EditCommand) obj;
                String str = editCommand == editCommand2 ? " > " : "   ";
                // Text-carrying commands show only the text length and cursor position, so the
                // entered text itself never appears in the output.
                if (editCommand2 instanceof CommitText) {
                    CommitText commitText = (CommitText) editCommand2;
                    return str.concat("CommitTextCommand(text.length=" + commitText.text.text.length() + ", newCursorPosition=" + commitText.newCursorPosition + ")");
                }
                if (editCommand2 instanceof SetComposingText) {
                    SetComposingText setComposingText = (SetComposingText) editCommand2;
                    return str.concat("SetComposingTextCommand(text.length=" + setComposingText.text.text.length() + ", newCursorPosition=" + setComposingText.newCursorPosition + ")");
                }
                if (editCommand2 instanceof SetSelection) {
                    return str.concat(((SetSelection) editCommand2).toString());
                }
                if (editCommand2 instanceof DeletePrevious) {
                    return str.concat(((DeletePrevious) editCommand2).toString());
                }
                if (editCommand2 instanceof DeleteNext) {
                    return str.concat(((DeleteNext) editCommand2).toString());
                }
                if (editCommand2 instanceof SetComposingRegion) {
                    return str.concat(((SetComposingRegion) editCommand2).toString());
                }
                if (editCommand2 instanceof FinishComposingText) {
                    return str.concat("FinishComposingTextCommand()");
                }
                if (editCommand2 instanceof DeleteAll) {
                    return str.concat("DeleteAllCommand()");
                }
                // Unrecognised command types fall back to their simple class name, which can be
                // null for anonymous classes, hence the placeholder.
                Class<?> cls = editCommand2.getClass();
                String name = ClassNameResolver.factory.classOf(cls).simpleName();
                if (name == null) {
                    name = "{anonymous EditCommand}";
                }
                return str.concat("Unknown EditCommand: ".concat(name));
            // Handler for corrupt stored session data: the exception is logged, and a fresh
            // LoggedEvent built from the serializer's generator is returned in place of the
            // unreadable value.
            case 3:
                Serializer serializer = (Serializer) obj2;
                SessionCorruption sessionCorruption = (SessionCorruption) obj;
                io.sentry.android.core.o0.j("FirebaseSessions", "CorruptionException in session data DataStore", sessionCorruption);
                return new LoggedEvent(serializer.generator.generate(null), null, null);
            // Releases every element of the payload list in order; only the first size slots are
            // visited, because the backing array can hold spare capacity.
            case 4:
                ElementList elementList = (ElementList) obj2;
                Object[] objArr = elementList.items;
                int i3 = elementList.size;
                while (i2 < i3) {
                    ((Disposable2) objArr[i2]).release();
                    i2++;
                }
                return Unit.INSTANCE;
            // Loads the most recently started focus task that has no end time, or returns null
            // when there is none.
            case 5:
                DbConnection connection = (DbConnection) obj;
                connection.getClass();
                Statement statement = connection.prepare("\n        SELECT * FROM focus_tasks \n        WHERE endTime IS NULL \n        ORDER BY startTime DESC \n        LIMIT 1\n    ");
                try {
                    // Column positions are resolved once by name before stepping, so the read
                    // below does not depend on the table's column order.
                    int columnIndex = CursorUtils.getColumnIndex(statement, "id");
                    int columnIndex2 = CursorUtils.getColumnIndex(statement, "taskId");
                    int columnIndex3 = CursorUtils.getColumnIndex(statement, "taskTitle");
                    int columnIndex4 = CursorUtils.getColumnIndex(statement, "startTime");
                    int columnIndex5 = CursorUtils.getColumnIndex(statement, "endTime");
                    int columnIndex6 = CursorUtils.getColumnIndex(statement, "plannedDurationSeconds");
                    int columnIndex7 = CursorUtils.getColumnIndex(statement, "actualDurationSeconds");
                    int columnIndex8 = CursorUtils.getColumnIndex(statement, "isCompleted");
                    int columnIndex9 = CursorUtils.getColumnIndex(statement, "isCycleCompleted");
                    int columnIndex10 = CursorUtils.getColumnIndex(statement, "phase");
                    int columnIndex11 = CursorUtils.getColumnIndex(statement, "isSynced");
                    // At most one row is read, matching the query's LIMIT 1; with no row,
                    // focusTask stays null.
                    if (statement.step()) {
                        long id = statement.getLong(columnIndex);
                        // Nullable columns are checked with isNull first; taskId is narrowed from
                        // long to int.
                        Integer taskId = statement.isNull(columnIndex2) ? null : Integer.valueOf((int) statement.getLong(columnIndex2));
                        String taskTitle = statement.isNull(columnIndex3) ? null : statement.getText(columnIndex3);
                        Long startTimestamp = statement.isNull(columnIndex4) ? null : Long.valueOf(statement.getLong(columnIndex4));
                        LocalDateTime startTime = DateConverters.fromTimestamp(startTimestamp);
                        // FocusTask requires startTime, so a null or unconvertible start timestamp
                        // aborts the read with an exception instead of building a task.
                        if (startTime == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        }
                        if (!statement.isNull(columnIndex5)) {
                            endTimestamp = Long.valueOf(statement.getLong(columnIndex5));
                        }
                        // Flags are stored as integers, and any nonzero value means true; for
                        // example, 1 in isCompleted gives true and 0 gives false.
                        focusTask = new FocusTask(id, taskId, taskTitle, startTime, DateConverters.fromTimestamp(endTimestamp), (int) statement.getLong(columnIndex6), (int) statement.getLong(columnIndex7), ((int) statement.getLong(columnIndex8)) != 0, ((int) statement.getLong(columnIndex9)) != 0, statement.getText(columnIndex10), ((int) statement.getLong(columnIndex11)) != 0);
                    }
                    return focusTask;
                } finally {
                    statement.close();
                }
            // Sends a single Unit to the channel only the first time any instance runs this
            // branch, because the compare-and-set on the shared static flag succeeds only once.
            case 6:
                Channel2 channel2 = (Channel2) obj2;
                if (OnceFlags.started.compareAndSet(false, true)) {
                    channel2.send(unit);
                }
                return Unit.INSTANCE;
            // Forwards the host context's owner and value to the optional callback; with no
            // callback set it does nothing.
            case 7:
                Callbacks callbacks = (Callbacks) obj2;
                Host host = (Host) obj;
                Owner owner = host.context().getOwner();
                Function2 function2 = callbacks.callback;
                if (function2 != null) {
                    function2.invoke(owner, (Value) host.context().value);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // The observer's own state is updated before its listener sees the event, so the
            // listener reads the updated state.
            case 8:
                Observer observer = (Observer) obj2;
                Event event = (Event) obj;
                observer.update(event);
                Function1 function1 = observer.listener;
                if (function1 != null) {
                    function1.invoke(event);
                }
                return Unit.INSTANCE;
            // Completion handler for a reference-counted call: each completion decrements the
            // count, and the call is shut down only when the count reaches zero or below.
            case 9:
                Call call = (Call) obj2;
                Throwable th = (Throwable) obj;
                if (call != null && Call.REFERENCE_COUNT.decrementAndGet(call) <= 0) {
                    if (th == null) {
                        call.close();
                    } else {
                        // An existing CancellationException is reused as is; any other failure is
                        // wrapped in one with the message 'Client scope is canceled' and the
                        // original throwable as cause.
                        if (th instanceof CancellationException) {
                            cancellationException = (CancellationException) th;
                        }
                        if (cancellationException == null) {
                            cancellationException = Log2.cancellationException("Client scope is canceled", th);
                        }
                        ScrollMathKt.cancel(call, cancellationException);
                    }
                }
                return Unit.INSTANCE;
            // Installs one client plugin. It fetches or creates the shared response-body handle
            // attribute, looks up the plugin's configuration by key, then prepares and installs
            // the plugin. Finally it stores the prepared instance under the same key so later
            // lookups find it.
            case 10:
                ClientPlugin clientPlugin = (ClientPlugin) obj2;
                HttpResponseTransformer httpResponseTransformer = (HttpResponseTransformer) obj;
                httpResponseTransformer.getClass();
                ResponseBodyHandle responseBodyHandle = (ResponseBodyHandle) httpResponseTransformer.attributes.computeIfAbsent(HttpResponseBodyFeatureKt.ResponseBodyHandlerKey, new LayoutNodeFactory(3));
                StringValues stringValues = httpResponseTransformer.config;
                Object configuration = ((LinkedHashMap) stringValues.pluginConfigurations).get(clientPlugin.getKey());
                // Throws if no configuration is registered for this plugin's key, before anything
                // is installed.
                configuration.getClass();
                Object plugin = clientPlugin.prepare((Function1) configuration);
                clientPlugin.install(plugin, httpResponseTransformer);
                responseBodyHandle.put(clientPlugin.getKey(), plugin);
                return Unit.INSTANCE;
            // Emits an ERROR signal only when the job finished with a throwable; normal completion
            // emits nothing.
            case 11:
                HttpResponseTransformer httpResponseTransformer2 = (HttpResponseTransformer) obj2;
                if (((Throwable) obj) != null) {
                    httpResponseTransformer2.signals.emit(ClientSignals.ERROR);
                }
                return Unit.INSTANCE;
            // Ties a request to its engine job. Normal completion completes the request; a failure
            // completes it exceptionally with a cancellation exception carrying the error as
            // cause.
            case 12:
                Request request2 = (Request) obj2;
                Throwable th2 = (Throwable) obj;
                LoggerApi loggerApi = EngineLogging.LOGGER;
                if (th2 == null) {
                    loggerApi.trace("Cancelling request because engine Job completed");
                    request2.complete();
                } else {
                    loggerApi.trace("Cancelling request because engine Job failed with error: " + th2);
                    request2.completeExceptionally(Log2.cancellationException("Engine failed", th2));
                }
                return Unit.INSTANCE;
            // Cases 13, 14 and 25 only release the captured disposable, job or cancellable; the
            // call argument is ignored.
            case 13:
                Disposable disposable = (Disposable) obj2;
                disposable.dispose();
                return Unit.INSTANCE;
            case 14:
                JobHandle2 jobHandle2 = (JobHandleImpl) obj2;
                jobHandle2.cancel(null);
                return Unit.INSTANCE;
            // Applies image semantics: the content description comes from the image options, and
            // the role is set to the fixed value 5.
            case 15:
                ImageOptions imageOptions = (ImageOptions) obj2;
                ResultCallback2 resultCallback2 = (ResultCallback2) obj;
                resultCallback2.getClass();
                SemanticsHelper.setContentDescription(resultCallback2, imageOptions.getContentDescription());
                SemanticsHelper.setRole(resultCallback2, 5);
                return Unit.INSTANCE;
            // Drops one connection holder. Its connection is closed and then nulled, so a repeated
            // call cannot close it twice, and the holder is then removed from the shared list.
            case 16:
                ItemHolder itemHolder = (ItemHolder) obj2;
                ConnectionHolder connectionHolder = (ConnectionHolder) obj;
                Connection connection2 = connectionHolder.connection;
                ElementList elementList2 = itemHolder.holders;
                if (connection2 != null) {
                    connection2.closeConnection();
                    connectionHolder.connection = null;
                }
                Object[] objArr2 = elementList2.items;
                int i5 = elementList2.size;
                // Linear search by equality; i2 ends as -1 when the holder is not in the list, and
                // then nothing is removed.
                while (true) {
                    if (i2 >= i5) {
                        i2 = -1;
                        break;
                    }
                    if (LocaleUtils.areEqual((Element) objArr2[i2], connectionHolder)) {
                        break;
                    }
                    i2++;
                }
                if (i2 >= 0) {
                    elementList2.removeAt(i2);
                }
                // onEmpty fires whenever the list is empty after this step, including when the
                // holder was never found in a list that was already empty.
                if (elementList2.size == 0) {
                    itemHolder.onEmpty.invoke();
                }
                return Unit.INSTANCE;
            // Cases 17, 21 and 26 are index lookups that pass the argument straight to the
            // captured mapper, provider or match collection.
            case 17:
                return ((Mapper) obj2).map((Integer) obj);
            // Drag-to-scroll for the payload state: the incoming delta is negated and applied as a
            // pending scroll, and the amount actually consumed is returned in the caller's sign.
            case 18:
                DragState dragState = (DragState) obj2;
                float floatValue = -((Number) obj).floatValue();
                // A direction the state cannot scroll in consumes nothing; a negative value needs
                // forward scrolling, and a positive one needs backward scrolling.
                if ((floatValue < 0.0f && !dragState.canScrollForward()) || (floatValue > 0.0f && !dragState.canScrollBackward())) {
                    floatValue = 0.0f;
                } else {
                    if (!(Math.abs(dragState.scrollToBeConsumed) <= 0.5f)) {
                        DebugLogger.report("entered drag with non-zero pending scroll");
                    }
                    // Amounts up to half a pixel accumulate here; for example, two drags of 0.3
                    // give 0.6, which rounds to a delta of 1 and is then applied.
                    dragState.scrollToBeConsumed += floatValue;
                    if (Math.abs(dragState.scrollToBeConsumed) > 0.5f) {
                        float f = dragState.scrollToBeConsumed;
                        int delta = ItemRow.roundToInt(f);
                        // The fast path shifts the existing layout by the rounded delta. If an
                        // approach layout exists, it must shift as well, or the fast path is
                        // dropped.
                        Page copied = ((Page) dragState.layoutInfoState.getValue()).copyWithScrollDelta(delta, !dragState.hasLookaheadOccurred);
                        if (copied != null) {
                            Page approachPage = dragState.approachLayoutInfo;
                            if (approachPage != null) {
                                Page approachCopied = approachPage.copyWithScrollDelta(delta, true);
                                if (approachCopied != null) {
                                    dragState.approachLayoutInfo = approachCopied;
                                    page = copied;
                                }
                            } else {
                                page = copied;
                            }
                        }
                        // A successful shift is applied directly, and prefetch is told how much
                        // was consumed: f minus what is still pending. Otherwise the remeasurement
                        // node is used if set, and prefetch gets the current layout info.
                        if (page != null) {
                            dragState.applyMeasureResult(page, dragState.hasLookaheadOccurred, true);
                            dragState.measurementScopeInvalidator.setValue(unit);
                            dragState.notifyPrefetchOnScroll(f - dragState.scrollToBeConsumed, page);
                        } else {
                            LayoutNode layoutNode = dragState.remeasurement;
                            if (layoutNode != null) {
                                layoutNode.k();
                            }
                            dragState.notifyPrefetchOnScroll(f - dragState.scrollToBeConsumed, dragState.getLayoutInfo());
                        }
                    }
                    // Anything still pending after this pass counts as unconsumed. With an input
                    // of 10 the value is -10; if -3 remains it becomes -7, so 7 is returned and
                    // the pending amount resets to zero.
                    if (!(Math.abs(dragState.scrollToBeConsumed) <= 0.5f)) {
                        floatValue -= dragState.scrollToBeConsumed;
                        dragState.scrollToBeConsumed = 0.0f;
                    }
                }
                return Float.valueOf(-floatValue);
            // Cases 19 and 20 wrap the captured value in a Wrapper with a fixed tag; the argument
            // is ignored.
            case 19:
                PendingCall pendingCall = (PendingCall) obj2;
                return new Wrapper(pendingCall, 9);
            case 20:
                return new Wrapper((PendingKey) obj2, 11);
            case 21:
                Provider provider = (Provider) obj2;
                int intValue = ((Number) obj).intValue();
                return provider.itemAt(intValue, provider.items);
            // Same drag-to-scroll logic as case 18 for a different state type, except that it also
            // records that a scroll happened and rounds with Math.round.
            case 22:
                DelayedTrigger delayedTrigger = (DelayedTrigger) obj2;
                float floatValue2 = -((Number) obj).floatValue();
                if ((floatValue2 < 0.0f && !delayedTrigger.canScrollForward()) || (floatValue2 > 0.0f && !delayedTrigger.canScrollBackward())) {
                    floatValue2 = 0.0f;
                } else {
                    if (!(Math.abs(delayedTrigger.scrollToBeConsumed) <= 0.5f)) {
                        DebugLogger.report("entered drag with non-zero pending scroll");
                    }
                    delayedTrigger.hasScrolled = true;
                    delayedTrigger.scrollToBeConsumed += floatValue2;
                    if (Math.abs(delayedTrigger.scrollToBeConsumed) > 0.5f) {
                        float f3 = delayedTrigger.scrollToBeConsumed;
                        int round = Math.round(f3);
                        PageData copiedData = ((PageData) delayedTrigger.layoutInfoState.getValue()).copyWithScrollDelta(round, !delayedTrigger.hasLookaheadOccurred);
                        PageData appliedData = null;
                        if (copiedData != null) {
                            PageData pageData = delayedTrigger.approachLayoutInfo;
                            if (pageData != null) {
                                pageData = pageData.copyWithScrollDelta(round, true);
                                if (pageData != null) {
                                    delayedTrigger.approachLayoutInfo = pageData;
                                    appliedData = copiedData;
                                }
                            } else {
                                appliedData = copiedData;
                            }
                        }
                        if (appliedData != null) {
                            delayedTrigger.applyMeasureResult(appliedData, delayedTrigger.hasLookaheadOccurred, true);
                            delayedTrigger.measurementScopeInvalidator.setValue(unit);
                            delayedTrigger.notifyPrefetchOnScroll(f3 - delayedTrigger.scrollToBeConsumed, appliedData);
                        } else {
                            LayoutNode layoutNode2 = delayedTrigger.remeasurement;
                            if (layoutNode2 != null) {
                                layoutNode2.k();
                            }
                            delayedTrigger.notifyPrefetchOnScroll(f3 - delayedTrigger.scrollToBeConsumed, delayedTrigger.getLayoutInfo());
                        }
                    }
                    if (!(Math.abs(delayedTrigger.scrollToBeConsumed) <= 0.5f)) {
                        floatValue2 -= delayedTrigger.scrollToBeConsumed;
                        delayedTrigger.scrollToBeConsumed = 0.0f;
                    }
                }
                return Float.valueOf(-floatValue2);
            // A null predicate accepts every value.
            case 23:
                Predicate predicate2 = (Predicate) obj2;
                return Boolean.valueOf(predicate2 != null ? predicate2.test(obj) : true);
            // Feeds the captured list into the content sink as size items, each produced by a
            // ListFunction over the same list.
            case 24:
                List list = (List) obj2;
                ContentSink sink = (ContentSink) obj;
                sink.getClass();
                int size = list.size();
                ListFunction listFunction = new ListFunction(7, list);
                ((ContentSinkImpl) sink).items(size, null, listFunction, new ResultCallback4(new ListHolder(list), true, 802480018));
                return Unit.INSTANCE;
            case 25:
                Cancellable cancellable = (Cancellable) obj2;
                cancellable.cancel();
                return Unit.INSTANCE;
            case 26:
                return ((RegexMatchCollection) obj2).get((Integer) obj);
            case 27:
                // Shows the captured dialog as soon as the branch runs and returns a Wrapper
                // holding it with tag 12; the scope argument is not used.
                Dialog dialog = (Dialog) obj2;
                ScopeContext scopeContext = (ScopeContext) obj;
                dialog.show();
                return new Wrapper(dialog, 12);
            // Default branch, for any kind not listed above: wraps the file in a FileSource bound
            // to the application scope's context; a null file throws at getClass.
            default:
                AppCoroutineScope appCoroutineScope = (AppCoroutineScope) obj2;
                File file = (File) obj;
                file.getClass();
                return new FileSource(appCoroutineScope.context, file);
        }
    }
}
