/*
 * Draws the album profile screen from an AlbumUiState. It shows a loading screen, an error view,
 * or, on success, one lazy list with a header, a function bar, the module sections and an empty
 * footer. The header and function bar get the button callbacks, and the module sections send their
 * clicks to onClick.
 */
package hk.norrezo.ui.screen.profile.album.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.ui.screen.profile.album.AlbumUiState
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.LoadingScreen
import hk.norrezo.ui.screen.profile.components.profileBody

@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: AlbumUiState,
    onBadges: () -> Unit,
    onArtist: () -> Unit,
    onDownload: () -> Unit,
    onFavourite: () -> Unit,
    onShuffle: () -> Unit,
    onClick: (Click) -> Unit = remember { { /* ignore click */ } },
    color: Color = MaterialTheme.colorScheme.surface,
) {
    when (uiState) {
        is AlbumUiState.Loading -> LoadingScreen()
        is AlbumUiState.Success -> {
            // One column count, worked out once by spanCount from 3, is shared by every module
            // section.
            val columnCount = spanCount(3)
            LazyColumn(modifier = modifier, state = listState) {
                // Fixed keys and content types let the lazy list keep item state and reuse
                // compositions for these rows.
                item(key = "header", contentType = "header") {
                    Header(uiState.headerUiState, onBadges, onArtist)
                }
                item(key = "function_bar", contentType = "function_bar") {
                    FunctionBar(uiState.functionBarUiState, onDownload, onFavourite, onShuffle)
                }
                // A null module list adds no sections. Each section gets its index, the shared
                // colour and column count, and padding only on its end side.
                uiState.moduleUiStates?.forEachIndexed { index, moduleUiState ->
                    profileBody(index, moduleUiState, color, columnCount, PaddingValues(start = 0.dp, end = 16.dp), onClick)
                }
                // The footer adds an empty row at the end of the list.
                item(key = "footer", contentType = "footer") { }
            }
        }

        is AlbumUiState.Error -> Error(modifier, uiState.errorUiState)
    }
}
