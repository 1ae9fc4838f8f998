/*
 * Builds the edit-profile app bar with a back button on the left and a done button on the right,
 * each forwarding to its callback. Both callbacks default to doing nothing. The title slot is left
 * empty, so the bar shows no heading.
 */
package com.ralvolin.moov.activities.edituserprofile.edit.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R
import androidx.compose.material3.CenterAlignedTopAppBar
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarDoneButton

/**
 * Title text styled for the bar: centered, 17sp medium, wrapping to two lines and then ellipsized;
 * TopBar passes an empty title instead.
 */
@Composable
private fun content() {
    Text(
        text = stringResource(R.string.edit_profile_title),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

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
