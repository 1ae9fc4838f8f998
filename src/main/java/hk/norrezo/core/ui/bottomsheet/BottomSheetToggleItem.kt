/*
 * Renders one settings row: a tinted 30 dp icon, a label and a Switch, with 16 dp margins at both
 * ends. The row keeps no state of its own, so checked always comes from the caller and taps are
 * reported through onCheckedChange.
 */
package hk.norrezo.core.ui.bottomsheet

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.theme.ThemeM3

@Composable
fun BottomSheetToggleItem(
    painter: Painter,
    checked: Boolean,
    text1: String,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    tint: Color = MaterialTheme.colorScheme.primary,
) {
    // The row is at least 50 dp tall and grows if the label wraps onto more lines.
    Row(
        modifier = Modifier.heightIn(min = 50.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Spacer(modifier = Modifier.width(16.dp))

        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = tint,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = text1,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier,
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Shows the row in both light and night modes inside ThemeM3. No callback is passed, so the switch
 * stays checked.
 */
@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
private fun Preview() = ThemeM3 {
    BottomSheetToggleItem(
        painter = painterResource(R.drawable.ic_player_arrow_down),
        checked = true,
        text1 = "Toggle",
    )
}
