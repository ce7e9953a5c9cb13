/*
 * The full-screen customization, opened from the settings' background row: the host of the first
 * commit's editor. Its view model is BackgroundManager (HomeViewModel.kt), which start-up fills from
 * the saved settings (SettingsInitializer's fix-ups, then SettingsLoadCoroutine) and the stored
 * files (AppStartupCoroutine case 3); the preview is ComposablePreviewCard; the lists are
 * SuspendDispatchLambda's (gradients, own media) and ComposeItemLambda's rows (tabs, listed photos, colours, font styles); every change goes through
 * BackgroundEditorCallback, and "Apply" saves through WorkActionLambda kind 2 (CustomizationSaver).
 * The screen that lays these out is missing from the first commit and stands here. A user without
 * premium who picks a premium choice sees it as a premium preview; applying then offers the
 * upgrade or saving the background only, which keeps the free photo.
 */
package com.renravo.studyaide.feature.settings.presentation

import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.renravo.studyaide.R
import com.renravo.studyaide.core.ui.BackTopBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionRunner
import unnamed.AppStartupCoroutine
import unnamed.BackgroundEditorCallback
import unnamed.BackgroundManager
import unnamed.BackgroundState
import unnamed.BackgroundType
import unnamed.BaseActivity
import unnamed.ComposablePreviewCard
import unnamed.ComposeLambda
import unnamed.ComposeSceneLambda
import unnamed.ComposeItemLambda
import unnamed.CustomPhoto
import unnamed.FadeDirection
import unnamed.FontStyle
import unnamed.GradientPreset
import unnamed.GradientPresets
import unnamed.PhotoPathSource
import unnamed.PremiumRepository
import unnamed.PreferencesRepository
import unnamed.SettingsInitializer
import unnamed.SettingsLoadCoroutine
import unnamed.SettingsRepository
import unnamed.SuspendDispatchLambda
import unnamed.TabState
import unnamed.ThemeMode
import unnamed.UnsplashApi
import unnamed.UpgradePrompt
import unnamed.WorkActionLambda

/**
 * Holds the background editor's view model and two pieces of local screen state. Every edit goes
 * through editor(kind) to the manager, and the screen redraws from manager.state. The Apply button
 * checks needsPremium against the premium flag before it saves.
 */
class FullScreenCustomizationActivity : BaseActivity() {

    /**
     * Created lazily on first access and scoped to this activity. The factory builds the
     * preferences and Unsplash client, hands them with the settings repository to ActionRunner
     * kind 8, and casts the result, so anything other than a BackgroundManager throws
     * ClassCastException here.
     */
    val manager: BackgroundManager by viewModels {
        viewModelFactory {
            initializer {
                val preferences = PreferencesRepository(applicationContext)
                ActionRunner(8, this@FullScreenCustomizationActivity, UnsplashApi(applicationContext, preferences), SettingsRepository(applicationContext)).invoke() as BackgroundManager
            }
        }
    }

    /** True once the saved customization is in the editor's state. */
    val loaded = mutableStateOf(false)

