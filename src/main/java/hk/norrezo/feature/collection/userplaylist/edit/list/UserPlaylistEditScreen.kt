/*
 * Renders a playlist editing screen where the user selects items and removes them. The screen has
 * a top bar with the title and item count, a lazy list of checkable audio or video rows, and an
 * overlaid bottom bar with a selection summary and a remove action. All data comes in through
 * EditUiState, and every action goes out through callbacks, so the caller owns selection and
 * dialog state and must supply an updated uiState after each one. Tapping remove requests
 * DialogUiState.Confirm; the confirm dialog then either calls onDelete or requests
 * DialogUiState.None to close itself.
 */
package hk.norrezo.feature.collection.userplaylist.edit.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.audio.CheckedAudioListItem
import hk.norrezo.core.ui.list.audio.CheckedAudioListItemUiState
import hk.norrezo.core.ui.list.video.CheckedVideoListItem
import hk.norrezo.core.ui.list.video.CheckedVideoListItemUiState
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.EditUiState
import hk.norrezo.feature.collection.userplaylist.edit.list.component.ConfirmDialog

/**
 * Holds no state of its own, so a tapped row only appears checked once the caller rebuilds
 * uiState.list and uiState.selectedCount from the onSelect index.
 */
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
                text = stringResource(R.string.collection_playlist_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // When total is zero or less, the subtitle is left out and only the title shows.
            if (uiState.total > 0) {
                Text(
                    text = stringResource(R.string.collection_audio_edit_subtitle,uiState.total.toString()),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

        }

        // The Box stacks the bottom bar on top of the list rather than below it.
        Box(modifier = Modifier.fillMaxSize()) {
            // The 100.dp bottom content padding lets the last rows scroll clear of the overlaid
            // bottom bar.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 100.dp)
            ) {
                populateCheckedItems(
                    list = uiState.list,
                    onCheck = onSelect,
                )
            }

            MultiSelectBottomBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                isNoneSelected = uiState.selectAllEnabled,
                text = stringResource(R.string.collection_audio_edit_bottom_text,uiState.selectedCount.toString()),
                onSelectAllClick = onSelectAll,
            ) {
                // The remove button is shown only when at least one item is selected, so the
                // confirm dialog can't be opened from here with a count of zero.
                if (uiState.selectedCount > 0) {
                    TextButton(onClick = { onDialog(DialogUiState.Confirm) }) {
                        Text(
                            text = stringResource(R.string.collection_remove),
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }


        // The dialog is composed for as long as dialogUiState stays Confirm; its dismiss lambda
        // sends None, which removes it on the next recomposition.
        when(uiState.dialogUiState) {
            DialogUiState.Confirm -> {
                ConfirmDialog(
                    uiState.selectedCount,
                    onDelete,
                    { onDialog(DialogUiState.None) },
                )
            }
            DialogUiState.None -> Unit
        }
    }
}

/**
 * onCheck receives the row's position in list, so the caller must resolve that index against the
 * same list it passed in uiState.
 */
private fun LazyListScope.populateCheckedItems(
    list: List<ICheckable>,
    onCheck: (Int) -> Unit,
) {
    // Any ICheckable that is neither audio nor video state still takes a slot and a key but draws
    // nothing. The shared contentType lets both row kinds reuse each other's compositions.
    itemsIndexed(
        items = list,
        // position plus item hash keeps equal items at different positions distinct
        key = { index, item -> "${index}_${item.hashCode()}" },
        contentType = { _, _ -> "checked_item" },
    ) { index, item ->
        when(item) {
            is CheckedAudioListItemUiState -> CheckedAudioListItem(
                item,
                { onCheck(index) },
            )
            is CheckedVideoListItemUiState -> CheckedVideoListItem(
                item,
                { onCheck(index) },
            )
            else -> {}
        }
    }
}
