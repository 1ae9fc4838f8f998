/*
 * Draws a video row for selection mode, with a checkbox showing uiState.checked beside the
 * VideoListItem content and an optional divider below. The whole column is one click target that
 * calls onSelect. The row never toggles its own check state, so the caller must pass a new uiState
 * before the box changes.
 */
package hk.norrezo.core.ui.list.video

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
fun CheckedVideoListItem(
    uiState: CheckedVideoListItemUiState,
    onSelect: () -> Unit,
    showDivider: Boolean = true,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.clickable(onClick = onSelect),
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 68.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(Modifier.size(16.dp))
                // onCheckedChange is null, so the checkbox takes no clicks of its own, and taps on
                // it reach the column's clickable, which keeps onSelect the only path.
                Checkbox(
                    checked = uiState.checked,
                    onCheckedChange = null
                )
                // Item actions select the row while it is in selection mode
                VideoListItem(uiState.uiState, onItem = { onSelect() })
            }
        }
        if (showDivider) {
            HorizontalDivider(Modifier.fillMaxWidth())
        }
    }
}