    /** The editor's callback of [kind] (BackgroundEditorCallback). */
    private fun editor(kind: Int) = BackgroundEditorCallback(manager, kind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first context is kept. The application context is used because it outlives this
        // activity.
        if (PremiumRepository.context == null) {
            PremiumRepository.context = applicationContext
        }
        // These steps run in sequence in one coroutine: the premium refresh, the settings
        // initializer with this scope, then the saved-settings load. Only after these calls return
        // is loaded set to true, and fetching the listed photos comes last.
        lifecycleScope.launch {
            PremiumRepository.refreshPremiumStatus()
            SettingsInitializer(manager).run(this)
            SettingsLoadCoroutine(manager)()
            loaded.value = true
            manager.fetchImages()
        }
        // This load runs on the IO dispatcher, in parallel with the coroutine above, with no
        // ordering between the two.
        lifecycleScope.launch(Dispatchers.IO) { AppStartupCoroutine(manager, null, 3).invoke(this, null) }
        setContent {
            // Collecting both flows makes the whole content recompose whenever the editor state or
            // the premium flag changes.
            val state by manager.state.collectAsState()
            val premium by PremiumRepository.premium.collectAsState()
            // The MutableState object itself is kept because ActionRunner kind 9 receives it.
            // premiumDialog is a delegate over the same state for local reads and writes.
            val premiumDialogState = remember { mutableStateOf(false) }
            var premiumDialog by premiumDialogState
            var upgradeVisible by remember { mutableStateOf(false) }
            val visible = remember { mutableStateOf(true) }
            val snackbar = remember { SnackbarHostState() }
            // Remembered, so one WorkActionLambda (kind 2) lives across recompositions with the
            // same visible state and finish callback.
            val save = remember { WorkActionLambda(manager, visible, applicationContext, { finish() }, 2) }
            // Apply is disabled while state.isBlocking. For example, UNSPLASH with SYSTEM_DEFAULT,
            // both scales at 1 and both offsets at 0 is saved directly even without premium. A
            // free user whose lightScale is 1.2 gets the premium dialog instead.
            Scaffold(
                snackbarHost = { SnackbarHost(snackbar) },
                topBar = {
                    BackTopBar(
                        stringResource(R.string.activity_setting_title_background),
                        onBack = { finish() },
                        actions = {
                            TextButton(
                                enabled = !state.isBlocking,
                                onClick = { if (!premium && needsPremium(state)) premiumDialog = true else save.invoke() },
                            ) { Text(stringResource(R.string.fullscreen_btn_apply)) }
                        },
                    )
                },
            ) { padding ->
                Column(Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState())) {
                    // The Editor gets the same premium test as Apply, so the preview is marked
                    // exactly when Apply would open the dialog.
                    Editor(state, showPremiumPreview = !premium && needsPremium(state), snackbar)
                }
            }
            // Shown while premiumDialog is true. Tapping outside the dialog and the "later" button
            // both clear it without saving.
            if (premiumDialog) {
                AlertDialog(
                    onDismissRequest = { premiumDialog = false },
                    // The first commit's intro title (ComposeSceneLambda case 6, drawn in the surface
                    // colour, so on the primary colour) and benefit rows (case 7).
                    title = {
                        Box(Modifier.background(MaterialTheme.colorScheme.primary).padding(horizontal = 12.dp, vertical = 8.dp)) {
                            // The scene lambdas are invoked directly with the current composer and
                            // a changed mask of 0.
                            ComposeSceneLambda(6).invoke(currentComposer, 0)
                        }
                    },
                    text = {
                        Column {
                            ComposeSceneLambda(7).invoke(currentComposer, 0)
                            TextButton(onClick = { premiumDialog = false }) {
                                Text(stringResource(R.string.fullscreen_dialog_dismiss_later))
                            }
                        }
                    },
                    confirmButton = {
                        Button(onClick = {
                            premiumDialog = false
                            upgradeVisible = true
                        }) { Text(stringResource(R.string.activity_setting_title_upgrade)) }
                    },
                    dismissButton = {
                        TextButton(onClick = { ActionRunner(9, manager, premiumDialogState, { finish() }).invoke() }) {
                            // This option passes ActionRunner kind 9 the manager, the dialog's
                            // state object and finish, rather than calling save.
                            Text(stringResource(R.string.fullscreen_dialog_save_background_only))
                        }
                    },
                )
            }
            // Called on every composition with the current flag. Its close callback resets the
            // flag, so the prompt can be opened again from the dialog.
            UpgradePrompt.show(upgradeVisible, { upgradeVisible = false }, "fullscreen")
        }
    }

    /** Whether [state] holds a choice that needs premium (shown as a preview to free users). */
    private fun needsPremium(state: BackgroundState): Boolean =
        state.type != BackgroundType.UNSPLASH || state.themeMode != ThemeMode.SYSTEM_DEFAULT ||
            state.lightScale != 1f || state.lightOffset != 0f || state.darkScale != 1f || state.darkOffset != 0f

    /**
     * Adapts the item lambdas to the item-content type LazyRow.items takes. The cast is unchecked,
     * so the compiler does not check that shape.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(lambda: Any) = lambda as @Composable LazyItemScope.(Int) -> Unit

    /**
     * Reads only the state snapshot passed in. Every control sends its new value to editor(kind),
     * and the change comes back as a new state from setContent.
     */
    @Composable
    private fun Editor(state: BackgroundState, showPremiumPreview: Boolean, snackbar: SnackbarHostState) {
        val scope = rememberCoroutineScope()
        // The launcher is registered with the composition. When the picker is cancelled, the uri
        // is null and nothing is sent.
        val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) editor(4).invoke(uri)
        }
        val pickVideo = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) editor(5).invoke(uri)
        }
        // The path waiting for delete confirmation; null means no dialog. It is typed Any? because
        // SuspendDispatchLambda writes it, and it is read back as String? below.
        val deleteTarget: MutableState<Any?> = remember { mutableStateOf(null) }
        // Chooses where the next picked colour goes. It is remembered in this composition only,
        // starts at SOLID and is never saved.
        val colorTarget = remember { mutableStateOf(FadeDirection.SOLID) }
        val customGradient: MutableState<Any?> = remember { mutableStateOf(null) }

        // The preview: the background as it would be saved, with the clock in the chosen style; a
        // drag moves a photo's crop (ComposeLambda kind 17).
        BoxWithConstraints(Modifier.fillMaxWidth().height(280.dp).padding(16.dp)) {
            // rememberUpdatedState lets the drag lambda read the newest state, not the state from
            // when it was made.
            val card = ComposablePreviewCard(
                360f, 640f, state, ComposeLambda(17, manager, rememberUpdatedState(state)), state.isLoading, showPremiumPreview, false,
                null, null, state.loadingMessage, null, {},
            )
            card.invoke(this, currentComposer, 0)
        }
        // The message text appears only while an operation blocks the screen and a message is set.
        if (state.isBlocking && state.loadingMessage != null) Text(state.loadingMessage!!, Modifier.padding(horizontal = 16.dp))

        val tabs = TabState.entries
        LazyRow(Modifier.padding(horizontal = 12.dp)) {
            // The selected index is clamped into range, so a sourceTab below 0 highlights the
            // first tab and one past the end highlights the last. Picking a tab sends its ordinal
            // to kind 0. Keys are null, so items are keyed by position.
            items(tabs.size, null, { null }, rows(ComposeItemLambda(tabs, tabs[state.sourceTab.coerceIn(0, tabs.size - 1)], { tab: Any? -> editor(0).invoke((tab as TabState).ordinal) }, 0)))
        }
        // Tab 0 shows the listed photos, colours and gradients. Any other tab shows the user's own
        // photos and videos.
        if (state.sourceTab == 0) {
            Section(stringResource(R.string.fullscreen_section_photos))
            val photos by manager.images.collectAsState()
            LazyRow(Modifier.padding(horizontal = 12.dp).height(80.dp)) {
                // The photos come from manager.images, a separate flow from state, which
                // fetchImages fills after the settings load.
                items(photos.size, null, { null }, rows(ComposeItemLambda(photos, state, editor(23)::invoke, 2)))
            }
            Section(stringResource(R.string.fullscreen_section_color))
            Row(Modifier.padding(horizontal = 12.dp)) {
                // One chip per FadeDirection, labelled from its name, so SOLID reads "solid" and
                // underscores become spaces.
                FadeDirection.entries.forEach { target ->
                    FilterChip(colorTarget.value == target, { colorTarget.value = target }, { Text(target.name.lowercase().replace('_', ' ')) }, Modifier.padding(4.dp))
                }
            }
            // A picked colour goes to the solid colour or one end of the gradient (SuspendDispatchLambda
            // case 5), and to the recent colours (BackgroundEditorCallback kind 16).
            val pickColor = SuspendDispatchLambda(colorTarget.value, editor(10), editor(11), editor(12), mutableStateOf<Any?>(false), 5)
            // Every picked colour is sent twice: first to the chosen target, then to the recent
            // colours.
            val onColor = { color: Any? -> pickColor.invoke(color); editor(16).invoke(color) }
            // distinct keeps first occurrences, so recent colours lead. For example, with recent
            // colours [0xFFFFFFFF], white comes first, then the six other swatches, and the white
            // swatch is dropped.
            val colors = (state.recentColors + SWATCHES).distinct()
            LazyRow(Modifier.padding(horizontal = 12.dp)) {
                items(colors.size, null, { null }, rows(ComposeItemLambda(colors, state.solidColor, onColor, 1)))
            }
            Section(stringResource(R.string.fullscreen_section_gradient))
            LazyRow(Modifier.padding(horizontal = 12.dp)) {
                // A preset is applied as two separate updates, first the start (kind 11) and then
                // the end (kind 12).
                SuspendDispatchLambda(GradientPresets.presets, state.start, state.end, { preset: Any? ->
                    val picked = preset as GradientPreset
                    editor(11).invoke(picked.start)
                    editor(12).invoke(picked.end)
                }, customGradient, 3).invoke(this)
            }
        } else {
            Section(stringResource(R.string.fullscreen_section_own_photo))
            Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedButton(onClick = { pickPhoto.launch("image/*") }, modifier = Modifier.padding(4.dp)) {
                    Text(stringResource(R.string.fullscreen_add_photo))
                }
                OutlinedButton(onClick = { pickVideo.launch("video/*") }, modifier = Modifier.padding(4.dp)) {
                    Text(stringResource(R.string.fullscreen_add_video))
                }
            }
            // Photos come before videos. An item is marked selected only if its path is the
            // selected one and the background type matches, so a selected photo is not highlighted
            // while a video is the background.
            val media = state.photoPaths.map { CustomPhoto(it, it == state.selectedPhotoPath && state.type == BackgroundType.PHOTO) } +
                state.videoPaths.map { PhotoPathSource(it, it == state.selectedVideoPath && state.type == BackgroundType.VIDEO) }
            LazyRow(Modifier.padding(horizontal = 12.dp)) {
                // The delete target is passed along so a long press can set it and open the dialog
                // below.
                SuspendDispatchLambda(media, deleteTarget, editor(3), editor(2), editor(2), 4).invoke(this)
            }
        }

        Section(stringResource(R.string.fullscreen_section_theme))
        Row(Modifier.padding(horizontal = 12.dp)) {
            // Exactly one chip is selected, the one equal to state.themeMode. Any theme other than
            // SYSTEM_DEFAULT counts as premium in needsPremium.
            listOf(
                ThemeMode.SYSTEM_DEFAULT to R.string.fullscreen_theme_system,
                ThemeMode.LIGHT to R.string.fullscreen_theme_light,
                ThemeMode.DARK to R.string.fullscreen_theme_dark,
            ).forEach { (mode, label) ->
                FilterChip(state.themeMode == mode, { editor(17).invoke(mode) }, { Text(stringResource(label)) }, Modifier.padding(4.dp))
            }
        }
        Section(stringResource(R.string.fullscreen_section_text))
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.fullscreen_dark_text), Modifier.weight(1f))
            // Besides the text style, darkMode chooses which scale and offset pair the two sliders
            // below show and edit.
            Switch(state.darkMode, { editor(20).invoke(it) })
        }
        // Light and dark each keep their own scale, and kind 18 edits the one for the current
        // mode. Any value other than 1 requires premium.
        LabeledSlider(stringResource(R.string.fullscreen_zoom), if (state.darkMode) state.darkScale else state.lightScale, 0.6f..1.6f) { editor(18).invoke(it) }
        // Offsets run from -0.5 to 0.5. Any value other than 0 in either mode requires premium.
        LabeledSlider(stringResource(R.string.fullscreen_text_offset), if (state.darkMode) state.darkOffset else state.lightOffset, -0.5f..0.5f) { editor(19).invoke(it) }
        LabeledSlider(stringResource(R.string.fullscreen_blur), state.blur, 0f..1f) { editor(7).invoke(it) }
        // Dim is capped at 0.8, unlike blur's 0 to 1.
        LabeledSlider(stringResource(R.string.fullscreen_dim), state.dim, 0f..0.8f) { editor(8).invoke(it) }
        val fonts = FontStyle.entries
        LazyRow(Modifier.padding(horizontal = 12.dp)) {
            // Font styles are listed in enum order, and a tap sends the style to kind 22.
            items(fonts.size, null, { null }, rows(ComposeItemLambda(fonts, state, editor(22)::invoke, 5)))
        }

        // A long press on an own photo or video asks whether to delete it (BackgroundEditorCallback kind 6).
        val target = deleteTarget.value as String?
        if (target != null) {
            // The text shows only the file name, so "/a/b/clip.mp4" appears as "clip.mp4". Confirm
            // clears the target before deleting, which closes the dialog.
            AlertDialog(
                onDismissRequest = { deleteTarget.value = null },
                text = { Text(target.substringAfterLast('/')) },
                confirmButton = {
                    TextButton(onClick = {
                        deleteTarget.value = null
                        editor(6).invoke(target)
                    }) { Text(stringResource(R.string.fullscreen_btn_delete)) }
                },
                dismissButton = {
                    TextButton(onClick = { deleteTarget.value = null }) { Text(stringResource(R.string.fullscreen_btn_cancel)) }
                },
            )
        }
    }

    @Composable
    private fun Section(title: String) {
        Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp))
    }

    /**
     * Stateless: the slider shows only the value its caller passes. A drag moves it only once
     * onChange has updated the state and the screen has recomposed with the new value.
     */
    @Composable
    private fun LabeledSlider(label: String, value: Float, range: ClosedFloatingPointRange<Float>, onChange: (Float) -> Unit) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(label, style = MaterialTheme.typography.labelMedium)
            Slider(value = value, onValueChange = onChange, valueRange = range)
        }
    }

    companion object {
        /** Read where the first commit builds the editor's view model (ActionRunner kind 8). */
        const val DEFAULT_VALUE = 0

        /** The colours offered besides the recent ones (ARGB). */
        private val SWATCHES = listOf(0xFF000000L, 0xFF1E3A5FL, 0xFF2E7D32L, 0xFF6A1B9AL, 0xFFC62828L, 0xFFF9A825L, 0xFFFFFFFFL)
    }
}
