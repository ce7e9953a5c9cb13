/*
 * Composes the player destination of a navigation host as one full-size box. It routes system back
 * to a pager action while the pager is off its first page, and hands the scaffold two remembered
 * composable lambdas. It also collects the audio view model's flows into a remembered
 * RotationTarget snapshot. From that snapshot, the favorite ids and two remembered visibility
 * flags, it draws a bottom player bar while isLoading holds true, a top bar, an optional bottom
 * sheet and a snackbar host. Remembered slots are read in a fixed order, so these calls must keep
 * their order across compositions.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.audio.domain.model.TrackListType;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Serves as the four-argument content block of a navigation destination, and the constructor only
 * stores the eighteen collaborators it captures. Field names differ from their types: repository
 * holds the CoroutineScope and playerState holds the PagerState used for back handling.
 */
public final class PlayerScreen implements Function4 {
    public final PagerState playerState;
    public final CoroutineScope repository;
    public final AudioPlayerViewModel uiState;
    public final FavoriteTrackHolder selection;
    public final PomodoroViewModel navigator;
    public final State callbacks;
    public final PlayerUiState viewModel;
    public final SnackbarHostState listState;
    public final ReviewViewModel dialogState;
    public final NavHostController sheetState;
    public final MutableIntState scrollState;
    public final TaskContext eventHandler;
    public final SettingsProvider settings;
    public final SleepTimerController playbackController;
    public final LoadingSource trackStore;
    public final MusicHistoryRepository historyRepository;
    public final HomeActivity activity;
    public final MutableState isLoading;

