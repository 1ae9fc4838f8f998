/*
 * Picks one of three views from a playlist UI state: a loading placeholder, an error view, or a
 * scrolling list. On success, one LazyColumn shows a keyed header wired to the download,
 * favourite, shuffle and search callbacks, then a profileBody section for each module state, then
 * a fixed-height footer. The caller owns listState, so scroll position survives outside this
 * function.
 */
package hk.norrezo.ui.screen.profile.playlist.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.LoadingScreen
import hk.norrezo.ui.screen.profile.components.profileBody
import hk.norrezo.ui.screen.profile.playlist.PlaylistUiState

/**
 * The modifier reaches only the LazyColumn or the Error view, never LoadingScreen or the outer
 * Box.
 */
@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: PlaylistUiState,
    onDownload: () -> Unit = {},
    onFavourite: () -> Unit = {},
    onShuffle: () -> Unit = {},
    onSearch: () -> Unit = {},
    onItemClick: (Click) -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.surface,
) {
    when (uiState) {
        is PlaylistUiState.Loading -> LoadingScreen()
        is PlaylistUiState.Success -> {
            // Computed once per success composition and shared by every module section, so all
            // modules use the same column count.
            val spanCount = spanCount(3)
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                LazyColumn(
                    modifier = modifier,
                    state = listState,
                ) {
                    // Fixed keys keep the header's item state across recompositions, so no module
                    // section may emit the keys "header" or "footer".
                    item(key = "header", contentType = "header") {
                        Header(
                            uiState = uiState.headerUiState,
                            onDownloadClick = onDownload,
                            onFavouriteClick = onFavourite,
                            onShuffleClick = onShuffle,
                            onSearchClick = onSearch,
                        )
                    }

                    // A null module list emits no sections, leaving only the header and footer;
                    // index is each module's position in that list.
                    uiState.moduleUiStates?.forEachIndexed { index, moduleUiState ->
                        profileBody(
                            spanCount = spanCount,
                            index = index,
                            uiState = moduleUiState,
                            backgroundColor = containerColor,
                            onClick = onItemClick,
                        )
                    }
                    // 可滑出空間
                    item(key = "footer", contentType = "footer") {
                        // This spacer always uses the theme surface color, even when
                        // containerColor differs.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(200.dp)
                                .background(MaterialTheme.colorScheme.surface)
                        )
                    }
                }
            }
        }

        is PlaylistUiState.Error -> {
            // Error receives the caller's modifier, unlike LoadingScreen.
            Error(
                modifier = modifier,
                uiState = uiState.errorUiState,
            )
        }
    }
}
