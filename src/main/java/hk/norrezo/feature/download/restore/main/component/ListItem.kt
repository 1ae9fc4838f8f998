/*
 * Draws one selectable row of a restore list from a ListItemUiState. The row shows a checkbox that
 * mirrors the selected flag, a column with the name, type, count and last-used date, and a square
 * button on the right. A tap on the row calls onClick, and a tap on the button calls onPreview.
 * The composable keeps no state of its own, so a change in selection shows only after the caller
 * passes in a new uiState.
 */
package hk.norrezo.feature.download.restore.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.feature.download.R
import hk.norrezo.feature.download.restore.main.MainUiState

@Composable
fun ListItem(
    uiState: MainUiState.ListItemUiState,
    onClick: () -> Unit,
    onPreview: () -> Unit,
) {
    // heightIn sets only a 88dp minimum, so the row can grow taller when large font scaling makes
    // the text lines need more room.
    Row(
        modifier = Modifier
            .heightIn(min = 88.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        // Because onCheckedChange is null, the checkbox does not handle taps itself, so a tap on
        // it goes to the row's clickable and calls onClick.
        Checkbox(
            checked = uiState.selected,
            onCheckedChange = null
        )
        Spacer(modifier = Modifier.size(16.dp))
        // weight(1f) gives the text column all the width left after the spacers, the checkbox and
        // the 60dp button, so long text is cut off with an ellipsis instead of pushing the button
        // off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = uiState.name,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = uiState.type,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The download_unit and download_date strings take count and lastUsedDate as format
            // arguments.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    R.string.download_unit,
                    uiState.count
                ),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(
                    R.string.download_date,
                    uiState.lastUsedDate
                ),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        // The button handles its own taps, so a tap here calls onPreview instead of the row's
        // onClick.
        IconButton(
            modifier = Modifier.size(60.dp),
            onClick = onPreview
        ) {
        }
        Spacer(modifier = Modifier.size(16.dp))
    }
}
