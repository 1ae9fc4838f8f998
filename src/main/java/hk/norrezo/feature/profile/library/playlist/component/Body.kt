/*
 * Renders the playlist profile screen by switching on PlaylistUiState to a loading screen, an
 * error view or a lazy list. On success, Body builds the LazyColumn and passes its builder scope
 * to populateLazyColumn. That function emits a header item, then each module's items through
 * profileBody, then a fixed footer spacer. The caller owns listState, so scroll position is kept
 * outside this composable.
 */
package hk.norrezo.feature.profile.library.playlist.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.feature.profile.library.component.Error
import hk.norrezo.feature.profile.library.component.LoadingScreen
import hk.norrezo.feature.profile.library.component.profileBody
import hk.norrezo.feature.profile.library.playlist.PlaylistUiState

/**
 * The modifier is applied to the list or to the error view, never to the loading screen.
 */
@Composable
fun Body(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    uiState: PlaylistUiState,
    onClick: (Click) -> Unit = {},
    color: Color = MaterialTheme.colorScheme.surface,
) {

    when (uiState) {
        is PlaylistUiState.Loading -> {
            LoadingScreen()
        }

        is PlaylistUiState.Success -> {
            Box(contentAlignment = Alignment.TopStart) {
                // Computed once here and passed down as a plain Int to every module's profileBody
                // call.
                val spanCount = spanCount(3)
                LazyColumn(
                    state = listState,
                    modifier = modifier,
                ) {
                    // The builder receiver is handed over as an explicit scope so that the helper
                    // can stay a plain function using with(scope).
                    populateLazyColumn(
                        uiState = uiState,
                        onClick = onClick,
                        color = color,
                        spanCount = spanCount,
                        scope = this,
                    )
                }
            }
        }

        is PlaylistUiState.Error -> {
            Error(
                modifier = modifier,
                errorUiState = uiState.errorUiState,
            )
        }
    }
}

/**
 * Items are emitted in a fixed order: header, modules, footer. The keys "header" and "footer" must
 * not clash with any keys that profileBody emits.
 */
private fun populateLazyColumn(
    uiState: PlaylistUiState.Success,
    onClick: (Click) -> Unit,
    color: Color,
    spanCount: Int,
    scope: LazyListScope,
) = with(scope) {
    // Header
    item(key = "header", contentType = "header", content = {
        Header(
            uiState = uiState.headerUiState,
            onClick = onClick,
        )
    })

    // Modules
    uiState.moduleUiStates?.let {
        // viewIndex is the module's position in the list. A null moduleUiStates emits no modules,
        // leaving only the header and the footer.
        it.forEachIndexed { index, moduleUiState ->
            profileBody(
                viewIndex = index,
                viewUiState = moduleUiState,
                headerColor = color,
                spanCount = spanCount,
                onClick = onClick,
            )
        }
    }
    // Adds 200 dp of blank, surface-coloured space after the last module.
    item(key = "footer", contentType = "footer", content = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .background(MaterialTheme.colorScheme.surface)
        )
    })
}
