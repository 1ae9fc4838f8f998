/*
 * Draws a multi-select album editing screen from an EditUiState and sends every user action back
 * through callbacks, keeping no state of its own. A title bar with an optional count subtitle sits
 * above a scrolling list of checkable rows, and a bottom bar is laid over the bottom of that list.
 * The confirm dialog is driven only by uiState.dialogUiState. Tapping OK calls onDialog(Confirm),
 * and the dialog appears only after the caller updates the state. Dismissing calls onDialog(None)
 * in the same way. The preview renders the screen in light and dark themes.
 */
package hk.norrezo.feature.collection.album.edit

import android.content.res.Configuration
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
import app.ui.helpers.ComposeUtils

import hk.norrezo.core.model.ICheckable
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.CheckedListItem
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.album.edit.component.ConfirmDialog
import hk.norrezo.feature.collection.model.EditUiState

/**
 * Every callback defaults to a no-op, so a caller such as the preview can pass only the state;
 * with those defaults, taps change nothing.
 */
@Composable
internal fun AlbumEditScreen(
    uiState: EditUiState,
    onSelect: (Int) -> Unit = {},
    onBottomAction: () -> Unit = {},
    onDialog: (DialogUiState) -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    Column(modifier = Modifier.systemBarsPadding().fillMaxSize()) {
        MultiSelectTopBar(
            titleContent = {
                Text(
                    text = stringResource(R.string.collection_my_album_title),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (uiState.total > 0) {
                    // The subtitle is shown only when total is above zero, so an empty album list
                    // shows just the title; a total of 3 is formatted into the string as "3".
                    Text(
                        text = stringResource(
                            R.string.collection_album_edit_subtitle,
                            uiState.total.toString()
                        ),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            },
        )
        // 内容
        Box(modifier = Modifier.systemBarsPadding().fillMaxSize()) {
            // The 100.dp bottom padding lets the last rows scroll up past the bottom bar, which
            // shares this Box and is drawn over the list.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 100.dp),
            ) {
                // Keys join the position with the item's hashCode, so a key changes whenever an
                // item moves or its hashed state changes, and that row is recreated rather than
                // reused. Keys cannot clash, even for two equal items, because the index is part
                // of the key and a separator keeps it apart from the hash.
                itemsIndexed(
                    items = uiState.list,
                    key = { index: Int, item: ICheckable -> ComposeUtils.concatInts(index, item.hashCode()) },
                    contentType = { _, _ -> "checked_item" }
                ) { index, item ->
                    require(item is CheckedListItemUiState)
                    // The require above throws IllegalArgumentException for any list item that is
                    // not a CheckedListItemUiState. onSelect reports only the row index, so the
                    // caller must resolve it against the same list order.
                    CheckedListItem(
                        uiState = item,
                        onSelect = { onSelect(index) },
                    )
                }
            }

            // isNoneSelected is fed from selectAllEnabled, and the select-all tap is forwarded
            // unchanged to onBottomAction; the label is formatted with the current selectedCount.
            MultiSelectBottomBar(
                modifier = Modifier.align(
                    alignment = Alignment.BottomCenter
                ),
                isNoneSelected = uiState.selectAllEnabled,
                text = stringResource(
                    R.string.collection_album_edit_bottom_text,
                    uiState.selectedCount.toString()
                ),
                onSelectAllClick = onBottomAction,
                nextContent = {
                    if (uiState.selectedCount > 0) {
                        // The OK button appears only when at least one item is selected, and it
                        // does not confirm anything itself; it only asks the caller to switch the
                        // dialog state to Confirm.
                        TextButton(
                            onClick = {
                                onDialog(DialogUiState.Confirm)
                            },
                            content = {
                                Text(
                                    text = stringResource(R.string.ok),
                                    style = MaterialTheme.typography.labelLarge
                                )
                            }
                        )
                    }
                }
            )
        }
    }
    // 弹窗
    when (uiState.dialogUiState) {
        DialogUiState.Confirm -> {
            // The dialog is placed outside the Column, after it, and it stays open until the
            // caller changes dialogUiState.
            ConfirmDialog(
                selectedCount = uiState.selectedCount,
                onConfirm = onConfirm,
                onDismiss = { onDialog(DialogUiState.None) }
            )
        }

        // 不显示弹窗
        DialogUiState.None -> {}
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        // The default EditUiState() is enough here because every callback has a no-op default.
        AlbumEditScreen(
            uiState = EditUiState()
        )
    }
}
