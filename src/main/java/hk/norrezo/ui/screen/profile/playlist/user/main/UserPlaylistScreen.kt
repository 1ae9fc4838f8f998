/*
 * Draws a user playlist screen as a Scaffold with a top app bar over a Body list, built from a
 * UserPlaylistUiState and two callbacks. The list scroll state is created here so that the toolbar
 * title can fade in according to how far Body has scrolled. Whether the filter dropdown and the
 * more menu are open is kept as local Compose state. Filter changes, back, delete confirmation and
 * dialog dismissal go out as UiClick events through onClick. The delete dialog is shown from
 * uiState, so the caller must change dialogUiState to open or close it.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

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
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.animation.rememberTitleVisibility
import hk.norrezo.core.ui.toolbar.ToolbarBackButton
import hk.norrezo.core.ui.toolbar.ToolbarFilterButton
import hk.norrezo.core.ui.toolbar.ToolbarMoreButton
import hk.norrezo.feature.filter.collection.userplaylist.UserPlaylistFilterMenu
import hk.norrezo.ui.screen.collection.model.UiClick
import hk.norrezo.ui.screen.profile.playlist.user.main.component.Body
import hk.norrezo.ui.screen.profile.playlist.user.main.component.ConfirmDeleteDialog
import hk.norrezo.ui.screen.profile.playlist.user.main.component.More

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Light")
@Preview(device = "spec:parent=pixel_5,orientation=landscape", name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {

    }
}

/**
 * Both callbacks default to no-ops, so a caller that leaves one out gets controls that do nothing
 * when used.
 */
@Composable
internal fun UserPlaylistScreen(
    uiState: UserPlaylistUiState,
    onAutoDownloadToggle: (Boolean) -> Unit = {},
    onClick: (Click) -> Unit = {},
) {
    // Body and rememberTitleVisibility in the top bar share this one state, so the title's
    // visibility follows the same list that Body scrolls; a separate state in either place would
    // break that link.
    val listState = rememberLazyListState()
    // This flag is held at screen level because the button that sets it is in the top bar, while
    // the More menu it opens is drawn in the Scaffold content.
    var showMoreMenu by remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        topBar = {
            val titleVisible by rememberTitleVisibility(listState)
            CenterAlignedTopAppBar(
                title = {
                    AnimatedVisibility(
                        visible = titleVisible,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // At most two lines with an ellipsis stops a long playlist title from
                        // making the bar grow.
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
                        // The Box gives the DropdownMenu a parent to anchor to, so the menu opens
                        // at the filter button.
                        Box(contentAlignment = Alignment.TopStart) {
                            // This flag is remembered inside the showFilter branch, so it leaves
                            // composition whenever showFilter is false and starts out closed when
                            // the button comes back.
                            var showFilterMenu by remember { mutableStateOf(false) }
                            // The selected look comes from uiState.filterEnabled, not from whether
                            // the menu is open.
                            ToolbarFilterButton(
                                selected = uiState.filterEnabled,
                                onClick = { showFilterMenu = true }
                            )
                            DropdownMenu(
                                expanded = showFilterMenu,
                                onDismissRequest = { showFilterMenu = false },
                                containerColor = MaterialTheme.colorScheme.surface,
                            ) {
                                // A choice here does not close the menu; it is sent as a
                                // UiClick.Filter event, and the menu shows the new value only
                                // after the caller updates uiState.filterUiState.
                                UserPlaylistFilterMenu(
                                    downloadOnly = uiState.filterUiState.downloadOnly,
                                    onDownloadOnlyChange = { onClick(UiClick.Filter.DownloadOnly(it)) },
                                    sortBy = uiState.filterUiState.sortBy,
                                    onSortChange = { onClick(UiClick.Filter.Sort(it)) },
                                )
                            }
                        }
                    }
                    if (uiState.showMore) {
                        // The button only sets the screen-level flag; the menu itself is drawn in
                        // the content below.
                        ToolbarMoreButton(
                            onClick = { showMoreMenu = true }
                        )
                    }
                }
            )
        },
    ) { paddingValues ->
        Body(
            modifier = Modifier.padding(paddingValues),
            listState = listState,
            uiState = uiState,
            onClick = onClick,
        )
        // More is drawn over Body while the flag is set, and its dismissRequest clears the flag to
        // remove it.
        if (showMoreMenu) {
            More(
                uiState = uiState.moreUiState,
                onToggleAutoDownload = onAutoDownloadToggle,
                onClick = onClick,
                dismissRequest = { showMoreMenu = false }
            )
        }
        // No local flag controls this dialog, so it stays up until the caller reacts to the
        // Dismiss or ConfirmDelete event by changing dialogUiState.
        if (uiState.dialogUiState == UserPlaylistUiState.DialogUiState.ConfirmDelete) {
            // Whatever value the dialog passes to onPositive is wrapped unchanged in
            // UiClick.Dialog.ConfirmDelete.
            ConfirmDeleteDialog(
                onPositive = { onClick(UiClick.Dialog.ConfirmDelete(it)) },
                onDismiss = { onClick(UiClick.Dialog.Dismiss) },
            )
        }
    }
}
