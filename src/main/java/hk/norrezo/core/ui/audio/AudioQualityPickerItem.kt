/*
 * Draws one selectable picker row with an inset icon, a label and a radio button at the far end,
 * separated by fixed spacers. The row handles the click, while the radio button only mirrors the
 * selected value it is given, so the caller must update that value for the choice to show.
 */
package hk.norrezo.core.ui.audio

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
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
 * A row with radio button and several states display for audio quality band.
 *
 * @param selected The select state.
 * @param onClick Will be called if the settings row get clicked.
 * @param color Tint color for the audio quality icon.
 */
@Composable
fun AudioQualityPickerItem(
    selected: Boolean,
    painter: Painter,
    text1: String,
    color: Color = Color.Unspecified,
    onClick: () -> Unit = {},
) {
    // The whole row is the touch target, and it stays at least 50dp tall even when the label is
    // short.
    Row(
        modifier = Modifier
            .heightIn(min = 50.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // With the default Color.Unspecified tint the painter's own colors are drawn, and the null
        // contentDescription leaves the label as the only text read out.
        Icon(
            modifier = Modifier.size(36.dp),
            painter = painter,
            contentDescription = null,
            tint = color,
        )
        Spacer(modifier = Modifier.width(16.dp))
        // Weight 1f gives the label all the width the spacers, icon and radio leave, which pushes
        // the radio to the end edge.
        Text(text = text1, modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.width(12.dp))
        // A null onClick makes the radio button non-interactive, so taps on it reach the row's
        // clickable.
        RadioButton(
            selected = selected,
            onClick = null,
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = ThemeM3 {
    AudioQualityPickerItem(false, painterResource(id = R.drawable.ic_24bit), "24-bit")
}
