/*
 * Draws one tappable bottom-sheet row: a tinted icon followed by a text label, centred vertically,
 * with the whole row as the click target. Two previews render the same row under the light and
 * dark themes.
 */
package hk.norrezo.core.ui.bottomsheet

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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

/**
 * The tint default is read from MaterialTheme at composition, so it follows whichever colour
 * scheme the caller's theme supplies.
 */
@Composable
fun BottomSheetListItem(
    icon: Painter,
    text: String,
    onClick: () -> Unit,
    tint: Color = MaterialTheme.colorScheme.primary,
) {
    // heightIn keeps the row at least 50dp tall for short labels, and clickable comes after it so
    // the tap area covers that full height.
    Row(
        modifier = Modifier
            .heightIn(min = 50.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading and trailing 16dp spacers pad the row's edges.
        Spacer(Modifier.width(16.dp))
        // contentDescription is null, so accessibility services read only the text label.
        Icon(
            painter = icon,
            contentDescription = null,
            modifier = Modifier.size(30.dp),
            tint = tint
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the label the width left over after the icon and spacers.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(Modifier.width(16.dp))
    }

}

@Preview(name = "Light")
@Preview(uiMode = UI_MODE_NIGHT_YES, name = "Dark")
@Composable
private fun Preview() {
    // ThemeM3 provides the MaterialTheme colours that the row's defaults read.
    ThemeM3 {
        BottomSheetListItem(
            icon = painterResource(id = R.drawable.ic_player_queue),
            text = "添加到我的最愛",
            onClick = {}
        )
    }
}
