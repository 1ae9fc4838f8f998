/*
 * Renders one selectable row with a label on the left and a radio button on the right, where the
 * whole row takes the click and the button only shows the selected state.
 */
package hk.norrezo.ui.screen.setting.component

import androidx.compose.foundation.clickable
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
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The click handler sits on the Row, and heightIn keeps each row at least 50 dp tall however
    // short the label is.
    Row(Modifier
        .clickable(onClick = onClick)
        .padding(start = 16.dp, end = 16.dp)
        .heightIn(min = 50.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all width left over after the spacer and button, which pushes
        // the button to the end.
        Text(
            text1,
            modifier = Modifier.weight(1f)
        )
        Spacer(Modifier.width(12.dp))
        // With onClick set to null the button is not interactive on its own, so a tap on it goes
        // to the row's handler.
        RadioButton(
            selected = selected,
            onClick = null
        )
    }
}
