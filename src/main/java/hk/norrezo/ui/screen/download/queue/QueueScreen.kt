/*
 * Draws the download queue screen: a centered top bar with a back button, an optional filter
 * dropdown and an optional more button, above a Body built from the given QueueUiState. Beyond two
 * remembered booleans for whether the filter menu and the more sheet are open, the screen keeps no
 * state of its own. The back button and the filter menu wrap their actions as UiClick values and
 * pass them up through the single onClick callback, which Body and More also receive. The caller
 * reflects any change by passing a new uiState.
 */
package hk.norrezo.ui.screen.download.queue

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.filter.download.queue.QueueFilterMenu
import hk.norrezo.feature.download.model.UiClick
import hk.norrezo.ui.screen.download.queue.component.Body
import hk.norrezo.ui.screen.download.queue.component.More

/**
 * Renders the screen in light and dark mode, both with the zh-rHK locale.
 */
@Preview(name = "Light", locale = "zh-rHK")
@Preview(name = "Dark", locale = "zh-rHK", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        queueScreenPreview()
    }
}

/**
 * onClick defaults to a no-op, so the screen can be called without a handler.
 */
@Composable
fun QueueScreen(
    uiState: QueueUiState,
    onClick: (Click) -> Unit = {},
) {
    // Visibility of the "more" sheet
    val moreState = remember { mutableStateOf(false) }

    // systemBarsPadding is applied before fillMaxSize, so the whole scaffold stays clear of the
    // status and navigation bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    queueTitlePreview()
                },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                    ) { onClick(UiClick.Navigation) }
                },
                actions = {
                    // Filter
                    if (uiState.showFilter) {
                        Box(contentAlignment = Alignment.TopStart) {
                            // Remembered inside the showFilter branch, so this open flag resets to
                            // closed whenever showFilter turns false and later true again.
                            val filterState = remember { mutableStateOf(false) }
                            // selected follows filterEnabled, which marks the button while any
                            // filter is active.
                            ToolbarFilterButton(selected = uiState.filterEnabled) {
                                filterState.value = true
                            }
                            // Placed in the same TopStart Box as the button, so the menu opens at
                            // the button; tapping outside closes it through onDismissRequest.
                            DropdownMenu(
                                expanded = filterState.value,
                                onDismissRequest = { filterState.value = false },
                                containerColor = MaterialTheme.colorScheme.surface,
                            ) {
                                // Toggling an option does not close the menu. The checked values
                                // are read from uiState, so a toggle shows only after the caller
                                // sends an updated state.
                                QueueFilterMenu(
                                    filter24Bit = uiState.filterUiState.hiResOnly,
                                    onFilter24BitToggle = { checked ->
                                        onClick(UiClick.Filter.HiResOnly(checked))
                                    },
                                    pendingOnly = uiState.filterUiState.pendingOnly,
                                    onPendingToggle = { checked ->
                                        onClick(UiClick.Filter.PendingOnly(checked))
                                    },
                                    sortBy = uiState.filterUiState.sortBy,
                                    onSortSelect = { sortBy ->
                                        onClick(UiClick.Filter.Sort(sortBy))
                                    },
                                )
                            }
                        }
                    }

                    // 更多
                    if (uiState.showMore) {
                        // This button only opens the sheet; closing is left to More's dismiss
                        // callback.
                        ToolbarMoreButton(onClick = { moreState.value = true })
                    }
                },
            )
        },
    ) { paddingValues ->
        // Content
        Body(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onClick = onClick,
        )

        // Drawn after Body in the content slot, so the sheet sits above it, and it leaves
        // composition once the flag is false.
        if (moreState.value) {
            // The trailing lambda clears the flag, which hides the sheet.
            More(onClick) { moreState.value = false }
        }
    }
}
