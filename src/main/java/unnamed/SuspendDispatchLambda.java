/*
 * Implements many unrelated callbacks behind one Function1, with the branch chosen by a label
 * fixed at construction. Five untyped slots hold the captured values, and each branch casts them
 * back to the types it needs. The constructors differ in which argument lands in which slot, so a
 * label only works with a constructor whose slot order matches that branch's reads. invoke is the
 * only entry point: it runs the selected branch against its argument and returns Unit, a handle
 * object, a Boolean or null. Any throwable from a branch leaves through an unchecked rethrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;

import java.util.ArrayList;
import java.util.List;

public final class SuspendDispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 17 have their own cases, and every other value
     * runs the default album-loading branch.
     */
    public final int label;
    /**
     * The five slots have no fixed meaning. Each branch casts them to its own types, so a
     * constructor that fills them in a different order makes that branch throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Always builds label 9. guideVisible is stored in fifth and sheetVisible in fourth, and case
     * 9 reads fifth before fourth, so the observer receives guideVisible first and sheetVisible
     * second.
     */
    public SuspendDispatchLambda(Request request, Context context, HomeActivity activity, MutableState guideVisible, MutableState sheetVisible) {
        this.label = 9;
        this.first = request;
        this.second = context;
        this.third = activity;
        this.fifth = guideVisible;
        this.fourth = sheetVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        // One try around every branch lets checked throwables from callees leave invoke without
        // being declared.
        try {
            switch (this.label) {
                // Registers a launcher for the key and contract, with a callback that writes to
                // onResult. The launcher is stored on the holder before the handle of kind 0 is
                // built around it.
                case 0:
                    final ResultHolder holder = (ResultHolder) this.first;
                    final ResultRegistry registry = (ResultRegistry) this.second;
                    final String key = (String) this.third;
                    final ResultContract contract = (ResultContract) this.fourth;
                    final MutableState onResult = (MutableState) this.fifth;
                    holder.launcher = registry.register(key, contract, new LauncherCallback(onResult, 0));
                    return new ResultHandle(holder, 0);
                // Fills the FieldConfig passed as obj from the captured position, IME options,
                // query and change callback. It then copies scope, parent and a resolved value
                // from the repository's holder.
                case 1:
                    final Position position = (Position) this.first;
                    final ImeOptions imeOptions = (ImeOptions) this.third;
                    final SearchQuery query = (SearchQuery) this.fourth;
                    final Function1 onChange = (Function1) this.fifth;
                    FieldConfig fieldConfig = (FieldConfig) obj;
                    ScopeHolder holder2 = ((BgmRepository) this.second).holder;
                    fieldConfig.position = position;
                    fieldConfig.imeOptions = imeOptions;
                    fieldConfig.query = query;
                    fieldConfig.onChange = onChange;
                    // If the repository has no holder, scope, parent and resolved all become null,
                    // and lookupValue is never called.
                    fieldConfig.scope = holder2 != null ? holder2.scope : null;
                    fieldConfig.parent = holder2 != null ? holder2.parent : null;
                    fieldConfig.resolved = holder2 != null ? (ResolvedValue) ChangedFlagUtils.lookupValue(holder2, ResolverKeys.KEY) : null;
                    return Unit.INSTANCE;
                // Attaches the container to its window manager using the container's own layout
                // params, and only then pushes the dismiss callback, binding, tag and style into
                // it. Returns a handle of kind 2 around the container.
                case 2:
                    final Container container = (Container) this.first;
                    final Function0 onDismiss = (Function0) this.second;
                    final Binding binding = (Binding) this.fourth;
                    final String tag = (String) this.third;
                    final Style style = (Style) this.fifth;
                    container.windowManager.addView(container, container.layoutParams);
                    container.updateParameters(onDismiss, binding, tag, style);
                    return new ResultHandle(container, 2);
                // Builds a lazy list. When the state holds a gradient preset, two entries come
                // first: one for that preset and one with the default content. After them come
                // list3.size() items with no key function.
                case 3:
                    final List list3 = (List) this.first;
                    final MutableState mutableState = (MutableState) this.fifth;
                    final Long longVal = (Long) this.second;
                    final Long thirdLong = (Long) this.third;
                    final Function1 callback = (Function1) this.fourth;
                    ListBuilder lazyListScope = (ListBuilder) obj;
                    // getClass() is called only for its side effect: it throws
                    // NullPointerException when obj is null.
                    lazyListScope.getClass();
                    if (mutableState.getValue() != null) {
                        GradientPreset gradientPreset = (GradientPreset) mutableState.getValue();
                        gradientPreset.getClass();
                        // The preset entry and the per-item binder share the same longVal,
                        // thirdLong and callback, so both kinds of row report through one
                        // callback.
                        ResultCallback4 resultCallback4 = new ResultCallback4(new GradientItemLambda(longVal, gradientPreset, thirdLong, callback, 1), true, 10759468);
                        ListBuilder.append(lazyListScope, resultCallback4, 3);
                        ListBuilder.append(lazyListScope, DefaultBottomNavigationHapticSetup.DEFAULT_CONTENT, 3);
                    }
                    int size = list3.size();
                    ContentTypeLambda contentTypeLambda = new ContentTypeLambda(3, list3);
                    ItemBinder listItem = new ItemBinder(list3, longVal, thirdLong, callback);
                    ResultCallback4 resultCallback4_2 = new ResultCallback4(listItem, true, 802480018);
                    ((ListImpl) lazyListScope).addItems(size, null, contentTypeLambda, resultCallback4_2);
                    return Unit.INSTANCE;
                // Adds one item per element of list2 and no leading entries. Every item's content
                // shares the same delete-dialog state and the same three animatables.
                case 4:
                    final List list2 = (List) this.first;
                    final MutableState showDeleteDialog = (MutableState) this.fifth;
                    final Animatable animatable1 = (Animatable) this.second;
                    final Animatable animatable2 = (Animatable) this.third;
                    final Animatable animatable3 = (Animatable) this.fourth;
                    ListBuilder itemScope = (ListBuilder) obj;
                    itemScope.getClass();
                    int itemCount = list2.size();
                    ContentTypeLambda contentTypes = new ContentTypeLambda(4, list2);
                    ItemContentLambda itemContent = new ItemContentLambda(list2, showDeleteDialog, animatable1, animatable2, animatable3, 0);
                    ResultCallback4 itemCallback = new ResultCallback4(itemContent, true, 802480018);
                    ((ListImpl) itemScope).addItems(itemCount, null, contentTypes, itemCallback);
                    return Unit.INSTANCE;
                // Receives a Long. It sets the state to true before routing, so the flag is set
                // even when the direction is unexpected.
                case 5:
                    final FadeDirection fadeDirection = (FadeDirection) this.first;
                    final Function1 function1 = (Function1) this.second;
                    final Function1 function12 = (Function1) this.third;
                    final Function1 function13 = (Function1) this.fourth;
                    final MutableState mutableState2 = (MutableState) this.fifth;
                    Long l = (Long) obj;
                    l.longValue();
                    mutableState2.setValue(Boolean.TRUE);
                    // Routes by ordinal: 0 goes to function1, 1 to function12 and 2 to function13,
                    // each getting the same Long. Any other ordinal reports an unreachable case
                    // and makes invoke return null.
                    return switch (fadeDirection.ordinal()) {
                        case 0 -> {
                            function1.invoke(l);
                            yield Unit.INSTANCE;
                        }
                        case 1 -> {
                            function12.invoke(l);
                            yield Unit.INSTANCE;
                        }
                        case 2 -> {
                            function13.invoke(l);
                            yield Unit.INSTANCE;
                        }
                        default -> {
                            ErrorReporter.reportUnreachable();
                            yield null;
                        }
                    };
                // Routes through a mapping table instead of the raw ordinal. Mapped value 2
                // updates the start of the gradient and mapped value 3 updates its end. Any other
                // mapped value, including -1 for a null direction, does nothing and returns Unit.
                case 6:
                    final FadeDirection fadeDirection2 = (FadeDirection) this.first;
                    BackgroundState backgroundState = (BackgroundState) this.third;
                    final Function1 function14 = (Function1) this.second;
                    final Function1 function15 = (Function1) this.fourth;
                    final MutableState mutableState3 = (MutableState) this.fifth;
                    Long longVal2 = (Long) obj;
                    // Unboxing throws NullPointerException if obj is null.
                    long longValue = longVal2;
                    // Maps the direction through the generated when-mapping table; -1 when absent
                    int mapped = -1;
                    if (fadeDirection2 != null) {
                        mapped = FadeDirectionWhenMappings.$SwitchMap$unnamed$FadeDirection[fadeDirection2.ordinal()];
                    }
                    switch (mapped) {
                        case 2:
                            function14.invoke(longVal2);
                            Long sliderEnd = backgroundState.end;
                            // New start, old end. For example, a value of 5 with
                            // backgroundState.end null gives GradientPreset(5, end of presets[0]).
                            // The fallback needs GradientPresets.presets to be non-empty.
                            mutableState3.setValue(new GradientPreset(longValue, sliderEnd != null ? sliderEnd.longValue() : ((GradientPreset) GradientPresets.presets.get(0)).end));
                            break;
                        case 3:
                            function15.invoke(longVal2);
                            Long sliderStart = backgroundState.start;
                            // Mirror of case 2: the start comes from state or presets[0], and the
                            // received value becomes the end.
                            mutableState3.setValue(new GradientPreset(sliderStart != null ? sliderStart.longValue() : ((GradientPreset) GradientPresets.presets.get(0)).start, longValue));
                            break;
                    }
                    return Unit.INSTANCE;
                // Removes a track id from the manager's background state and then launches the
                // removal work.
                case 7:
                    BackgroundManager manager = (BackgroundManager) this.first;
                    final CoroutineScope2 scope = (CoroutineScope2) this.second;
                    final MutableState mutableState4 = (MutableState) this.fifth;
                    final TrackRepository repo = (TrackRepository) this.third;
                    final Context context2 = (Context) this.fourth;
                    Long valueOf = (Long) obj;
                    long trackId = valueOf;
                    // oldIndex is read from mutableState4, not from the manager's state, and
                    // before anything is removed. It is -1 when the id is absent.
                    int oldIndex = ((BackgroundState) mutableState4.getValue()).trackIds.indexOf(valueOf);
                    StateHolder stateHolder = manager.state;
                    ArrayList list = CollectionUtils2.toMutableList(((BackgroundState) stateHolder.getValue()).trackIds);
                    // valueOf is a Long, so this calls ArrayList.remove(Object) and removes the
                    // first equal element. The int overload would remove by index instead.
                    if (list.remove(valueOf)) {
                        // State is replaced and images are reloaded only when something was
                        // actually removed. The copy changes only the track-id list.
                        stateHolder.updateState(null,
                                BackgroundState.copy$default((BackgroundState) stateHolder.getValue(), null, null, null, null, null, null, null, null, null,
                                0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F,
                                0.0F, false, false, list, 0, 0, 0, false, false, null, null, null, null, null, null,
                                null, null, -67108865, 511));
                        manager.loadImages(list);
                    }
                    // The coroutine is launched even when the id was not found. It then receives
                    // an oldIndex of -1.
                    CoroutineLauncher.launch(scope, null, null, new TrackRemovalLambda(repo, context2, manager, trackId, oldIndex, null), 3);
                    return Unit.INSTANCE;
                // Accumulates vertical drag and fires the swipe action once when the total passes
                // a threshold.
                case 8:
                    final FloatRef accumulatedDrag = (FloatRef) this.first;
                    final JobHandle handle = (JobHandle) this.second;
                    final AdConfig animatable = (AdConfig) this.third;
                    final SwipeAction swipeAction = (SwipeAction) this.fourth;
                    final MutableState mutableState5 = (MutableState) this.fifth;
                    TouchSample touchSample = (TouchSample) obj;
                    long p2 = touchSample.previous;
                    long p1 = touchSample.current;
                    // The low 32 bits of each packed sample hold its y coordinate
                    float delta = Float.intBitsToFloat((int) (p2 & 4294967295L)) - Float.intBitsToFloat((int) (p1 & 4294967295L));
                    accumulatedDrag.value += delta;
                    // The total is clamped at zero, so dragging down first does not build up a
                    // debt that later upward movement has to repay.
                    if (accumulatedDrag.value < 0.0f) {
                        accumulatedDrag.value = 0.0f;
                    }
                    // The threshold is 100 converted by toPx, which needs handle's runtime object
                    // to also be a PixelDensity. The triggered flag makes the action run at most
                    // once per config object. For example, with toPx(100) = 100, six moves of +20
                    // reach 120 and fire on the sixth.
                    if (accumulatedDrag.value > ((PixelDensity) handle).toPx(100.0f) && !animatable.triggered) {
                        animatable.triggered = true;
                        mutableState5.setValue("swipe_gesture");
                        swipeAction.run();
                    }
                    return Unit.INSTANCE;
                // Creates a lifecycle observer from the captured context, activity and two states
                // and adds it to the request's lifecycle. Returns an action of kind 3 that holds
                // both the request and that observer.
                case 9:
                    final Request request = (Request) this.first;
                    HomeLifecycleObserver lifecycleObserver = new HomeLifecycleObserver((Context) this.second, (HomeActivity) this.third, (MutableState) this.fifth, (MutableState) this.fourth);
                    request.getLifecycle().addObserver(lifecycleObserver);
                    return new DisposeAction(3, request, lifecycleObserver);
                // Applies a chosen task. It selects the task, pushes its durations to the view
                // model, opens the screen in a coroutine and then sets the state to false.
                case 10:
                    final TaskRepository repository = (TaskRepository) this.first;
                    final PomodoroViewModel timerViewModelState = (PomodoroViewModel) this.second;
                    final CoroutineScope2 scope2 = (CoroutineScope2) this.third;
                    final ScreenState screenState = (ScreenState) this.fourth;
                    final MutableState mutableState6 = (MutableState) this.fifth;
                    Task it = (Task) obj;
                    it.getClass();
                    repository.select(it.getId());
                    int workMinutes = it.getFocusDuration();
                    // Every duration is divided by 60 with integer division, which truncates. For
                    // example, a focus duration of 1500 becomes 25 and 90 becomes 1. The target
                    // session count is passed through unchanged.
                    timerViewModelState.applyTaskDurations(workMinutes / 60, it.getShortBreakDuration() / 60, it.getLongBreakDuration() / 60, it.getTargetSessions());
                    CoroutineLauncher.launch(scope2, null, null, new OpenScreenBlock(screenState, null, 1), 3);
                    mutableState6.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                // Consumes the latest snap from the fling channel, if there is one. It returns
                // true when a snap was applied and false when the channel had nothing.
                case 11:
                    final FlingBehaviorImpl behavior = (FlingBehaviorImpl) this.first;
                    final ObjectRef anchor = (ObjectRef) this.second;
                    final FloatRef anotherPreviousValue = (FloatRef) this.third;
                    final ScrollScope scope3 = (ScrollScope) this.fourth;
                    final AdConfig config = (AdConfig) this.fifth;
                    float sign = ((Float) obj).floatValue();
                    AnchorPoint snap = FlingBehaviorImpl.latestSnapOffset(behavior.flingChannel);
                    if (snap != null) {
                        AnimatableFloats animatableFloats = behavior.animatables;
                        long snapTime = snap.time;
                        long snapOffset = snap.offset;
                        ((Animatable2) animatableFloats.x).animateTo(Float.intBitsToFloat((int) (snapOffset >> 32)), snapTime);
                        ((Animatable2) animatableFloats.y).animateTo(Float.intBitsToFloat((int) (snapOffset & 4294967295L)), snapTime);
                        // The anchor is advanced by the snap, and the scroll target comes from the
                        // new anchor's offset. The value returned by scrollTo is stored in the
                        // shared FloatRef so the caller can read it.
                        AnchorPoint moved = ((AnchorPoint) anchor.value).plus(snap);
                        anchor.value = moved;
                        anotherPreviousValue.value = scope3.scrollTo(scope3.toFloat(moved.offset));
                        // triggered is set when the scrolled amount differs non-negligibly from
                        // the Float passed in.
                        config.triggered = !ScrollMathKt.isNegligible(anotherPreviousValue.value - sign);
                    }
                    return Boolean.valueOf(snap != null);
                // Dispatches the page items between the cursor and the selected item, and sets
                // triggered before the lookup.
                case 12:
                    final AdConfig config2 = (AdConfig) this.first;
                    final ArrayList total = (ArrayList) this.second;
                    final PlayRequest playRequest = (PlayRequest) this.third;
                    final ResultDispatcher dispatcher = (ResultDispatcher) this.fourth;
                    final Bundle bundle = (Bundle) this.fifth;
                    PageItem pageItem = (PageItem) obj;
                    pageItem.getClass();
                    config2.triggered = true;
                    int index = total.indexOf(pageItem);
                    List sample;
                    // If the item is found at index, the slice runs from the cursor to index
                    // inclusive and the cursor moves past it. For example, cursor 2 and index 4
                    // give items 2 to 4 and a new cursor of 5. If the item is absent, the slice is
                    // empty and the cursor stays put.
                    if (index != -1) {
                        int from = playRequest.cursor;
                        int to = index + 1;
                        // subList returns a view backed by total, not a separate list.
                        sample = total.subList(from, to);
                        playRequest.cursor = to;
                    } else {
                        sample = Collections2.EMPTY_LIST;
                    }
                    dispatcher.dispatch(pageItem.key, bundle, pageItem, sample);
                    return Unit.INSTANCE;
                // Passes the toggled Boolean to the profile toggle handler. The profile is read
                // from state at the time of the call, and the handler also gets the context, the
                // navigator, a callback of variant 1 and a no-op holder.
                case 13:
                    final Context snackbarHostState = (Context) this.first;
                    final Navigator onNavigateToBackgroundSettings = (Navigator) this.second;
                    final CoroutineScope2 applyProfile = (CoroutineScope2) this.third;
                    final ProfileUpdater onOpenProfileSettings = (ProfileUpdater) this.fourth;
                    final MutableState userProfile = (MutableState) this.fifth;
                    ProfileActions.handleToggle((Boolean) obj, (ProfileSource) userProfile.getValue(), snackbarHostState, onNavigateToBackgroundSettings, new ToggleCallback(applyProfile, onOpenProfileSettings, snackbarHostState, 1), NoOpHolder.INSTANCE$1);
                    return Unit.INSTANCE;
                // Clears isSaving first, even when the mode did not change. Nothing is applied,
                // logged or persisted when the new mode equals the current one.
                case 14:
                    final MutableState isSaving = (MutableState) this.fifth;
                    final MutableState userProfile2 = (MutableState) this.first;
                    final CoroutineScope2 applyProfile2 = (CoroutineScope2) this.second;
                    final ProfileUpdater onOpenProfileSettings2 = (ProfileUpdater) this.third;
                    final Context appContext = (Context) this.fourth;
                    ModeEnum newMode = (ModeEnum) obj;
                    newMode.getClass();
                    isSaving.setValue(Boolean.FALSE);
                    if (!newMode.equals((Object) ((ProfileSource) userProfile2.getValue()).mode)) {
                        // Applies a copy of the current profile with only the mode replaced.
                        ProfileActions.applyProfile(applyProfile2, onOpenProfileSettings2, appContext, ProfileSource.copy$default((ProfileSource) userProfile2.getValue(), false, null, newMode, 3));
                        ViewConfigHolder viewConfigHolder = Analytics.logger;
                        // The event and the persisted record read the profile from state after
                        // applyProfile returns.
                        Analytics.log(new ProfileChangedEvent(((ProfileSource) userProfile2.getValue()).mode.toKey(), newMode.toKey(), ModeAnalytics.toLabel(newMode)));
                        ProfileActions.persistProfile(((ProfileSource) userProfile2.getValue()).userId, ((ProfileSource) userProfile2.getValue()).prefs.toKey(), newMode);
                    }
                    return Unit.INSTANCE;
                // Builds a keyed list of tracks. Keys come from the key provider, content types
                // use variant 11 and item content uses variant 2. The placeholder entry is
                // appended once, after all tracks, even when the list is empty.
                case 15:
                    final List list4 = (List) this.first;
                    final Integer num = (Integer) this.second;
                    final Function1 function16 = (Function1) this.third;
                    final Function1 function17 = (Function1) this.fourth;
                    final Function1 function18 = (Function1) this.fifth;
                    ListBuilder lazyListScope2 = (ListBuilder) obj;
                    lazyListScope2.getClass();
                    ItemKeyProvider keyProvider = new ItemKeyProvider(0);
                    int trackCount = list4.size();
                    ItemKeyLambda itemKeyLambda = new ItemKeyLambda(18, keyProvider, list4);
                    ContentTypeLambda trackContentTypes = new ContentTypeLambda(11, list4);
                    ItemContentLambda trackContent = new ItemContentLambda(list4, num, function16, function17, function18, 2);
                    ResultCallback4 trackCallback = new ResultCallback4(trackContent, true, 802480018);
                    ((ListImpl) lazyListScope2).addItems(trackCount, itemKeyLambda, trackContentTypes, trackCallback);
                    ListBuilder.append(lazyListScope2, Placeholders.DEFAULT, 3);
                    return Unit.INSTANCE;
                // Builds up to two sections, pinned and other recipes. Each section is skipped
                // entirely, including its leading entry, when its list is empty.
                case 16:
                    final ArrayList pinnedRecipes = (ArrayList) this.first;
                    final ArrayList otherRecipes = (ArrayList) this.second;
                    final Function1 function19 = (Function1) this.third;
                    final Function0 function0 = (Function0) this.fourth;
                    final CompositionState state4 = (CompositionState) this.fifth;
                    ListBuilder lazyListScope3 = (ListBuilder) obj;
                    lazyListScope3.getClass();
                    // The pinned section starts with a fixed entry, followed by one item per
                    // pinned recipe using content variant 0.
                    if (!pinnedRecipes.isEmpty()) {
                        ListBuilder.append(lazyListScope3, ComposeHelpers.lazyValue7, 3);
                        int size2 = pinnedRecipes.size();
                        GroupKeyLambda groupKeyLambda = new GroupKeyLambda(1, pinnedRecipes);
                        ResultCallback4 resultCallback42 = new ResultCallback4(new HeaderContentLambda(pinnedRecipes, pinnedRecipes, function19, function0, state4, 0), true, 2039820996);
                        ((ListImpl) lazyListScope3).addItems(size2, null, groupKeyLambda, resultCallback42);
                    }
                    // The other section starts with an entry built from the pinned list, followed
                    // by one item per other recipe using content variant 1.
                    if (!otherRecipes.isEmpty()) {
                        ComposeContentLambda composeContentLambda = new ComposeContentLambda(pinnedRecipes, 14);
                        ResultCallback4 resultCallback43 = new ResultCallback4(composeContentLambda, true, -13056394);
                        ListBuilder.append(lazyListScope3, resultCallback43, 3);
                        int size3 = otherRecipes.size();
                        GroupKeyLambda groupKeyLambda2 = new GroupKeyLambda(2, otherRecipes);
                        ResultCallback4 resultCallback44 = new ResultCallback4(new HeaderContentLambda(otherRecipes, otherRecipes, function19, function0, state4, 1), true, 2039820996);
                        ((ListImpl) lazyListScope3).addItems(size3, null, groupKeyLambda2, resultCallback44);
                    }
                    return Unit.INSTANCE;
                // Draws a vertical line whose opacity follows the animation fraction. Nothing is
                // drawn when the fraction is exactly 0.
                case 17:
                    final PendingWork anim = (PendingWork) this.first;
                    final MeasureScope measureScope = (MeasureScope) this.second;
                    final Position position2 = (Position) this.third;
                    final LayoutSource layoutSource = (LayoutSource) this.fourth;
                    final SolidBrush strokeBrush = (SolidBrush) this.fifth;
                    CanvasScope canvasScope = (CanvasScope) ((DrawScope) obj);
                    canvasScope.prepare();
                    DrawState drawContext = canvasScope.state;
                    float alpha = anim.source.fraction();
                    if (alpha != 0.0f) {
                        long range = position2.packedValue;
                        int strokeAlignment = BlendModes.DEFAULT;
                        int anchorPx = measureScope.roundToPx((int) (range >> 32));
                        LayoutInfo barState = layoutSource.currentLayout();
                        // Insets come from the current layout for the anchor position. If there is
                        // no layout, they are all zero, so the line runs from y 0 to y 0.
                        Insets pad = barState != null ? barState.metrics.insetsFor(anchorPx) : new Insets(0.0f, 0.0f, 0.0f, 0.0f);
                        float px = canvasScope.toPx(2.0f);
                        float px2 = (float) Math.floor(px);
                        // The stroke width is toPx(2) rounded down, with a minimum of 1. For
                        // example, a density factor of 2.625 gives 5.25, which becomes 5.
                        float baseWidth = px2 < 1.0f ? 1.0f : px2;
                        float x = Float.intBitsToFloat((int) (drawContext.size() >> 32));
                        float f = baseWidth / 2.0f;
                        // The x position is the left inset plus half the stroke, kept within half
                        // a stroke of each edge. The lower bound is applied last, so it wins on a
                        // canvas narrower than the stroke.
                        float left = pad.left + f;
                        float right = x - f;
                        if (left > right) {
                            left = right;
                        }
                        if (left < f) {
                            left = f;
                        }
                        float d2 = baseWidth;
                        int i = (int) d2;
                        // Odd stroke widths are centred on half pixels to stay crisp
                        float d = i % 2 == 1 ? ((float) Math.floor(left)) + 0.5f : (float) Math.rint(left);
                        // Each point packs x into the high 32 bits and y into the low 32 bits.
                        // Both points share x, so the line runs from the top inset down to the
                        // bottom inset.
                        long start = (long) Float.floatToRawIntBits(d) << 32 | (Float.floatToRawIntBits(pad.top) & 4294967295L);
                        long end = (long) Float.floatToRawIntBits(d) << 32 | (Float.floatToRawIntBits(pad.bottom) & 4294967295L);
                        PaintTarget canvas = drawContext.config.canvasTarget;
                        DrawPaint paintHelper = drawContext.paint;
                        // The paint is created once, cached on the draw state and reused on later
                        // draws. Each property below is written only when it differs from the
                        // current value.
                        if (paintHelper == null) {
                            paintHelper = PaintFactory.create();
                            paintHelper.setStyle(1);
                            drawContext.paint = paintHelper;
                        }
                        Paint nativePaint = paintHelper.nativePaint;
                        // The brush is applied with the animation fraction before the remaining
                        // paint properties are set.
                        strokeBrush.applyTo_Pq9zytI(drawContext.size(), paintHelper, alpha);
                        if (!LocaleUtils.areEqual(paintHelper.shader, null)) {
                            paintHelper.setShader(null);
                        }
                        if (paintHelper.strokeJoin != 3) {
                            paintHelper.setStrokeJoin(3);
                        }
                        if (nativePaint.getStrokeWidth() != d2) {
                            paintHelper.setStrokeWidth(d2);
                        }
                        if (nativePaint.getStrokeMiter() != 4.0f) {
                            nativePaint.setStrokeMiter(4.0f);
                        }
                        if (paintHelper.getBlendMode() != 0) {
                            paintHelper.setBlendMode(0);
                        }
                        if (paintHelper.getAlpha() != 0) {
                            paintHelper.setAlpha(0);
                        }
                        if (!nativePaint.isFilterBitmap()) {
                            paintHelper.setFilterQuality(1);
                        }
                        canvas.drawLine(start, end, paintHelper);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                // Runs for every label without its own case. It always returns a handle of kind 15
                // around the disposable holder, except when the main-thread scheduler is missing.
                default:
                    final AlbumEvent event = (AlbumEvent) this.first;
                    final DisposableHolder disposable = (DisposableHolder) this.second;
                    final MutableState isLoading = (MutableState) this.fifth;
                    final MusicHistoryRepository historyRepository = (MusicHistoryRepository) this.third;
                    final MutableState mutableState7 = (MutableState) this.fourth;
                    ((Owner) obj).getClass();
                    // Only an AlbumSelected event starts loading. Any other event goes straight to
                    // the returned handle.
                    if (event instanceof AlbumSelected) {
                        isLoading.setValue(Boolean.TRUE);
                        // The API is resolved through a lazily held provider on each selection,
                        // and the album request is built from the selected album's id.
                        Object provider = LazyHolder.INSTANCE.getValue();
                        provider.getClass();
                        Single<BgmAlbum> album = ((BgmApi) ((ServiceProvider) provider).get()).getAlbum(((AlbumSelected) event).album.getId());
                        Scheduler io2 = Defaults2.DEFAULT_SETTINGS;
                        album.getClass();
                        LocaleUtils.requireNonNull(io2, "scheduler is null");
                        MainThreadScheduler mainThread = SchedulerHolder.mainThread;
                        // Without a main-thread scheduler, the error is reported and invoke
                        // returns null. Nothing is subscribed and the observer is never added.
                        if (mainThread == null) {
                            io.sentry.c2.i("scheduler == null");
                            return null;
                        }
                        // On success, the history repository, the album state, isLoading and the
                        // event go to the load callback. On error, only isLoading goes to the
                        // error handler.
                        ConsumerAdapter onSuccess = new ConsumerAdapter(new LoadAlbumLambda(historyRepository, mutableState7, isLoading, event, 12), 19);
                        ConsumerAdapter onError = new ConsumerAdapter(new ErrorHandlerLambda(isLoading, 27), 20);
                        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
                        // Subscribes on the io scheduler and delivers results on the main thread
                        try {
                            SingleSubscriber subscriber = new MainThreadObserver(observer, mainThread);
                            try {
                                SubscribeTask subscribeTask = new SubscribeTask(subscriber, album);
                                // onSubscribe runs before the work is scheduled, so the subscriber
                                // already holds the task by the time any result can arrive.
                                subscriber.onSubscribe(subscribeTask);
                                Disposable scheduled = io2.scheduleDirect(subscribeTask);
                                // The disposable returned by scheduling is stored in the task's
                                // own slot.
                                DisposableSlots.replace(subscribeTask.taskSlot, scheduled);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                LocaleUtils.throwIfFatal(e);
                                Throwable wrapped = new NullPointerException("subscribeActual failed");
                                wrapped.initCause(e);
                                throw wrapped;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            LocaleUtils.throwIfFatal(e);
                            Throwable wrapped = new NullPointerException("subscribeActual failed");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                        // The observer is added to the disposable holder only after the
                        // subscription has been set up without throwing.
                        disposable.add(observer);
                    }
                    return new ResultHandle(disposable, 15);
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns. The throw keyword here only satisfies the compiler's
            // flow analysis.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Builds label 14. The first state goes to fifth, where case 14 reads isSaving, and the second
     * goes to first, where it reads the profile.
     */
    public SuspendDispatchLambda(MutableState mutableState, MutableState mutableState2, CoroutineScope2 coroutineScope2, ProfileUpdater profileUpdater, Context context) {
        this.label = 14;
        this.fifth = mutableState;
        this.first = mutableState2;
        this.second = coroutineScope2;
        this.third = profileUpdater;
        this.fourth = context;
    }

    /**
     * Builds label 2, storing the string in third and the binding in fourth to match what case 2
     * reads.
     */
    public SuspendDispatchLambda(Container container, Function0 function0, Binding binding, String str, Style style) {
        this.label = 2;
        this.first = container;
        this.second = function0;
        this.fourth = binding;
        this.third = str;
        this.fifth = style;
    }

    /**
     * The caller chooses the label. The state argument always goes to fifth, and obj3 and obj4
     * move to third and fourth.
     */
    public SuspendDispatchLambda(Object obj, Object obj2, MutableState mutableState, Object obj3, Object obj4, int i) {
        this.label = i;
        this.first = obj;
        this.second = obj2;
        this.fifth = mutableState;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * The caller chooses the label, and all five values go into the slots in argument order.
     */
    public SuspendDispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.label = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * The caller chooses the label. The list goes to first and the state to fifth, as cases 3 and
     * 4 read them, and the rest fill second to fourth.
     */
    public SuspendDispatchLambda(List list, MutableState mutableState, Object obj, Object obj2, Object obj3, int i) {
        this.label = i;
        this.first = list;
        this.fifth = mutableState;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged, even
        // when it is a checked exception.
        throw (T) th;
    }
}
