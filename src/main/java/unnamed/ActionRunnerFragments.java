/*
 * Library cases of the R8-merged Function0 that ActionRunner was, moved out of it because they are
 * library internals rather than the app's own code: a packed-counter release (1), a sync
 * controller's startup (2), Compose foundation's BringIntoView requester and ContentInView request
 * draining (3, 7), Coil's ImageRequest.Builder (4), a message formatter (6), an ad overlay's close
 * button (10), Compose runtime's nested composition of ComposerImpl (12), WorkManager's network
 * constraint callback unregistration (17), LazyList's item provider (20), Compose UI's node scopes
 * (21), material3's sheet expand (22), Compose UI's layer outline update (25), a timeline assembly
 * (26) and Compose UI's view attach listener removal (default). Each case keeps its kind from the
 * merged class. Nothing in the app's own code builds it.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.renravo.studyaide.R;
import com.renravo.studyaide.core.ui.InternalWebViewActivity;
import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.audio.domain.model.SectionItem;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;
import com.renravo.studyaide.feature.settings.presentation.FullScreenCustomizationActivity;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionRunnerFragments implements r63 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunnerFragments(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes kind to 12 and keeps the composer, target and locals for the swap-and-compose branch.
     */
    public ActionRunnerFragments(z83 composer, ChangeTarget target, LocalMap locals, CompositionContent content) {
        this.kind = 12;
        this.first = composer;
        this.second = target;
        this.third = locals;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                ReleaseHandle releaseHandle = (ReleaseHandle) this.first;
                CounterHolder counterHolder = (CounterHolder) this.second;
                IntBox slot = (IntBox) this.third;
                // The handle is released before the counter is changed.
                releaseHandle.release();
                AtomicInteger counter = (PackedCounter) counterHolder.counter;
                int slotValue = slot.value;
                int current;
                // Decrement only while the 4-bit field at bit 27 still matches the slot
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == slotValue ? current - 1 : current));
                return wj8.a;
            }
            case 2: {
                SyncController syncController = (SyncController) this.first;
                CoroutineScope2 scope = (CoroutineScope2) this.second;
                md5 loading = (md5) this.third;
                // Only a busy controller launches the startup coroutine and clears the loading
                // flag; otherwise nothing changes.
                if (syncController.isBusy()) {
                    SharedHelpers.launch(scope, null, null, new AppStartupCoroutine(syncController, null, 1), 3);
                    loading.setValue(Boolean.FALSE);
                }
                return wj8.a;
            }
            case 3: {
                BringIntoViewRequesterNode requesterNode = (BringIntoViewRequesterNode) this.first;
                Bounds rect = BringIntoViewRequesterNode.resolveRect(requesterNode, (LayerCoordinator) this.second, (RectProvider) this.third);
                // No rectangle to reveal makes the branch return null.
                if (rect == null) {
                    return null;
                }
                ViewportResponder responder = requesterNode.responder;
                // A lastSize of -1 marks a responder whose parents are not placed yet, and
                // illegalState is reported before the offset is computed.
                if (SizeValues.isEqual(responder.lastSize, -1L)) {
                    StateChecks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // Flipping both sign bits negates the packed offset
                return rect.translate(responder.offsetToReveal(rect, responder.viewportSize(), 0L) ^ 0x8000000080000000L);
            }
            case 4: {
                Context context = (Context) this.first;
                ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                // The data comes from calling the third callback each time the branch runs; a null
                // second leaves the lifecycle null.
                imageRequestBuilder.data = ((r63) this.third).invoke();
                imageRequestBuilder.target = null;
                Request request = (Request) this.second;
                imageRequestBuilder.lifecycle = request != null ? request.getLifecycle() : null;
                return imageRequestBuilder.build();
            }
            case 6: {
                UiHost uiHost = (UiHost) this.first;
                ArgsSource argsSource = (ArgsSource) this.second;
                MessageSpec messageSpec = (MessageSpec) this.third;
                UiHelpers uiHelpers = uiHost.helpers;
                // The current argument list is read on each call and formatted into the template's
                // pattern by the host's helpers, and that result is returned.
                List args = argsSource.args();
                return uiHelpers.formatArgs(messageSpec.template.pattern, args);
            }
            case 7: {
                ViewportResponder responder = (ViewportResponder) this.first;
                FloatBox result = (FloatBox) this.second;
                ScrollSource scrollSource = (ScrollSource) this.third;
                RequestQueue requestQueue = responder.requestQueue;
                // Pops requests from the end of the vector while each one's bounds are null or fit
                // in the view, resuming each popped continuation with wj8.a; the first request
                // that does not fit stops the loop and stays queued.
                while (true) {
                    ObjectVector requests = requestQueue.requests;
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        ElementChecks.noSuchElement("MutableVector is empty.");
                        return null;
                    }
                    // Only the last element is examined, so requests are handled from the end
                    // backwards.
                    Bounds placed = (Bounds) ((BringRequest) requests.content[size - 1]).boundsProvider.invoke();
                    if (placed != null && !ViewportResponder.fitsInView(responder, placed, 0L, 0L, 3)) {
                        break;
                    }
                    ObjectVector remaining = requestQueue.requests;
                    ((BringRequest) remaining.removeAt(remaining.size - 1)).continuation.resumeWith(wj8.a);
                }
                // Focus tracking is switched off once the focused rectangle fits in the view.
                if (responder.focusTracking) {
                    Bounds focused = (Bounds) responder.focusedRect.invoke();
                    if (focused != null && ViewportResponder.fitsInView(responder, focused, 0L, 0L, 3)) {
                        responder.focusTracking = false;
                    }
                }
                // The computed offset is written into the FloatBox for the caller to read.
                result.value = responder.computeOffset(scrollSource, 0L);
                return wj8.a;
            }
            case 10: {
                CompositionState compositionState = (CompositionState) this.first;
                OverlayController overlayController = (OverlayController) this.second;
                md5 mutableState = (md5) this.third;
                // Closes only past the halfway mark: 0.6 records close_button and closes the
                // overlay, while 0.5 does nothing.
                if (((Number) compositionState.getValue()).floatValue() > 0.5f) {
                    mutableState.setValue("close_button");
                    overlayController.close();
                }
                return wj8.a;
            }
            case 12: {
                z83 composer = (z83) this.first;
                ChangeTarget target = (ChangeTarget) this.second;
                LocalMap locals = (LocalMap) this.third;
                ChangeWriter writer = composer.M;
                ChangeTarget previousTarget = writer.target;
                // Swap in the given target and locals, compose, then restore the previous state
                try {
                    writer.target = target;
                    LocalMap previousLocals = composer.G;
                    int[] previousCounts = composer.o;
                    OverrideMap previousOverrides = composer.v;
                    // The counts array and override map are cleared for the nested pass and
                    // restored afterwards.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = locals;
                        boolean previousEnabled = writer.enabled;
                        try {
                            // The writer is disabled while F runs, and its flag is put back on
                            // success and on failure.
                            writer.enabled = false;
                            composer.F(null, null);
                            // On success every saved field is restored before returning.
                            writer.enabled = previousEnabled;
                            composer.G = previousLocals;
                            composer.o = previousCounts;
                            composer.v = previousOverrides;
                            writer.target = previousTarget;
                            return wj8.a;
                        } catch (Throwable th) {
                            writer.enabled = previousEnabled;
                            throw th;
                        }
                    } catch (Throwable th2) {
                        // Each catch restores only the state saved at its own level and rethrows,
                        // so an exception from F unwinds enabled, then locals, counts and
                        // overrides, then target.
                        composer.G = previousLocals;
                        composer.o = previousCounts;
                        composer.v = previousOverrides;
                        throw th2;
                    }
                } catch (Throwable th3) {
                    writer.target = previousTarget;
                    throw th3;
                }
            }
            case 17: {
                AdConfig registration = (AdConfig) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                ConnectivityCallback networkCallback = (ConnectivityCallback) this.third;
                // The network callback is unregistered only when registration.value is true;
                // otherwise nothing happens.
                if (registration.value) {
                    AppLog.get();
                    int i5 = NetworkTracker.logTag;
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return wj8.a;
            }
            case 20: {
                TriggerSource triggerSource = (TriggerSource) this.first;
                DelayedTrigger delayedTrigger = (DelayedTrigger) this.second;
                TriggerCallback triggerCallback = (TriggerCallback) this.third;
                TriggerState current = (TriggerState) triggerSource.getValue();
                // The window is built from the configured range and the state read now, and the
                // returned handle bundles trigger, state, callback and window.
                TriggerWindow triggerWindow = new TriggerWindow((qv3) delayedTrigger.config.range.getValue(), current);
                return new TriggerHandle(delayedTrigger, current, triggerCallback, triggerWindow);
            }
            case 21: {
                TwoArgFunction twoArgFunction = (TwoArgFunction) this.first;
                uo6 objectRef = (uo6) this.second;
                ScopeKey key = (ScopeKey) this.third;
                NodeHost host = (NodeHost) objectRef.C;
                MutableKeyMap scopes = host.scopeMap;
                // The scope map is created on first use, and a scope is created and stored per key
                // on its first lookup.
                if (scopes == null) {
                    long[] emptyMetadata = HashDefaults.emptyMetadata;
                    scopes = new MutableKeyMap();
                    host.scopeMap = scopes;
                }
                Object scope = scopes.get(key);
                if (scope == null) {
                    scope = new NodeScope(host);
                    scopes.set(key, scope);
                }
                NodeScope nodeScope = (NodeScope) scope;
                // Every scope, new or reused, is marked not stale before the function runs with it
                // and its key.
                nodeScope.stale = false;
                twoArgFunction.invoke(nodeScope, key);
                return wj8.a;
            }
            case 22: {
                DataSource dataSource = (DataSource) this.first;
                CoroutineScope2 scope2 = (CoroutineScope2) this.second;
                DataSource datasourceLoad = (DataSource) this.third;
                // Loading starts only when the sheet confirms the change to Expanded; Boolean.TRUE
                // is returned either way.
                if ((Boolean) dataSource.sheetState.confirmChange.invoke(PanelState.Expanded)) {
                    SharedHelpers.launch(scope2, null, null, new DataSourceSuspendLambda(datasourceLoad, null, 6), 3);
                }
                return Boolean.TRUE;
            }
            case 25: {
                u63 block = (u63) this.first;
                LayerCoordinator coordinator = (LayerCoordinator) this.second;
                AdConfig outlineChanged = (AdConfig) this.third;
                LayerScope scope = LayerCoordinator.sharedScope;
                // The block fills the shared scope, then its shape, clip and outline bounds are
                // compared with the values cached on the coordinator.
                block.invoke(scope);
                boolean shapeUnchanged = LocaleUtils.areEqual(coordinator.lastShape, scope.shape);
                boolean clipChanged = coordinator.lastClip != scope.clip;
                ShapeOutline outline = scope.shape.createOutline_Pq9zytI(scope.size, scope.layoutDirection, scope.density);
                scope.outline = outline;
                boolean outlineUnchanged = LocaleUtils.areEqual(coordinator.outlineBounds, outline != null ? outline.bounds() : null);
                // outlineChanged reflects only the outline bounds comparison, not shape or clip
                // changes.
                outlineChanged.value = !outlineUnchanged;
                if (!shapeUnchanged || clipChanged || !outlineUnchanged) {
                    coordinator.lastShape = scope.shape;
                    coordinator.lastClip = scope.clip;
                    ShapeOutline currentOutline = scope.outline;
                    Bounds roundedBounds = Bounds.ZERO;
                    Bounds bounds;
                    // A missing outline or missing bounds caches Bounds.ZERO.
                    if (currentOutline == null || (bounds = currentOutline.bounds()) == null) {
                        bounds = roundedBounds;
                    }
                    coordinator.outlineBounds = bounds;
                    ShapeOutline latestOutline = scope.outline;
                    if (latestOutline != null) {
                        Bounds outlineRect = latestOutline.bounds();
                        if (outlineRect != null) {
                            // The rounded bounds come from roundOut of the outline rect, or stay
                            // Bounds.ZERO when there is no outline or rect.
                            IntBounds rounded = Rounding.roundOut(outlineRect);
                            roundedBounds = new Bounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    coordinator.roundedBounds = roundedBounds;
                    // The layer is invalidated only after the first pass, and only when the clip
                    // flag flipped or clipping is on and the shape changed.
                    if (coordinator.initialized && (clipChanged || coordinator.lastClip && !shapeUnchanged)) {
                        coordinator.owner.invalidateLayer();
                    }
                }
                // Set on every pass, so the first pass records the cached values without
                // invalidating.
                coordinator.initialized = true;
                return wj8.a;
            }
            case 26: {
                TimelineMarker marker = (TimelineMarker) this.first;
                Timeline timeline = (Timeline) this.second;
                EntrySource entrySource = (EntrySource) this.third;
                // Moves by the gap between the marker's index and the position: index 7 at
                // position 4 moves by 3.
                if (marker != null) {
                    timeline.moveBy(timeline.indexOf(marker) - timeline.position);
                }
                // Collects the timeline's entries at the current position; the last one's groupId,
                // or null, picks the following entries.
                List entries = SharedHelpers.entries(timeline, null, timeline.position, null);
                TimelineEntry last = (TimelineEntry) ListUtils.lastOrNull(entries);
                Integer groupId;
                if (last != null) {
                    groupId = last.groupId;
                } else {
                    groupId = null;
                }
                List following = entrySource.entriesFor(groupId);
                // With a group and at least one following entry, the head is replaced by a new
                // entry with the same index, null second field and the group id, e.g. index 5
                // becomes TimelineEntry(5, null, groupId).
                if (groupId != null && !following.isEmpty()) {
                    TimelineEntry head = (TimelineEntry) ListUtils.first(following);
                    List rest = ListUtils.drop(1, following);
                    int index = head.index;
                    following = ListUtils.plus(ListBuilders.of(new TimelineEntry(index, null, groupId)), rest);
                }
                // Returns the timeline entries followed by the following entries, together with
                // the source's snapshot.
                return new TimelineResult(ListUtils.plus(entries, following), entrySource.snapshot());
            }
            // Any kind outside 0 to 27 detaches both the attach listener and the container
            // listener from the host view.
            default: {
                View view = (HostView) this.first;
                AttachListener attachListener = (AttachListener) this.second;
                ContainerListener containerListener = (ContainerListener) this.third;
                view.removeOnAttachStateChangeListener(attachListener);
                DelayHelper.listenerHolder(view).listeners.remove(containerListener);
                return wj8.a;
            }
        }
    }
}
