/*
 * Draws the video collection screen as a Scaffold with a top app bar and a Body, and sends every
 * user action to the caller as a Click through the single onClick callback. The uiState flags
 * decide which toolbar actions appear. Whether the filter menu is open and whether the More sheet
 * is shown are remembered inside this composable rather than held in uiState.
 */
package hk.norrezo.feature.collection.video.main

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.collection.model.UiClick
import hk.norrezo.feature.collection.video.main.component.Body
import hk.norrezo.feature.collection.video.main.component.More
import hk.norrezo.feature.filter.collection.video.VideoFilterMenu

/**
 * Only the two menu toggles are stored here. onClick defaults to a no-op so callers such as
 * previews can leave it out.
 */
@Composable
fun VideoScreen(
    uiState: VideoUiState,
    onClick: (Click) -> Unit = {},
) {
    // Kept with remember so it survives recomposition but resets to false when VideoScreen leaves
    // composition. Only the More button sets it true, and only the sheet's dismiss sets it false.
    var showBottomSheet by remember { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {},
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = { onClick(UiClick.Back) }
                    )
                },
                actions = {
                    if (uiState.showFilter) {
                        // TopStart alignment anchors the DropdownMenu to the filter button's
                        // position in the toolbar.
                        Box(contentAlignment = Alignment.TopStart) {
                            // Declared inside the showFilter branch, so if showFilter turns false
                            // this state is dropped and the menu starts closed when it returns.
                            var showFilterMenu by remember { mutableStateOf(false) }
                            ToolbarFilterButton(showFilter = false, onClick = { showFilterMenu = true })
                            DropdownMenu(
                                expanded = showFilterMenu,
                                onDismissRequest = { showFilterMenu = false },
                                containerColor = MaterialTheme.colorScheme.surface
                            ) {
                                // Choosing a sort forwards UiClick.Filter.Sort(it). showFilterMenu
                                // is not reset here, so the menu stays open until it is dismissed.
                                VideoFilterMenu(
                                    sortBy = uiState.filterUiState.sortBy,
                                    onClick = { onClick(UiClick.Filter.Sort(it)) }
                                )
                            }
                        }
                    }
                    if (uiState.showMore) {
                        // Opens the More sheet locally and sends no Click to onClick.
                        ToolbarMoreButton(onClick = { showBottomSheet = true })
                    }
                }
            )
        },
        content = {
            Body(Modifier.padding(it), uiState = uiState, onClick = onClick)
            if (showBottomSheet) More(onClick, onDismiss = { showBottomSheet = false })
        }
    )
}

@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // MoovTheme supplies the MaterialTheme colours the screen reads, and a default VideoUiState is
    // rendered in both light and dark mode.
    MoovTheme {
        VideoScreen(
            uiState = VideoUiState(),
            onClick = {}
        )
    }
}
