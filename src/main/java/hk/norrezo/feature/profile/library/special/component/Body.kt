/*
 * Renders the special library profile screen from a SpecialUiState: a loading screen, an error
 * view or, on success, a scrolling list layered over a background. On success a Box stacks the
 * background, an optional gradient strip and a LazyColumn that emits a header, one section per
 * module state and a footer, in that order. The caller owns listState, so it can read or drive the
 * scroll position.
 */
package hk.norrezo.feature.profile.library.special.component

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
import hk.norrezo.feature.profile.library.special.SpecialUiState

/**
 * The caller's modifier goes to the LazyColumn or the Error view, not to the outer Box, and
 * onClick is passed unchanged to every module section.
 */
@Composable
internal fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: SpecialUiState,
    onClick: (Click) -> Unit = {},
    surfaceColor: Color = MaterialTheme.colorScheme.surface,
) {
    when (uiState) {
        is SpecialUiState.Loading -> {
            LoadingScreen()
        }

        is SpecialUiState.Success -> {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {

                // Box draws its children in order, so the background lies beneath the gradient
                // strip and the list.
                Background(uiState.backgroundUiState)

                // The 95 dp top gradient strip is drawn only when the window width class is
                // Compact.
                if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
                    GradientSurface(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .height(95.dp)
                    )
                }

                // Computed once here, so every module section gets the same value.
                val spanCount = spanCount(3)

                LazyColumn(
                    modifier = modifier,
                    state = listState
                ) {

                    item(key = "header", contentType = "header") {
                        Header(title = uiState.title)
                    }

                    // If moduleUiStates is null, the list holds only the header and the footer.
                    uiState.moduleUiStates?.forEachIndexed { index, moduleUiState ->
                        profileBody(
                            index = index,
                            moduleUiState = moduleUiState,
                            surfaceColor = surfaceColor,
                            spanCount = spanCount,
                            showMoreUi = true,
                            onClick = onClick
                        )
                    }

                    // The footer adds 200 dp at the end, filled with the theme surface color
                    // rather than surfaceColor.
                    item(key = "footer", contentType = "footer") {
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

        is SpecialUiState.Error -> {
            Error(modifier, uiState.errorUiState)
        }
    }
}
