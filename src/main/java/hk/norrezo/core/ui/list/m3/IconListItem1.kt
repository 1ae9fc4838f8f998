/*
 * Draws a full-width settings-style row with a primary-tinted leading icon, a single line of text,
 * and a trailing right arrow. The row accepts clicks only when `onClick` is given.
 */
package hk.norrezo.core.ui.list.m3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIcon

@Composable
fun IconListItem1(
    icon: Painter,
    text1: String,
    onClick: (() -> Unit)? = null,
) {
    val modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 60.dp)
    Row(
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier
                .padding(start = 16.dp)
                .size(30.dp),
            painter = icon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
        Text(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
                .weight(1f, true)
                .wrapContentHeight(),
            text = text1,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
        )
        // The arrow has no click handler of its own; taps on it go to the row's `clickable` when
        // one is set.
        KeyboardArrowRightIcon(
            modifier = Modifier
                .padding(start = 8.dp, end = 16.dp)
                .size(16.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}
