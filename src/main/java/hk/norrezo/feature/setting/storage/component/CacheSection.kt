/*
 * Renders the cached-data block of the storage settings screen: a header, a row pairing a
 * description with the cache size from the state, and a full-width red clear button. The
 * composable keeps no state of its own. It reads cacheSize and enable from
 * StorageUiState.CacheUiState and forwards button taps to onClearClick, which does nothing unless
 * the caller supplies it.
 */
package hk.norrezo.feature.setting.storage.component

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

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.RedButton
import hk.norrezo.core.ui.list.m3.ListItem2
import hk.norrezo.core.ui.text.HeaderText
import hk.norrezo.feature.setting.R
import hk.norrezo.feature.setting.storage.StorageUiState

@Composable
fun CacheSection(
    uiState: StorageUiState.CacheUiState,
    onClearClick: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 36dp top padding separates this section from whatever sits above it, and the 16dp
        // side insets line the header up with the button below.
        HeaderText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 36.dp, end = 16.dp, bottom = 16.dp),
            text = stringResource(R.string.setting_storage_cached_data_title)
        )
        // cacheSize is passed straight through as trailing content, so this composable does no
        // formatting of its own.
        ListItem2(
            headlineContent = stringResource(R.string.setting_storage_cached_data_desc),
            trailingContent = uiState.cacheSize
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Because enabled follows uiState.enable, taps are ignored while the state reports false.
        RedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            label = stringResource(R.string.setting_storage_cached_data_btn),
            onClick = onClearClick,
            enabled = uiState.enable
        )
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {

}
