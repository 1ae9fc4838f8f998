package com.ralvolin.moov.activities.edituserprofile.edit.component

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDoneButton

/**
 * Top bar with no title, a back button and a done button; both callbacks default to doing nothing.
 */
@Composable
fun TopBar(
    onBack: () -> Unit = {},
    onDone: () -> Unit = {},
) {
    CenterAlignedTopAppBar(
        title = {},
        navigationIcon = {
            ToolbarBackButton(
                color = MaterialTheme.colorScheme.onSurface,
                onClick = onBack
            )
        },
        actions = {
            ToolbarDoneButton(onClick = onDone)
        }
    )
}
