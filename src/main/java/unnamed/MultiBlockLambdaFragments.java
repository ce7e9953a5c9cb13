/*
 * Library fragments that shared MultiBlockLambda's switch (R8 merged these one-argument lambdas
 * into it): Compose foundation's LazyGrid item measure (0), SaveableStateHolder's registry (1, 2),
 * placement blocks (3, 17, 18, 19, 21), a graphics-layer scale block (4), semantics (5),
 * pointerInteropFilter (22), draggable (27), the Recomposer's shut-down (25), DisposableEffect
 * results (14), androidx.navigation's start destination and NavHost lifecycle owner (12, 15),
 * Room-generated DAO inserts (8 to 11, 23), a queued listener event (6), DataStore's file observer
 * (7), an ad-load callback (16), a listener snapshot read (20), a web-message reply (24), a
 * transition segment (26) and a drag-reorder tracker (13). Nothing in the app's own code builds
 * these kinds; kept out of the build.
 */
package unnamed;

import android.view.MotionEvent;

import com.renravo.studyaide.core.data.database.entity.MusicMetadata;
import com.renravo.studyaide.core.data.database.entity.MusicPlaybackSummary;
import com.renravo.studyaide.feature.audio.domain.model.PlayListItem;
import com.revenuecat.purchases.Offerings;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class MultiBlockLambdaFragments implements UnaryFunction {
	/**
	 * First captured value; its real type depends on kind and is checked only by the cast in
	 * invoke.
	 */
	public final Object first;

	/**
	 * Selects the block in invoke; a code with no case of its own runs the default branch.
	 */
	public final int kind;

	public final Object second;

	public MultiBlockLambdaFragments(final int kind,
			 final Object first,
			 final Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object object) {
		// The default branch sits mid-switch but still catches only kinds with no case, for
		// example 30, which reads an offering by product id.
		switch (this.kind) {
			case 7: {
				File dataSource = (File) this.first;
				ResultSink emit = (ResultSink) this.second;
				String query = (String) object;
				UnitValue unit = UnitValue.INSTANCE;

				// Resumes the sink only when the argument equals the file's last name component,
				// e.g. "a.mp3" for a file at "/x/a.mp3"; otherwise nothing is emitted, but unit is
				// still returned.
				if (Checks.areEqual(query, dataSource.getName())) {
					ResumeHelper.resume(emit, unit);
				}

				return unit;
			}

			case 21: {
				CompositionState state = (MutableValue) this.first;
				ArrayList actions = (ArrayList) this.second;
				PlacementContext scope = (PlacementContext) object;
				BlockRunner runner = new BlockRunner(2, actions);

				// The flag is true only while the action block runs and is cleared straight after
				// it.
				scope.layingOut = true;
				runner.invoke(scope);
				scope.layingOut = false;

				state.getValue();

				return UnitValue.INSTANCE;
			}

			case 6: {
				EventQueue eventQueue = (EventQueue) this.first;
				Listener listener = (Listener) this.second;

				// Queues the listener together with the value instead of calling it now.
				eventQueue.entries.add(new ListenerEntry(listener, object));

				return UnitValue.INSTANCE;
			}

			case 27: {
				ScrollDeltaSource state = (ScrollDeltaSource) this.first;
				ScrollConfig composer = (ScrollConfig) this.second;
				DragDelta iterator = (DragDelta) object;

				// Zeroes one component of the drag offset, component 1 for a horizontal
				// orientation and component 2 otherwise, then multiplies by -1 when reverse is
				// set, so a reversed drag dispatches the negated offset.
				state.dispatch(
						1,

						PointerOffset.times(
								iterator.reverse ? -1.0F : 1.0F,

								composer.orientation != Axis.Horizontal
										? PointerOffset.withComponent(iterator.offset, 2, 0.0F)
										: PointerOffset.withComponent(iterator.offset, 1, 0.0F)
						)
				);

				return UnitValue.INSTANCE;
			}

			case 8: {
				MusicDatabase database = (MusicDatabase) this.first;
				List items = (List) this.second;
				Connection connection = (Connection) object;
				// Calling getClass() throws NullPointerException for a null connection before any
				// insert runs.
				connection.getClass();

				database.insertAdapter.insertAll(connection, items);

				return UnitValue.INSTANCE;
			}

			case 9: {
				MusicDao database = (MusicDao) this.first;
				List items = (List) this.second;
				Connection connection = (Connection) object;
				// Same null check as above; the whole list goes through one insertAll call.
				connection.getClass();

				database.insertAdapter.insertAll(connection, items);

				return UnitValue.INSTANCE;
			}

			case 3: {
				List foreignKeys = (List) this.first;
				Navigator composer = (Navigator) this.second;
				PlacementContext scope = (PlacementContext) object;
				// Pairs each placeable with its offset provider; a null result means nothing is
				// placed.
				ArrayList offsets = ComposeUtils.pairOffsets(foreignKeys, (NullaryFunction) composer.offsetProvider);
				if (offsets != null) {
					int size = offsets.size();
					for (int index = 0; index < size; index++) {
						PairValue entry = (PairValue) offsets.get(index);
						MeasuredItem placeable = (MeasuredItem) entry.first;
						NullaryFunction provider = (NullaryFunction) entry.second;
						// An item without a provider is placed at packed offset 0L, which is x 0
						// and y 0.
						PlacementContext.placeAt(scope, placeable, provider != null ? ((OffsetValue) provider.invoke()).packed : 0L);
					}
				}

				return UnitValue.INSTANCE;
			}

			case 25: {
				ComposeViewHolder composer = (ComposeViewHolder) this.first;
				Throwable throwable1 = (Throwable) this.second;
				Throwable reason = (Throwable) object;

				// Recording the cause and moving the state to ShutDown both happen inside one
				// section held on composer.lock.
				synchronized (composer.lock) {
					if (throwable1 != null && reason != null) {
						// A cancellation is not kept as a suppressed cause
						if (reason instanceof CancellationException) {
							reason = null;
						}

						if (reason != null) {
							// A reason is attached only when both throwables are non-null and the
							// reason is not a cancellation; closeCause is set either way, possibly
							// to null.
							ComposeUtils.addSuppressed(throwable1, reason);
						}
					}

					composer.closeCause = throwable1;
					composer.state.update(null, RunState.ShutDown);
				}
				return UnitValue.INSTANCE;
			}

			case 0: {
				MeasureContext result = (MeasureContext) this.first;
				LazyLayoutMeasure value = (LazyLayoutMeasure) this.second;
				int index1 = (Integer) object;
				ItemInfo itemInfo = (ItemInfo) result.itemInfo;

				int size = itemInfo.count;
				// The item's span sets the child constraints, counted from slot 0, and the same
				// span is passed to createPlaceable.
				int span = itemInfo.spanOf(index1);
				long constraints = result.childConstraints(0, span);

				return value.createPlaceable(index1, 0, span, value.spacing, constraints);
			}

			case 1: {
				RegistryHolder holder = (RegistryHolder) this.first;
				Object key = this.second;
				EffectScope effectScope = (EffectScope) object;

				// Records the key before returning a kind-5 dispose action built over the same
				// holder and key.
				holder.tracked.add(key);

				return new DisposeAction(5, holder, key);
			}

			case 11: {
				MusicCache database = (MusicCache) this.first;
				MusicPlaybackSummary entity = (MusicPlaybackSummary) this.second;
				Connection connection = (Connection) object;
				connection.getClass();

				database.insertAdapter.insert(connection, entity);

				return UnitValue.INSTANCE;
			}

			case 22: {
				DispatchState result = (DispatchState) this.first;
				GestureController composer = (GestureController) this.second;
				MotionEvent event = (MotionEvent) object;
				final int action = event.getActionMasked();

				// Action code 0 is ACTION_DOWN: only then does the handler's boolean answer choose
				// Dispatching or NotDispatching, and later events are still forwarded but leave
				// the mode as set.
				if (action == 0) {
					result.mode = ((Boolean) ((TouchHandler) composer.getTouchHandler()).invoke(event)).booleanValue()
							? DispatchMode.Dispatching
							: DispatchMode.NotDispatching;
				} else {
					((TouchHandler) composer.getTouchHandler()).invoke(event);
				}

				return UnitValue.INSTANCE;
			}
			case 2: {
				Store store = (Store) this.first;
				Options options = (Options) this.second;
				Map map = (Map) object;
				return new RegistryHolder(store, map, options);
			}
			case 24: {
				ReplyHandler serializer = (ReplyHandler) this.first;
				Callback2 handler = (Callback2) this.second;

				// The value is always sent first; the optional handler then receives the same
				// value.
				serializer.send(object);

				if (handler != null) {
					handler.accept(object);
				}

				return UnitValue.INSTANCE;
			}
			case 26: {
				ChannelHolder repository = (ChannelHolder) this.first;
				SessionState errors = (SessionState) this.second;
				SessionState newState = (SessionState) object;
				// Publishes the captured earlier state and the new state together as a single
				// pair.
				SessionPair pair = new SessionPair(errors, newState);
				repository.current.setValue(pair);
				return UnitValue.INSTANCE;
			}

			case 13: {
				EntryTracker tracker = (EntryTracker) this.first;
				DragReorderState entry = (DragReorderState) this.second;
				EffectScope effectScope = (EffectScope) object;

				// Attaches the drag state to the tracker, then returns a kind-13 holder around
				// that state.
				EntryTracker.attach(tracker, entry);

				return new LambdaHolder(
						entry,

						13
				);
			}

			case 5: {
				String uri = (String) this.first;
				NullaryFunction action = (NullaryFunction) this.second;
				ResultCallback resultCallback = (ResultCallback) object;

				PropertyRef[] properties = ConfigRegistry.properties;
				ConfigKey configKey = ConfigKeys.floatKey;
				PropertyRef property = ConfigRegistry.properties[11];
				Float value = 1.0F;
				configKey.getClass();
				// Writes three settings in order: the float key to 1.0F, the label to uri, then
				// the action, which is wrapped twice, first in a kind-17 Configs and then in a
				// CallbackWrapper with a null first argument.
				resultCallback.onResult(configKey, value);

				ConfigRegistry.setLabel(resultCallback, uri);

				Configs captured = new Configs(17, action);

				resultCallback.onResult(ConfigOptions.action, new CallbackWrapper(null, captured));

				return UnitValue.INSTANCE;
			}

			case 10: {
				MusicDao database = (MusicDao) this.first;
				MusicMetadata metaData = (MusicMetadata) this.second;
				Connection connection = (Connection) object;
				connection.getClass();

				database.insertAdapter.insert(connection, metaData);

				return UnitValue.INSTANCE;
			}

			case 15: {
				BindingHolder entExtra = (BindingHolder) this.first;
				Request ownerRef = (Request) this.second;
				EffectScope scope = (EffectScope) object;

				entExtra.getClass();
				ownerRef.getClass();

				NavigationCore graph = entExtra.navigation;

				LayoutNodeBase parent = graph.observer;

				// The observer moves only when the owner changes: it is removed from the old
				// owner's lifecycle, if there is one, before being added to the new owner's, so it
				// is not left on both.
				if (!ownerRef.equals(graph.lifecycleOwner)) {
					Request oldParent = graph.lifecycleOwner;
					if (oldParent != null) {
						LifecycleRef parentLifecycle = oldParent.getLifecycle();
						if (parentLifecycle != null) {
							parentLifecycle.removeObserver(parent);
						}
					}
					graph.lifecycleOwner = ownerRef;
					ownerRef.getLifecycle().addObserver(parent);
				}

				return new ResultHolder(
						5
				);
			}

			case 17: {
				OffsetModifier modifier = (OffsetModifier) this.first;
				MeasuredItem placeable = (MeasuredItem) this.second;
				PlacementContext scope = (PlacementContext) object;

				boolean rtlAware = modifier.rtlAware;
				float x = modifier.x;

				if (rtlAware) {
					// rtlAware selects placeRelativeTo; otherwise place gets the rounded x and y
					// and a 0.0F last argument.
					PlacementContext.placeRelativeTo(scope, placeable, scope.roundToPx(x), scope.roundToPx(modifier.y));
				} else {
					scope.place(placeable, scope.roundToPx(x), scope.roundToPx(modifier.y), 0.0F);
				}

				return UnitValue.INSTANCE;
			}

			case 18: {
				SizeModifier cached2 = (SizeModifier) this.first;
				MeasuredItem source2 = (MeasuredItem) this.second;

				PlacementContext dst = (PlacementContext) object;
				// The provider returns a packed offset with x in the high 32 bits and y in the low
				// 32, so 0x0000000A00000014 gives x 10 and y 20.
				long dstSize = ((OffsetValue) cached2.offsetProvider.invoke(dst)).packed;

				if (cached2.rtlAware) {
					PlacementContext.placeRelative(dst, source2, (int) (dstSize >> 32), (int) (dstSize & 0xFFFFFFFFL));
				} else {
					PlacementContext.placeWithLayer(dst, source2, (int) (dstSize >> 32), (int) (dstSize & 0xFFFFFFFFL), null, 12);
				}

				return UnitValue.INSTANCE;
			}

			case 16: {
				JobHandle2 result1 = (LaunchHandle) this.first;
				ResultSink callback = (ResultSink) this.second;
				AdResponse local2 = (AdResponse) object;

				// The job is cancelled before the response is handed to the sink.
				result1.cancel(null);
				callback.deliver(local2);

				return UnitValue.INSTANCE;
			}

			case 20: {
				TwoArgFunction handlerB = (TwoArgFunction) this.first;
				ListenerHolder listenerB3 = (ListenerHolder) this.second;

				WrappedValue arg2 = (WrappedValue) object;

				// Passes the unwrapped value with the listener's current snapshot, read at call
				// time.
				handlerB.invoke(arg2.value, listenerB3.snapshot().current);

				return UnitValue.INSTANCE;
			}

			case 14: {
				CompositionState attachment = (CompositionState) this.first;
				Handle handle = (Handle) this.second;
				EffectScope effectScope = (EffectScope) object;
				// Does no work of its own beyond building a kind-6 dispose action over the state
				// and handle.
				return new DisposeAction(
						6,
						attachment,
						handle
				);
			}

			case 19: {
				final BorderModifier modifier2 = (BorderModifier) this.first;
				MeasuredItem cached = (MeasuredItem) this.second;
				final PlacementContext scope = (PlacementContext) object;

				boolean rtlAware = modifier2.rtlAware;
				final float x = modifier2.x;

				if (rtlAware) {
					// Same placement rule as kind 17, with both coordinates rounded to pixels by
					// the scope.
					PlacementContext.placeRelativeTo(scope, cached, scope.roundToPx(x), scope.roundToPx(modifier2.y));
				} else {
					scope.place(
							cached,
							scope.roundToPx(x),
							scope.roundToPx(modifier2.y),
							0.0F
					);
				}

				return UnitValue.INSTANCE;
			}

			case 4: {
				final DataSource properties = (DataSource) this.first;
				AnimationHelper animateTo = (AnimationHelper) this.second;
				final LayerScope layerScope = (LayerScope) object;

				float cached3 = properties.config.offset.readFloat();

				// Reads the low 32 bits of the packed size as float bits.
				float viewportWidth = Float.intBitsToFloat((int) (((LayerScopeImpl) layerScope).size & 0xFFFFFFFFL));

				// A NaN offset or a NaN or zero width skips the update, since the width is used as
				// a divisor below.
				if (!Float.isNaN(cached3) &&
					!Float.isNaN(viewportWidth) &&
					viewportWidth != 0.0F) {
					final float animatedFactor = ((Number) animateTo.currentValue()).floatValue();
					final float mappedWidth = Geometry.horizontalScale(layerScope, animatedFactor);

					LayerScopeImpl layer = (LayerScopeImpl) layerScope;
					layer.setScaleX(mappedWidth);
					layer.setScaleY(Geometry.verticalScale(layerScope, animatedFactor));
					// The origin's second coordinate is (offset + width) / width, so an offset of
					// 50 on a width of 200 gives 1.25; the first stays at 0.5.
					layer.setOrigin(OriginUtils.pack(0.5F, (cached3 + viewportWidth) / viewportWidth));
				}

				return UnitValue.INSTANCE;
			}

			case 23: {
				HistoryRepository repository = (HistoryRepository) this.first;
				HistoryItem item = (HistoryItem) this.second;
				Connection connection2 = (Connection) object;
				connection2.getClass();

				repository.insertAdapter.insert(connection2, item);

				return UnitValue.INSTANCE;
			}

			case 12: {
				Destination destination = (Destination) this.first;
				NavigationCore navigation = ((BindingHolder) this.second).navigation;
				RouteState routeState = (RouteState) object;
				routeState.getClass();

				RouteOptions options = routeState.options;
				// Enter and exit values are reset on every call, whether or not the destination is
				// a graph.
				options.enterValue = 0;
				options.exitValue = 0;

				if (destination instanceof DestinationGraph) {
					int defaultId = Destination.DEFAULT_ID;
					Iterator iterator = HierarchyUtils.hierarchy(destination).iterator();
					Destination candidate;
					Destination current;

					// Walk the hierarchy until it meets the current destination's parent
					do {
						if (!iterator.hasNext()) {
							int graphDefaultId = DestinationGraph.DEFAULT_ID;
							DestinationGraph graph = navigation.graph;

							if (graph != null) {
								// When the walk never meets the current parent, the start id
								// becomes that of the last destination generated from the graph
								// and the route is marked resolved; meeting the parent ends the
								// loop and leaves both unchanged.
								routeState.startId = ((Destination) IterableUtils.last(IterableUtils.generate(new ConfigValue(14), graph))).idHolder.id;
								routeState.resolved = true;
								break;
							}

							// Without a graph the failure is reported and null is returned instead
							// of unit.
							ErrorReporter.fail("You must call setGraph() before calling getGraph()");
							return null;
						}

						candidate = (Destination) iterator.next();
						current = navigation.getCurrentDestination();
					} while (!Checks.areEqual(candidate, current != null ? current.parent : null));
				}

				return UnitValue.INSTANCE;
			}
			default:
				return null;
		}
	}
}
