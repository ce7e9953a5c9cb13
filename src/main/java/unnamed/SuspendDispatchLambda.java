/*
 * Implements many unrelated callbacks behind one Function1 (the library ones stand in
 * SuspendDispatchLambdaFragments), with the branch chosen by a label
 * fixed at construction. Five untyped slots hold the captured values, and each branch casts them
 * back to the types it needs. The constructors differ in which argument lands in which slot, so a
 * label only works with a constructor whose slot order matches that branch's reads. invoke is the
 * only entry point: it runs the selected branch against its argument and returns Unit, a handle
 * object, a Boolean or null. Any throwable from a branch leaves through an unchecked rethrow.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;

import com.renravo.studyaide.feature.audio.domain.model.BgmAlbum;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;
import com.renravo.studyaide.feature.pomodoro.domain.model.Task;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SuspendDispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 3 to 16 have their own cases, and every other value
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
    public SuspendDispatchLambda(LifecycleOwner request, Context context, HomeActivity activity, MutableState guideVisible, MutableState sheetVisible) {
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
                // Builds a lazy list. When the state holds a gradient preset, two entries come
                // first: one for that preset and one with the default content. After them come
                // list3.size() items with no key function.
                case 3:
                    final List list3 = (List) this.first;
                    final MutableState mutableState = (MutableState) this.fifth;
                    final Long longVal = (Long) this.second;
                    final Long thirdLong = (Long) this.third;
                    final Function1 callback = (Function1) this.fourth;
                    LazyListScope lazyListScope = (LazyListScope) obj;
                    // getClass() is called only for its side effect: it throws
                    // NullPointerException when obj is null.
                    lazyListScope.getClass();
                    if (mutableState.getValue() != null) {
                        GradientPreset gradientPreset = (GradientPreset) mutableState.getValue();
                        gradientPreset.getClass();
                        // The preset entry and the per-item binder share the same longVal,
                        // thirdLong and callback, so both kinds of row report through one
                        // callback.
                        Object resultCallback4 = ComposableLambdaKt.composableLambdaInstance(10759468, true, new GradientItemLambda(longVal, gradientPreset, thirdLong, callback, 1));
                        BridgesCustomizationKt.item(lazyListScope, resultCallback4, 3);
                        BridgesCustomizationKt.item(lazyListScope, DefaultBottomNavigationHapticSetup.DEFAULT_CONTENT, 3);
                    }
                    int size = list3.size();
                    ContentTypeLambda contentTypeLambda = new ContentTypeLambda(3, list3);
                    ItemBinder listItem = new ItemBinder(list3, longVal, thirdLong, callback);
                    Function4 resultCallback4_2 = ComposableLambdaKt.composableLambdaInstance(802480018, true, listItem);
                    ((LazyListScope) lazyListScope).items(size, null, contentTypeLambda, resultCallback4_2);
                    return Unit.INSTANCE;
                // Adds one item per element of list2 and no leading entries. Every item's content
                // shares the same delete-dialog state and the same three pick callbacks (one per
                // kind of PhotoSource).
                case 4:
                    final List list2 = (List) this.first;
                    final MutableState showDeleteDialog = (MutableState) this.fifth;
                    final Function1 animatable1 = (Function1) this.second;
                    final Function1 animatable2 = (Function1) this.third;
                    final Function1 animatable3 = (Function1) this.fourth;
                    LazyListScope itemScope = (LazyListScope) obj;
                    itemScope.getClass();
                    int itemCount = list2.size();
                    ContentTypeLambda contentTypes = new ContentTypeLambda(4, list2);
                    ItemContentLambda itemContent = new ItemContentLambda(list2, showDeleteDialog, animatable1, animatable2, animatable3, 0);
                    Function4 itemCallback = ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent);
                    ((LazyListScope) itemScope).items(itemCount, null, contentTypes, itemCallback);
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
                            BridgesCustomizationKt.unreachable();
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
                        mapped = fadeDirection2.ordinal() + 1;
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
                    final CoroutineScope scope = (CoroutineScope) this.second;
                    final MutableState mutableState4 = (MutableState) this.fifth;
                    final SnackbarHostState repo = (SnackbarHostState) this.third;
                    final Context context2 = (Context) this.fourth;
                    Long valueOf = (Long) obj;
                    long trackId = valueOf;
                    // oldIndex is read from mutableState4, not from the manager's state, and
                    // before anything is removed. It is -1 when the id is absent.
                    int oldIndex = ((BackgroundState) ((State) mutableState4).getValue()).recentColors.indexOf(valueOf);
                    MutableStateFlow stateHolder = manager.state;
                    ArrayList list = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) ((BackgroundState) stateHolder.getValue()).recentColors);
                    // valueOf is a Long, so this calls ArrayList.remove(Object) and removes the
                    // first equal element. The int overload would remove by index instead.
                    if (list.remove(valueOf)) {
                        // State is replaced and images are reloaded only when something was
                        // actually removed. The copy changes only the track-id list.
                        stateHolder.setValue(
                                BackgroundState.copy((BackgroundState) stateHolder.getValue(), null, null, null, null, null, null, null, null, null,
                                0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, 0.0F, 0.0F, null, 0.0F, 0.0F, 0.0F,
                                0.0F, false, false, list, 0, 0, 0, false, false, null, null, null, null, null, null,
                                null, null, -67108865, 511));
                        manager.loadImages(list);
                    }
                    // The coroutine is launched even when the id was not found. It then receives
                    // an oldIndex of -1.
                    SharedHelpers.launch(scope, null, null, new TrackRemovalLambda(repo, context2, manager, trackId, oldIndex, null), 3);
                    return Unit.INSTANCE;
                // Accumulates vertical drag and fires the swipe action once when the total passes
                // a threshold.
                case 8:
                    final Ref.FloatRef accumulatedDrag = (Ref.FloatRef) this.first;
                    final Density handle = (Density) this.second;
                    final Ref.BooleanRef animatable = (Ref.BooleanRef) this.third;
                    final Function0 swipeAction = (Function0) this.fourth;
                    final MutableState mutableState5 = (MutableState) this.fifth;
                    PointerInputChange touchSample = (PointerInputChange) obj;
                    long p2 = BridgesCustomizationKt.previousPositionBits(touchSample);
                    long p1 = BridgesCustomizationKt.positionBits(touchSample);
                    // The low 32 bits of each packed sample hold its y coordinate
                    float delta = Float.intBitsToFloat((int) (p2 & 4294967295L)) - Float.intBitsToFloat((int) (p1 & 4294967295L));
                    accumulatedDrag.element += delta;
                    // The total is clamped at zero, so dragging down first does not build up a
                    // debt that later upward movement has to repay.
                    if (accumulatedDrag.element < 0.0f) {
                        accumulatedDrag.element = 0.0f;
                    }
                    // The threshold is 100 dp converted by toPx. The triggered flag makes the action run at most
                    // once per config object. For example, with toPx(100) = 100, six moves of +20
                    // reach 120 and fire on the sixth.
                    if (accumulatedDrag.element > BridgesCustomizationKt.dpToPx(handle, 100.0f) && !animatable.element) {
                        animatable.element = true;
                        mutableState5.setValue("swipe_gesture");
                        swipeAction.invoke();
                    }
                    return Unit.INSTANCE;
                // Creates a lifecycle observer from the captured context, activity and two states
                // and adds it to the request's lifecycle. Returns an action of kind 3 that holds
                // both the request and that observer.
                case 9:
                    final LifecycleOwner request = (LifecycleOwner) this.first;
                    HomeLifecycleObserver lifecycleObserver = new HomeLifecycleObserver((Context) this.second, (HomeActivity) this.third, (MutableState) this.fifth, (MutableState) this.fourth);
                    request.getLifecycle().addObserver(lifecycleObserver);
                    return new DisposeAction(3, request, lifecycleObserver);
                // Applies a chosen task. It selects the task, pushes its durations to the view
                // model, opens the screen in a coroutine and then sets the state to false.
                case 10:
                    final TaskContext repository = (TaskContext) this.first;
                    final PomodoroViewModel timerViewModelState = (PomodoroViewModel) this.second;
                    final CoroutineScope scope2 = (CoroutineScope) this.third;
                    final PagerState screenState = (PagerState) this.fourth;
                    final MutableState mutableState6 = (MutableState) this.fifth;
                    Task it = (Task) obj;
                    it.getClass();
                    repository.select(it.getId());
                    int workMinutes = it.getFocusDuration();
                    // Every duration is divided by 60 with integer division, which truncates. For
                    // example, a focus duration of 1500 becomes 25 and 90 becomes 1. The target
                    // session count is passed through unchanged.
                    timerViewModelState.applyTaskDurations(workMinutes / 60, it.getShortBreakDuration() / 60, it.getLongBreakDuration() / 60, it.getTargetSessions());
                    SharedHelpers.launch(scope2, null, null, new OpenScreenBlock(screenState, null, 1), 3);
                    mutableState6.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                // Passes the toggled Boolean to the profile toggle handler. The profile is read
                // from state at the time of the call, and the handler also gets the context, the
                // navigator, a callback of variant 1 and a no-op holder.
                case 13:
                    final Context snackbarHostState = (Context) this.first;
                    final androidx.activity.result.ActivityResultLauncher onNavigateToBackgroundSettings = (androidx.activity.result.ActivityResultLauncher) this.second;
                    final CoroutineScope applyProfile = (CoroutineScope) this.third;
                    final ReminderStore onOpenProfileSettings = (ReminderStore) this.fourth;
                    final MutableState userProfile = (MutableState) this.fifth;
                    ProfileActions.handleToggle((Boolean) obj, (ProfileSource) userProfile.getValue(), snackbarHostState, onNavigateToBackgroundSettings, new ToggleCallback(applyProfile, onOpenProfileSettings, snackbarHostState, 1), NoOpHolder.NONE);
                    return Unit.INSTANCE;
                // Clears isSaving first, even when the mode did not change. Nothing is applied,
                // logged or persisted when the new mode equals the current one.
                case 14:
                    final MutableState isSaving = (MutableState) this.fifth;
                    final MutableState userProfile2 = (MutableState) this.first;
                    final CoroutineScope applyProfile2 = (CoroutineScope) this.second;
                    final ReminderStore onOpenProfileSettings2 = (ReminderStore) this.third;
                    final Context appContext = (Context) this.fourth;
                    ModeEnum newMode = (ModeEnum) obj;
                    newMode.getClass();
                    isSaving.setValue(Boolean.FALSE);
                    if (!newMode.equals((Object) ((ProfileSource) userProfile2.getValue()).getDays())) {
                        // Applies a copy of the current profile with only the mode replaced.
                        SettingsComponents.saveProfile(applyProfile2, onOpenProfileSettings2, appContext, ((ProfileSource) userProfile2.getValue()).copy(((ProfileSource) userProfile2.getValue()).getEnabled(), ((ProfileSource) userProfile2.getValue()).getTime(), newMode));
                        // The event and the persisted record read the profile from state after
                        // applyProfile returns.
                        Analytics.log(new ProfileChangedEvent(((ProfileSource) userProfile2.getValue()).getDays().getMode(), newMode.getMode(), ModeAnalytics.toLabel(newMode)));
                        SettingsComponents.reportChange(((ProfileSource) userProfile2.getValue()).getEnabled(), ((ProfileSource) userProfile2.getValue()).getTime().key(), newMode.getMode());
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
                    LazyListScope lazyListScope2 = (LazyListScope) obj;
                    lazyListScope2.getClass();
                    ItemKeyProvider keyProvider = new ItemKeyProvider(0);
                    int trackCount = list4.size();
                    ItemKeyLambda itemKeyLambda = new ItemKeyLambda(18, keyProvider, list4);
                    ContentTypeLambda trackContentTypes = new ContentTypeLambda(11, list4);
                    ItemContentLambda trackContent = new ItemContentLambda(list4, num, function16, function17, function18, 2);
                    Function4 trackCallback = ComposableLambdaKt.composableLambdaInstance(802480018, true, trackContent);
                    ((LazyListScope) lazyListScope2).items(trackCount, itemKeyLambda, trackContentTypes, trackCallback);
                    BridgesCustomizationKt.item(lazyListScope2, Placeholders.DEFAULT, 3);
                    return Unit.INSTANCE;
                // Builds up to two sections, pinned and other recipes. Each section is skipped
                // entirely, including its leading entry, when its list is empty.
                case 16:
                    final ArrayList pinnedRecipes = (ArrayList) this.first;
                    final ArrayList otherRecipes = (ArrayList) this.second;
                    final Function1 function19 = (Function1) this.third;
                    final Function0 function0 = (Function0) this.fourth;
                    final State state4 = (State) this.fifth;
                    LazyListScope lazyListScope3 = (LazyListScope) obj;
                    lazyListScope3.getClass();
                    // The pinned section starts with a fixed entry, followed by one item per
                    // pinned recipe using content variant 0.
                    if (!pinnedRecipes.isEmpty()) {
                        BridgesCustomizationKt.item(lazyListScope3, ComposeHelpers.lazyValue7, 3);
                        int size2 = pinnedRecipes.size();
                        ContentTypeLambda groupKeyLambda = new ContentTypeLambda(1, pinnedRecipes);
                        Function4 resultCallback42 = ComposableLambdaKt.composableLambdaInstance(2039820996, true, new HeaderContentLambda(pinnedRecipes, pinnedRecipes, function19, function0, state4, 0));
                        ((LazyListScope) lazyListScope3).items(size2, null, groupKeyLambda, resultCallback42);
                    }
                    // The other section starts with an entry built from the pinned list, followed
                    // by one item per other recipe using content variant 1.
                    if (!otherRecipes.isEmpty()) {
                        ComposeContentLambda composeContentLambda = new ComposeContentLambda(pinnedRecipes, 14);
                        Object resultCallback43 = ComposableLambdaKt.composableLambdaInstance(-13056394, true, composeContentLambda);
                        BridgesCustomizationKt.item(lazyListScope3, resultCallback43, 3);
                        int size3 = otherRecipes.size();
                        ContentTypeLambda groupKeyLambda2 = new ContentTypeLambda(2, otherRecipes);
                        Function4 resultCallback44 = ComposableLambdaKt.composableLambdaInstance(2039820996, true, new HeaderContentLambda(otherRecipes, otherRecipes, function19, function0, state4, 1));
                        ((LazyListScope) lazyListScope3).items(size3, null, groupKeyLambda2, resultCallback44);
                    }
                    return Unit.INSTANCE;
                // Runs for every label without its own case. It always returns a handle of kind 15
                // around the disposable holder, except when the main-thread scheduler is missing.
                default:
                    final AlbumEvent event = (AlbumEvent) this.first;
                    final CompositeDisposable disposable = (CompositeDisposable) this.second;
                    final MutableState isLoading = (MutableState) this.fifth;
                    final MusicHistoryRepository historyRepository = (MusicHistoryRepository) this.third;
                    final MutableState mutableState7 = (MutableState) this.fourth;
                    obj.getClass();
                    // Only an AlbumSelected event starts loading. Any other event goes straight to
                    // the returned handle.
                    if (event instanceof AlbumSelected) {
                        isLoading.setValue(Boolean.TRUE);
                        // The API is resolved through a lazily held provider on each selection,
                        // and the album request is built from the selected album's id.
                        Object provider = ApiClient.INSTANCE;
                        provider.getClass();
                        Single<BgmAlbum> album = ((ApiClient) provider).getBgmApi().getAlbum(((AlbumSelected) event).album.getId());
                        Scheduler io2 = Schedulers.io();
                        album.getClass();
                        Scheduler mainThread = BridgesCustomizationKt.mainThreadScheduler();
                        // On success, the history repository, the album state, isLoading and the
                        // event go to the load callback. On error, only isLoading goes to the
                        // error handler.
                        io.reactivex.functions.Consumer onSuccess = BridgesCustomizationKt.consumer(new LoadAlbumLambda(historyRepository, mutableState7, isLoading, event, 12));
                        io.reactivex.functions.Consumer onError = BridgesCustomizationKt.consumer(new ErrorHandlerLambda(isLoading, 27));
                        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                        // Subscribes on the io scheduler and delivers results on the main thread
                        album.subscribeOn(io2).observeOn(mainThread).subscribe(observer);
                        // The observer is added to the disposable holder only after the
                        // subscription has been set up without throwing.
                        disposable.add(observer);
                    }
                    return BridgesCustomizationKt.clearOnDispose(disposable);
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
    public SuspendDispatchLambda(MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope2, ReminderStore profileUpdater, Context context) {
        this.label = 14;
        this.fifth = mutableState;
        this.first = mutableState2;
        this.second = coroutineScope2;
        this.third = profileUpdater;
        this.fourth = context;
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
