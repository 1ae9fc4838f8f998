/*
 * Draws a full-width two-line list row, a primary label over a half-opacity secondary label, at
 * least 88dp tall. The row is clickable only when a click handler is supplied.
 */
package hk.norrezo.core.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ListItem2(
    text1: String,
    text2: String,
    onClick: (() -> Unit)? = null,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 88.dp)
        .let {
            if (onClick != null) {
                // Without a handler the row gets no clickable modifier, so it has no ripple or
                // click semantics.
                it.clickable(onClick = onClick)
            } else {
                it
            }
        }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
        ) {
            // The 4dp top padding here and the 4dp bottom padding on the second label surround the
            // pair with 8dp of vertical space in total.
            Text(
                text = text1,
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp, end = 8.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp,
            )
            // The padding comes after fillMaxWidth, so the text draws within the full width minus
            // 24dp. The 0.50f alpha renders the label at half the onSurface opacity.
            Text(
                text = text2,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 16.dp, end = 8.dp, bottom = 4.dp)
                    .wrapContentHeight(),
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.50f),
                fontSize = 14.sp,
            )
        }
    }
}
