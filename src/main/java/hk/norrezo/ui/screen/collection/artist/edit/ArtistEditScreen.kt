/*
 * Renders a multi-select editing screen for the artist collection, driven entirely by an
 * EditUiState and callbacks. ArtistEditScreen stacks a top bar with the title and total count,
 * then a lazy list of checkable rows, with a bottom bar overlaid at the bottom showing the
 * selected count, select-all and a delete button. Tapping delete only reports
 * DialogUiState.Confirm through onDialogChange. The caller must feed that back in uiState before
 * the confirm dialog appears. Row taps pass the row's list index to onSelect.
 */
package hk.norrezo.ui.screen.collection.artist.edit

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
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
import hk.norrezo.ui.screen.collection.artist.edit.component.ConfirmDialog
import hk.norrezo.ui.screen.collection.model.EditUiState

/**
 * 艺术家编辑界面
 * 支持多选
 */
@Composable
fun ArtistEditScreen(
    uiState: EditUiState,
    onSelect: (Int) -> Unit = {},
    onSelectAll: () -> Unit = {},
    onDialogChange: (DialogUiState) -> Unit = {},
    onDismiss: () -> Unit = {},
) {


    // systemBarsPadding is applied before fillMaxSize so the filled area stays clear of the status
    // and navigation bars.
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MultiSelectTopBar { topBarContent(uiState) }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The 100.dp bottom padding lets the last rows scroll above the bottom bar, which the
            // Box draws on top of the list.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = 100.dp),
            ) {
                buildItemList(uiState, onSelect)
            }

            // Aligned BottomCenter inside the same Box, so it floats over the list rather than
            // taking its own row; the label formats selectedCount as text, so a selectedCount of 3
            // is passed as "3".
            MultiSelectBottomBar(
                Modifier.align(Alignment.BottomCenter),
                uiState.selectAllEnabled,
                stringResource(R.string.collection_artist_edit_bottom_text, uiState.selectedCount.toString()),
                onSelectAll,
            ) { bottomBarContent(uiState, onDialogChange) }
        }
    }

    // 确认对话框
    when (uiState.dialogUiState) {
        // The dialog is composed only while the state is Confirm, and its third argument reports
        // None back through onDialogChange.
        DialogUiState.Confirm -> {
            ConfirmDialog(
                uiState.selectedCount,
                onDismiss,
                { onDialogChange(DialogUiState.None) },
            )
        }
        DialogUiState.None -> Unit
    }
}

@Composable
private fun ColumnScope.topBarContent(state: EditUiState) {
    Text(
        text = stringResource(R.string.collection_artist_title),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )

    // The subtitle is skipped when total is zero, so an empty collection shows only the title.
    if (state.total > 0) {
        Text(
            text = stringResource(R.string.collection_artist_edit_subtitle, state.total.toString()),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
private fun BoxScope.bottomBarContent(
    state: EditUiState,
    onDialogChange: (DialogUiState) -> Unit,
) {
    // The button appears only with at least one row selected, and it deletes nothing itself; it
    // just asks for the confirm dialog.
    if (state.selectedCount > 0) {
        TextButton(onClick = { onDialogChange(DialogUiState.Confirm) }) {
            Text(text = stringResource(R.string.delete))
        }
    }
}

// ============================================================================
// LazyColumn 构建
// ============================================================================

/**
 * 构建列表项
 */
private fun LazyListScope.buildItemList(
    state: EditUiState,
    onSelect: (Int) -> Unit,
) {
    val listData = state.list
    // Keys join the index and the item's hashCode, for example "0_12345"; the index keeps keys
    // unique even for equal items, and an item whose hashCode changes gets a new key.
    itemsIndexed(
        items = listData,
        key = { index, item -> "${index}_${item.hashCode()}" },
        contentType = { _, _ -> "checked_item" },
    ) { index, item ->
        require(item is CheckedListItemUiState)
        // The require above throws if the list holds anything other than CheckedListItemUiState;
        // onSelect gets the position, not an id, so the caller must resolve it against the same
        // list.
        CheckedListItem(item, { onSelect(index) })
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() = MoovTheme {
    // Previews the screen with a default EditUiState in both light and dark themes.
    ArtistEditScreen(EditUiState())
}
