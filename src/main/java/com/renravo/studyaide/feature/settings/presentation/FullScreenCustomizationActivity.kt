/*
 * The full-screen customization, opened from the settings' background row: a preview card over the
 * choices (the API's photos, the user's own photos and videos, gradient presets and directions, theme, blur,
 * zoom, line height and letter spacing), and "Apply", which saves through BackgroundManager. A plain
 * screen written anew in the style of the app's other Compose screens; the decompiled editor
 * (HomeViewModel.kt, BackgroundEditorCallback.java, ComposablePreviewCard.java ...) stays out of the
 * build (see README). A user without premium who picks a premium choice sees it as a premium preview;
 * applying then offers the upgrade or saving the background only, which keeps the free photo.
 */
package com.renravo.studyaide.feature.settings.presentation

import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import coil.compose.AsyncImage
import com.renravo.studyaide.R
import com.renravo.studyaide.core.ui.BackTopBar
import java.io.File
import unnamed.BackgroundManager
import unnamed.ComposeSceneLambda
import unnamed.BackgroundState
import unnamed.BaseActivity
import unnamed.GradientDirection
import unnamed.HomeBackground
import unnamed.PremiumRepository
import unnamed.ThemeMode
import unnamed.UpgradePrompt

class FullScreenCustomizationActivity : BaseActivity() {

