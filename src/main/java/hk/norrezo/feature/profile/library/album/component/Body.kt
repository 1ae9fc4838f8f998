/*
 * Renders the album profile screen for each AlbumUiState case: a loading screen, an error view, or
 * a LazyColumn. On success, populateBody fills the list with a header, a function bar, one
 * profileBody section per module and a footer. The builder lambda is remembered on every value it
 * captures.
 */
package hk.norrezo.feature.profile.library.album.component

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.feature.profile.library.album.AlbumUiState
import hk.norrezo.feature.profile.library.component.Error
import hk.norrezo.feature.profile.library.component.LoadingScreen
import hk.norrezo.feature.profile.library.component.profileBody

@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: AlbumUiState,
    onBadges: () -> Unit,
    onClick: (Click) -> Unit = {},
    containerColor: Color = MaterialTheme.colorScheme.surface,
    forPreview: Boolean = false,
) {
    when (uiState) {
        is AlbumUiState.Loading -> {
            LoadingScreen()
        }

        is AlbumUiState.Success -> {
            // The value 3 goes through the spanCount extension, and the result is passed to each
            // module section.
            val cover = 3
            val spanCount = cover.spanCount()
            // Every captured value is a key, so a new callback, color or state builds a fresh
            // lambda instead of keeping stale captures.
            val content = remember<LazyListScope.() -> Unit>(
                uiState,
                onBadges,
                onClick,
                containerColor,
                spanCount,
                forPreview,
            ) {
                { populateBody(uiState, onBadges, onClick, containerColor, spanCount, forPreview) }
            }

            LazyColumn(
                modifier = modifier,
                state = listState,
                content = content,
            )
        }

        is AlbumUiState.Error -> {
            Error(
                modifier,
                uiState.errorUiState,
            )
        }
    }
}

private fun LazyListScope.populateBody(
    uiState: AlbumUiState,
    onBadges: () -> Unit,
    onClick: (Click) -> Unit,
    containerColor: Color,
    spanCount: Int,
    forPreview: Boolean,
) {
    // The cast narrows uiState for the rest of this function; Body calls this only from its
    // Success branch.
    uiState as AlbumUiState.Success
    // Fixed keys and content types let the lazy list keep item state and reuse compositions across
    // updates.
    item(
        key = "header",
        contentType = "header"
    ) {
        Header(
            headerUiState = uiState.headerUiState,
            onBadges = onBadges,
            onClick = onClick,
        )
    }
    item(
        key = "function_bar",
        contentType = "function_bar"
    ) {
        FunctionBar(
            functionBarUiState = uiState.functionBarUiState,
            onClick = onClick,
        )
    }
    // A null module list adds no sections, so the header, function bar and footer still show; each
    // section gets its position as the index.
    uiState.moduleUiStates?.forEachIndexed { index, moduleUiState ->
        profileBody(
            index = index,
            moduleUiState = moduleUiState,
            containerColor = containerColor,
            spanCount = spanCount,
            forPreview = forPreview,
            onClick = onClick,
        )
    }
    // Added after all modules, so the footer is always the last item.
    item(
        key = "footer",
        contentType = "footer"
    ) {
        Footer()
    }
}
