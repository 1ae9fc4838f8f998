/*
 * Renders the genre library screen by choosing a view for each GenreUiState: a loading screen, an
 * error view, or the loaded content. For success, a Box stacks the genre background, an optional
 * top gradient and a scrolling list. The list holds a title header, one profileBody section per
 * module and a blank footer.
 */
package hk.norrezo.feature.profile.library.genre.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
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
import hk.norrezo.feature.profile.library.component.Background
import hk.norrezo.feature.profile.library.component.Error
import hk.norrezo.feature.profile.library.component.LoadingScreen
import hk.norrezo.feature.profile.library.component.profileBody
import hk.norrezo.feature.profile.library.genre.GenreUiState

@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: GenreUiState,
    onClick: ((Click) -> Unit)? = {},
    containerColor: Color = MaterialTheme.colorScheme.surface,
) {
    // The caller's modifier goes to the LazyColumn and to Error, never to the outer Box, which
    // always uses a bare Modifier.
    when (uiState) {
        is GenreUiState.Loading -> LoadingScreen()
        is GenreUiState.Success -> {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // Box draws children in order, so the background is painted first and sits under
                // the gradient and the list.
                Background(uiState.backgroundUiState)
                // The 95dp gradient strip is added only for the Compact width class. On wider
                // windows the background shows at the top without it.
                if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
                    GradientSurface(
                        Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .height(95.dp)
                    )
                }

                // Computed once per composition from the base value 3 and shared by every module
                // section so their grids line up.
                val spanCount = 3.spanCount()
                LazyColumn(
                    modifier = modifier,
                    state = listState,
                ) {
                    // A fixed key keeps the header item stable when the module list changes.
                    item(
                        key = "header",
                        contentType = "header",
                    ) {
                        Header(
                            title = uiState.title
                        )
                    }
                    // A null module list leaves only the header and footer. Each module gets its
                    // position and is drawn with its own section header.
                    uiState.moduleUiStates?.forEachIndexed { index, module ->
                        profileBody(
                            index = index,
                            module = module,
                            containerColor = containerColor,
                            spanCount = spanCount,
                            includeHeader = true,
                            onClick = onClick,
                        )
                    }
                    item(
                        key = "footer",
                        contentType = "footer",
                    ) {
                        // Adds 200dp of empty space after the last module, filled with the theme
                        // surface color rather than containerColor.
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

        is GenreUiState.Error -> Error(modifier, uiState.errorUiState)
    }
}
