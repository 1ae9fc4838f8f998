/*
 * Builds the user playlist screen as a stateless composable that draws everything from one
 * UserPlaylistUiState and reports every user action upward through onClick, except for
 * auto-download toggles, which go through onAutoDownloadChange. A single lazy list state is shared
 * between the top bar, which uses it to decide whether the title shows, and Body, which renders
 * the list. The screen keeps only two local flags, one for the filter dropdown and one for the
 * More sheet. The delete confirmation dialog has no local flag: it appears and disappears only as
 * uiState.dialogUiState changes, so the caller must update that state after each dialog click.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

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
import hk.norrezo.feature.filter.collection.userplaylist.UserPlaylistFilterMenu
import hk.norrezo.ui.screen.collection.model.UiClick
import hk.norrezo.ui.screen.collection.userplaylist.main.component.Body
import hk.norrezo.ui.screen.collection.userplaylist.main.component.ConfirmDeleteDialog
import hk.norrezo.ui.screen.collection.userplaylist.main.component.More

import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Instant

/**
 * Caller owns all data; both callbacks default to no-ops, so a caller that passes neither gets a
 * screen whose buttons do nothing beyond opening and closing the local menus.
 */
@Composable
fun UserPlaylistScreen(
    uiState: UserPlaylistUiState,
    onAutoDownloadChange: (Boolean) -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Hoisted here rather than inside Body so the top bar reads the same scroll position that the
    // list writes.
    val listState = rememberLazyListState()
    // Survives recomposition but not leaving the composition, so the More sheet reopens closed
    // after the screen is recreated.
    var showBottomSheet by remember { mutableStateOf(false) }

    // The Scaffold supplies content padding for the top bar, which Body applies through
    // Modifier.padding(it) so list items are not laid out under the bar.
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            val titleVisible = listState.rememberTitleVisibility()
            CenterAlignedTopAppBar(
                title = {
                    AnimatedVisibility(
                        visible = titleVisible.value,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Capped at two lines with an ellipsis, so a long playlist title cannot
                        // push the bar taller than that.
                        Text(
                            text = uiState.title,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                },
                navigationIcon = {
                    ToolbarBackButton(
                        onClick = { onClick(UiClick.Back) },
                        color = MaterialTheme.colorScheme.onSurface
                    )
                },
                actions = {
                    if (uiState.showFilter) {
                        // TopStart alignment lets the dropdown anchor to the filter button it
                        // shares this Box with.
                        Box(contentAlignment = Alignment.TopStart) {
                            // Remembered inside the showFilter branch, so if showFilter turns
                            // false the Box leaves composition, this flag is dropped, and the menu
                            // starts closed the next time the button appears.
                            var showFilterMenu by remember { mutableStateOf(false) }
                            // The button's selected look follows uiState.filterEnabled, not
                            // showFilterMenu, so it reflects whether a filter is active rather
                            // than whether the menu is open.
                            val filterEnabled = uiState.filterEnabled
                            // Only opens the menu; closing happens through the dropdown's dismiss
                            // request.
                            ToolbarFilterButton(
                                selected = filterEnabled,
                                onClick = { showFilterMenu = true }
                            )
                            // Choosing a filter option does not reset showFilterMenu, so the menu
                            // stays open after a selection until the user dismisses it.
                            DropdownMenu(
                                expanded = showFilterMenu,
                                onDismissRequest = { showFilterMenu = false },
                                containerColor = MaterialTheme.colorScheme.surface
                            ) {
                                // Each choice is wrapped in a UiClick.Filter value and sent to
                                // onClick; the shown options come back from filterUiState, so they
                                // change only when the caller supplies a new uiState.
                                UserPlaylistFilterMenu(
                                    downloadOnlyUiState = uiState.filterUiState.downloadOnly,
                                    onDownloadOnlyClick = { onClick(UiClick.Filter.DownloadOnly(it)) },
                                    sortByUiState = uiState.filterUiState.sortBy,
                                    onSortByClick = { onClick(UiClick.Filter.Sort(it)) },
                                )
                            }
                        }
                    }
                    if (uiState.showMore) {
                        // Sets the local flag only; the sheet itself is composed in the content
                        // block below.
                        ToolbarMoreButton(onClick = { showBottomSheet = true })
                    }
                }
            )
        },
        content = {
            Body(
                modifier = Modifier.padding(it),
                listState = listState,
                uiState = uiState,
                onClick = onClick,
            )

            if (showBottomSheet) {
                // The sheet receives the screen's own callbacks unchanged, and within this file it
                // closes only through onDismissRequest resetting showBottomSheet.
                More(
                    moreUiState = uiState.moreUiState,
                    onAutoDownloadChange = onAutoDownloadChange,
                    onClick = onClick,
                    onDismissRequest = { showBottomSheet = false },
                )
            }

            if (uiState.dialogUiState == UserPlaylistUiState.DialogUiState.ConfirmDelete) {
                // Both buttons only emit clicks; the dialog stays on screen until the caller moves
                // dialogUiState away from ConfirmDelete, for example after UiClick.Dialog.Dismiss.
                ConfirmDeleteDialog(
                    onDeletePlaylist = { onClick(UiClick.Dialog.ConfirmDelete(it)) },
                    onDismissRequest = { onClick(UiClick.Dialog.Dismiss) },
                )
            }
        }
    )
}

