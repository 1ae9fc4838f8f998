/*
 * Sets up sample content for the video edit screen. One function fills an EditUiState with ten
 * checkbox-style list items and one selected, and another renders a centered delete label in the
 * primary color.
 */
package hk.norrezo.ui.screen.collection.video.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.ui.screen.collection.model.EditUiState

@Composable
fun previewContent() {
    VideoEditScreen(
        uiState = EditUiState(
            selectedCount = 1,
            list = (0..9).map { index ->
                VideoListItemUiState(
                    0 == index,
                    "n/a",
                    null,
                    "Title #$index",
                    "Subtitle",
                    false,
                    false,
                    style = VideoListItemUiState.Style.CheckBox,
                )
            },
        ),
    )
}

@Composable
fun RowScope.deleteButtonContent() {
    // The RowScope receiver means this can only be called inside a row scope. It reuses the audio
    // edit delete string resource.
    Text(
        text = stringResource(R.string.collection_audio_edit_delete),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 16.sp,
        textAlign = TextAlign.Companion.Center,
    )
}
