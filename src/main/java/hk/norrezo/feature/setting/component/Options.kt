/*
 * Renders one selectable settings row: a label that fills the free width, then a radio button
 * showing whether this option is selected, with the whole row handling the tap.
 */
package hk.norrezo.feature.setting.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Options(
    text1: String,
    checked: Boolean,
    onClick: () -> Unit,
) {
    // Clickable comes before padding, so the touch area also covers the 16dp insets; heightIn
    // keeps the row at least 50dp tall even for one short line of text.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp)
            .heightIn(min = 50.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text1, modifier = Modifier.weight(1f))
        Spacer(Modifier.width(12.dp))
        // With onClick set to null the radio button takes no taps of its own, so selection changes
        // only through the row's onClick and checked is shown as passed in.
        RadioButton(
            selected = checked,
            onClick = null,
        )
    }
}