    val manager: BackgroundManager by viewModels {
        viewModelFactory { initializer { BackgroundManager(applicationContext) } }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (PremiumRepository.context == null) {
            PremiumRepository.context = applicationContext
        }
        if (!manager.loaded.value) {
            manager.load()
        }
        setContent {
            val state by manager.state.collectAsState()
            val premium by PremiumRepository.premium.collectAsState()
            var premiumDialog by remember { mutableStateOf(false) }
            var upgradeVisible by remember { mutableStateOf(false) }
            Scaffold(
                topBar = {
                    BackTopBar(
                        stringResource(R.string.activity_setting_title_background),
                        onBack = { finish() },
                        actions = {
                            TextButton(
                                enabled = !state.isSaving,
                                onClick = {
                                    if (!premium && manager.needsPremium()) premiumDialog = true
                                    else manager.save { finish() }
                                },
                            ) { Text(stringResource(R.string.fullscreen_btn_apply)) }
                        },
                    )
                },
            ) { padding ->
                Column(
                    Modifier
                        .padding(padding)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    Editor(state, showPremiumPreview = !premium && manager.needsPremium(state))
                }
            }
            if (premiumDialog) {
                AlertDialog(
                    onDismissRequest = { premiumDialog = false },
                    // The first commit's intro title (ComposeSceneLambda case 6, drawn in the surface
                    // colour, so on the primary colour) and benefit rows (case 7).
                    title = {
                        Box(Modifier.background(MaterialTheme.colorScheme.primary).padding(horizontal = 12.dp, vertical = 8.dp)) {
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
                        TextButton(onClick = {
                            premiumDialog = false
                            manager.save { finish() }
                        }) { Text(stringResource(R.string.fullscreen_dialog_save_background_only)) }
                    },
                )
            }
            UpgradePrompt.show(upgradeVisible, { upgradeVisible = false }, "fullscreen")
        }
    }

    @Composable
    private fun Editor(state: BackgroundState, showPremiumPreview: Boolean) {
        val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) manager.importPhoto(uri)
        }
        val pickVideo = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) manager.importVideo(uri)
        }

        // The preview: the background as it would be saved, with the text in the chosen style.
        Card(Modifier.fillMaxWidth().padding(16.dp).height(200.dp)) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                HomeBackground.Draw(
                    HomeBackground.Saved(state.backgroundType, state.bgPath, state.gradient, state.gradientDirection, state.blur, state.themeMode),
                    Modifier.fillMaxSize(),
                )
                Text(
                    stringResource(R.string.fullscreen_preview_text),
                    style = TextStyle(
                        color = if (state.themeMode == ThemeMode.LIGHT) Color.Black else Color.White,
                        fontSize = (28f * state.zoom).sp,
                        lineHeight = (34f * state.zoom * state.lineHeight).sp,
                        letterSpacing = state.letterSpacing.em,
                    ),
                )
                if (showPremiumPreview) {
                    // The first commit's premium-preview badge (ComposeSceneLambda case 10: crown and label).
                    Box(Modifier.align(Alignment.TopStart).padding(8.dp).background(Color(0x99000000))) {
                        ComposeSceneLambda(10).invoke(currentComposer, 0)
                    }
                }
            }
        }

        Section(stringResource(R.string.fullscreen_section_photos))
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
            state.photos.forEach { photo ->
                Column(
                    Modifier.padding(4.dp).clickable { manager.selectPhoto(photo) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    AsyncImage(model = photo.thumbUrl, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(72.dp, 96.dp))
                    Text(photo.name ?: photo.id, style = MaterialTheme.typography.labelSmall)
                }
            }
        }

        Section(stringResource(R.string.fullscreen_section_own_photo))
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedButton(onClick = { pickPhoto.launch("image/*") }, modifier = Modifier.padding(4.dp)) {
                Text(stringResource(R.string.fullscreen_add_photo))
            }
            OutlinedButton(onClick = { pickVideo.launch("video/*") }, modifier = Modifier.padding(4.dp)) {
                Text(stringResource(R.string.fullscreen_add_video))
            }
            state.customPhotos.forEach { photo ->
                Column(Modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    AsyncImage(
                        model = File(photo.path),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(72.dp, 96.dp).clickable { manager.selectCustomPhoto(photo.path) },
                    )
                    TextButton(onClick = { manager.deleteCustomPhoto(photo.path) }) {
                        Text(stringResource(R.string.fullscreen_btn_delete))
                    }
                }
            }
            state.customVideos.forEach { video ->
                Column(Modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(
                        Modifier.size(72.dp, 96.dp).background(Color.DarkGray).clickable { manager.selectCustomVideo(video) },
                        contentAlignment = Alignment.Center,
                    ) {
                        AsyncImage(model = BackgroundManager.thumbnailOf(video), contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
                        Text("▶", color = Color.White)
                    }
                    TextButton(onClick = { manager.deleteCustomPhoto(video) }) {
                        Text(stringResource(R.string.fullscreen_btn_delete))
                    }
                }
            }
        }

        Section(stringResource(R.string.fullscreen_section_gradient))
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
            BackgroundManager.GRADIENT_PRESETS.forEachIndexed { index, preset ->
                Column(
                    Modifier.padding(4.dp).clickable { manager.selectGradient(preset) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(Modifier.size(56.dp).background(Brush.linearGradient(listOf(Color(preset.start), Color(preset.end)))))
                    Text(stringResource(R.string.fullscreen_gradient_format, index + 1), style = MaterialTheme.typography.labelSmall)
                }
            }
        }
        Section(stringResource(R.string.fullscreen_section_direction))
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp)) {
            GradientDirection.entries.forEach { direction ->
                FilterChip(
                    selected = state.gradientDirection == direction,
                    onClick = { manager.selectDirection(direction) },
                    label = { Text(direction.name) },
                    modifier = Modifier.padding(4.dp),
                )
            }
        }

        Section(stringResource(R.string.fullscreen_section_theme))
        Row(Modifier.padding(horizontal = 12.dp)) {
            listOf(
                ThemeMode.SYSTEM_DEFAULT to R.string.fullscreen_theme_system,
                ThemeMode.LIGHT to R.string.fullscreen_theme_light,
                ThemeMode.DARK to R.string.fullscreen_theme_dark,
            ).forEach { (mode, label) ->
                FilterChip(
                    selected = state.themeMode == mode,
                    onClick = { manager.setThemeMode(mode) },
                    label = { Text(stringResource(label)) },
                    modifier = Modifier.padding(4.dp),
                )
            }
        }

        Section(stringResource(R.string.fullscreen_section_text))
        LabeledSlider(stringResource(R.string.fullscreen_blur), state.blur, 0f..20f) { manager.setBlur(it) }
        LabeledSlider(stringResource(R.string.fullscreen_zoom), state.zoom, 0.8f..1.6f) { manager.setZoom(it) }
        LabeledSlider(stringResource(R.string.fullscreen_line_height), state.lineHeight, 0.8f..2f) { manager.setLineHeight(it) }
        LabeledSlider(stringResource(R.string.fullscreen_letter_spacing), state.letterSpacing, -0.05f..0.3f) { manager.setLetterSpacing(it) }
    }

    @Composable
    private fun Section(title: String) {
        Text(
            title,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleSmall,
        )
    }

    @Composable
    private fun LabeledSlider(label: String, value: Float, range: ClosedFloatingPointRange<Float>, onChange: (Float) -> Unit) {
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(label + " " + String.format(java.util.Locale.US, "%.2f", value), style = MaterialTheme.typography.bodyMedium)
            Slider(value = value, onValueChange = onChange, valueRange = range)
        }
    }
}
