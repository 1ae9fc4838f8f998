/*
 * Renders a run result header as a full-width column, inset 16dp on each side, with the title in
 * large medium-weight text above a smaller caption. Both lines use the theme's onSurface color.
 */
package com.ralvolin.moov.activities.running.ui.result.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R

/**
 * Shows title as the headline and subtitle inserted into the finish-date format string in smaller
 * text; subtitle is not parsed, so it must already be formatted for display.
 */
@Composable
fun RunResultTitle(title: String, subtitle: String) {
    // Top arrangement and Start alignment stack both lines at the upper left instead of centering
    // them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 23.sp,
            fontWeight = FontWeight.Medium,
        )
        // The caption comes from the finish-date format string with subtitle as its single
        // argument, and alpha 0.8 dims it against the title.
        Text(
            text = stringResource(
                id = R.string.run_result_finish_date_format,
                subtitle,
            ),
            modifier = Modifier.alpha(0.8f),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 12.sp,
        )
    }
}
