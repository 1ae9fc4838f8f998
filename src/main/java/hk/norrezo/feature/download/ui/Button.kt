/*
 * Draws a full-width list row, at least 60dp tall, with a label on the left and, only when a
 * positive count is given, a dimmed count string and a forward-arrow icon on the right, followed
 * by a divider beneath. The caller's modifier is applied to the row alone, while the surrounding
 * column stacks that row above the divider.
 */
package hk.norrezo.feature.download.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.list.HorizontalDivider
import hk.norrezo.feature.download.R

/**
 * Callers' modifiers (padding, click handling) reach only the inner Row, so the divider below is
 * never part of the clickable or padded area.
 */
@Composable
fun Button(modifier: Modifier = Modifier, text1: String, count: Int? = null) {

    Column(verticalArrangement = Arrangement.Top) {
        Row(
            modifier.fillMaxWidth().heightIn(min = 60.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(16.dp))
            // Weight 1f gives the label all width left after the fixed spacers and the trailing
            // group are measured, so a long label shrinks instead of pushing the count off screen.
            Text(
                text = text1,
                modifier = Modifier.weight(1f).wrapContentHeight(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            // Null, zero and negative counts all hide the count and the arrow; count 0 shows just
            // the label.
            if (count != null && count > 0) {
                Text(
                    text = stringResource(R.string.download_unit, count.toString()),
                    Modifier.wrapContentWidth().wrapContentHeight(),
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                    fontSize = 14.sp
                )
                Spacer(Modifier.width(8.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_navigation_next),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp, 16.dp),
                    tint = MaterialTheme.colors.onSurface,
                )
            }
            // This trailing 16dp spacer mirrors the leading one and stays even when the count
            // group is hidden.
            Spacer(Modifier.size(16.dp))
        }
        // Placed in the Column, outside the Row, so it spans the column's width no matter what
        // modifier the row gets.
        HorizontalDivider()
    }
}
