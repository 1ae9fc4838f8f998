package hk.norrezo.ui.screen.collection.concert.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.list.CheckedListItemUiState
import hk.norrezo.ui.screen.collection.model.EditUiState

/**
 * Preview with ten rows where only the first is checked, so selectedCount = 1 matches the one
 * checked row.
 */
@Preview
@Composable
fun previewConcertEditScreen() {
    ConcertEditScreen(
        EditUiState(
            selectedCount = 1,
            list = List(10) {
                // Every row shares an empty key, which is fine for a static preview with no
                // selection logic.
                CheckedListItemUiState(
                    checked = it == 0,
                    key = Key(""),
                    thumbnail = null,
                    title = MultiLanguage("Title #$it"),
                    subtitle = MultiLanguage("Subtitle"),
                )
            },
        ),
    )
}

// Label of the delete text button in the edit screen's action row
@Composable
internal fun RowScope.DeleteButtonLabel() {
    // Uses the primary color so the delete label reads as an action button, centered within the
    // row.
    Text(
        text = stringResource(R.string.collection_audio_edit_delete),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    )
}
