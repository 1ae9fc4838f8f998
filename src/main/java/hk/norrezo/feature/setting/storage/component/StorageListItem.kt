/*
 * Renders one row for a storage location: a radio button showing whether the location is selected,
 * then the caller-supplied label and two lines built from the location's total and free space. The
 * row keeps no state and handles no clicks itself. Its selected look comes only from
 * uiState.selected, so the parent must attach click handling through modifier and update that
 * state.
 */
package hk.norrezo.feature.setting.storage.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.storage.StorageUiState

@Composable
fun StorageListItem(
    modifier: Modifier = Modifier,
    uiState: StorageUiState.LocationUiState,
    text: String
) {
    // The 104 dp minimum keeps rows at a steady height even when the three text lines are short;
    // taller content can still make the row grow.
    Row(
        modifier = modifier
            .heightIn(min = 104.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With onClick set to null the radio button only displays the selection and takes no
        // input, so taps reach whatever clickable modifier the caller puts on the row.
        RadioButton(
            modifier = Modifier.size(60.dp),
            selected = uiState.selected,
            onClick = null
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each line is capped at one line with an ellipsis, so a long label or value is cut
            // off instead of making the row taller.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = text,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // totalSpace and freeSpace are passed as given as format arguments to the string
            // resources; no unit conversion happens here.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.setting_storage_text1, uiState.totalSpace),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.setting_storage_text2, uiState.freeSpace),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
