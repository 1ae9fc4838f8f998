/*
 * Supplies two composable pieces for the audio edit screen. One is a preview that renders
 * AudioEditScreen with sample checkbox rows. The other is the delete button's label, shown in the
 * theme's primary colour.
 */
package hk.norrezo.ui.screen.collection.audio.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.ui.screen.collection.model.EditUiState

@Composable
internal fun audioEditPreviewContent() {
    AudioEditScreen(
        EditUiState(
            selectedCount = 1,
            list = (0..9).map {
                AudioListItemUiState(
                    id = "$it",
                    thumbnail = "",
                    title = "Title #$it",
                    subtitle = "Subtitle",
                    style = AudioListItemUiState.Style.CheckBox,
                )
            }
        )
    )
}

@Composable
internal fun RowScope.deleteButtonContent() {
    Text(
        text = stringResource(R.string.collection_audio_edit_delete),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 16.sp,
        textAlign = TextAlign.Center
    )
}
