/*
 * Renders the artist library screen from an ArtistUiState: a loading screen, an error view, or the
 * loaded content. Loaded content stacks a background, an optional top gradient on compact-width
 * windows, and a scrolling list. The list holds a header, one profile section per module state,
 * and a trailing spacer. Clicks from the header and every section go to the single onClick
 * callback.
 */
package hk.norrezo.feature.profile.library.artist.main.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import hk.norrezo.feature.profile.library.artist.main.ArtistUiState
import hk.norrezo.feature.profile.library.component.Background
import hk.norrezo.feature.profile.library.component.Error
import hk.norrezo.feature.profile.library.component.LoadingScreen
import hk.norrezo.feature.profile.library.component.profileBody

/**
 * The caller's modifier reaches only the LazyColumn and the Error view, never the loading screen.
 * The color parameter is used only for the section backgrounds.
 */
@Composable
fun Body(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
    listState: LazyListState,
    uiState: ArtistUiState,
    onClick: (Click) -> Unit = {},
    color: Color = MaterialTheme.colorScheme.surface,
) {
    when (uiState) {
        is ArtistUiState.Loading -> LoadingScreen()
        is ArtistUiState.Success -> {
            // Children of the Box are drawn in order, so the background sits lowest, then the
            // gradient, and the list is drawn over both.
            Box(contentAlignment = Alignment.TopStart) {
                Background(uiState = uiState.backgroundUiState)
                // Set gradient to top
                if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact)
                    // The gradient is 95dp tall and is anchored to the top edge.
                    GradientSurface(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .height(95.dp),
                    )
                // This one value is computed once and passed as the grid column count to every
                // section.
                val columns = spanCount(spans = 3)
                LazyColumn(
                    modifier = modifier,
                    state = listState,
                ) {
                    // The fixed keys "header" and "footer" must not match any key the sections
                    // add, because LazyColumn requires unique item keys.
                    item(
                        key = "header",
                        contentType = "header",
                    ) {
                        Header(
                            uiState = uiState.headerUiState,
                            paddingValues = paddingValues,
                            onClick = onClick,
                        )
                    }
                    // Inside this lambda, uiState is the module's own state, not the screen state.
                    // When moduleUiStates is null, the list shows only the header and footer.
                    uiState.moduleUiStates?.forEachIndexed { index, uiState ->
                        profileBody(
                            index = index,
                            uiState = uiState,
                            backgroundColor = color,
                            gridColumns = columns,
                            showPlainTitle = true,
                            onClick = onClick,
                        )
                    }
                    item(
                        key = "footer",
                        contentType = "footer",
                    ) {
                        // The 200dp spacer always uses the theme surface color, even when a
                        // different color is passed in.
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

        is ArtistUiState.Error -> Error(
            modifier = modifier,
            uiState = uiState.errorUiState
        )
    }
}
