/*
 * Draws one selectable row of a restore list: a checkbox showing the item's checked state, a text
 * column with name, type, count and last-used date, and a trailing preview button. The row holds
 * no state of its own, so the checkbox changes only when the caller passes a new uiState after
 * onClick.
 */
package hk.norrezo.ui.screen.download.restore.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.icon.SearchIcon
import hk.norrezo.ui.screen.download.restore.main.MainUiState

@Composable
fun ListItem(
    uiState: MainUiState.ListItemUiState,
    onClick: () -> Unit,
    onPreview: () -> Unit
) {
    Row(
        modifier = Modifier
            .heightIn(min = 88.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        // With a null onCheckedChange the checkbox has no click handler of its own, so a tap on it
        // reaches the row's clickable and calls onClick.
        Checkbox(checked = uiState.checked, onCheckedChange = null)
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = uiState.name,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.size(8.dp))
            // Type, count and date are dimmed to half alpha so the name stands out.
            Text(
                text = uiState.type,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = stringResource(id = R.string.download_unit, uiState.count),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = stringResource(id = R.string.download_date, uiState.lastUsedDate),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
        IconButton(
            onClick = onPreview,
            modifier = Modifier.size(60.dp),
            content = { SearchIcon() }
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}
