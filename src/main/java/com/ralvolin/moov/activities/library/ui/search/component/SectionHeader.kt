/*
 * Draws the header row above a search result section, with the section title on the left and a
 * localized result count on the right, on a gray background whose shade follows the app's dark
 * theme flag. Both texts share one muted color and a 10sp size. The two labels split the row's
 * width evenly.
 */
package com.ralvolin.moov.activities.library.ui.search.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.ui.LocalConfig

@Composable
fun SectionHeader(
    moduleTitle: String,
    totalSize: String,
) {
    // The background comes from LocalConfig's darkTheme flag, not from MaterialTheme, so it
    // changes only with that config value.
    val headerColor = if (LocalConfig.current.darkTheme) {
        Color(0xFF5B5B5B)
    } else {
        Color(0xFFEBEBEB)
    }
    // heightIn(20.dp) sets a minimum height only, so the row can grow if a text wraps.
    Row(
        modifier = Modifier.background(headerColor).fillMaxWidth().heightIn(20.dp)
            .padding(start = 16.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f on both texts gives each half of the row after the horizontal padding.
        Text(
            text = moduleTitle,
            modifier = Modifier.weight(1f),
            color = Color(0xFFA4A3A3),
            fontSize = 10.sp,
            textAlign = TextAlign.Start,
        )
        Text(
            text = stringResource(R.string.Searched_Content_Items).replace("***", totalSize),
            modifier = Modifier.weight(1f),
            color = Color(0xFFA4A3A3),
            fontSize = 10.sp,
            textAlign = TextAlign.End,
            maxLines = 1,
        )
    }
}
