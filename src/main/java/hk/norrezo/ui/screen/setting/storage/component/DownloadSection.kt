/*
 * Renders the downloads block of the storage settings: a header, a two-line item with the song
 * count and storage size from the given DownloadUiState, and a full-width red delete-all button.
 * It holds no state of its own; the caller supplies the ui state and receives button taps through
 * onDeleteAll.
 */
package hk.norrezo.ui.screen.setting.storage.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.RedButton
import hk.norrezo.core.ui.list.m3.ListItem2
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.ui.screen.setting.storage.StorageUiState

@Composable
internal fun DownloadSection(
    uiState: StorageUiState.DownloadUiState,
    onDeleteAll: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 36dp top padding, larger than the 16dp sides and bottom, sets this header apart from
        // whatever content sits above it.
        HeaderText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 16.dp),
            text = stringResource(R.string.setting_storage_downloaded),
        )
        // downloadCount is converted to a string before formatting, so a count of 3 fills the
        // first line's placeholder with "3", while downloadSize is passed in unchanged.
        ListItem2(
            text1 = stringResource(R.string.setting_storage_song_count, uiState.downloadCount.toString()),
            text2 = stringResource(R.string.setting_storage_song_storage, uiState.downloadSize),
        )
        // The button's padding is horizontal only, so this fixed 16dp gap is the only spacing
        // between the item and the button.
        Spacer(
            modifier = Modifier
                .height(16.dp),
        )
        // Only enabled when there is at least one downloaded song
        RedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            enabled = uiState.downloadCount > 0,
            onClick = onDeleteAll,
            text = stringResource(R.string.setting_delete_all_song),
        )
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // Uses a default-constructed DownloadUiState, so whether the button previews as enabled
        // depends on that class's defaults.
        DownloadSection(
            StorageUiState.DownloadUiState(),
        )
    }
}
