package unnamed;

import androidx.compose.ui.node.LayoutNode;

import com.renravo.studyaide.feature.audio.domain.model.Track;
import com.renravo.studyaide.feature.audio.domain.model.TrackListType;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;

import java.util.List;
import java.util.Set;

public final class PlayerScreen implements Lambda4 {
    public final NavigationContext playerState;
    public final CoroutineScope2 repository;
    public final AudioPlayerViewModel uiState;
    public final SelectionStore selection;
    public final PomodoroViewModel navigator;
    public final CompositionState callbacks;
    public final ThemeState viewModel;
    public final ListScrollState listState;
    public final DialogState dialogState;
    public final SheetHost sheetState;
    public final NavigationState scrollState;
    public final TaskContext eventHandler;
    public final SettingsStore settings;
    public final PlaybackController playbackController;
    public final TrackStore trackStore;
    public final MusicHistoryRepository historyRepository;
    public final HomeActivity activity;
    public final MutableStateHolder isLoading;

    public PlayerScreen(NavigationContext navigationContext, CoroutineScope2 coroutineScope2, AudioPlayerViewModel audioPlayerViewModel, SelectionStore selectionStore, PomodoroViewModel pomodoroViewModel, CompositionState compositionState, ThemeState themeState, ListScrollState listScrollState, DialogState dialogState, SheetHost sheetState, NavigationState navigationState, TaskContext taskContext, SettingsStore settingsStore, PlaybackController playbackController, TrackStore trackStore, MusicHistoryRepository musicHistoryRepository, HomeActivity homeActivity, MutableStateHolder mutableState) {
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
        BoxReceiver boxScope = (BoxReceiver) object;
        DragItem dragItem = (DragItem) object2;
        ComposerScope p = (ComposerScope) object3;
        ((Integer) object4).getClass();
        int n = HomeActivity.DEFAULT_VALUE;
        CenterAlignment alignment = ComposeKeys.CONTENT_ALIGNMENT;
        boxScope.getClass();
        dragItem.getClass();
        NavigationContext navigationContext = this.playerState;
        boolean bl2 = ((IntCounter) navigationContext.stack.counter).get() != 0;
        ComposerCore composerImpl = (ComposerCore) p;
        CoroutineScope2 coroutineScope2 = this.repository;
        boolean bl3 = composerImpl.changedInstance(coroutineScope2) | composerImpl.changed(navigationContext);
        Object navigationEffect = composerImpl.rememberedValue();
        EmptyValue empty = ComposerEmpty.EMPTY;
        if (bl3 || navigationEffect == empty) {
            navigationEffect = new NavigationLambda(coroutineScope2, navigationContext, 0);
            composerImpl.updateRememberedValue(navigationEffect);
        }
        ResourceIcons.runEffect(bl2, (Lambda0) navigationEffect, composerImpl, 0, 0);
        ModifierChain modifierChain = ShapeConstants.align(androidx.compose.foundation.layout.b.c, ShapeConstants.DEFAULT);
        BoxMeasurePolicy measurePolicy = BoxPolicies.create(ComposeKeys.BOX_ALIGNMENT, false);
        int n2 = Long.hashCode(composerImpl.compositeKeyHash);
        LocalValueMap localMap = composerImpl.currentCompositionLocalScope();
        ModifierChain modifierChain2 = ComposeUtils.materialize(composerImpl, modifierChain);
        ComposeNodeCompanion.INSTANCE.getClass();
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNode.u0);
        } else {
            composerImpl.useNode();
        }
        ComposerSetters.set(composerImpl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
        ComposerSetters.set(composerImpl, ComposeKeys.SET_LOCALS, localMap);
        Integer n3 = n2;
        ComposerSetters.set(composerImpl, ComposeKeys.SET_KEY_HASH, n3);
        ComposerSetters.updateValue(composerImpl);
        ComposerSetters.set(composerImpl, ComposeKeys.SET_MODIFIER, modifierChain2);
        ScreenScaffold.render(null, null, ComposableLambdas.remember(137831503, new ComposableLambdaWrapper(this.dialogState, coroutineScope2, navigationContext, this.sheetState, this.scrollState, 3), composerImpl), null, null, 0, 0L, 0L, null, ComposableLambdas.remember(-1085442747, new TrackListLambda(this.viewModel, this.uiState, coroutineScope2, navigationContext, this.selection, this.dialogState, this.settings, this.historyRepository, this.trackStore, this.sheetState, this.navigator, this.playbackController, this.callbacks, this.eventHandler, this.activity), composerImpl), composerImpl, 805306752, 507);
        int n4 = RotationTarget.STABLE_FLAGS;
        AudioPlayerViewModel audioPlayerViewModel = this.uiState;
        audioPlayerViewModel.getClass();
        CompositionState titleState = ComposeHelpers.collectFlowWithLifecycle(audioPlayerViewModel.titleQueryFlow, composerImpl, 384, 5);
        CompositionState trackListState = ComposeHelpers.collectFlowWithLifecycle(audioPlayerViewModel.trackListFlow, composerImpl, 384, 5);
        CompositionState previewingState = ComposeHelpers.collectFlowWithLifecycle(audioPlayerViewModel.isPreviewingFlow, composerImpl, 384, 5);
        CompositionState currentTrackState = ComposeHelpers.collectFlowWithLifecycle(audioPlayerViewModel.currentTrackFlow, composerImpl, 384, 5);
        CompositionState listTypeState = ComposeHelpers.collectFlowWithLifecycle(audioPlayerViewModel.selectedListTypeFlow, composerImpl, 384, 5);
        CompositionState premiumPreviewingState = ComposeHelpers.collectFlowWithLifecycle(audioPlayerViewModel.isPremiumPreviewingFlow, composerImpl, 384, 5);
        CompositionState playingState = ComposeHelpers.collectFlowWithLifecycle(audioPlayerViewModel.isPlayingFlow, composerImpl, 384, 5);
        CompositionState elapsedState = ComposeHelpers.collectFlowWithLifecycle(audioPlayerViewModel.elapsedFlow, composerImpl, 384, 5);
        String title = (String) titleState.getValue();
        List trackList = (List) trackListState.getValue();
        boolean isPreviewing = (Boolean) previewingState.getValue();
        Track currentTrack = (Track) currentTrackState.getValue();
        TrackListType listType = (TrackListType) listTypeState.getValue();
        boolean isPremiumPreviewing = (Boolean) premiumPreviewingState.getValue();
        boolean isPlaying = (Boolean) playingState.getValue();
        int elapsed = ((Number) elapsedState.getValue()).intValue();
        boolean bl4 = composerImpl.changed(title) | composerImpl.changed(trackList);
        boolean bl5 = composerImpl.changed(isPreviewing) | bl4 | composerImpl.changed(currentTrack) | composerImpl.changed(listType) | composerImpl.changed(isPremiumPreviewing) | composerImpl.changed(isPlaying) | composerImpl.changed(elapsed);
        Object remembered = composerImpl.rememberedValue();
        if (bl5 || remembered == empty) {
            remembered = new RotationTarget((String) titleState.getValue(), (List) trackListState.getValue(), (Boolean) previewingState.getValue(), (Track) currentTrackState.getValue(), (TrackListType) listTypeState.getValue(), (Boolean) premiumPreviewingState.getValue(), (Boolean) playingState.getValue(), ((Number) elapsedState.getValue()).intValue());
            composerImpl.updateRememberedValue(remembered);
        }
        RotationTarget rotationTarget = (RotationTarget) remembered;
        CompositionState fadeState = StateHelpers.collectState(audioPlayerViewModel.fadeValueFlow, composerImpl);
        CompositionState progressState = StateHelpers.collectState(audioPlayerViewModel.progressStateFlow, composerImpl);
        SelectionStore selectionStore = this.selection;
        CompositionState selectedIdsState = StateHelpers.collectState(selectionStore.selectedIdsFlow, composerImpl);
        Track track = rotationTarget.currentTrack;
        int trackId = track != null ? track.getId() : -1;
        boolean contains = ((Set) selectedIdsState.getValue()).contains(trackId);
        Object topBarValue = composerImpl.rememberedValue();
        if (topBarValue == empty) {
            topBarValue = BackgroundModifier.stateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(topBarValue);
        }
        MutableStateHolder topBarVisible = (MutableStateHolder) topBarValue;
        Object sheetValue = composerImpl.rememberedValue();
        if (sheetValue == empty) {
            sheetValue = BackgroundModifier.stateOf(Boolean.FALSE);
            composerImpl.updateRememberedValue(sheetValue);
        }
        MutableStateHolder sheetVisible = (MutableStateHolder) sheetValue;
        MutableStateHolder itemCountState = StateHelpers.collectState(audioPlayerViewModel.itemCountFlow, composerImpl);
        MutableStateHolder sheetContentState = StateHelpers.collectState(audioPlayerViewModel.sheetContentFlow, composerImpl);
        boolean hasItems = ((Number) itemCountState.getValue()).intValue() > 0;
        boolean loading = (Boolean) this.isLoading.getValue();
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        BoxScopeImpl boxScopeImpl = BoxScopeImpl.INSTANCE;
        if (loading) {
            composerImpl.startReplaceGroup(-765707154);
            float fade = ((Number) fadeState.getValue()).floatValue();
            int progress = ((Number) progressState.getValue()).intValue();
            ModifierChain barModifier = boxScopeImpl.align(androidx.compose.foundation.layout.b.e(emptyModifier, 1.0F), alignment);
            boolean bl6 = composerImpl.changedInstance(audioPlayerViewModel) | composerImpl.changedInstance(this.navigator) | composerImpl.changed(this.callbacks);
            Object controlAction = composerImpl.rememberedValue();
            if (bl6 || controlAction == empty) {
                controlAction = new ActionRunner(14, audioPlayerViewModel, this.navigator, this.callbacks);
                composerImpl.updateRememberedValue(controlAction);
            }
            Lambda0 runnerAction = (Lambda0) controlAction;
            boolean bl7 = composerImpl.changedInstance(audioPlayerViewModel);
            Object modelAction2 = composerImpl.rememberedValue();
            if (bl7 || modelAction2 == empty) {
                modelAction2 = new ViewModelLambda(audioPlayerViewModel, 2);
                composerImpl.updateRememberedValue(modelAction2);
            }
            Lambda0 viewModelAction2 = (Lambda0) modelAction2;
            boolean bl8 = composerImpl.changedInstance(audioPlayerViewModel);
            Object modelAction3 = composerImpl.rememberedValue();
            if (bl8 || modelAction3 == empty) {
                modelAction3 = new ViewModelLambda(audioPlayerViewModel, 3);
                composerImpl.updateRememberedValue(modelAction3);
            }
            Lambda0 viewModelAction3 = (Lambda0) modelAction3;
            boolean bl9 = composerImpl.changedInstance(rotationTarget) | composerImpl.changedInstance(selectionStore);
            Object selectionAction = composerImpl.rememberedValue();
            if (bl9 || selectionAction == empty) {
                selectionAction = new StateDispatcher(29, rotationTarget, selectionStore);
                composerImpl.updateRememberedValue(selectionAction);
            }
            Lambda0 dispatcherAction = (Lambda0) selectionAction;
            Object topBarToggle = composerImpl.rememberedValue();
            if (topBarToggle == empty) {
                topBarToggle = new FilterStateToggle(topBarVisible, 27);
                composerImpl.updateRememberedValue(topBarToggle);
            }
            Lambda0 topBarToggleAction = (Lambda0) topBarToggle;
            Object sheetToggle = composerImpl.rememberedValue();
            if (sheetToggle == empty) {
                sheetToggle = new FilterStateToggle(sheetVisible, 28);
                composerImpl.updateRememberedValue(sheetToggle);
            }
            Lambda0 sheetToggleAction = (Lambda0) sheetToggle;
            boolean bl10 = composerImpl.changedInstance(audioPlayerViewModel);
            Object modelAction4 = composerImpl.rememberedValue();
            if (bl10 || modelAction4 == empty) {
                modelAction4 = new ViewModelLambda(audioPlayerViewModel, 4);
                composerImpl.updateRememberedValue(modelAction4);
            }
            Lambda0 viewModelAction4 = (Lambda0) modelAction4;
            boolean bl11 = composerImpl.changedInstance(audioPlayerViewModel);
            Object modelAction1 = composerImpl.rememberedValue();
            if (bl11 || modelAction1 == empty) {
                modelAction1 = new ViewModelLambda(audioPlayerViewModel, 1);
                composerImpl.updateRememberedValue(modelAction1);
            }
            PlayerBar.show(rotationTarget, runnerAction, viewModelAction2, viewModelAction3, null, fade, progress, contains, dispatcherAction, topBarToggleAction, sheetToggleAction, viewModelAction4, (Lambda0) modelAction1, this.viewModel, barModifier, composerImpl, RotationTarget.STABLE_FLAGS | 0x30000000);
            composerImpl.endReplaceGroup(false);
        } else {
            composerImpl.startReplaceGroup(-763855090);
            composerImpl.endReplaceGroup(false);
        }
        boolean topBarShown = (Boolean) topBarVisible.getValue();
        Object topBarCallback = composerImpl.rememberedValue();
        if (topBarCallback == empty) {
            topBarCallback = new FilterStateToggle(topBarVisible, 25);
            composerImpl.updateRememberedValue(topBarCallback);
        }
        TopBars.show(audioPlayerViewModel, topBarShown, (Lambda0) topBarCallback, composerImpl, 392);
        if ((Boolean) sheetVisible.getValue()) {
            composerImpl.startReplaceGroup(-763326168);
            ModalSheetModel sheetModel = BottomSheets.rememberState(6, 2, composerImpl, null);
            Object sheetCallback = composerImpl.rememberedValue();
            if (sheetCallback == empty) {
                sheetCallback = new FilterStateToggle(sheetVisible, 26);
                composerImpl.updateRememberedValue(sheetCallback);
            }
            BottomSheets.show((Lambda0) sheetCallback, null, sheetModel, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null, ComposableLambdas.remember(-2062599676, new SheetContentLambda(hasItems, audioPlayerViewModel, this.navigator, itemCountState, sheetContentState, sheetVisible), composerImpl), composerImpl, 6, 3072, 8186);
            composerImpl.endReplaceGroup(false);
        } else {
            composerImpl.startReplaceGroup(-761567538);
            composerImpl.endReplaceGroup(false);
        }
        ModifierChain listModifier = PaddingModifiers.padding(boxScopeImpl.align(emptyModifier, alignment), 0.0f, 0.0f, 0.0f, 96.0f, 7);
        ItemRow.show(this.listState, listModifier, null, composerImpl, 6, 4);
        composerImpl.endReplaceGroup(true);
        return UnitValue.INSTANCE;
    }
}
