/*
 * Draws a full-width list row with one line of text and an optional trailing arrow, and makes the
 * whole row clickable only when a click handler is given. The text column takes the width left
 * beside the arrow.
 */
package hk.norrezo.core.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.R

@Composable
fun ListItem1(
    text1: String,
    showNext: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Apply the onClick modifier only if the onClick is not null
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .let {
            if (onClick != null) {
                it.clickable(onClick = onClick)
            } else {
                it
            }
        }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            // The 16dp padding on all sides sets the row height: the text height plus 32dp.
            Text(
                text = text1,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp,
            )
        }
        if (showNext) {
            // With contentDescription null, screen readers skip the arrow. When shown, it reserves
            // 8 + 16 + 16 = 40dp at the row's end.
            Icon(
                painter = painterResource(R.drawable.ic_navigation_next),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, end = 16.dp)
                    .size(16.dp, 16.dp),
                tint = MaterialTheme.colors.onSurface,
            )
        }
    }
}
