/*
 * Draws one row of a single-choice list: a label that fills the spare width, followed by a radio
 * button that shows the selected state. The row sets up no click handling itself, so callers must
 * pass a clickable or selectable modifier to make it respond.
 */
package hk.norrezo.ui.screen.download.autodelete.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RadioListItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text1: String
) {
    Row(
        modifier = modifier.heightIn(min = 50.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        // The weight makes long labels wrap instead of pushing the button off the row.
        Text(
            text = text1,
            modifier = Modifier.weight(1f)
        )
        Spacer(modifier = Modifier.size(12.dp))
        // With onClick set to null the button takes no input of its own, so a tap anywhere on the
        // row goes to the caller's modifier.
        RadioButton(
            selected = selected,
            onClick = null
        )
        Spacer(modifier = Modifier.size(16.dp))
    }
}
