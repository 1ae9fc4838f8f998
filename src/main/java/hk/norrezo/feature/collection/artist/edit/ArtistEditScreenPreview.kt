/*
 * Renders the artist edit screen in the IDE from a fixed state with no view model: ten rows titled
 * by their index, where only the first row is checked.
 */
package hk.norrezo.feature.collection.artist.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.feature.collection.model.EditUiState

@Preview
@Composable
private fun ArtistEditScreenPreview() {
    ArtistEditScreen(
        EditUiState(
            list = (0..9).map { i ->
                CheckedListItemUiState(
                    checked = i == 0,
                    key = Key(""),
                    thumbnail = null,
                    title = MultiLanguage("Title #$i"),
                    subtitle = MultiLanguage("Subtitle"),
                )
            },
            selectedCount = 1
        )
    )
}
