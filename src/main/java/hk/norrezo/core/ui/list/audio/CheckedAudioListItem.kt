package hk.norrezo.core.ui.list.audio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.list.HorizontalDivider

@Composable
fun CheckedAudioListItem(
    uiState: CheckedAudioListItemUiState,
    onSelect: () -> Unit,
    showDivider: Boolean = true
) {
    // The click modifier sits on the column, so the divider area also toggles selection.
    Column(
        Modifier.clickable(
            onClick = onSelect
        ),
        verticalArrangement = Arrangement.Top, // Align children to the top
        horizontalAlignment = Alignment.Start, // Align children to the start
    ) {
        Box(
            contentAlignment = Alignment.TopStart, // Align children to the top-start
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 68.dp), // Set a minimum height, but allow it to grow
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keeps the checkbox 16dp from the leading edge, since the row itself has no
                // padding.
                Spacer(modifier = Modifier.size(16.dp))
                // The checkbox has no handler of its own, so a tap on it falls through to the
                // clickable column and calls onSelect; the row acts as one touch target.
                Checkbox(
                    checked = uiState.checked,
                    onCheckedChange = null
                )

                // A tap on the item selects the row, as the inner row would otherwise take it
                AudioListItem(
                    uiState = uiState.uiState,
                    onItem = onSelect
                )
            }
        }

        // Callers can pass false for the last item so the list does not end with a trailing
        // divider.
        if (showDivider) {
            HorizontalDivider(Modifier.fillMaxWidth())
        }
    }
}
