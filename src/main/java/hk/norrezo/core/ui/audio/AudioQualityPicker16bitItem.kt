/*
 * Shows the 16-bit option of the audio quality picker: it fills the shared picker row with the
 * 16-bit icon, label and primary tint, and adds a dimmed description below it only while selected.
 * Both pieces are emitted with no wrapping layout, so the caller's container decides how they
 * stack.
 */
package hk.norrezo.core.ui.audio

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.theme.ThemeM3

/**
 * A Composable function that represents an audio quality picker item for 16-bit audio quality.
 *
 * @param selected A boolean indicating whether the option is selected.
 * @param onClick An optional lambda to handle click events.
 */
@Composable
fun AudioQualityPicker16bitItem(
    selected: Boolean,
    onClick: () -> Unit = {},
) {
    AudioQualityPickerItem(
        selected = selected,
        painter = painterResource(id = R.drawable.ic_16bit),
        text1 = stringResource(id = R.string.audio_quality_picker_16bit),
        color = MaterialTheme.colorScheme.primary,
        onClick = onClick
    )
    // When selected is false nothing beyond the row is emitted, so the item's height changes as
    // the selection toggles.
    if (selected) {
        // The 60dp start padding places the text past the row's 16dp spacer and 36dp icon, which
        // end at 52dp, and alpha .7f dims it against the label.
        Text(
            text = stringResource(id = R.string.audio_quality_desc_16bit),
            modifier = Modifier
                .alpha(.7f)
                .fillMaxWidth()
                .padding(start = 60.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 12.sp
        )
    }
}

@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = ThemeM3 {
    // Passes false, so the previews show only the row without the description.
    AudioQualityPicker16bitItem(false)
}
