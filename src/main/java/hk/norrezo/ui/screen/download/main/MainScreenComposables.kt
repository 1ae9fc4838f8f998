/*
 * Holds small composables for the download screen: a centered playlist title, a preview of
 * MainScreen, and a lazy-item wrapper for auto download.
 */
package hk.norrezo.ui.screen.download.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.ui.screen.download.main.component.AutoDownloadSection

@Composable
internal fun DownloadPlaylistTitle() {
    // With softWrap off, lines break only at explicit newlines; maxLines caps those at two and
    // ellipsizes the rest.
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(R.string.download_playlist_title),
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        maxLines = 2,
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun MainScreenPreview() {
    // Passes only uiState, so MainScreen's other parameters must have defaults.
    MainScreen(
        uiState = MainUiState(),
    )
}

@Composable
internal fun LazyItemScope.AutoDownloadItem() {
    // The receiver scope limits calls to lazy list item content.
    AutoDownloadSection()
}
