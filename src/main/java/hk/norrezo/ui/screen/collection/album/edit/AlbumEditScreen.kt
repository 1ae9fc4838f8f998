/*
 * Renders a multi-select edit screen for the user's albums, with a title bar, a checkable list and
 * a bottom bar that has a select-all toggle, a selected count and a delete button. The screen
 * holds no state of its own: everything it shows comes from EditUiState, and every tap is passed
 * out through the callbacks. Tapping delete calls onDialog with Confirm. Only when the caller
 * feeds that state back in as uiState.dialogUiState does ConfirmDialog appear, and its confirm
 * action goes to onNext.
 */
package hk.norrezo.ui.screen.collection.album.edit

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.CheckedListItem
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.ui.screen.collection.album.edit.component.ConfirmDialog
import hk.norrezo.ui.screen.collection.model.EditUiState

/**
 * onSelect receives the row's position in uiState.list, not an id. Every callback defaults to a
 * no-op, so the screen can be shown, as in the preview, with only a uiState.
 */
@Composable
fun AlbumEditScreen(
    uiState: EditUiState,
    onSelect: (Int) -> Unit = {},
    onToggleAll: () -> Unit = {},
    onDialog: (DialogUiState) -> Unit = {},
    onNext: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MultiSelectTopBar {
            Text(
                text = stringResource(R.string.collection_my_album_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The count subtitle is left out when total is zero or less, so an empty collection
            // shows only the title.
            if(uiState.total > 0)
                Text(
                    text = stringResource(R.string.collection_album_edit_subtitle, uiState.total.toString()),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
        }

        // The Box stacks the bottom bar on top of the list instead of placing it below the list.
        Box(
            modifier = Modifier
                .systemBarsPadding()
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart,

            ) {
            // The 100.dp bottom padding lets the last rows scroll up clear of the bottom bar drawn
            // over them.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 100.dp),
            ) {

                // A key is built from index and hash, so the item at index 2 whose hash is 123
                // gets the key "2_123". Because the index is part of the key, removing one row
                // changes the keys of every row after it.
                itemsIndexed(
                    items = uiState.list,
                    // index keeps the key unique even when items hash alike
                    key = { index, item -> "${index}_${item.hashCode()}" },
                    contentType = { index, item -> "checked_item" },
                ) { index, item ->
                    require(item is CheckedListItemUiState)
                    // The require just above throws IllegalArgumentException for any element that
                    // is not a CheckedListItemUiState, and it smart-casts item so it can be passed
                    // here.
                    CheckedListItem(
                        item,
                        { onSelect(index) },
                    )
                }
            }

            // The label fills in selectedCount, so with 3 rows checked the string resource gets
            // "3". selectAllEnabled controls the toggle, which calls onToggleAll.
            MultiSelectBottomBar(
                Modifier.align(Alignment.BottomCenter),
                uiState.selectAllEnabled,
                stringResource(R.string.collection_album_edit_bottom_text, uiState.selectedCount.toString()),
                onToggleAll,
            ) {
                // With nothing selected the slot stays empty and the bar offers no delete action.
                if(uiState.selectedCount > 0) {
                    TextButton(
                        onClick = { onDialog(DialogUiState.Confirm) },
                        content = {
                            Text(
                                text = stringResource(R.string.collection_album_edit_delete_button_text),
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        },
                    )
                }
            }
        }
    }
    when(uiState.dialogUiState) {
        // Confirming is handed to onNext, while dismissing the dialog calls onDialog(None),
        // which only closes it. The Confirm state is set only by the delete button, which shows
        // only while selectedCount > 0.
        DialogUiState.Confirm -> ConfirmDialog(
            uiState.selectedCount,
            onNext,
            { onDialog(DialogUiState.None) },
        )
        DialogUiState.None -> { /* no-op */ }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // The preview renders a default EditUiState in both light and dark mode.
    MoovTheme {
        AlbumEditScreen(
            uiState = EditUiState()
        )
    }
}
