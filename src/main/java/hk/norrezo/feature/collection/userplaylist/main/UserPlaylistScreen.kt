/*
 * Renders the screen for one user playlist from an immutable UserPlaylistUiState and reports every
 * user action upward as a Click, except the auto-download toggle, which goes through its own
 * callback. A single LazyListState is shared by the top bar and the Body list, so the bar's title
 * fades in or out as the list scrolls. The filter menu and the "more" bottom sheet are opened and
 * closed by local Compose state. The delete confirmation dialog is driven only by
 * uiState.dialogUiState, so the caller must change that field to show or hide it.
 */
package hk.norrezo.feature.collection.userplaylist.main

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.animation.rememberTitleVisibility
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.collection.model.UiClick
import hk.norrezo.feature.collection.userplaylist.main.component.Body
import hk.norrezo.feature.collection.userplaylist.main.component.ConfirmDeleteDialog
import hk.norrezo.feature.collection.userplaylist.main.component.More
import hk.norrezo.feature.filter.collection.userplaylist.UserPlaylistFilterMenu

/**
 * Both callbacks default to no-ops, so a caller that passes neither gets a screen that displays
 * state but reacts to nothing.
 */
@Composable
fun UserPlaylistScreen(
    uiState: UserPlaylistUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Created here rather than inside Body so that the top bar can read the same scroll position
    // that the list writes.
    val listState = rememberLazyListState()
    // Kept in this composable rather than in uiState, so whether the sheet is open is not part of
    // the state the caller owns.
    var showBottomSheet by remember { mutableStateOf(false) }

    Scaffold(
        Modifier.systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            val titleVisible by listState.rememberTitleVisibility()
            CenterAlignedTopAppBar(
                title = {
                    AnimatedVisibility(
                        visible = titleVisible,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Long playlist names wrap to at most two lines, and any text past the
                        // second line ends in an ellipsis.
                        Text(
                            text = uiState.title,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                    }
                },
                navigationIcon = {
                    ToolbarBackButton(
                        color = MaterialTheme.colorScheme.onSurface,
                        onClick = { onClick(UiClick.Back) }
                    )
                },
                actions = {
                    if (uiState.showFilter) {
                        // This is remembered inside the showFilter branch. If showFilter turns
                        // false, the state leaves composition, and the menu starts closed when the
                        // filter button returns.
                        var showFilterMenu by remember { mutableStateOf(false) }
                        val filterEnabled = uiState.filterEnabled
                        // The Box gives the DropdownMenu an anchor, so the menu opens from the
                        // filter button's position.
                        Box(contentAlignment = Alignment.TopStart) {
                            // The button shows as selected from uiState.filterEnabled. It does not
                            // reflect whether the menu is open.
                            ToolbarFilterButton(
                                selected = filterEnabled,
                                onClick = { showFilterMenu = true }
                            )
                            // Choosing an option only sends a UiClick.Filter event and does not
                            // set showFilterMenu to false, so the menu stays open until it is
                            // dismissed.
                            DropdownMenu(
                                expanded = showFilterMenu,
                                onDismissRequest = { showFilterMenu = false },
                                containerColor = MaterialTheme.colorScheme.surface,
                                content = {
                                    UserPlaylistFilterMenu(
                                        downloadOnly = uiState.filterUiState.downloadOnly,
                                        onDownloadOnlyChange = { onClick(UiClick.Filter.DownloadOnly(it)) },
                                        sortBy = uiState.filterUiState.sortBy,
                                        onSortChange = { sortBy -> onClick(UiClick.Filter.Sort(sortBy)) },
                                    )
                                }
                            )
                        }
                    }
                    if (uiState.showMore) {
                        ToolbarMoreButton(
                            onClick = { showBottomSheet = true }
                        )
                    }
                }
            )
        },
        content = { paddingValues ->
            Body(
                modifier = Modifier.padding(paddingValues),
                listState = listState,
                uiState = uiState,
                onClick = onClick,
            )
            if (showBottomSheet) {
                // The sheet is shown while showBottomSheet is true. It closes only when More calls
                // dismiss, which resets the flag.
                More(
                    uiState = uiState.moreUiState,
                    onAutoDownloadChange = onAutoDownloadChange,
                    onClick = onClick,
                    dismiss = {
                        showBottomSheet = false
                    }
                )
            }
            if (uiState.dialogUiState == UserPlaylistUiState.DialogUiState.ConfirmDelete) {
                // Dismissing only sends UiClick.Dialog.Dismiss. The dialog keeps showing until the
                // handler moves dialogUiState off ConfirmDelete. The value passed to ConfirmDelete
                // comes from the dialog itself.
                ConfirmDeleteDialog(
                    onConfirm = { onClick(UiClick.Dialog.ConfirmDelete(it)) },
                    dismiss = { onClick(UiClick.Dialog.Dismiss) }
                )
            }
        }
    )
}

/** Previews **/
@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview("Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview("Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Four previews render this same state in light and dark themes, in the default and the
    // landscape Pixel 5 layouts.
    MoovTheme {
        // With showFilter and showMore both true, the preview shows both toolbar actions. The
        // dialogUiState field is left at its default.
        val previewUiState = UserPlaylistUiState(
            title = "My Playlist",
            filterUiState = UserPlaylistUiState.FilterUiState(
                downloadOnly = false,
                sortBy = SortBy.AddedTime,
            ),
            moreUiState = UserPlaylistUiState.MoreUiState(
                autoDownload = false,
            ),
            loading = false,
            showFilter = true,
            showMore = true,
        )

        UserPlaylistScreen(
            uiState = previewUiState,
            onAutoDownloadChange = {},
            onClick = {},
        )
    }
}
