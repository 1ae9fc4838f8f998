/*
 * Draws a row with a radio indicator and a label, where the whole row, not the button, takes
 * clicks and calls onClick.
 */
package hk.norrezo.ui.screen.setting.running.main.component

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
    Row(
        modifier
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null onClick makes the RadioButton display-only, so a tap anywhere in the row goes
        // once to the row's clickable.
        RadioButton(selected, onClick = null)
        Spacer(Modifier.width(12.dp))
        // Weight 1f gives the label all width left after the button and spacer.
        Text(
            text = text1,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.weight(1f)
        )
    }
}
