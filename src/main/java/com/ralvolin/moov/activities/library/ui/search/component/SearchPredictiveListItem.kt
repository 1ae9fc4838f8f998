/*
 * Draws one full-width, clickable search suggestion row: a dimmed icon, a single line of text, and
 * an optional divider underneath. The caller supplies the painter, the text and the click handler,
 * and the row holds no state of its own.
 */
package com.ralvolin.moov.activities.library.ui.search.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.list.HorizontalDivider

@Composable
fun SearchPredictiveListItem(
    painter: Painter,
    text: String,
    onClick: () -> Unit,
    showDivider: Boolean = true,
) {
    // The clickable modifier follows background, so the whole surface-coloured area responds to
    // taps. heightIn sets only a minimum, so the row may grow taller than 60dp but never shorter.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .background(MaterialTheme.colorScheme.surface)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With a null contentDescription, accessibility services read only the text. The tint
            // is onSurface at half opacity.
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
            )
            Spacer(Modifier.width(8.dp))
            // softWrap false together with maxLines 1 keeps long text on one line, cut off with an
            // ellipsis, instead of making the row taller.
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
        // The divider sits inside the Column, below the padded Row, so it lies within the
        // clickable area.
        if (showDivider) {
            HorizontalDivider()
        }
    }
}
