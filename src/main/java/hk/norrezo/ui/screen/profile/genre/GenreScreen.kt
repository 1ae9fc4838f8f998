/*
 * Renders a genre profile screen by switching on the GenreUiState variant. Error and Loading get
 * simple scaffolds with a back action. Success gets a collapsing scaffold whose title, portrait
 * header, landscape header and lazy body all come from the same Success value. The private helpers
 * only forward scope receivers and state fields, and the body builder gets its color and span
 * count already resolved.
 */
package hk.norrezo.ui.screen.profile.genre

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.scaffold.CollapseScaffold
import hk.norrezo.core.ui.scaffold.LoadingScaffold
import hk.norrezo.core.ui.scaffold.TopBarScaffold
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.profileBody
import hk.norrezo.ui.screen.profile.genre.components.LandscapeHeader
import hk.norrezo.ui.screen.profile.genre.components.PortraitHeader

@Composable
fun GenreScreen(
    uiState: GenreUiState,
    onBack: () -> Unit,
    onClick: (Click) -> Unit = {},
) {
    when (uiState) {
        is GenreUiState.Error -> {
            TopBarScaffold(onBack = onBack) { paddingValues ->
                errorContent(uiState, paddingValues)
            }
        }

        GenreUiState.Loading -> {
            LoadingScaffold(onBack = onBack)
        }

        is GenreUiState.Success -> {
            // These values are read here, during composition, because lazyBodyContent runs inside
            // the non-composable LazyListScope builder and cannot read theme or composable values
            // itself.
            val surface = MaterialTheme.colorScheme.surface
            val spanCount = spanCount(3)
            val title = multiLanguageResource(uiState.title)

            CollapseScaffold(
                title = title,
                navigationIcon = { toolbarBackContent(onBack) },
                portraitHeader = { portraitHeaderContent(uiState, this) },
                landscapeHeader = { landscapeHeaderContent(uiState, this) },
            ) {
                lazyBodyContent(
                    uiState,
                    surface,
                    spanCount,
                    onClick,
                    this,
                )
            }
        }
    }
}

@Composable
private fun portraitHeaderContent(
    success: GenreUiState.Success,
    scope: BoxScope,
) {
    // The portrait header is built from the background's path, while the landscape header uses the
    // thumbnail instead.
    scope.PortraitHeader(
        multiLanguageResource(success.title),
        success.backgroundUiState.path,
    )
}

@Composable
private fun landscapeHeaderContent(
    success: GenreUiState.Success,
    scope: BoxScope,
) {
    scope.LandscapeHeader(
        multiLanguageResource(success.title),
        success.thumbnail,
    )
}

/**
 * This is a plain LazyListScope builder, not a composable, so everything it needs from composition
 * must arrive as arguments.
 */
private fun lazyBodyContent(
    success: GenreUiState.Success,
    surface: Color,
    spanCount: Int,
    onClick: (Click) -> Unit,
    scope: LazyListScope,
) {
    // An item with a fixed key always comes first, ahead of any module rows.
    scope.item(key = "function_bar", contentType = "function_bar") {
    }
    // A null module list adds no rows. Otherwise each module goes to profileBody in list order,
    // with its position as the index.
    success.moduleUiStates?.forEachIndexed { index, moduleUiState ->
        scope.profileBody(
            index = index,
            uiState = moduleUiState,
            backgroundColor = surface,
            spanCount = spanCount,
            onClick = onClick,
        )
    }
}

@Composable
private fun toolbarBackContent(
    onBack: () -> Unit,
) {
    ToolbarBackButton(
        onClick = onBack,
    )
}

@Composable
private fun errorContent(
    error: GenreUiState.Error,
    paddingValues: PaddingValues,
) {
    // Padding is applied after fillMaxSize, so the error view fills the body while its content
    // stays inset by the scaffold's padding.
    Error(Modifier.fillMaxSize().padding(paddingValues), error.errorUiState)
}
