/*
 * Renders the onboarding playlist step as one scrolling column: a header wired to the download and
 * size callbacks, then one audio row per list entry.
 */
package hk.norrezo.ui.screen.onboarding.component.playlist

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.ui.screen.onboarding.OnboardingUiState

@Composable
fun PlaylistScreen(
    uiState: OnboardingUiState.UiState.PlaylistUiState,
    onDownload: () -> Unit,
    onSizeChanged: (Int) -> Unit,
) {
    // The 200dp bottom padding leaves empty space after the last row.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(bottom = 200.dp),
    ) {
        // The header is a lazy item itself, so it scrolls away with the rows.
        item {
            Header(onDownload, onSizeChanged)
        }
        // One shared content type lets Compose reuse any row's layout.
        itemsIndexed(
            uiState.list,
            // Position and content hash together keep keys unique for equal items.
            key = { index, item -> "${index}_${item.hashCode()}" },
            contentType = { _, _ -> "list_item" },
        ) { _, item ->
            // Rows are not clickable during onboarding.
            AudioListItem(item, onItem = {})
        }
    }
}
