/*
 * Draws the download queue screen: a top bar with a back button, an optional filter dropdown and
 * an optional "more" button, then the queue body and, on demand, the "more" bottom sheet. The
 * screen only reads uiState, and every user action, including filter changes, leaves through the
 * single onClick callback as a Click value. The caller is expected to turn those clicks into a new
 * uiState. The only local state is whether the filter menu and the bottom sheet are open, each
 * kept with remember.
 */
package hk.norrezo.feature.download.queue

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.download.R as UiString
import hk.norrezo.feature.download.model.UiClick
import hk.norrezo.feature.download.queue.component.Body
import hk.norrezo.feature.download.queue.component.More
import hk.norrezo.feature.filter.download.queue.QueueFilterMenu

/**
 * Filter choices are not applied here: the menu shows whatever filterUiState holds, so a toggle
 * shows up only after the caller sends back an updated uiState. The empty default for onClick lets
 * the previews call it with a state alone.
 */
@Composable
fun QueueScreen(
    uiState: QueueUiState,
    onClick: (Click) -> Unit = {},
) {
    // Whether the "more" bottom sheet is shown; opened from the toolbar, drawn with the body
    var showBottomSheet by remember { mutableStateOf(false) }
    // The system bar padding comes before the background, so the background colour covers only the
    // area inside the system bars.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            @Suppress("AssignedValueIsNeverRead")
            CenterAlignedTopAppBar(
                title = { Text(text = stringResource(UiString.string.name_download_queue)) },
                navigationIcon = {
                    ToolbarBackButton(color = MaterialTheme.colorScheme.onSurface) {
                        onClick(UiClick.Navigation)
                    }
                },
                actions = {
                    if (uiState.showFilter) {
                        // The Box anchors the dropdown to the filter button. Because
                        // filterMenuOpen is remembered inside the showFilter branch, hiding the
                        // filter drops that state, and the menu starts closed when the button
                        // returns.
                        Box {
                            var filterMenuOpen by remember { mutableStateOf(false) }
                            ToolbarFilterButton(enabled = uiState.filterEnabled) {
                                filterMenuOpen = true
                            }
                            // No selection closes the menu; only its dismiss request clears
                            // filterMenuOpen, so several options can be changed in one visit.
                            DropdownMenu(
                                expanded = filterMenuOpen,
                                onDismissRequest = {
                                    filterMenuOpen = false
                                },
                                containerColor = MaterialTheme.colorScheme.surface,
                            ) {
                                // Each callback wraps the new value it receives in the matching
                                // UiClick.Filter case before passing it to onClick.
                                QueueFilterMenu(
                                    hiResOnly = uiState.filterUiState.hiResOnly,
                                    onHiResOnlyClick = {
                                        onClick(UiClick.Filter.HiResOnly(it))
                                    },
                                    pendingOnly = uiState.filterUiState.pendingOnly,
                                    onPendingOnlyClick = {
                                        onClick(UiClick.Filter.PendingOnly(it))
                                    },
                                    sortBy = uiState.filterUiState.sortBy,
                                    onSortBySelect = {
                                        onClick(UiClick.Filter.Sort(it))
                                    },
                                )
                            }
                        }
                    }
                    if (uiState.showMore) {
                        // The button only sets the flag; the sheet itself is drawn in the scaffold
                        // content below.
                        ToolbarMoreButton(onClick = { showBottomSheet = true })
                    }
                },
            )
        },
    ) { paddingValues ->
        Body(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onClick = onClick
        )
        // More is composed only while the flag is true, and its dismiss callback is what clears
        // the flag here.
        if (showBottomSheet) {
            More(
                onClick = onClick,
                onDismissRequest = { showBottomSheet = false },
            )
        }
    }
}

/**
 * Both previews use the Hong Kong Chinese locale, one in light mode and one in night mode.
 */
@Preview(name = "Light", locale = "zh-rHK")
@Preview(name = "Dark", locale = "zh-rHK", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {
    // The preview relies on QueueUiState's defaults, which decide whether the filter and "more"
    // buttons appear.
    val uiState = QueueUiState()
    QueueScreen(uiState)
}