    public PlayerScreen(PagerState navigationContext, CoroutineScope coroutineScope2, AudioPlayerViewModel audioPlayerViewModel, FavoriteTrackHolder selectionStore, PomodoroViewModel pomodoroViewModel, State compositionState, PlayerUiState themeState, SnackbarHostState listScrollState, ReviewViewModel dialogState, NavHostController sheetState, MutableIntState navigationState, TaskContext taskContext, SettingsProvider settingsStore, SleepTimerController playbackController, LoadingSource trackStore, MusicHistoryRepository musicHistoryRepository, HomeActivity homeActivity, MutableState mutableState) {
        this.playerState = navigationContext;
        this.repository = coroutineScope2;
        this.uiState = audioPlayerViewModel;
        this.selection = selectionStore;
        this.navigator = pomodoroViewModel;
        this.callbacks = compositionState;
        this.viewModel = themeState;
        this.listState = listScrollState;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.scrollState = navigationState;
        this.eventHandler = taskContext;
        this.settings = settingsStore;
        this.playbackController = playbackController;
        this.trackStore = trackStore;
        this.historyRepository = musicHistoryRepository;
        this.activity = homeActivity;
        this.isLoading = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        // Arguments arrive as the animated content scope, the back stack entry, the composer and
        // the changed flags; the getClass calls only null-check them.
        AnimatedContentScope boxScope = (AnimatedContentScope) object;
        NavBackStackEntry dragItem = (NavBackStackEntry) object2;
        Composer p = (Composer) object3;
        ((Integer) object4).getClass();
        int n = HomeActivity.DEFAULT_VALUE;
        Alignment alignment = CONTENT_ALIGNMENT;
        boxScope.getClass();
        dragItem.getClass();
        PagerState navigationContext = this.playerState;
        // Back handling is enabled only off the first page: on page 2 the remembered
        // NavigationLambda runs, while on page 0 the back press goes on to the next handler.
        boolean bl2 = navigationContext.getCurrentPage() != 0;
        Composer composerImpl = (Composer) p;
        CoroutineScope coroutineScope2 = this.repository;
        // The non-short-circuit | makes both changed calls run in every composition, since each
        // one records its argument in the slot table; with || a skipped call would shift the slots
        // that follow.
        boolean bl3 = composerImpl.changedInstance(coroutineScope2) | composerImpl.changed(navigationContext);
        Object navigationEffect = composerImpl.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        // The lambda is rebuilt only when the scope instance or the pager changes, or on first
        // composition, when the slot still holds EMPTY.
        if (bl3 || navigationEffect == empty) {
            navigationEffect = new NavigationLambda(coroutineScope2, navigationContext, 0);
            composerImpl.updateRememberedValue(navigationEffect);
        }
        BackHandlerKt.BackHandler(bl2, (Function0) navigationEffect, composerImpl, 0, 0);
        Modifier modifierChain = SizeKt.fillMaxSize(Modifier.Companion, FULL);
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(TOP_START, false);
        // This composite key hash is set on the box node below, together with the measure policy,
        // the composition locals and the materialized modifier.
        int n2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier modifierChain2 = ComposedModifierKt.materializeModifier(composerImpl, modifierChain);
        ComposeUiNode.Companion.getClass();
        // On first insertion a new layout node is created and on recomposition the existing one is
        // reused; endNode at the end of this method closes it, so everything composed in between
        // becomes the box's content.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(NODE_CONSTRUCTOR);
        } else {
            composerImpl.useNode();
        }
        Bridges7Kt.nodeSet(composerImpl, SET_MEASURE_POLICY, measurePolicy);
        Bridges7Kt.nodeSet(composerImpl, SET_LOCALS, localMap);
        Integer n3 = n2;
        Bridges7Kt.nodeSet(composerImpl, SET_KEY_HASH, n3);
        Bridges7Kt.nodeSet(composerImpl, SET_MODIFIER, modifierChain2);
        // The scaffold gets two composable lambdas remembered under fixed group keys. The first
        // captures the dialog view model, the scope, the pager, the nav controller and the scroll
        // state; the second captures the rest of the screen's collaborators. Changing a key makes
        // Compose treat the lambda as a new one.
        BridgesPlayerKt.scaffold(null, null, remember(137831503, new ComposableLambdaWrapper(this.dialogState, coroutineScope2, navigationContext, this.sheetState, this.scrollState, 3), composerImpl), null, null, 0, 0L, 0L, null, remember(-1085442747, new TrackListLambda(this.viewModel, this.uiState, coroutineScope2, navigationContext, this.selection, this.dialogState, this.settings, this.historyRepository, this.trackStore, this.sheetState, this.navigator, this.playbackController, this.callbacks, this.eventHandler, this.activity), composerImpl), composerImpl, 805306752, 507);
        int n4 = RotationTarget.STABLE_FLAGS;
        AudioPlayerViewModel audioPlayerViewModel = this.uiState;
        audioPlayerViewModel.getClass();
        // Eight view-model flows are collected lifecycle-aware and read as Compose state, so a
        // change in any of them recomposes this block.
        State titleState = collectFlowWithLifecycle(audioPlayerViewModel.titleQuery, composerImpl, 384, 5);
        State trackListState = collectFlowWithLifecycle(audioPlayerViewModel.trackList, composerImpl, 384, 5);
        State previewingState = collectFlowWithLifecycle(audioPlayerViewModel.isPreviewingFlow, composerImpl, 384, 5);
        State currentTrackState = collectFlowWithLifecycle(audioPlayerViewModel.currentTrack, composerImpl, 384, 5);
        State listTypeState = collectFlowWithLifecycle(audioPlayerViewModel.selectedListType, composerImpl, 384, 5);
        State premiumPreviewingState = collectFlowWithLifecycle(audioPlayerViewModel.isPremiumPreviewingFlow, composerImpl, 384, 5);
        State playingState = collectFlowWithLifecycle(audioPlayerViewModel.isPlayingFlow, composerImpl, 384, 5);
        State elapsedState = collectFlowWithLifecycle(audioPlayerViewModel.elapsedFlow, composerImpl, 384, 5);
        String title = (String) titleState.getValue();
        List trackList = (List) trackListState.getValue();
        boolean isPreviewing = (Boolean) previewingState.getValue();
        Track currentTrack = (Track) currentTrackState.getValue();
        TrackListType listType = (TrackListType) listTypeState.getValue();
        boolean isPremiumPreviewing = (Boolean) premiumPreviewingState.getValue();
        boolean isPlaying = (Boolean) playingState.getValue();
        int elapsed = ((Number) elapsedState.getValue()).intValue();
        // RotationTarget is rebuilt only when one of the eight values changed. If only elapsed
        // moves from 41 to 42, a new instance is made; an unchanged frame reuses the remembered
        // one, so the changedInstance checks on it further down stay false.
        boolean bl4 = composerImpl.changed(title) | composerImpl.changed(trackList);
        boolean bl5 = composerImpl.changed(isPreviewing) | bl4 | composerImpl.changed(currentTrack) | composerImpl.changed(listType) | composerImpl.changed(isPremiumPreviewing) | composerImpl.changed(isPlaying) | composerImpl.changed(elapsed);
        Object remembered = composerImpl.rememberedValue();
        if (bl5 || remembered == empty) {
            remembered = new RotationTarget((String) titleState.getValue(), (List) trackListState.getValue(), (Boolean) previewingState.getValue(), (Track) currentTrackState.getValue(), (TrackListType) listTypeState.getValue(), (Boolean) premiumPreviewingState.getValue(), (Boolean) playingState.getValue(), ((Number) elapsedState.getValue()).intValue());
            composerImpl.updateRememberedValue(remembered);
        }
        RotationTarget rotationTarget = (RotationTarget) remembered;
        // These three flows use plain collectAsState, which keeps collecting whatever the
        // lifecycle state is.
        State fadeState = collectState(audioPlayerViewModel.fadeValueFlow, composerImpl);
        State progressState = collectState(audioPlayerViewModel.progressStateFlow, composerImpl);
        FavoriteTrackHolder selectionStore = this.selection;
        State selectedIdsState = collectState(selectionStore.favoriteIds, composerImpl);
        Track track = rotationTarget.currentTrack;
        // Without a current track the id is -1, and the favorites set is then checked for -1.
        int trackId = track != null ? track.getId() : -1;
        boolean contains = ((Set) selectedIdsState.getValue()).contains(trackId);
        // Both visibility flags are remembered without keys, so each one is created once, starts
        // false and survives recompositions; the toggle lambdas below capture them.
        Object topBarValue = composerImpl.rememberedValue();
        if (topBarValue == empty) {
            topBarValue = stateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(topBarValue);
        }
        MutableState topBarVisible = (MutableState) topBarValue;
        Object sheetValue = composerImpl.rememberedValue();
        if (sheetValue == empty) {
            sheetValue = stateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(sheetValue);
        }
        MutableState sheetVisible = (MutableState) sheetValue;
        // hasItems is true only when remainingSeconds is positive, so 0 gives false; it is handed
        // to the sheet content together with both of these states.
        State itemCountState = collectState(audioPlayerViewModel.remainingSeconds, composerImpl);
        State sheetContentState = collectState(audioPlayerViewModel.isPlayingFlow, composerImpl);
        boolean hasItems = ((Number) itemCountState.getValue()).intValue() > 0;
        boolean loading = (Boolean) this.isLoading.getValue();
        Modifier.Companion emptyModifier = Modifier.Companion;
        BoxScopeInstance boxScopeImpl = BoxScopeInstance.INSTANCE;
        // The player bar exists only while the isLoading state is true. Each branch opens its own
        // replace group with a distinct key, and the empty else group keeps the group structure
        // consistent when the branch flips.
        if (loading) {
            composerImpl.startReplaceGroup(-765707154);
            float fade = ((Number) fadeState.getValue()).floatValue();
            int progress = ((Number) progressState.getValue()).intValue();
            // The bar fills the box's width and sits at its bottom center.
            Modifier barModifier = boxScopeImpl.align(SizeKt.fillMaxWidth(emptyModifier, 1.0F), alignment);
            // Each callback below is remembered and recreated only when the instances it captures
            // change; ActionRunner depends on both view models and on the callbacks state.
            boolean bl6 = composerImpl.changedInstance(audioPlayerViewModel) | composerImpl.changedInstance(this.navigator) | composerImpl.changed(this.callbacks);
            Object controlAction = composerImpl.rememberedValue();
            if (bl6 || controlAction == empty) {
                controlAction = new ActionRunner(14, audioPlayerViewModel, this.navigator, this.callbacks);
                composerImpl.updateRememberedValue(controlAction);
            }
            Function0 runnerAction = (Function0) controlAction;
            boolean bl7 = composerImpl.changedInstance(audioPlayerViewModel);
            Object modelAction2 = composerImpl.rememberedValue();
            if (bl7 || modelAction2 == empty) {
                modelAction2 = new ViewModelLambda(audioPlayerViewModel, 2);
                composerImpl.updateRememberedValue(modelAction2);
            }
            Function0 viewModelAction2 = (Function0) modelAction2;
            boolean bl8 = composerImpl.changedInstance(audioPlayerViewModel);
            Object modelAction3 = composerImpl.rememberedValue();
            if (bl8 || modelAction3 == empty) {
                modelAction3 = new ViewModelLambda(audioPlayerViewModel, 3);
                composerImpl.updateRememberedValue(modelAction3);
            }
            Function0 viewModelAction3 = (Function0) modelAction3;
            // The selection action depends on the RotationTarget instance, so it is rebuilt each
            // time the snapshot above is rebuilt.
            boolean bl9 = composerImpl.changedInstance(rotationTarget) | composerImpl.changedInstance(selectionStore);
            Object selectionAction = composerImpl.rememberedValue();
            if (bl9 || selectionAction == empty) {
                selectionAction = new StateDispatcher(29, rotationTarget, selectionStore);
                composerImpl.updateRememberedValue(selectionAction);
            }
            Function0 dispatcherAction = (Function0) selectionAction;
            // These two toggles capture only the remembered flags, which keep their identity, so
            // they need no keys.
            Object topBarToggle = composerImpl.rememberedValue();
            if (topBarToggle == empty) {
                topBarToggle = new FilterStateToggle(topBarVisible, 27);
                composerImpl.updateRememberedValue(topBarToggle);
            }
            Function0 topBarToggleAction = (Function0) topBarToggle;
            Object sheetToggle = composerImpl.rememberedValue();
            if (sheetToggle == empty) {
                sheetToggle = new FilterStateToggle(sheetVisible, 28);
                composerImpl.updateRememberedValue(sheetToggle);
            }
            Function0 sheetToggleAction = (Function0) sheetToggle;
            boolean bl10 = composerImpl.changedInstance(audioPlayerViewModel);
            Object modelAction4 = composerImpl.rememberedValue();
            if (bl10 || modelAction4 == empty) {
                modelAction4 = new ViewModelLambda(audioPlayerViewModel, 4);
                composerImpl.updateRememberedValue(modelAction4);
            }
            Function0 viewModelAction4 = (Function0) modelAction4;
            boolean bl11 = composerImpl.changedInstance(audioPlayerViewModel);
            Object modelAction1 = composerImpl.rememberedValue();
            if (bl11 || modelAction1 == empty) {
                modelAction1 = new ViewModelLambda(audioPlayerViewModel, 1);
                composerImpl.updateRememberedValue(modelAction1);
            }
            // TrackListScreen receives the snapshot, the actions, the fade and progress values,
            // whether the current track is a favorite, and the shared PlayerUiState.
            TrackListComposables.TrackListScreen(rotationTarget, runnerAction, viewModelAction2, viewModelAction3, null, fade, progress, contains, dispatcherAction, topBarToggleAction, sheetToggleAction, viewModelAction4, (Function0) modelAction1, this.viewModel, barModifier, composerImpl, RotationTarget.STABLE_FLAGS | 0x30000000);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-763855090);
            composerImpl.endReplaceGroup();
        }
        // The top bar is composed on every pass and gets the current flag plus a remembered
        // callback over that same flag.
        boolean topBarShown = (Boolean) topBarVisible.getValue();
        Object topBarCallback = composerImpl.rememberedValue();
        if (topBarCallback == empty) {
            topBarCallback = new FilterStateToggle(topBarVisible, 25);
            composerImpl.updateRememberedValue(topBarCallback);
        }
        TopBars.show(audioPlayerViewModel, topBarShown, (Function0) topBarCallback, composerImpl, 392);
        // The sheet is composed only while sheetVisible is true, and values remembered inside this
        // group are dropped once the flag turns false.
        if ((Boolean) sheetVisible.getValue()) {
            composerImpl.startReplaceGroup(-763326168);
            SheetState sheetModel = BridgesPlayerKt.rememberState(6, 2, composerImpl, null);
            Object sheetCallback = composerImpl.rememberedValue();
            if (sheetCallback == empty) {
                sheetCallback = new FilterStateToggle(sheetVisible, 26);
                composerImpl.updateRememberedValue(sheetCallback);
            }
            // The sheet's dismiss callback and its content lambda both capture sheetVisible; the
            // content also gets hasItems, both view models and the two collected states.
            BridgesPlayerKt.show((Function0) sheetCallback, null, sheetModel, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null, remember(-2062599676, new SheetContentLambda(hasItems, audioPlayerViewModel, this.navigator, itemCountState, sheetContentState, sheetVisible), composerImpl), composerImpl, 6, 3072, 8186);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-761567538);
            composerImpl.endReplaceGroup();
        }
        // The snackbar host for listState is composed last, so it draws above the earlier
        // children; it is aligned at the bottom center, with 96 passed as the last padding value.
        Modifier listModifier = BridgesPlayerKt.padding(boxScopeImpl.align(emptyModifier, alignment), 0.0f, 0.0f, 0.0f, 96.0f, 7);
        ItemRow.show(this.listState, listModifier, null, composerImpl, 6, 4);
        // Closes the box node opened before the scaffold, so every path above must leave its
        // groups balanced before this call.
        composerImpl.endNode();
        return Unit.INSTANCE;
    }

    // Where the player bar and the snackbar host sit, the root box's alignment and size.
    private static final Alignment CONTENT_ALIGNMENT = Alignment.Companion.getBottomCenter();
    private static final Alignment TOP_START = Alignment.Companion.getTopStart();
    private static final float FULL = 1.0F;

    // The layout node factory and the setters of the root box's node.
    private static final Function0 NODE_CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    private static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    private static final Function2 SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    private static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    private static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

    // The Compose calls above in the form the screen makes them: a remembered composable lambda,
    // a flow read as state (lifecycle-aware, or plain) and a new mutable state.
    private static Object remember(int key, Object block, Composer composer) {
        // Remembers a composable lambda under the given key with tracking on, so the same wrapper
        // instance is kept across recompositions.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    private static State collectFlowWithLifecycle(StateFlow flow, Composer composer, int changed, int defaults) {
        // Reads a StateFlow as State, collecting only while the lifecycle is active.
        return FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, null, null, composer, 0, 7);
    }

    private static State collectState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    private static MutableState stateOf(Object value) {
        // With structural equality, writing a value equal to the current one does not trigger
        // recomposition.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
