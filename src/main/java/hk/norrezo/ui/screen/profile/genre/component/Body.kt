/*
 * Renders the genre profile screen by switching on GenreUiState: LoadingScreen, an Error view, or
 * a layered layout on Success. On Success a Box stacks the background, a top gradient shown only
 * at compact widths, and a LazyColumn filled by buildBodyItems. That builder adds a header, one
 * profileBody group per module state, and then a footer spacer. Its casts assume Success, so it is
 * only called from the Success branch.
 */
package hk.norrezo.ui.screen.profile.genre.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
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
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.ui.screen.profile.components.Background
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.LoadingScreen
import hk.norrezo.ui.screen.profile.components.profileBody
import hk.norrezo.ui.screen.profile.genre.GenreUiState

@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: GenreUiState,
    onClick: (Click) -> Unit = {},
    color: Color = MaterialTheme.colorScheme.surface,
) {
    when (uiState) {
        is GenreUiState.Loading -> LoadingScreen()
        is GenreUiState.Success -> {
            // Background Layer
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // Drawn first in the Box, so the gradient and the list paint over it.
                Background(uiState.backgroundUiState)
                // Gradient overlay on compact widths
                if (LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact) {
                    // A 95.dp strip pinned to the top centre over the background, present only
                    // when the width size class is Compact.
                    GradientSurface(
                        Modifier
                            .align(Alignment.TopCenter)
                            .fillMaxWidth()
                            .height(95.dp)
                    )
                }
                // Content
                val spanCount = spanCount(3)
                // The caller's modifier goes on the list, not the Box, and listState is hoisted,
                // so the caller owns sizing and scroll position.
                LazyColumn(
                    modifier = modifier,
                    state = listState,
                ) {
                    // Each module gets the same spanCount, so grid rows keep one column count
                    // across the list.
                    buildBodyItems(uiState, color, spanCount, onClick)
                }
            }
        }

        is GenreUiState.Error -> Error(modifier, uiState.errorUiState)
    }
}

/**
 * Precondition: state must be GenreUiState.Success, because both casts throw otherwise.
 */
private fun LazyListScope.buildBodyItems(
    state: GenreUiState,
    color: Color,
    spanCount: Int,
    onClick: (Click) -> Unit,
) {
    // Lazy list keys must be unique, so profileBody items must not reuse "header" or "footer".
    item("header", "header") {
        Header(multiLanguageResource((state as GenreUiState.Success).title))
    }
    (state as GenreUiState.Success).moduleUiStates?.forEachIndexed { index, moduleUiState ->
        profileBody(
            index = index,
            uiState = moduleUiState,
            backgroundColor = color,
            spanCount = spanCount,
            onClick = onClick,
        )
    }
    // Added even when moduleUiStates is null, in which case the list holds only the header and
    // this 200.dp surface-coloured spacer.
    item("footer", "footer") {
        // Bottom spacer
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .background(MaterialTheme.colorScheme.surface)
        )
    }
}
