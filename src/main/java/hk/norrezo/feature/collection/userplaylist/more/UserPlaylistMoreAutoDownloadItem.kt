/*
 * Renders a full-width auto-download switch row whose checked value comes from the sheet's UI
 * state and whose toggles go to the caller.
 */
package hk.norrezo.feature.collection.userplaylist.more

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import hk.norrezo.core.ui.bottomsheet.BottomSheetAutoDownload

@Composable
fun LazyItemScope.UserPlaylistMoreAutoDownloadItem(
    uiState: UserPlaylistMoreUiState,
    onAutoDownloadChanged: (Boolean) -> Unit,
) {
    // The checked value is read from uiState each time this composes, and the toggle callback is
    // passed through without being wrapped.
    BottomSheetAutoDownload(
        Modifier.fillMaxWidth(),
        checked = uiState.enableAutoDownload,
        onAutoDownloadChanged = onAutoDownloadChanged
    )
}
