/*
 * The back-arrow top bar the plain screens share (settings, full-screen customization, subscription
 * management, licences): the screen's title, a back arrow that runs onBack (the screens close their
 * activity), and the screen's own actions at the end, if any; the in-app web view's bar takes its
 * own back button (TitleTopBar).
 */
package com.renravo.studyaide.core.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renravo.studyaide.R

/**
 * A top bar with [title], a back arrow labelled [backDescription] (R.string.go_back when null) that
 * runs [onBack], and [actions] at the end.
 *
 * From Java: `BackTopBarKt.BackTopBar(title, onBack, backDescription, actions, composer, 0, defaults)`,
 * where defaults has bit 4 set to leave backDescription at go_back and bit 8 to leave out actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackTopBar(
    title: String,
    onBack: () -> Unit,
    backDescription: String? = null,
    actions: @Composable RowScope.() -> Unit = {},
) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, backDescription ?: stringResource(R.string.go_back))
            }
        },
        actions = actions,
    )
}

/**
 * The same bar with the screen's own [navigationIcon] in place of the back arrow (the web view's, the
 * first commit's OnboardingLambda kind 13).
 *
 * From Java: `BackTopBarKt.TitleTopBar(title, navigationIcon, actions, composer, 0)`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitleTopBar(title: String, navigationIcon: @Composable () -> Unit, actions: @Composable RowScope.() -> Unit) {
    TopAppBar(title = { Text(title) }, navigationIcon = navigationIcon, actions = actions)
}