/**
 * Four previews cover light and dark themes, each on the default device and on a Pixel 5 in
 * landscape.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Light", device = "spec:parent=pixel_5,orientation=landscape")
@Preview(name = "Dark", device = "spec:parent=pixel_5,orientation=landscape", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Wrapped in the app theme so MaterialTheme.colorScheme resolves to the app's colors in
    // previews.
    MoovTheme {
        // Fills every section so all branches render at once: the filter button in its selected
        // state, the More button, a subtitle and two list items. dialogUiState is not passed here,
        // so whether the delete dialog shows depends on that parameter's default.
        UserPlaylistScreen(
            uiState = UserPlaylistUiState(
                id = 0,
                loadingUiState = UserPlaylistUiState.LoadingUiState.Ready,
                refreshingUiState = UserPlaylistUiState.RefreshingUiState.Ready,
                isRefreshingEnabled = true,
                title = "Preview Playlist",
                type = PlaylistType.User,
                subtitleUiState = UserPlaylistUiState.SubtitleUiState.Success(cell1 = "Cell1", cell2 = "Cell2"),
                extra = PlaylistExtra(
                    isFavorite = true,
                    isDownloadComplete = true,
                ),
                showFilter = true,
                filterEnabled = true,
                filterUiState = UserPlaylistUiState.FilterUiState(
                    downloadOnly = true,
                    sortBy = SortBy.entries.first(),
                ),
                showMore = true,
                moreUiState = UserPlaylistUiState.MoreUiState(
                    isDeletable = true,
                    renameUiState = UserPlaylistUiState.MoreUiState.RenameUiState.Enabled,
                    createdAt = Instant.fromEpochSeconds(1686240000),
                    updatedAt = Instant.fromEpochSeconds(1686240100),
                    autoDownloadUiState = UserPlaylistUiState.MoreUiState.AutoDownloadUiState.Success(isAutoDownload = true),
                ),
                listUiState = UserPlaylistUiState.ListUiState.Success(
                    listItemUiState = listOf(
                        UserPlaylistUiState.ListItemUiState.Success(
                            table = UserPlaylistUiState.ListItemUiState.Table(
                                guid = "1",
                                title = "Song1",
                                oid = null,
                                albumGuid = null,
                                albumTitle = null,
                                duration = 180,
                                trackNumber = 1,
                                artists = persistentListOf("A1", "A2", "A3"),
                                isFavorite = true,
                                isExplicit = false,
                                isDownloaded = true,
                                videoUrl = "https://example.com/video.mp4",
                                imageUrl = "https://example.com/image.png",
                            ),
                            flags = PlaylistFlags(
                                isDownloadable = true,
                                isFavorite = true,
                            ),
                        ),
                        UserPlaylistUiState.ListItemUiState.Success(
                            table = UserPlaylistUiState.ListItemUiState.Table(
                                guid = "22",
                                title = "Song2",
                                oid = null,
                                albumGuid = null,
                                albumTitle = null,
                                duration = 180,
                                trackNumber = 1,
                                artists = persistentListOf("B1", "B2", "B3"),
                                isFavorite = true,
                                isExplicit = false,
                                isDownloaded = true,
                                videoUrl = "https://example.com/video.mp4",
                                imageUrl = "https://example.com/image.png",
                            ),
                            flags = PlaylistFlags(
                                isDownloadable = true,
                                isFavorite = true,
                            ),
                        ),
                    ),
                ),
            ),
        )
    }
}
