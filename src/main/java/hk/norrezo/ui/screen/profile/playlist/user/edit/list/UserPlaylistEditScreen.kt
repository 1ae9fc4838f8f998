/*
 * Shows a multi-select edit screen for a playlist: a top bar with the title and item count, a
 * scrolling list of audio and video rows, and a bottom bar with select-all and a delete action.
 * The screen keeps no state of its own. Every tap goes out through a callback, and the next
 * EditUiState decides what is drawn. Deleting takes two steps: the delete button asks for the
 * confirm dialog through onDialog, and only the dialog then calls onDelete.
 */
package hk.norrezo.ui.screen.profile.playlist.user.edit.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.list.video.VideoListItem
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.ui.screen.collection.model.EditUiState
import hk.norrezo.ui.screen.profile.playlist.user.edit.list.component.ConfirmDialog

@Composable
fun UserPlaylistEditScreen(
    uiState: EditUiState,
    onSelect: (Int) -> Unit,
    onSelectAll: () -> Unit,
    onDialog: (DialogUiState) -> Unit,
    onDelete: () -> Unit,
) {
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MultiSelectTopBar {
            Text(
                modifier = Modifier,
                text = stringResource(id = R.string.collection_playlist_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The count subtitle appears only when total is positive, so an empty playlist shows
            // just the title.
            if (uiState.total > 0) {
                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.collection_audio_edit_subtitle, "${uiState.total}"),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // Inside the Box the bottom bar is drawn over the list instead of below it, so the two
        // share the same area.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The 100dp bottom padding lets the last rows scroll clear of the bottom bar that
            // overlays them.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 100.dp)
            ) {
                populateSelectableList(uiState, onSelect)
            }
            // The bar's text shows selectedCount, and the select-all tap goes straight to
            // onSelectAll with no index.
            MultiSelectBottomBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                isNoneSelected = uiState.selectAllEnabled,
                text = stringResource(id = R.string.collection_audio_edit_bottom_text, "${uiState.selectedCount}"),
                onSelectAllClick = onSelectAll
            ) {
                // The delete button exists only while at least one item is selected, so from here
                // the confirm dialog never opens with a count of zero.
                if (uiState.selectedCount > 0) {
                    TextButton(onClick = { onDialog(DialogUiState.Confirm) }) {
                        Text(
                            text = stringResource(id = R.string.general_delete),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.SemiBold,
                            fontSize = 16.sp,
                            style = LocalTextStyle.current.copy(
                                shadow = Shadow(
                                    color = Color(0x60000000),
                                    blurRadius = 8f
                                )
                            ),
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
    // The dialog follows the state alone. Its dismiss lambda sets the state back to None, which
    // removes it on the next composition, while confirming is left to onDelete.
    when (uiState.dialogUiState) {
        DialogUiState.None -> {}
        DialogUiState.Confirm -> ConfirmDialog(uiState.selectedCount, onDelete) { onDialog(DialogUiState.None) }
    }
}


/**
 * Emits one lazy item per entry of state.list, and a tap reports the item's position in that list
 * rather than any id.
 */
private fun LazyListScope.populateSelectableList(state: EditUiState, onSelect: (Int) -> Unit) {
    val list = state.list
    // Each key is the index joined to the item's hashCode, so index 2 with hash 17 gives "2-17".
    // The index prefix keeps keys unique even when two items hash the same. A changed hashCode
    // yields a new key, and Compose then treats the row as a new item.
    items(
        count = list.size,
        key = { index ->
            val checkable = list[index]
            "$index-${checkable.hashCode()}"
        },
        contentType = { "checked_item" },
    ) { index ->
        when (val checkable = list[index]) {
            is AudioListItemUiState -> AudioListItem(checkable, onClick = { onSelect(index) })
            is VideoListItemUiState -> VideoListItem(checkable, onClick = { onSelect(index) })
        }
    }
}
