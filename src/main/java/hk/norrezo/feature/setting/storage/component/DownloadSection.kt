/*
 * Renders the downloads block of the storage settings: a header, a row with the number of
 * downloaded songs and the storage they use, and a full-width red delete-all button. It reads a
 * StorageUiState.DownloadUiState snapshot and only forwards the button tap through onDeleteAll, so
 * confirming and deleting are left to the caller.
 */
package hk.norrezo.feature.setting.storage.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.RedButton
import hk.norrezo.core.ui.list.m3.ListItem2
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.storage.StorageUiState

@Composable
fun DownloadSection(
    uiState: StorageUiState.DownloadUiState,
    onDeleteAll: () -> Unit = {},
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderText(
            text = stringResource(R.string.setting_storage_downloaded),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 16.dp)
        )
        ListItem2(
            headline = stringResource(
                R.string.setting_storage_song_count,
                uiState.downloadCount.toString()
            ),
            supporting = stringResource(
                R.string.setting_storage_song_storage,
                uiState.downloadSize
            ),
        )
        // The 16dp side padding on the button below matches the header's horizontal padding, so
        // both line up.
        Spacer(Modifier.height(16.dp))
        // Deleting is only possible when something has been downloaded
        RedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            enabled = uiState.downloadCount > 0,
            onClick = onDeleteAll,
            text = stringResource(R.string.setting_delete_all_song)
        )
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme { }
}
