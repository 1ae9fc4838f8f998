/*
 * Renders a video collection screen as a Scaffold whose top bar holds a back button and optional
 * filter and more buttons, with the body below. Every user action goes out through the single
 * onClick callback as a UiClick value instead of being handled here. The more-menu flag is created
 * once in VideoScreen and passed to both the top bar, which sets it, and the content, which shows
 * the More menu and clears it. The filter dropdown keeps its own flag inside the top bar.
 */
package hk.norrezo.ui.screen.collection.video.main

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.filter.collection.video.VideoFilterMenu
import hk.norrezo.ui.screen.collection.model.UiClick
import hk.norrezo.ui.screen.collection.video.main.component.Body
import hk.norrezo.ui.screen.collection.video.main.component.More

/**
 * Renders the preview content inside MoovTheme twice, once in light mode and once in night mode.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        ComposableSingletonsVideoScreen.getVideoListPreview()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoScreen(
    uiState: VideoUiState,
    onClick: (Click) -> Unit = {},
) {
    // Held here rather than in either child so that the toolbar button and the More menu in the
    // content read and write the same value; being remembered, it survives recomposition but not
    // leaving the composition.
    val showMoreMenu = remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = { ComposableSingletonsVideoScreen.getStarredTitlePreview() },
                navigationIcon = {
                    NavigationIcon(onClick = onClick)
                },
                actions = {
                    TopBarActions(
                        uiState = uiState,
                        onClick = onClick,
                        showMoreMenu = showMoreMenu,
                    )
                }
            )
        }
    ) { paddingValues ->
        VideoContent(
            uiState = uiState,
            onClick = onClick,
            showMoreMenu = showMoreMenu,
            paddingValues = paddingValues,
        )
    }
}

@Composable
private fun NavigationIcon(onClick: (Click) -> Unit) {
    ToolbarBackButton(
        color = MaterialTheme.colorScheme.onSurface,
        onClick = { onClick(UiClick.Back) },
    )
}

@Composable
private fun TopBarActions(
    uiState: VideoUiState,
    onClick: (Click) -> Unit,
    showMoreMenu: MutableState<Boolean>,
) {
    // The filter button and its remembered showMenu exist only while showFilter is true, so if the
    // flag turns false and back, the dropdown starts closed again.
    if (uiState.showFilter) {
        var showMenu by remember { mutableStateOf(false) }
        Box(contentAlignment = Alignment.TopStart) {
            // The button is always drawn unselected, whatever sort is currently chosen.
            ToolbarFilterButton(
                selected = false,
                onClick = { showMenu = true },
            )
            DropdownMenu(
                expanded = showMenu,
                onDismissRequest = { showMenu = false },
                containerColor = MaterialTheme.colorScheme.surface
            ) {
                // Picking a sort does not close the dropdown here; the choice is only forwarded as
                // UiClick.Filter.Sort, and the shown sortBy comes back through uiState.
                VideoFilterMenu(
                    sortBy = uiState.filterUiState.sortBy,
                    onSortChange = { sortBy: SortBy -> onClick(UiClick.Filter.Sort(sortBy)) },
                )
            }
        }
    }

    if (uiState.showMore) {
        // Only opens the menu; closing is left to the dismiss callback passed to More in
        // VideoContent.
        ToolbarMoreButton(
            onClick = { showMoreMenu.value = true },
        )
    }
}

@Composable
private fun VideoContent(
    uiState: VideoUiState,
    onClick: (Click) -> Unit,
    showMoreMenu: MutableState<Boolean>,
    paddingValues: PaddingValues,
) {
    // The Scaffold padding keeps the body clear of the top bar.
    Body(
        modifier = Modifier.padding(paddingValues),
        uiState = uiState,
        onClick = onClick,
    )

    if (showMoreMenu.value) {
        // The trailing lambda resets the shared flag, so the menu disappears on the next
        // recomposition.
        More(onClick) {
            showMoreMenu.value = false
        }
    }
}
