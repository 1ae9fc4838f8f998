/*
 * Draws a full-width list row holding one line of text. When onClick is non-null, the whole row
 * becomes clickable and a right-arrow icon appears at its end. When onClick is null, the row is
 * plain text with no click handling and no icon.
 */
package hk.norrezo.core.ui.list.m3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon

@Composable
fun ListItem1(
    text1: String,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .run {
                // With a null onClick the elvis branch returns the receiver itself, so the
                // modifier chain continues without any clickable modifier.
                onClick?.let {
                    clickable(onClick = it)
                } ?: this
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text all the width the arrow does not use, which keeps the arrow
        // pinned to the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                text = text1,
                fontSize = 16.sp,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
        // The arrow is tied to the same null check as the clickable modifier, so the icon shows
        // exactly when the row responds to taps.
        onClick?.let {
            KeyboardArrowRightIcon(
                modifier = Modifier
                    .padding(start = 8.dp, end = 16.dp)
                    .size(16.dp, 16.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
