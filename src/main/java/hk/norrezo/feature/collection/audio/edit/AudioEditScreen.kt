/*
 * Renders a multi-select editing screen for a list of audio items from an EditUiState: a top bar
 * with a title and an optional count, a scrolling checked list, and a bottom bar with select-all
 * and a selected-count label. The screen keeps no state of its own. Each tap is passed out through
 * a callback (onSelect with the row index, onSelectAll, onDialog, onConfirm), and the caller must
 * supply a new uiState in return. Opening the confirmation dialog takes a round trip: the
 * bottom-bar button sends DialogUiState.Confirm to onDialog, and the dialog appears only once
 * uiState.dialogUiState comes back as Confirm.
 */
package hk.norrezo.feature.collection.audio.edit

import android.content.res.Configuration.UI_MODE_NIGHT_YES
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
import androidx.compose.material3.Surface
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

import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.dialog.DialogUiState
import hk.norrezo.core.ui.list.audio.CheckedAudioListItem
import hk.norrezo.core.ui.list.audio.CheckedAudioListItemUiState
import hk.norrezo.core.ui.multiselect.MultiSelectBottomBar
import hk.norrezo.core.ui.multiselect.MultiSelectTopBar
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.audio.edit.component.ConfirmDialog
import hk.norrezo.feature.collection.model.EditUiState

@Composable
fun AudioEditScreen(
    uiState: EditUiState,
    onSelect: (index: Int) -> Unit = {},
    onSelectAll: () -> Unit = {},
    onDialog: (dialog: DialogUiState) -> Unit = {},
    onConfirm: () -> Unit = {},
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
                text = stringResource(R.string.collection_starred_song_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The subtitle is left out when total is zero or negative, so an empty list shows only
            // the title.
            if (uiState.total > 0) {
                Text(
                    text = stringResource(
                        R.string.collection_audio_edit_subtitle,
                        uiState.total.toString()
                    ),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(bottom = 100.dp),
            ) {
                populateList(uiState, onSelect)
            }
            // Aligned to the bottom of the same Box as the list, so it is drawn over the list
            // rather than below it.
            MultiSelectBottomBar(
                Modifier.align(Alignment.BottomCenter),
                uiState.selectAllEnabled,
                stringResource(
                    R.string.collection_audio_edit_bottom_text,
                    uiState.selectedCount.toString()
                ),
                onSelectAll,
            ) {
                // The action button exists only while at least one item is selected.
                if (uiState.selectedCount > 0) {
                    TextButton(
                        onClick = { onDialog(DialogUiState.Confirm) },
                        content = { Text(text = "重新开始") },
                    )
                }
            }
        }
    }
    // Drawn outside the Column. Dismissing the dialog sends onDialog(DialogUiState.None), so the
    // caller can clear the dialog state.
    when (uiState.dialogUiState) {
        DialogUiState.Confirm -> {
            ConfirmDialog(
                uiState.selectedCount,
                onConfirm,
                { onDialog(DialogUiState.None) }
            )
        }

        DialogUiState.None -> {}
    }
}

private fun LazyListScope.populateList(
    state: EditUiState,
    onSelect: (index: Int) -> Unit,
) {
    val items = state.list
    itemsIndexed(
        items = items,
        key = { index, item -> ComposeUtils.concatInts(index, item.hashCode()) },
        contentType = { _, _ -> "checked_item" },
    ) { index, item ->
        require(item is CheckedAudioListItemUiState)
        // The callback reports the row's index, not the item, so the caller of onSelect must look
        // it up in the same list that was rendered.
        CheckedAudioListItem(item, { onSelect(index) })
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // Wrapped in the theme and a Surface so that the Light and Dark previews each get the matching
    // colour scheme.
    MoovTheme {
        Surface {
            AudioEditScreenPreview()
        }
    }
}
