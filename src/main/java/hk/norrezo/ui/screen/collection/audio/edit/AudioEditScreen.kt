/*
 * Renders a multi-select editing screen for a list of audio items. It has a top bar with a title,
 * a scrolling list whose taps report the tapped row's index, and a bottom bar with select-all and,
 * when something is selected, a button that opens a confirmation dialog. The screen keeps no state
 * of its own: every user action leaves through a callback, and the caller supplies a new
 * EditUiState in return. Removal takes two steps: the button only requests DialogUiState.Confirm
 * through onDialogChange, and onConfirm fires only from inside that dialog.
 */
package hk.norrezo.ui.screen.collection.audio.edit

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

import app.ui.helpers.ComposeUtils
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.audio.AudioListItem
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.ui.screen.collection.audio.edit.component.ConfirmDialog
import hk.norrezo.ui.screen.collection.model.EditUiState

/**
 * Every callback defaults to a no-op, so a caller can pass just uiState and get a display-only
 * screen.
 */
@Composable
fun AudioEditScreen(
    uiState: EditUiState,
    onSelect: (index: Int) -> Unit = {},
    onSelectAll: () -> Unit = {},
    onDialogChange: (DialogUiState) -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        MultiSelectTopBar {
            Text(
                text = stringResource(R.string.collection_starred_song_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            // The count subtitle appears only for a positive total; with total 0 the bar shows the
            // title alone.
            if (uiState.total > 0) {
                Text(
                    text = stringResource(R.string.collection_audio_edit_subtitle, uiState.total.toString()),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 100.dp)
            ) {
                // Each row's key is built from its position and its item's hashCode through
                // ComposeUtils.concatInts. All rows share one contentType, so they reuse one pool
                // of compositions. The require check throws IllegalArgumentException for any item
                // that is not an AudioListItemUiState, so the list must hold only that type.
                itemsIndexed(
                    items = uiState.list,
                    key = { index, item -> ComposeUtils.concatInts(index, item.hashCode()) },
                    contentType = { _, _ -> "checked_item" }
                ) { index, checkable ->
                    require(checkable is AudioListItemUiState)
                    // The index is passed up instead of the item, so the caller must map it back
                    // into the same list it supplied.
                    AudioListItem(
                        uiState = checkable,
                        onClick = {
                            onSelect(index)
                        }
                    )
                }
            }

            // The bar is aligned to the bottom over the list, and the list's 100.dp bottom padding
            // lets its last rows scroll clear of it.
            MultiSelectBottomBar(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                isNoneSelected = uiState.selectAllEnabled,
                text = stringResource(
                    R.string.collection_audio_edit_bottom_text,
                    uiState.selectedCount.toString()
                ),
                onSelectAllClick = onSelectAll,
            ) {
                // Because the button exists only when selectedCount is above 0, the confirmation
                // dialog cannot be requested here with nothing selected.
                if (uiState.selectedCount > 0) {
                    TextButton(
                        onClick = {
                            onDialogChange(DialogUiState.Confirm)
                        }
                    ) {
                        deleteButtonContent()
                    }
                }
            }
        }
    }

    // The dialog is composed after the Column, outside its layout, and shows for as long as
    // dialogUiState is Confirm. Dismissing it sets the state back to None. onConfirm changes no
    // dialog state here, so the caller must clear it.
    when (uiState.dialogUiState) {
        DialogUiState.Confirm -> {
            ConfirmDialog(
                count = uiState.selectedCount,
                onConfirm = onConfirm,
                onDismiss = {
                    onDialogChange(DialogUiState.None)
                },
            )
        }

        DialogUiState.None -> Unit
    }

}

/**
 * Renders the screen in light and night modes inside MoovTheme.
 */
@Composable
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
private fun Preview() {
    MoovTheme {
        audioEditPreviewContent()
    }
}
