/*
 * Renders the 24-bit audio quality option as a picker row. When the row is expanded, it also shows
 * a panel with two toggles, studio master and up-sampling, and their explanatory texts. All state
 * is hoisted: the caller owns isExpanded, studioMaster and upSample, and receives changes only
 * through the callbacks. A tap on the row calls onClick, and the panel appears only after the
 * caller recomposes with isExpanded set to true.
 */
package hk.norrezo.core.ui.audio

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.theme.ThemeM3

@Composable
fun AudioQualityPicker24bitItem(
    isExpanded: Boolean,
    studioMaster: Boolean,
    upSample: Boolean,
    onClick: () -> Unit = {},
    onStudioMasterChange: (Boolean) -> Unit = {},
    onUpSampleChange: (Boolean) -> Unit = {},
) {
    // The same isExpanded flag drives both the row's selected state and the panel's visibility, so
    // the row is selected exactly when it is expanded.
    AudioQualityPickerItem(
        selected = isExpanded,
        painter = painterResource(id = R.drawable.ic_24bit),
        text1 = stringResource(id = R.string.audio_quality_picker_24bit),
        onClick = onClick,
    )
    // The panel is emitted as a sibling after the row rather than inside it, so the caller's
    // enclosing layout decides how the two are stacked.
    if (isExpanded) {
        AudioQualityPicker24bitExpand(
            studioMaster = studioMaster,
            onStudioMasterChange = onStudioMasterChange,
            upSample = upSample,
            onUpSampleChange = onUpSampleChange,
        )
    }
}

/**
 * Both callbacks default to no-ops, so a switch left without a handler can be tapped but never
 * changes.
 */
@Composable
private fun AudioQualityPicker24bitExpand(
    studioMaster: Boolean,
    onStudioMasterChange: (Boolean) -> Unit = {},
    upSample: Boolean,
    onUpSampleChange: (Boolean) -> Unit = {},
) {
    // The start padding is 60dp against 16dp on the other sides, which indents the whole panel
    // under the row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 60.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 0.7 alpha dims the descriptive text relative to the bold titles, which render at
        // full opacity.
        Text(
            modifier = Modifier
                .alpha(0.7f)
                .fillMaxWidth(),
            text = stringResource(id = R.string.audio_quality_picker_24bit_text1),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 12.sp,
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width the switch does not take, pushing the
            // switch to the row's end edge.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.audio_quality_picker_24bit_studio_master_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // The switch is controlled: it only forwards the new checked value, and it shows the
            // change only once the caller passes back an updated studioMaster.
            Switch(
                modifier = Modifier.size(40.dp),
                checked = studioMaster,
                onCheckedChange = { onStudioMasterChange(it) },
            )
        }
        Text(
            modifier = Modifier
                .alpha(0.7f)
                .fillMaxWidth(),
            text = stringResource(id = R.string.audio_quality_picker_24bit_studio_master_description),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 12.sp,
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(id = R.string.audio_quality_picker_24bit_up_sample_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
            )
            // This works the same way for upSample and is independent of the studio master switch;
            // both can be on at once.
            Switch(
                modifier = Modifier.size(40.dp),
                checked = upSample,
                onCheckedChange = { onUpSampleChange(it) },
            )
        }
        Text(
            modifier = Modifier
                .alpha(0.7f)
                .fillMaxWidth(),
            text = stringResource(id = R.string.audio_quality_picker_24bit_up_sample_description),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 12.sp,
        )
        Spacer(modifier = Modifier.size(8.dp))
        // clip comes before background so the fill is drawn inside the rounded shape. The Float
        // overload of RoundedCornerShape takes pixels, so the corner radius varies with screen
        // density. The colours are fixed and do not follow the theme.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12f))
                .background(color = Color(0x80EBEBEB)),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(8.dp),
                text = stringResource(id = R.string.audio_quality_picker_24bit_text2),
                color = Color(0xFF555555),
                fontSize = 12.sp,
            )
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    ThemeM3 {
        // With positional arguments, isExpanded is false, so both previews show only the collapsed
        // row and the true toggle values are not visible.
        AudioQualityPicker24bitItem(false, true, true)
    }
}
