/*
 * Shows one storage location as a row: a radio button showing whether the location is selected,
 * then three single-line texts. The texts give the caller's label, the total space and the free
 * space from the location's UI state. The label comes in apart from the state, and the row handles
 * no clicks itself.
 */
package hk.norrezo.ui.screen.setting.storage.component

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
import com.ralvolin.moov.R
import hk.norrezo.ui.screen.setting.storage.StorageUiState

@Composable
fun StorageListItem(
    modifier: Modifier = Modifier,
    uiState: StorageUiState.LocationUiState,
    text: String,
) {
    // heightIn with one value sets only a minimum height of 104dp, so the row can grow taller but
    // never gets shorter than that.
    Row(
        modifier = modifier
            .heightIn(104.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With onClick set to null, the radio button takes no clicks itself. Any selection has to
        // be wired through the modifier passed in.
        RadioButton(
            selected = uiState.selected,
            onClick = null,
            modifier = Modifier.size(60.dp),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The total space value goes in as the format argument of the string resource. This
            // line and the next are drawn at half alpha so they sit below the label.
            Text(
                text = stringResource(id = R.string.setting_storage_text1, uiState.totalSpace),
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = stringResource(id = R.string.setting_storage_text2, uiState.freeSpace),
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
