/*
 * Shows the artist profile body according to the UI state: a loading view, an error view, or, on
 * success, a background with a scrolling list layered over it. The list holds a header, the items
 * profileBody adds for each module state, and a bottom spacer, while the caller owns the scroll
 * state and padding.
 */
package hk.norrezo.ui.screen.profile.artist.main.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.component.GradientSurface
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.ui.screen.profile.artist.main.ArtistUiState
import hk.norrezo.ui.screen.profile.components.Background
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.LoadingScreen
import hk.norrezo.ui.screen.profile.components.profileBody

@Composable
fun Body(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    listState: LazyListState,
    uiState: ArtistUiState,
    onClick: (Click) -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.surface,
) {
    // The modifier goes only to the list and to Error, not to LoadingScreen.
    when (uiState) {
        is ArtistUiState.Loading -> LoadingScreen()
        is ArtistUiState.Success -> {
            // Box draws its children in order, so the background sits underneath and the list
            // scrolls over it.
            Box(contentAlignment = Alignment.TopStart) {
                Background(uiState.backgroundUiState)
                // The 95dp gradient strip at the top appears only on compact-width windows.
                if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact)
                    GradientSurface(Modifier.align(Alignment.TopCenter).fillMaxWidth().height(95.dp))
                // This is computed once outside the list and shared by every module.
                val spanCount = spanCount(3)
                LazyColumn(modifier, listState) {
                    // Fixed keys and content types keep item identity stable across
                    // recompositions.
                    item("header", "header") {
                        Header(uiState.headerUiState, paddingValues, onClick)
                    }
                    // A null module list leaves only the header and footer.
                    uiState.moduleUiStates?.forEachIndexed { index, moduleUiState ->
                        profileBody(index, moduleUiState, containerColor, spanCount, onClick = onClick)
                    }
                    // A 16dp spacer after the last module.
                    item("footer", "footer") {
                        Spacer(Modifier.height(16.dp))
                    }
                }
            }
        }
        is ArtistUiState.Error -> Error(modifier, uiState.errorUiState)
    }
}
