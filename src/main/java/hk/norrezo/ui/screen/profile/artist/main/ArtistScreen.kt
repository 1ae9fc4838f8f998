/*
 * Renders an artist profile screen by switching on its UI state: a top-bar scaffold with an error
 * view, a loading scaffold, or a collapsing scaffold with headers, a module list and an optional
 * "more" menu. Every user action is passed up through the callback parameters. The only local
 * state is whether the "more" menu is open.
 */
package hk.norrezo.ui.screen.profile.artist.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.ext.spanCount
import hk.norrezo.core.ui.res.multiLanguageResource
import hk.norrezo.core.ui.scaffold.CollapseScaffold
import hk.norrezo.core.ui.scaffold.LoadingScaffold
import hk.norrezo.core.ui.scaffold.TopBarScaffold
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.ui.screen.profile.artist.main.component.FunctionBar
import hk.norrezo.ui.screen.profile.artist.main.component.More
import hk.norrezo.ui.screen.profile.artist.main.component.PortraitHeader
import hk.norrezo.ui.screen.profile.components.Error
import hk.norrezo.ui.screen.profile.components.profileBody

@Composable
fun ArtistScreen(
    uiState: ArtistUiState,
    onBack: () -> Unit,
    onFavourite: () -> Unit,
    onShuffle: () -> Unit,
    onShare: () -> Unit,
    onShareInstagram: () -> Unit,
    onItemClick: (Click) -> Unit = {},
) {
    when (uiState) {
        is ArtistUiState.Error -> TopBarScaffold(onBack) { paddingValues ->
            Error(Modifier.fillMaxSize().padding(paddingValues), uiState.errorUiState)
        }
        // Loading is matched by equality rather than a type check, so it is a single object.
        ArtistUiState.Loading -> LoadingScaffold(onBack)
        is ArtistUiState.Success -> {
            // Whether the "more" menu is currently shown
            var showMore by remember { mutableStateOf(false) }
            val backgroundColor = MaterialTheme.colorScheme.surface
            // Computed once per composition and handed to every profileBody call, so all modules
            // share one column count.
            val spanCount = spanCount(3)
            CollapseScaffold(
                title = multiLanguageResource(uiState.title),
                navigationIcon = { ToolbarBackButton(onClick = onBack) },
                actions = {
                    if (uiState.showMore) {
                        // The button appears only when uiState.showMore is true; that flag is
                        // separate from the local showMore, which this click sets to open the
                        // menu.
                        ToolbarMoreButton(onClick = { showMore = true }, color = LocalContentColor.current)
                    }
                },
                portraitHeader = {
                    PortraitHeader(multiLanguageResource(uiState.title), uiState.backgroundUiState.path)
                },
                bodyHeader = { FunctionBar(uiState.headerUiState, onFavourite, onShuffle) },
                landscapeHeader = { FunctionBar(uiState.headerUiState, onFavourite, onShuffle) }
            ) {
                // A null module list leaves the body empty.
                uiState.moduleUiStates?.forEachIndexed { index, module ->
                    profileBody(index, module, backgroundColor, spanCount, onClick = onItemClick)
                }
            }
            // The menu sits outside CollapseScaffold. Its onDismiss clears the flag so the toolbar
            // button can reopen it.
            if (showMore) {
                More(
                    uiState = uiState.moreUiState,
                    onShare = onShare,
                    onShareInstagram = onShareInstagram,
                    onDismiss = { showMore = false }
                )
            }
        }
    }
}
