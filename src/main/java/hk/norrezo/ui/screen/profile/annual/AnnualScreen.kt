/*
 * Renders the annual profile screen by switching on AnnualUiState. An error state shows a top-bar
 * scaffold wrapping an error view, and the loading state shows a loading scaffold. A success state
 * builds a collapsing scaffold with headers, a function bar and one body section per module state.
 * onBack is wired into every state.
 */
package hk.norrezo.ui.screen.profile.annual

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.scaffold.CollapseScaffold
import hk.norrezo.core.ui.scaffold.LoadingScaffold
import hk.norrezo.core.ui.scaffold.TopBarScaffold
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.ui.screen.profile.annual.components.FunctionBar
import hk.norrezo.ui.screen.profile.annual.components.LandscapeHeader
import hk.norrezo.ui.screen.profile.annual.components.PortraitHeader
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.profileBody

/**
 * Holds no state of its own and reports every user action through callbacks. The no-op defaults
 * let callers omit the download, favourite, shuffle and click handlers.
 */
@Composable
fun AnnualScreen(
    uiState: AnnualUiState,
    onBack: () -> Unit,
    onDownload: (() -> Unit) = {},
    onFavourite: (() -> Unit) = {},
    onShuffle: (() -> Unit) = {},
    onClick: ((Click) -> Unit) = {},
) {
    when (uiState) {
        is AnnualUiState.Error -> {
            // The inner padding(it) applies the scaffold's content insets, so the error view is
            // laid out below the top bar rather than under it.
            TopBarScaffold(
                onBack = onBack,
                content = {
                    Error(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(it),
                        uiState = uiState.errorUiState,
                    )
                }
            )
        }

        // Matched by equality rather than an is-check, so Loading is a single value.
        AnnualUiState.Loading -> {
            LoadingScaffold(onBack)
        }

        is AnnualUiState.Success -> {
            // The surface colour and span count are read once in composable scope and shared by
            // every module.
            val surface = MaterialTheme.colorScheme.surface
            val spanCount = spanCount(3)
            // FunctionBar and LandscapeHeader get the same three callbacks. When moduleUiStates is
            // null, no body sections are emitted. Each module's position is passed to profileBody
            // as index.
            CollapseScaffold(
                title = multiLanguageResource(uiState.title),
                navigationIcon = {
                    ToolbarBackButton(onClick = onBack)
                },
                portraitHeader = {
                    PortraitHeader(
                        uiState = uiState,
                    )
                },
                bodyHeader = {
                    FunctionBar(
                        uiState = uiState,
                        onDownload = onDownload,
                        onFavourite = onFavourite,
                        onShuffle = onShuffle,
                    )
                },
                landscapeHeader = {
                    LandscapeHeader(
                        uiState = uiState,
                        onDownload = onDownload,
                        onFavourite = onFavourite,
                        onShuffle = onShuffle,
                    )
                },
                content = {
                    uiState.moduleUiStates?.forEachIndexed { index, moduleUiState ->
                        profileBody(
                            index = index,
                            uiState = moduleUiState,
                            backgroundColor = surface,
                            spanCount = spanCount,
                            onClick = onClick,
                        )
                    }
                }
            )
        }
    }

}
