/*
 * Private composables for the album edit screen: a preview that renders it from only a sample ui
 * state, and the centred text used inside the delete button's row.
 */
package hk.norrezo.ui.screen.collection.album.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.ui.screen.collection.model.EditUiState

@Composable
private fun editScreenPreview() {
    // Ten sample rows with only the first checked, matching selectedCount = 1 below.
    val items = (0..9).map {
        // Each title carries its index, so the ten rows stay distinguishable in the preview.
        CheckedListItemUiState(
            checked = it == 0,
            key = Key(""),
            thumbnail = null,
            title = MultiLanguage("Title #$it"),
            subtitle = MultiLanguage("Subtitle"),
        )
    }
    // selectedCount is set by hand here, not derived from the items, so it must be kept in step
    // with the checked flags above.
    AlbumEditScreen(uiState = EditUiState(selectedCount = 1, list = items))
}

@Composable
private fun RowScope.deleteButtonContent() = Text(
    text = stringResource(R.string.collection_album_edit_delete),
    color = MaterialTheme.colorScheme.primary,
    fontSize = 16.sp,
    textAlign = TextAlign.Center
)
