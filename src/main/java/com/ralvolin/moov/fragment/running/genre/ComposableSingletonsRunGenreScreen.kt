/*
 * Holds two composable lambdas for the running genre screen: a title read from a string resource,
 * centred and cut with an ellipsis after two lines, and a skip label sized for a RowScope slot
 * such as a button's content.
 */
package com.ralvolin.moov.fragment.running.genre

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R

/**
 * Because these are vals on an object, each lambda is built once and the same instance is handed
 * to every composition.
 */
internal object ComposableSingletonsRunGenreScreen {
    // Screen title
    val title: @Composable () -> Unit = {
        Text(
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            text = stringResource(R.string.running_genre),
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            maxLines = 2,
            fontWeight = FontWeight.Medium
        )
    }

    // Label of the skip text button
    val skipLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.button_skip)
        )
    }
}
