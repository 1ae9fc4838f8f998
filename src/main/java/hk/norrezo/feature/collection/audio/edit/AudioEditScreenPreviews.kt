/*
 * A Compose preview that renders the audio edit screen with ten sample rows, and a centred,
 * primary-coloured delete label meant to sit inside a row.
 */
package hk.norrezo.feature.collection.audio.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.ui.list.audio.CheckedAudioListItemUiState
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.EditUiState

@Preview
@Composable
fun AudioEditScreenPreview() {
    // Only item 0 is checked, so the selectedCount of 1 below matches the list; ids are empty
    // because the preview never looks them up.
    val list = List(10) {
        CheckedAudioListItemUiState(
            checked = it == 0,
            uiState = AudioListItemUiState(
                id = "",
                thumbnail = null,
                subtitle = "Subtitle",
                title = "Title #$it"
            )
        )
    }
    AudioEditScreen(
        uiState = EditUiState(
            list = list,
            selectedCount = 1
        ),
    )
}

/**
 * The RowScope receiver means it can only be called from inside a Row; it takes no click handler.
 */
@Composable
fun RowScope.AudioEditDeleteText(
) {
    Text(
        text = stringResource(R.string.collection_audio_edit_delete),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
    )
}
