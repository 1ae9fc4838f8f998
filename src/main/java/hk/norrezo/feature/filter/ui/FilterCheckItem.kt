/*
 * Draws one full-width filter row with a leading icon, a label that takes the remaining width, and
 * a trailing checkbox. The row holds no state. The whole row is the click target: a tap reports
 * the inverted value, and the caller must pass that value back in as checked before the row shows
 * the change.
 */
package hk.norrezo.feature.filter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun FilterCheckItem(
    checked: Boolean = false,
    icon: Painter,
    text: String,
    onCheckedChange: (Boolean) -> Unit,
    iconTint: Color = MaterialTheme.colorScheme.primary,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(48.dp)
            .clickable { onCheckedChange(!checked) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = iconTint)
        Text(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 16.dp, bottom = 4.dp)
                .weight(1f, true)
                .wrapContentHeight(),
            text = text,
            fontSize = 16.sp,
            color = MaterialTheme.colorScheme.onSurface
        )
        Spacer(modifier = Modifier.width(12.dp))
        // A null onCheckedChange leaves the checkbox display-only, so only the row's clickable
        // handles taps.
        Checkbox(checked = checked, onCheckedChange = null)
        Spacer(modifier = Modifier.width(16.dp))
    }
}
