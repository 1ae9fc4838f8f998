/*
 * Shows a centred title and subtitle, both read from string resources, spaced 8dp apart within
 * 16dp side margins.
 */
package com.ralvolin.moov.activities.library.ui.search.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvolin.moov.R

@Composable
fun SearchEmptyText() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // fillMaxWidth lets TextAlign.Center centre each wrapped line across the full width. The
        // column's horizontal alignment only places the text box.
        Text(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onSurface,
            fontWeight = FontWeight.Bold,
            text = stringResource(id = R.string.search_default_title),
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Half-alpha onSurface makes the subtitle read as secondary to the full-strength title.
        // Unselected search tabs use the same dimming.
        Text(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
            text = stringResource(id = R.string.search_default_subtitle),
            textAlign = TextAlign.Center,
        )
    }
}
