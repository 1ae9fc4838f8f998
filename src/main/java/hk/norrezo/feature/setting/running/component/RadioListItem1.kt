/*
 * Draws one selectable row: a radio button, a fixed gap, then a label. A tap anywhere on the row
 * calls onClick. The button only shows the selected flag and never changes it, so the caller must
 * update selected itself for the row to look chosen.
 */
package hk.norrezo.feature.setting.running.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RadioListItem1(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text1: String,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes before clickable, so any padding the caller passes lies outside
    // the tappable area.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The whole row handles the click, so the radio button itself has no handler
        RadioButton(
            selected = selected,
            onClick = null
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the label all the width left after the button and spacer, so long text
        // wraps rather than overflowing the row.
        Text(
            text = text1,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}
