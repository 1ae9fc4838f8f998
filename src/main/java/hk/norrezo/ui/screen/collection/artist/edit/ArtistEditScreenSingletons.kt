/*
 * Supplies the artist edit screen's delete label and a light/dark preview that renders
 * ArtistEditScreen with ten sample rows built from fixed mock data.
 */
package hk.norrezo.ui.screen.collection.artist.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.ui.screen.collection.model.EditUiState

/**
 * Declared on RowScope, so it can only be called inside a Row-style content lambda, such as a
 * button's content slot.
 */
@Composable
private fun RowScope.deleteButtonContent() {
    Text(
        text = stringResource(R.string.collection_artist_edit_delete),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    )
}

@Composable
@PreviewLightDark
private fun artistEditPreview() {
    // Builds ten rows for indices 0 to 9, and only row 0 is checked, so selectedCount = 1 below
    // matches the list; every row shares the same key.
    val mockCheckedItems = (0..9).map {
        CheckedListItemUiState(
            checked = it == 0,
            key = Key(""),
            thumbnail = null,
            title = MultiLanguage("Title #$it"),
            subtitle = MultiLanguage(en_US = "Subtitle"),
        )
    }
    ArtistEditScreen(
        uiState = EditUiState(
            selectedCount = 1,
            list = mockCheckedItems
        )
    )
}
