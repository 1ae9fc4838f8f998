/*
 * Defines row content that shows the Shazam title string with small padding. The text uses the
 * theme's onSurface colour at half alpha, so it follows the theme while looking dimmed.
 */
package com.ralvolin.moov.feature.shazam

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R

internal val shazamScreenLambda1: @Composable RowScope.() -> Unit =
    @Composable {
        Text(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            text =
                androidx.compose.ui.res.stringResource(
                    id = R.string.md_shazam_title,
                ),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
        )
    }
