/*
 * Draws the audio collection screen as a Scaffold with a centred top bar and a body, and passes
 * user clicks up to the caller as Click values. The filter and more buttons appear only when the
 * matching uiState flags are set. The filter dropdown and the bottom sheet each keep their open or
 * closed flag in remembered local state, so the caller never tracks them. Filter choices are
 * wrapped in UiClick.Filter events, while the auto-download toggle has its own callback.
 */
package hk.norrezo.feature.collection.audio.main

import android.content.res.Configuration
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
import hk.norrezo.feature.collection.audio.main.component.Body
import hk.norrezo.feature.collection.audio.main.component.More
import hk.norrezo.feature.collection.model.UiClick
import hk.norrezo.feature.filter.collection.audio.AudioFilterMenu

/**
 * Screen data comes only from uiState and actions only go out through the callbacks. The no-op
 * defaults let a caller pass just the state.
 */
@Composable
fun AudioScreen(
    uiState: AudioUiState,
    onClick: (Click) -> Unit = {},
    onAutoDownloadChange: (Boolean) -> Unit = {},
) {
    // Bottom sheet
    var showBottomSheet by remember { mutableStateOf(false) }

    // systemBarsPadding comes before background, so the background fills only the area inside the
    // system bar insets.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = {
                            onClick.invoke(UiClick.Back)
                        }
                    )
                },
                title = {},
                actions = {
                    if (uiState.showFilter) {
                        // Wrapping the button and menu in one Box makes the DropdownMenu anchor to
                        // the filter button's position.
                        Box(
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // Remembered inside the showFilter branch, so if that branch leaves
                            // composition the flag is dropped and starts as false when it comes
                            // back.
                            var showFilterMenu by remember { mutableStateOf(false) }
                            // selected shows whether a filter is active, which is separate from
                            // whether the menu is open.
                            ToolbarFilterButton(
                                onClick = { showFilterMenu = true },
                                selected = uiState.filterEnabled,
                            )
                            // Only a dismiss request closes the menu; picking an option just sends
                            // a click and leaves it open.
                            DropdownMenu(
                                expanded = showFilterMenu,
                                onDismissRequest = {
                                    showFilterMenu = false
                                },
                                containerColor = MaterialTheme.colorScheme.surface,
                            ) {
                                // Shown values come from filterUiState, so a change appears only
                                // after the caller sends back an updated uiState.
                                AudioFilterMenu(
                                    downloadOnly = uiState.filterUiState.downloadOnly,
                                    onDownloadOnlyChange = {
                                        onClick.invoke(UiClick.Filter.DownloadOnly(it))
                                    },
                                    sortBy = uiState.filterUiState.sortBy,
                                    onSortChange = {
                                        onClick.invoke(UiClick.Filter.Sort(it))
                                    }
                                )
                            }
                        }
                    }
                    if (uiState.showMore) {
                        // Sets the flag held above the Scaffold, which the content slot reads to
                        // show the sheet.
                        ToolbarMoreButton(onClick = { showBottomSheet = true })
                    }
                },
            )
        }
    ) { innerPadding ->
        // Body
        Body(
            modifier = Modifier.padding(innerPadding),
            uiState = uiState,
            onClick = onClick,
        )

        // Bottom sheet
        if (showBottomSheet) {
            // The sheet gets only moreUiState; dismissing clears the flag and removes it from
            // composition, while its other clicks pass through unchanged.
            More(
                uiState = uiState.moreUiState,
                onAutoDownloadChange = onAutoDownloadChange,
                onClick = onClick,
                onDismissRequest = { showBottomSheet = false },
            )
        }
    }
}

/**
 * Renders light and dark themes, each in the default device and in a landscape Pixel 5.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, device = "spec:parent=pixel_5,orientation=landscape")
@Composable
private fun Preview() {
    MoovTheme {

    }
}
