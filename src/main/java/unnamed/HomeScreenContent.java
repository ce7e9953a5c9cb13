/*
 * Builds the Compose content of HomeActivity, with lambdaId choosing which composable body invoke
 * runs. Id 0 wraps id 2 in AppTheme. Id 2 shows NativeLibErrorScreen when NativeLib is not loaded,
 * and otherwise shows a surface whose content is id 3. Id 3 opens a layout node and wires the
 * repositories, ViewModels, remembered flags and effects into the navigation host, the ad and
 * player dialogs, the bottom bar and the activity's dialogs. Ids 4 (the default branch) and 1 are
 * the click slots that id 3 passes to its alert dialog. Every branch relies on Compose's
 * positional slot table, so the order of remember, changed and group calls must stay the same on
 * every recomposition.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import com.renravo.studyaide.R;
import com.renravo.studyaide.core.data.database.AppDatabase;
import com.renravo.studyaide.feature.home.presentation.HomeActivity;
import com.renravo.studyaide.feature.pomodoro.data.repository.TaskRepositoryImpl;
import com.renravo.studyaide.security.NativeLib;

import java.io.File;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

// Composable lambdas of HomeActivity; lambdaId selects which one runs.
public final class HomeScreenContent implements Function2 {
    /**
     * Chooses the branch of invoke: 0, 1, 2 and 3 have their own cases, and any other value,
     * including the 4 created in the alert dialog, runs the default branch. New instances with ids
     * 2, 3, 4 and 1 are built inside invoke, so one activity can own several of these objects at
     * once.
     */
    public final int lambdaId;
    /**
     * The same activity is handed to every nested HomeScreenContent and to most callbacks, and it
     * is passed to changedInstance so remembered callbacks are rebuilt only if a different
     * activity arrives.
     */
    public final HomeActivity activity;

    /**
     * Takes no composer; an instance does nothing until Compose calls invoke with a composer and
     * change flags.
     */
    public HomeScreenContent(HomeActivity activity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int id = lambdaId;
        // rememberedValue returns this marker for a slot that has never been written, so each
        // remember block compares with it to detect the first composition.
        Object empty = ComposerEmpty.EMPTY;
        HomeActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        // Used only in the default branch, as the false side of its ternary, which gives the same
        // result as the plain comparison in the other cases.
        boolean fallback = false;
        switch (id) {
            case 0:
                {
                    Composer composerArg = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    int stability = HomeActivity.stability;
                    // Only the low two bits of changed are tested: changed=2 gives false, so
                    // shouldExecute may let the composer skip; changed=0, 1 or 3 gives true and
                    // forces the body to run.
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composer = (Composer) composerArg;
                    // When this returns false, skipToGroupEnd keeps the output of the last
                    // composition instead of rebuilding the theme.
                    if (composer.shouldExecute(parametersChanged, changed & 1)) {
                        // rememberCachedValue stores the id-2 lambda under a fixed key, so
                        // AppTheme receives the same lambda object across recompositions instead
                        // of a new instance on every pass.
                        AppTheme.apply(false, rememberLambda(1523092518, new HomeScreenContent(activity, 2), composer), composer, 384, 3);
                    } else {
                        // Skipping leaves the group's slots untouched, which is only correct
                        // because this branch reads nothing besides activity and the flags.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composerArg = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    int stability = HomeActivity.stability;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(parametersChanged, changed & 1)) {
                        // Rebuilds the click handler only on the first composition or when a
                        // different activity instance arrives, so DialogHelper keeps receiving the
                        // same Function0 and has no new parameter to react to.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object onClick = composer.rememberedValue();
                        if (activityChanged || onClick == empty) {
                            // HomePermissionAction with id 2 is the handler this slot invokes; id 3
                            // later passes this whole lambda as the fourth argument of the alert
                            // dialog.
                            onClick = new HomePermissionAction(activity, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        // Passes the remembered handler and the dialog_cancel content to
                        // Bridges1Kt.textButton; the trailing integer holds flag bits that are
                        // passed through unchanged.
                        Bridges1Kt.textButton((Function0) onClick, StringResources_androidKt.stringResource(R.string.dialog_cancel, composer, 0), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composerArg = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    int stability = HomeActivity.stability;
                    boolean parametersChanged = (changed & 3) != 2;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(parametersChanged, changed & 1)) {
                        // Checked on every execution, so a library state that flips between
                        // compositions moves the screen between the error branch and the normal
                        // branch.
                        if (!NativeLib.INSTANCE.isLoaded()) {
                            // The two branches use different replace-group keys, so switching
                            // branch discards the other branch's slots instead of reading them as
                            // its own.
                            composer.startReplaceGroup(-1880178215);
                            // The error screen gets only the activity; none of the repositories or
                            // ViewModels of id 3 are created while the library is missing.
                            NativeLibErrorScreen.show(activity, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // The group is opened and closed empty, so AppSurface is emitted
                            // outside it; the empty group only keeps the slot layout stable.
                            composer.startReplaceGroup(-1880052324);
                            composer.endReplaceGroup();
                            // The surface color is read from the current ColorSchemeLocal on each
                            // execution, and its content is the cached id-3 lambda, so the heavy
                            // home content is only ever built after the native check passes.
                            BridgesOnboardingKt.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, Bridges7Kt.primaryColor((ColorScheme) composer.consume(ComposeFields.LOCAL_COLORS)), 0L,
                                    0.0F, 0.0F, null, rememberLambda(735568001, new HomeScreenContent(activity, 3), composer), composer, 12582918, 122);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composerArg = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    int stability = HomeActivity.stability;
                    // One boxed zero serves as both coordinates of the default background offset
                    // pair built further down.
                    Float zero = 0.0F;
                    boolean parametersChanged = (changed & 3) != 2;
                    int flags = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(parametersChanged, flags)) {
                        // The fill modifier, the measure policy, the composition locals and the
                        // compound key hash are the four values written into the layout node
                        // opened below.
                        Modifier fillModifier = BridgesRestKt.FILL_MAX_SIZE;
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(BridgesSettingsKt.TOP_START, false);
                        // The compound key hash identifies this position in the composition and is
                        // stored on the node through SET_KEY_HASH.
                        int hashCode = ComposeFields.keyHash(composer);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                        ComposeUiNode.Companion.getClass();
                        // Opens a reusable node that stays open until composer.end(true) at the
                        // end of the success path; everything emitted in between becomes its
                        // content.
                        composer.startReusableNode();
                        // On the first composition a new LayoutNode is created; on later passes
                        // useNode reuses the existing node so that its state survives.
                        if (composer.getInserting()) {
                            composer.createNode(ComposeFields.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        // Each ComposeFields.set writes one property to the node; keep these calls
                        // in the same order relative to applyChanges as here.
                        // The composer applies each write (applyChanges), the key hash's too, only
                        // when the node is new or the value changed.
                        ComposeFields.set(composer, ComposeFields.SET_MEASURE_POLICY, measurePolicy);
                        ComposeFields.set(composer, ComposeFields.SET_LOCAL_MAP, localMap);
                        Integer hashKey = hashCode;
                        ComposeFields.set(composer, ComposeFields.SET_KEY_HASH, hashKey);
                        ComposeFields.set(composer, ComposeFields.SET_MODIFIER, modifier);
                        // A zero-length input array means the navigation controller is kept
                        // without any extra keys forcing it to be recreated.
                        Navigator[] navigators = new Navigator[0];
                        ProvidableCompositionLocal contextLocal = ViewKeys.contextLocal;
                        // rememberNavController saves and restores the controller with the composition's saved
                        // state, and builds it from the context on the first composition.
                        NavHostController navController = NavHostControllerKt.rememberNavController(navigators, composer, 0);
                        Context appContext = (Context) composer.consume(contextLocal);
                        // The database comes from the context that LocalContext-style lookup
                        // provides; the repositories below are built as new objects each time this
                        // branch executes.
                        AppDatabase database = AppDatabase.Companion.getInstance(appContext);
                        // dateRangeRepository is shared: it feeds the pomodoro factory, the
                        // ResourceProvider, the sleep timer factory and RewardPolicy.
                        DateRangeRepository dateRangeRepository = new DateRangeRepository(database.focusTaskDao());
                        TaskRepositoryImpl taskRepository = new TaskRepositoryImpl(database.taskDao(),
                                appContext);
                        PreferencesRepository preferencesRepository = new PreferencesRepository(appContext);
                        ResourceProvider resourceProvider = new ResourceProvider(appContext);
                        // One MusicHistoryRepository backs the audio ResourceProvider, the
                        // PlaybackSummaryCollector, the pomodoro factory and the navigation graph
                        // builder.
                        MusicHistoryRepository musicHistoryRepository = new MusicHistoryRepository(database.musicDatabase(), database.musicDao(), database.musicCache());
                        ResourceProvider musicResourceProvider = new ResourceProvider(appContext);
                        PlaybackSummaryCollector playbackSummaryCollector = new PlaybackSummaryCollector(musicHistoryRepository);
                        // The factory is only used by the ViewModel call below when no
                        // PomodoroViewModel exists yet in the owner's store.
                        PomodoroViewModelFactory pomodoroFactory = new PomodoroViewModelFactory(preferencesRepository, resourceProvider, taskRepository, dateRangeRepository, musicHistoryRepository);
                        int factoryStability = PomodoroViewModelFactory.stability;
                        // Each ViewModel lookup repeats this owner check; a null owner at any
                        // level sends control to that level's CoroutineErrors.fail call at the
                        // bottom of the method.
                        ViewModelStoreOwner owner = ViewModelStoreOwners.current(composer);
                        if (owner != null) {
                            CreationExtras extras = defaultExtras(owner);
                            // Looked up by class in the owner's store, so later compositions get
                            // the same PomodoroViewModel and the freshly built factory is ignored.
                            PomodoroViewModel pomodoroViewModel = (PomodoroViewModel) ComposeViewModels.viewModel(JvmClassMappingKt.getKotlinClass(PomodoroViewModel.class), owner, null, pomodoroFactory, extras, composer);
                            kotlinx.coroutines.flow.StateFlow premiumFlow = PremiumRepository.INSTANCE.getPremium();
                            Boolean falseValue = Boolean.FALSE;
                            // premiumState is later a key of the navigation graph builder, so a
                            // change in premium status rebuilds that builder.
                            State premiumState = SnapshotStateKt.collectAsState(premiumFlow, null, composer, 0, 1);
                            // Any of the four instances changing rebuilds the save coroutine; the
                            // effect itself is passed Unit as its key.
                            boolean repositoriesChanged = composer.changedInstance(taskRepository) | composer.changedInstance(preferencesRepository);
                            boolean saveKeysChanged = composer.changedInstance(activity) | repositoriesChanged | composer.changedInstance(pomodoroViewModel);
                            Object saveEffect = composer.rememberedValue();
                            if (saveKeysChanged || saveEffect == empty) {
                                // BackgroundSaveCoroutine variant 5 receives both repositories,
                                // the activity and the pomodoro ViewModel; variant 6 below gets
                                // different inputs.
                                saveEffect = new BackgroundSaveCoroutine(taskRepository, preferencesRepository, activity, pomodoroViewModel, null, 5);
                                composer.updateRememberedValue(saveEffect);
                            }
                            CollectionUtils.sideEffect(composer, (Function2) saveEffect, unit);
                            // requireNonNull throws NullPointerException if the activity has no
                            // Application yet; the factory gets case 0, the application, the music
                            // ResourceProvider and the playback collector.
                            AudioViewModelFactory audioFactory = new AudioViewModelFactory(0, Objects.requireNonNull(activity.getApplication()), musicResourceProvider, playbackSummaryCollector);
                            ViewModelStoreOwner audioOwner = ViewModelStoreOwners.current(composer);
                            if (audioOwner != null) {
                                CreationExtras audioExtras = defaultExtras(audioOwner);
                                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) ComposeViewModels.viewModel(JvmClassMappingKt.getKotlinClass(AudioPlayerViewModel.class), audioOwner, null, audioFactory, audioExtras, composer);
                                ViewModelStoreOwner reviewOwner = ViewModelStoreOwners.current(composer);
                                if (reviewOwner != null) {
                                    CreationExtras reviewExtras = defaultExtras(reviewOwner);
                                    // No factory is passed for ReviewViewModel, LoadingSource and
                                    // RewardManager, so their store lookups run without the custom
                                    // factories used elsewhere.
                                    ReviewViewModel reviewViewModel = (ReviewViewModel) ComposeViewModels.viewModel(JvmClassMappingKt.getKotlinClass(ReviewViewModel.class), reviewOwner, null, null, reviewExtras, composer);
                                    ViewModelStoreOwner loadingOwner = ViewModelStoreOwners.current(composer);
                                    if (loadingOwner != null) {
                                        CreationExtras loadingExtras = defaultExtras(loadingOwner);
                                        LoadingSource loadingSource = (LoadingSource) ComposeViewModels.viewModel(JvmClassMappingKt.getKotlinClass(LoadingSource.class), loadingOwner, null, null, loadingExtras, composer);
                                        ViewModelStoreOwner rewardOwner = ViewModelStoreOwners.current(composer);
                                        if (rewardOwner != null) {
                                            CreationExtras rewardExtras = defaultExtras(rewardOwner);
                                            RewardManager rewardManager = (RewardManager) ComposeViewModels.viewModel(JvmClassMappingKt.getKotlinClass(RewardManager.class), rewardOwner, null, null, rewardExtras, composer);
                                            // The audio coroutine is rebuilt when the activity or
                                            // the AudioPlayerViewModel instance changes.
                                            boolean audioKeysChanged = composer.changedInstance(activity) | composer.changedInstance(audioPlayerViewModel);
                                            Object audioEffect = composer.rememberedValue();
                                            if (audioKeysChanged || audioEffect == empty) {
                                                audioEffect = new CoroutineCaseLambda(activity, audioPlayerViewModel, null, 13);
                                                composer.updateRememberedValue(audioEffect);
                                            }
                                            CollectionUtils.sideEffect(composer, (Function2) audioEffect, unit);
                                            // The music history repository (the first commit wraps
                                            // the playback DAO in Port here) goes into PortHolder
                                            // case 0, which serves as the factory for PlayerState.
                                            PortHolder portHolder = new PortHolder(musicHistoryRepository, 0);
                                            ViewModelStoreOwner playerOwner = ViewModelStoreOwners.current(composer);
                                            if (playerOwner != null) {
                                                CreationExtras playerExtras = defaultExtras(playerOwner);
                                                PlayerState playerState = (PlayerState) ComposeViewModels.viewModel(JvmClassMappingKt.getKotlinClass(PlayerState.class), playerOwner, null, portHolder, playerExtras, composer);
                                                // The following remember blocks have no keys, so
                                                // each state is created once on the first
                                                // composition and then kept; their order decides
                                                // which slot each one reads.
                                                Object playerDialogObj = composer.rememberedValue();
                                                if (playerDialogObj == empty) {
                                                    // Starts false; AppStartupCoroutine3 receives this
                                                    // state and the player dialog below closes it
                                                    // through ComposeRequestLambda case 1.
                                                    playerDialogObj = stateOf(falseValue);
                                                    composer.updateRememberedValue(playerDialogObj);
                                                }
                                                MutableState playerDialogVisible = (MutableState) playerDialogObj;
                                                Object interstitialObj = composer.rememberedValue();
                                                if (interstitialObj == empty) {
                                                    interstitialObj = stateOf(falseValue);
                                                    composer.updateRememberedValue(interstitialObj);
                                                }
                                                MutableState interstitialAdVisible = (MutableState) interstitialObj;
                                                Object rewardedObj = composer.rememberedValue();
                                                if (rewardedObj == empty) {
                                                    rewardedObj = stateOf(falseValue);
                                                    composer.updateRememberedValue(rewardedObj);
                                                }
                                                MutableState rewardedAdVisible = (MutableState) rewardedObj;
                                                Object reasonObj = composer.rememberedValue();
                                                if (reasonObj == empty) {
                                                    // The rewarded-ad reason starts as "focus_complete"
                                                    // and is shown by RewardedAdCallback when the
                                                    // rewarded dialog is visible.
                                                    reasonObj = stateOf("focus_complete");
                                                    composer.updateRememberedValue(reasonObj);
                                                }
                                                MutableState rewardedAdReason = (MutableState) reasonObj;
                                                Object pendingObj = composer.rememberedValue();
                                                if (pendingObj == empty) {
                                                    // Starts null and is shared by the reward coroutine,
                                                    // the cancel action and the watch action as the
                                                    // pending reward action.
                                                    pendingObj = stateOf(null);
                                                    composer.updateRememberedValue(pendingObj);
                                                }
                                                MutableState pendingRewardAction = (MutableState) pendingObj;
                                                Object bottomBarObj = composer.rememberedValue();
                                                if (bottomBarObj == empty) {
                                                    bottomBarObj = stateOf(falseValue);
                                                    composer.updateRememberedValue(bottomBarObj);
                                                }
                                                MutableState bottomBarVisible = (MutableState) bottomBarObj;
                                                Object queueObj = composer.rememberedValue();
                                                if (queueObj == empty) {
                                                    // One SnackbarHostState is shared by the message coroutine,
                                                    // the startup coroutine and the navigation graph
                                                    // builder; it is never recreated because its slot
                                                    // has no keys.
                                                    queueObj = new SnackbarHostState();
                                                    composer.updateRememberedValue(queueObj);
                                                }
                                                SnackbarHostState syncQueue = (SnackbarHostState) queueObj;
                                                Object scopeObj = composer.rememberedValue();
                                                if (scopeObj == empty) {
                                                    // The resulting scope is both a key and a capture of
                                                    // the message and startup effects.
                                                    scopeObj = CollectionUtils.rememberCoroutineScope(composer);
                                                    composer.updateRememberedValue(scopeObj);
                                                }
                                                CoroutineScope scope = (CoroutineScope) scopeObj;
                                                Object eventSeenObj = composer.rememberedValue();
                                                if (eventSeenObj == empty) {
                                                    eventSeenObj = stateOf(falseValue);
                                                    composer.updateRememberedValue(eventSeenObj);
                                                }
                                                MutableState lifecycleEventSeen = (MutableState) eventSeenObj;
                                                Object activeObj = composer.rememberedValue();
                                                if (activeObj == empty) {
                                                    // lifecycleActive starts true, while
                                                    // lifecycleEventSeen starts false; both are handed
                                                    // to the request effect and lifecycleActive also to
                                                    // the graph builder.
                                                    activeObj = stateOf(Boolean.TRUE);
                                                    composer.updateRememberedValue(activeObj);
                                                }
                                                MutableState lifecycleActive = (MutableState) activeObj;
                                                LifecycleOwner request = (LifecycleOwner) composer.consume(ViewKeys.lifecycleOwnerLocal);
                                                // The request handler is rebuilt when the context,
                                                // the activity or the lifecycle owner changes.
                                                boolean requestKeysChanged = composer.changedInstance(appContext) | composer.changedInstance(activity) | composer.changedInstance(request);
                                                Object requestEffect = composer.rememberedValue();
                                                if (requestKeysChanged || requestEffect == empty) {
                                                    requestEffect = new SuspendDispatchLambda(request, appContext, activity,
                                                            lifecycleEventSeen, lifecycleActive);
                                                    composer.updateRememberedValue(requestEffect);
                                                }
                                                // keyedEffect receives the LifecycleOwner itself as its
                                                // key, unlike the Unit-keyed side effects around it.
                                                CollectionUtils.keyedEffect(request, (Function1) requestEffect, composer);
                                                String noInternetMessage = BridgesTasksKt.stringOf(composer, R.string.error_no_internet);
                                                // Using changed on the resolved string means a
                                                // different message text, such as after a locale
                                                // change, rebuilds the effect.
                                                boolean messageKeysChanged = composer.changedInstance(scope) | composer.changed(noInternetMessage);
                                                Object messageEffect = composer.rememberedValue();
                                                if (messageKeysChanged || messageEffect == empty) {
                                                    // SuspendTask case 23 gets the scope, the shared
                                                    // queue and the message text.
                                                    messageEffect = new SuspendTask(scope, syncQueue, noInternetMessage, null, 23);
                                                    composer.updateRememberedValue(messageEffect);
                                                }
                                                CollectionUtils.sideEffect(composer, (Function2) messageEffect, unit);
                                                boolean startupKeysChanged = composer.changedInstance(audioPlayerViewModel) | composer.changedInstance(scope) | composer.changedInstance(appContext);
                                                Object startupEffect = composer.rememberedValue();
                                                if (startupKeysChanged || startupEffect == empty) {
                                                    // The startup coroutine can turn on the
                                                    // interstitial, player dialog and bottom bar flags,
                                                    // which the branches below read.
                                                    startupEffect = new StateCollectTask(audioPlayerViewModel, scope, interstitialAdVisible, playerDialogVisible, syncQueue,
                                                            appContext, bottomBarVisible, null);
                                                    composer.updateRememberedValue(startupEffect);
                                                }
                                                CollectionUtils.sideEffect(composer, (Function2) startupEffect, unit);
                                                // Reading the state here makes this composition
                                                // re-run when the flag flips; the true and false
                                                // branches use separate group keys.
                                                if ((Boolean) interstitialAdVisible.getValue()) {
                                                    composer.startReplaceGroup(-1181452935);
                                                    boolean audioChanged = composer.changedInstance(audioPlayerViewModel);
                                                    Object onDismissObj = composer.rememberedValue();
                                                    if (audioChanged || onDismissObj == empty) {
                                                        // ComposeRequestLambda case 0 gets the audio
                                                        // ViewModel and the interstitial flag, while case 1
                                                        // below gets the player dialog flag.
                                                        onDismissObj = new ComposeRequestLambda(audioPlayerViewModel, interstitialAdVisible, 0);
                                                        composer.updateRememberedValue(onDismissObj);
                                                    }
                                                    Function0 onDismiss = (Function0) onDismissObj;
                                                    boolean handlerKeysChanged = composer.changedInstance(activity) | composer.changedInstance(audioPlayerViewModel);
                                                    Object onShowObj = composer.rememberedValue();
                                                    if (handlerKeysChanged || onShowObj == empty) {
                                                        onShowObj = new ComposeHandlerLambda(activity, interstitialAdVisible, audioPlayerViewModel, 0);
                                                        composer.updateRememberedValue(onShowObj);
                                                    }
                                                    // The handlers go to InterstitialAdHost.show with
                                                    // the fixed tag "interstitial_ad_flow".
                                                    InterstitialAdHost.show(onDismiss, (Function0) onShowObj, "interstitial_ad_flow", false, composer, 384, 248);
                                                    composer.endReplaceGroup();
                                                } else {
                                                    composer.startReplaceGroup(-1180455417);
                                                    composer.endReplaceGroup();
                                                }
                                                // Only the pomodoro ViewModel and the activity are
                                                // keys; the reason, pending-action and visibility
                                                // states are remembered objects whose identity never
                                                // changes, so they need no keys.
                                                boolean rewardKeysChanged = composer.changedInstance(pomodoroViewModel) | composer.changedInstance(activity);
                                                Object rewardEffect = composer.rememberedValue();
                                                if (rewardKeysChanged || rewardEffect == empty) {
                                                    rewardEffect = new BackgroundSaveCoroutine(pomodoroViewModel, activity, rewardedAdReason, pendingRewardAction,
                                                            rewardedAdVisible, null, 6);
                                                    composer.updateRememberedValue(rewardEffect);
                                                }
                                                CollectionUtils.sideEffect(composer, (Function2) rewardEffect, unit);
                                                // Shows the rewarded dialog with the current reason;
                                                // the cancel action and the watch action both
                                                // receive the visibility and pending-action states.
                                                if ((Boolean) rewardedAdVisible.getValue()) {
                                                    composer.startReplaceGroup(-1178883965);
                                                    String reason = (String) rewardedAdReason.getValue();
                                                    boolean pomodoroChanged = composer.changedInstance(pomodoroViewModel);
                                                    Object onCancelObj = composer.rememberedValue();
                                                    if (pomodoroChanged || onCancelObj == empty) {
                                                        onCancelObj = new ActionRunner(13, pomodoroViewModel, rewardedAdVisible, pendingRewardAction);
                                                        composer.updateRememberedValue(onCancelObj);
                                                    }
                                                    Function0 onCancel = (Function0) onCancelObj;
                                                    // The watch action captures four changing instances,
                                                    // so any one of them being replaced rebuilds it.
                                                    boolean actionKeysChanged = composer.changedInstance(audioPlayerViewModel) | composer.changedInstance(activity) | composer.changedInstance(rewardManager) | composer.changedInstance(pomodoroViewModel);
                                                    Object onWatchObj = composer.rememberedValue();
                                                    if (actionKeysChanged || onWatchObj == empty) {
                                                        onWatchObj = new HomeActions(audioPlayerViewModel, activity, rewardedAdVisible, pendingRewardAction, rewardedAdReason, rewardManager,
                                                                pomodoroViewModel);
                                                        composer.updateRememberedValue(onWatchObj);
                                                    }
                                                    RewardedAdCallback.show(onCancel, (Function0) onWatchObj, null, reason, 0, composer, 0);
                                                    composer.endReplaceGroup();
                                                } else {
                                                    composer.startReplaceGroup(-1175594617);
                                                    composer.endReplaceGroup();
                                                }
                                                if ((Boolean) playerDialogVisible.getValue()) {
                                                    composer.startReplaceGroup(-1175435928);
                                                    // The container color comes from the current color
                                                    // scheme, as for the alert dialog below.
                                                    long containerColor = Bridges7Kt.primaryColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                                                    boolean audioChanged = composer.changedInstance(audioPlayerViewModel);
                                                    Object onDismissObj = composer.rememberedValue();
                                                    if (audioChanged || onDismissObj == empty) {
                                                        onDismissObj = new ComposeRequestLambda(audioPlayerViewModel, playerDialogVisible, 1);
                                                        composer.updateRememberedValue(onDismissObj);
                                                    }
                                                    // Both content slots are cached lambdas built from
                                                    // the audio ViewModel and the player dialog flag,
                                                    // with the fixed playerDialogTitle and
                                                    // playerDialogText values.
                                                    Bridges1Kt.alertDialog((Function0) onDismissObj,
                                                            rememberLambda(198223312, new PlayerDialogConfirm(activity, audioPlayerViewModel, playerDialogVisible, 4), composer),
                                                            rememberLambda(-1169467950, new ComposeLambda(20, audioPlayerViewModel, playerDialogVisible), composer), Bridges1Kt.stringText(R.string.player_dialog_title),
                                                            Bridges1Kt.stringText(R.string.player_dialog_text), containerColor, composer, 0);
                                                    composer.endReplaceGroup();
                                                } else {
                                                    composer.startReplaceGroup(-1173166201);
                                                    composer.endReplaceGroup();
                                                }
                                                // The flag is read here so that the bottom bar
                                                // recomposes when it changes.
                                                boolean bottomBarShown = (Boolean) bottomBarVisible.getValue();
                                                // No keys are needed: FilterStateToggle case 24 only
                                                // captures bottomBarVisible, whose remembered
                                                // identity is fixed.
                                                Object onBottomBarDismiss = composer.rememberedValue();
                                                if (onBottomBarDismiss == empty) {
                                                    onBottomBarDismiss = new FilterStateToggle(bottomBarVisible, 24);
                                                    composer.updateRememberedValue(onBottomBarDismiss);
                                                }
                                                // Unlike the dialogs, the bottom bar is always
                                                // emitted and receives its visibility as a
                                                // parameter.
                                                // The bottom bar is the upgrade sheet (UpgradePrompt).
                                                UpgradePrompt.INSTANCE.show(bottomBarShown, (Function0) onBottomBarDismiss, "home", null, null, composer, 432, 24);
                                                // activity.primingSheetVisible is state owned by
                                                // the activity, so changing it from the activity
                                                // recomposes this branch.
                                                if ((Boolean) activity.primingSheetVisible.getValue()) {
                                                    composer.startReplaceGroup(-1172782173);
                                                    // Each changedInstance call reads and updates its
                                                    // own slot, so the three checks cannot be merged
                                                    // into one shared result without shifting the slots
                                                    // that follow.
                                                    boolean firstChanged = composer.changedInstance(activity);
                                                    Object firstActionObj = composer.rememberedValue();
                                                    if (firstChanged || firstActionObj == empty) {
                                                        firstActionObj = new HomePermissionAction(activity, 0);
                                                        composer.updateRememberedValue(firstActionObj);
                                                    }
                                                    Function0 firstAction = (Function0) firstActionObj;
                                                    boolean secondChanged = composer.changedInstance(activity);
                                                    Object secondActionObj = composer.rememberedValue();
                                                    if (secondChanged || secondActionObj == empty) {
                                                        secondActionObj = new HomePermissionAction(activity, 3);
                                                        composer.updateRememberedValue(secondActionObj);
                                                    }
                                                    Function0 secondAction = (Function0) secondActionObj;
                                                    boolean thirdChanged = composer.changedInstance(activity);
                                                    Object thirdActionObj = composer.rememberedValue();
                                                    if (thirdChanged || thirdActionObj == empty) {
                                                        thirdActionObj = new HomePermissionAction(activity, 4);
                                                        composer.updateRememberedValue(thirdActionObj);
                                                    }
                                                    // The three HomePermissionAction cases, 0, 3 and 4,
                                                    // are passed in that order to DialogGroup.showPair.
                                                    DialogGroup.showPair(firstAction, secondAction, (Function0) thirdActionObj, composer, 0);
                                                    composer.endReplaceGroup();
                                                } else {
                                                    composer.startReplaceGroup(-1172440057);
                                                    composer.endReplaceGroup();
                                                }
                                                // The alert dialog also follows state owned by the
                                                // activity, and dismissing it runs
                                                // HomePermissionAction case 5.
                                                if ((Boolean) activity.settingsGuideVisible.getValue()) {
                                                    composer.startReplaceGroup(-1172241874);
                                                    long containerColor = Bridges7Kt.primaryColor((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                                                    boolean activityChanged = composer.changedInstance(activity);
                                                    Object onDismissObj = composer.rememberedValue();
                                                    if (activityChanged || onDismissObj == empty) {
                                                        onDismissObj = new HomePermissionAction(activity, 5);
                                                        composer.updateRememberedValue(onDismissObj);
                                                    }
                                                    // The second argument is the id-4 lambda, which runs
                                                    // the default branch with alertDialogConfirmLabel;
                                                    // the fourth is the id-1 lambda with
                                                    // alertDialogDismissLabel.
                                                    Bridges1Kt.alertDialog((Function0) onDismissObj, rememberLambda(-742697330, new HomeScreenContent(activity, 4), composer),
                                                            rememberLambda(-2110388592, new HomeScreenContent(activity, 1), composer), null,
                                                            Bridges1Kt.stringText(R.string.msg_request_notification_permission), containerColor, composer, 0);
                                                    composer.endReplaceGroup();
                                                } else {
                                                    composer.startReplaceGroup(-1170992729);
                                                    composer.endReplaceGroup();
                                                }
                                                // PortHolder case 1 wraps the task repository as the
                                                // factory for TaskContext, just as case 0 wraps the
                                                // playback history.
                                                PortHolder taskHolder = new PortHolder(taskRepository, 1);
                                                ViewModelStoreOwner taskOwner = ViewModelStoreOwners.current(composer);
                                                if (taskOwner != null) {
                                                    CreationExtras taskExtras = defaultExtras(taskOwner);
                                                    TaskContext taskContext = (TaskContext) ComposeViewModels.viewModel(JvmClassMappingKt.getKotlinClass(TaskContext.class), taskOwner, null, taskHolder, taskExtras, composer);
                                                    Object viewConfigHolder = null;
                                                    // AudioViewModelFactory case 2 reuses the date-range
                                                    // and music repositories for the sleep timer, while
                                                    // case 0 above builds the audio ViewModel.
                                                    AudioViewModelFactory sleepTimerFactory = new AudioViewModelFactory(2, viewConfigHolder, dateRangeRepository, musicHistoryRepository);
                                                    ViewModelStoreOwner sleepOwner = ViewModelStoreOwners.current(composer);
                                                    if (sleepOwner != null) {
                                                        CreationExtras sleepExtras = defaultExtras(sleepOwner);
                                                        SleepTimerController sleepTimerController = (SleepTimerController) ComposeViewModels.viewModel(JvmClassMappingKt.getKotlinClass(SleepTimerController.class), sleepOwner, null, sleepTimerFactory, sleepExtras, composer);
                                                        RewardPolicy rewardPolicy = new RewardPolicy(dateRangeRepository);
                                                        // RewardPolicy and the preferences repository are
                                                        // combined into the factory for SettingsProvider.
                                                        AdapterPlayer adapterPlayer = new AdapterPlayer(rewardPolicy, preferencesRepository);
                                                        int adapterFlags = AdapterPlayer.defaultFlags;
                                                        ViewModelStoreOwner settingsOwner = ViewModelStoreOwners.current(composer);
                                                        if (settingsOwner != null) {
                                                            CreationExtras settingsExtras = defaultExtras(settingsOwner);
                                                            SettingsProvider settingsProvider = (SettingsProvider) ComposeViewModels.viewModel(JvmClassMappingKt.getKotlinClass(SettingsProvider.class), settingsOwner, null, adapterPlayer, settingsExtras,
                                                                    composer);
                                                            // Configuration.orientation equal to 2 is landscape;
                                                            // the boolean is a key of the graph builder, so
                                                            // rotating rebuilds it.
                                                            boolean landscape = ((Configuration) composer.consume(ViewKeys.configurationLocal)).orientation == 2;
                                                            // Both background states start empty: the URL as
                                                            // null and the offset as the pair (0, 0) built from
                                                            // the shared zero.
                                                            State backgroundUrlState = SnapshotStateKt.collectAsState(preferencesRepository.getSelectedUnsplashUrlFlow(), null, null, composer, 48, 2);
                                                            Pair zeroOffset = new Pair(zero, zero);
                                                            State backgroundOffset = SnapshotStateKt.collectAsState(preferencesRepository.getBgOffsetXFlow(), zeroOffset, null, composer, 0, 2);
                                                            String backgroundUrl = (String) backgroundUrlState.getValue();
                                                            // Only a web URL or an existing local file is used as background.
                                                            if (backgroundUrl == null || backgroundUrl.length() <= 0 || !StringsKt.startsWith(backgroundUrl,
                                                                    "http://", false)
                                                                    && !StringsKt.startsWith(backgroundUrl, "https://", false)
                                                                    && !new File(backgroundUrl).exists()) {
                                                                backgroundUrl = null;
                                                            }
                                                            Object pageCountObj = composer.rememberedValue();
                                                            if (pageCountObj == empty) {
                                                                // The page count is supplied lazily through this
                                                                // remembered lambda, and the pager starts at page 0.
                                                                pageCountObj = (Function0<Integer>) () -> 4;
                                                                composer.updateRememberedValue(pageCountObj);
                                                            }
                                                            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, (Function0) pageCountObj, composer, 384, 3);
                                                            Object pagerScopeObj = composer.rememberedValue();
                                                            if (pagerScopeObj == empty) {
                                                                pagerScopeObj = CollectionUtils.rememberCoroutineScope(composer);
                                                                composer.updateRememberedValue(pagerScopeObj);
                                                            }
                                                            CoroutineScope pagerScope = (CoroutineScope) pagerScopeObj;
                                                            Object counterObj = composer.rememberedValue();
                                                            if (counterObj == empty) {
                                                                // The counter starts at 0 and is passed to the page
                                                                // effect and the graph builder.
                                                                counterObj = SnapshotIntStateKt.mutableIntStateOf(0);
                                                                composer.updateRememberedValue(counterObj);
                                                            }
                                                            MutableIntState pageCounter = (MutableIntState) counterObj;
                                                            // The current page is the key of the page effect, so
                                                            // each page change, for example from 0 to 2, re-runs
                                                            // it with the new value.
                                                            Integer currentPage = pagerState.getCurrentPage();
                                                            boolean pagerChanged = composer.changed(pagerState);
                                                            Object pageEffect = composer.rememberedValue();
                                                            if (pagerChanged || pageEffect == empty) {
                                                                // CoroutineCaseLambda case 14 is rebuilt only when
                                                                // changed reports a different pager state.
                                                                pageEffect = new CoroutineCaseLambda(pagerState, pageCounter, null, 14);
                                                                composer.updateRememberedValue(pageEffect);
                                                            }
                                                            CollectionUtils.sideEffect(composer, (Function2) pageEffect, currentPage);
                                                            State loadingState = SnapshotStateKt.collectAsState(loadingSource.isLoading(), null, composer, 0, 1);
                                                            // The loading value is the effect key, so each
                                                            // change of loadingSource.isLoading re-runs the
                                                            // loading effect.
                                                            Integer loadingValue = (Integer) loadingState.getValue();
                                                            boolean loadingKeysChanged = composer.changed(loadingState) | composer.changed(pagerState);
                                                            Object loadingEffect = composer.rememberedValue();
                                                            if (loadingKeysChanged || loadingEffect == empty) {
                                                                loadingEffect = new NotifyStateAction(pagerState, loadingState, null, 6);
                                                                composer.updateRememberedValue(loadingEffect);
                                                            }
                                                            CollectionUtils.sideEffect(composer, (Function2) loadingEffect, loadingValue);
                                                            // The back-stack events of the navigation controller
                                                            // are wrapped read-only and collected as state,
                                                            // starting from null.
                                                            NavBackStackEntry target = NavHostControllerKt.currentBackStackEntryAsState(navController, composer, 0).getValue();
                                                            NavDestination route;
                                                            String title;
                                                            // The title stays null when there is no back-stack
                                                            // entry or when the entry has no destination.
                                                            if (target != null && (route = target.getDestination()) != null) {
                                                                title = route.getRoute();
                                                            } else {
                                                                title = null;
                                                            }
                                                            Integer page = pagerState.getCurrentPage();
                                                            boolean titleKeysChanged = composer.changed(title) | composer.changed(pagerState);
                                                            Object titleEffect = composer.rememberedValue();
                                                            if (titleKeysChanged || titleEffect == empty) {
                                                                titleEffect = new CoroutineCaseLambda(title, pagerState, null, 15);
                                                                composer.updateRememberedValue(titleEffect);
                                                            }
                                                            // The effect is keyed on both the title and the
                                                            // current page, so a change in either re-runs it.
                                                            CollectionUtils.keyedEffect2(title, page, (Function2) titleEffect, composer);
                                                            // Any value the graph builder captures and that can
                                                            // change must be listed here, or the builder keeps
                                                            // the old value; syncQueue, pageCounter and
                                                            // lifecycleActive are captured but omitted because
                                                            // their remembered identity never changes.
                                                            boolean graphKeysChanged = composer.changed(pagerState) | composer.changedInstance(pagerScope) | composer.changedInstance(reviewViewModel) | composer.changedInstance(navController)
                                                                    | composer.changedInstance(pomodoroViewModel) | composer.changedInstance(audioPlayerViewModel) | composer.changedInstance(taskContext) | composer.changedInstance(rewardManager)
                                                                    | composer.changedInstance(settingsProvider) | composer.changedInstance(sleepTimerController) | composer.changedInstance(loadingSource) | composer.changedInstance(playerState)
                                                                    | composer.changed(premiumState) | composer.changedInstance(musicHistoryRepository) | composer.changedInstance(activity) | composer.changed(landscape)
                                                                    | composer.changed(backgroundUrl) | composer.changedInstance(preferencesRepository) | composer.changed(backgroundOffset);
                                                            Object graphBuilder = composer.rememberedValue();
                                                            if (graphKeysChanged || graphBuilder == empty) {
                                                                graphBuilder = new ComposeRequestLambdaTwo(pagerState, pagerScope, audioPlayerViewModel, playerState, pomodoroViewModel, premiumState, rewardManager, syncQueue, reviewViewModel,
                                                                        navController, pageCounter, taskContext, settingsProvider, sleepTimerController, loadingSource, musicHistoryRepository,
                                                                        activity, lifecycleActive, landscape, backgroundUrl, preferencesRepository,
                                                                        backgroundOffset);
                                                                composer.updateRememberedValue(graphBuilder);
                                                            }
                                                            // Beside the start route "main",
                                                            // the navigation controller and the graph builder
                                                            // are the only non-null arguments; the remaining
                                                            // slots are left null.
                                                            NavHostKt.NavHost(navController, "main", null, null, null, null, null, null, null, null,
                                                                    (Function1) graphBuilder, composer, 48, 0, 1020);
                                                            // Both phase dialog values come from flows on the
                                                            // pomodoro ViewModel and are read below to show the
                                                            // phase dialog.
                                                            State phaseDialogState = SnapshotStateKt.collectAsState(pomodoroViewModel.getPhaseDialogVisible(), null, composer, 0, 1);
                                                            State phaseDialogPhaseState = SnapshotStateKt.collectAsState(pomodoroViewModel.getPhaseDialogPhase(), null, composer, 0, 1);
                                                            // feedbackShown and lastPhase are created once and
                                                            // passed to every rebuilt PhaseFeedbackEffect, so
                                                            // their values persist across phase changes.
                                                            Object feedbackShownObj = composer.rememberedValue();
                                                            if (feedbackShownObj == empty) {
                                                                feedbackShownObj = stateOf(falseValue);
                                                                composer.updateRememberedValue(feedbackShownObj);
                                                            }
                                                            MutableState feedbackShown = (MutableState) feedbackShownObj;
                                                            Object lastPhaseObj = composer.rememberedValue();
                                                            if (lastPhaseObj == empty) {
                                                                lastPhaseObj = stateOf(null);
                                                                composer.updateRememberedValue(lastPhaseObj);
                                                            }
                                                            MutableState lastPhase = (MutableState) lastPhaseObj;
                                                            AdPhase phase = pomodoroViewModel.getPhase();
                                                            // The alert at phase starts, the one at phase ends and the alert volume.
                                                            State soundEnabled = SnapshotStateKt.collectAsState(pomodoroViewModel.getFocusTint(), null, composer, 0, 1);
                                                            State vibrationEnabled = SnapshotStateKt.collectAsState(pomodoroViewModel.getBreakTint(), null, composer, 0, 1);
                                                            State notificationEnabled = SnapshotStateKt.collectAsState(pomodoroViewModel.getTickVolume(), null, composer, 0, 1);
                                                            // The phase is keyed by its ordinal, so moving to
                                                            // another phase, or toggling sound, vibration or
                                                            // notifications, creates a new PhaseFeedbackEffect.
                                                            boolean phaseKeysChanged = composer.changed(phase.ordinal()) | composer.changed(soundEnabled) | composer.changed(vibrationEnabled)
                                                                    | composer.changedInstance(pomodoroViewModel) | composer.changedInstance(appContext) | composer.changedInstance(activity)
                                                                    | composer.changedInstance(audioPlayerViewModel) | composer.changed(notificationEnabled);
                                                            Object phaseEffect = composer.rememberedValue();
                                                            if (phaseKeysChanged || phaseEffect == empty) {
                                                                PhaseFeedbackEffect feedbackEffect = new PhaseFeedbackEffect(phase, pomodoroViewModel, appContext, activity, feedbackShown,
                                                                        lastPhase, soundEnabled, vibrationEnabled, audioPlayerViewModel, notificationEnabled, null);
                                                                composer.updateRememberedValue(feedbackEffect);
                                                                phaseEffect = feedbackEffect;
                                                            }
                                                            // The phase itself is the effect key, so the effect
                                                            // runs again whenever the phase changes.
                                                            CollectionUtils.sideEffect(composer, (Function2) phaseEffect, phase);
                                                            if ((Boolean) phaseDialogState.getValue()) {
                                                                composer.startReplaceGroup(-1143413641);
                                                                // The dialog gets the visibility value again even
                                                                // though this branch runs only when it is true.
                                                                boolean dialogVisible = (Boolean) phaseDialogState.getValue();
                                                                AdPhase dialogPhase = (AdPhase) phaseDialogPhaseState.getValue();
                                                                boolean pomodoroChanged = composer.changedInstance(pomodoroViewModel);
                                                                Object onDialogDismiss = composer.rememberedValue();
                                                                if (pomodoroChanged || onDialogDismiss == empty) {
                                                                    // TimerInitializer case 5 is rebuilt only when the
                                                                    // pomodoro ViewModel instance changes.
                                                                    onDialogDismiss = new TimerInitializer(pomodoroViewModel, 5);
                                                                    composer.updateRememberedValue(onDialogDismiss);
                                                                }
                                                                ItemRow.show(dialogVisible, dialogPhase, (Function0) onDialogDismiss, composer, 0);
                                                                composer.endReplaceGroup();
                                                            } else {
                                                                composer.startReplaceGroup(-1143059993);
                                                                composer.endReplaceGroup();
                                                            }
                                                            // An empty group is kept here; removing it would
                                                            // shift the slot layout of this position.
                                                            composer.startReplaceGroup(-1142167193);
                                                            composer.endReplaceGroup();
                                                            // Closes the layout node opened by
                                                            // startReusableNode; this is the only place on the
                                                            // success path where that node is ended.
                                                            composer.endNode();
                                                            return unit;
                                                        }
                                                        // Reached when the owner for SettingsProvider is
                                                        // null; each deeper level has its own fail call with
                                                        // the same message.
                                                        CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                                    } else {
                                                        // Reached when the owner for SleepTimerController is
                                                        // null.
                                                        CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                                    }
                                                } else {
                                                    // Reached when the owner for TaskContext is null.
                                                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                                }
                                            } else {
                                                // Reached when the owner for PlayerState is null.
                                                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                            }
                                        } else {
                                            // Reached when the owner for RewardManager is null.
                                            CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                        }
                                    } else {
                                        // Reached when the owner for LoadingSource is null.
                                        CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                    }
                                } else {
                                    // Reached when the owner for ReviewViewModel is null.
                                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                }
                            } else {
                                // Reached when the owner for AudioPlayerViewModel is null.
                                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            }
                        } else {
                            // Reached when no owner exists for the first lookup,
                            // PomodoroViewModel, before any other ViewModel is requested.
                            CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        unit = null;
                    } else {
                        // Skipping keeps the whole node tree and every remembered state from the
                        // last pass.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composerArg = (Composer) composerObj;
                    int changed = (Integer) changedObj;
                    int stability = HomeActivity.stability;
                    // With fallback false this equals the plain test in the other cases: changed=2
                    // gives false and any other low-bit value gives true.
                    boolean parametersChanged = (changed & 3) != 2 ? true : fallback;
                    int flags = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(parametersChanged, flags)) {
                        // The confirm handler is remembered under the same rule as the dismiss
                        // handler of case 1, rebuilt only for a new activity instance.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object onClick = composer.rememberedValue();
                        if (activityChanged || onClick == empty) {
                            // HomePermissionAction case 1 is the confirm action, while case 2 in
                            // branch 1 is the dismiss action.
                            onClick = new HomePermissionAction(activity, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        // Same Bridges1Kt.textButton call as branch 1 except for the handler and the
                        // btn_to_settings content.
                        Bridges1Kt.textButton((Function0) onClick, StringResources_androidKt.stringResource(R.string.btn_to_settings, composer, 0), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /** A composable lambda kept in the composition under [key], so the same object is passed on every pass. */
    private static Function2 rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    private static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The default creation extras of a view model store owner, as viewModel() reads them. */
    private static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
