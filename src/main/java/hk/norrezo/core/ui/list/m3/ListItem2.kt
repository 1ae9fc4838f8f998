/*
 * Draws a two-line list row: a primary line above a smaller, half-transparent secondary line. The
 * row is at least 88dp tall, and the text block sits vertically centred at the start edge. Short
 * text therefore stays centred, while longer text can make the row taller. As in the single-line
 * row, a non-null onClick makes the whole row clickable, but this row shows no arrow.
 */
package hk.norrezo.core.ui.list.m3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ListItem2(
    text1: String,
    text2: String,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 88.dp)
            .run {
                // A null onClick returns the receiver unchanged, so the box gets no clickable
                // modifier.
                onClick?.let {
                    clickable(onClick = it)
                } ?: this
            },
        contentAlignment = Alignment.CenterStart,
    ) {
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // The first line pads only its top and the second only its bottom. This keeps 4dp
            // between the text block and the row's edges while adding no gap between the two
            // lines.
            Text(
                text = text1,
                modifier = Modifier
                    .padding(start = 16.dp, end = 8.dp, top = 4.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
            )
            // Multiplying onSurface by alpha 0.5f, together with the 14sp size against 16sp above,
            // marks this line as secondary to text1.
            Text(
                text = text2,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 16.dp, end = 8.dp, bottom = 4.dp)
                    .wrapContentHeight(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 14.sp,
            )
        }
    }
}
