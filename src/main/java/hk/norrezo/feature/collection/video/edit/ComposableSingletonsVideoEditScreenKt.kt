/*
 * Holds two composable lambdas that are built once in the object's init block. One shows the edit
 * screen filled with ten sample video rows; the other draws a centered delete label in the theme's
 * primary color. Both properties are lateinit and are assigned only in init, so they are ready as
 * soon as the object is first accessed.
 */
package hk.norrezo.feature.collection.video.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.list.video.CheckedVideoListItemUiState
import hk.norrezo.core.ui.list.video.VideoListItemUiState
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.model.EditUiState

object ComposableSingletonsVideoEditScreenKt {
    lateinit var sampleVideoEditScreen: @Composable () -> Unit

    lateinit var deleteLabel: @Composable RowScope.() -> Unit
    
    init {
        // The hard-coded selectedCount = 1 has to match the single checked row, so changing which
        // rows are checked means updating this number too.
        sampleVideoEditScreen =
            {
                // Sample list of ten items with only the first one checked
                val nodes = (0..9).map { index ->
                    CheckedVideoListItemUiState(
                        isChecked = index == 0,
                        item = VideoListItemUiState(
                            "n/a",
                            null,
                            title = "Title #$index",
                            subtitle = "Subtitle",
                            isPlaying = false
                        )
                    )
                }
                VideoEditScreen(EditUiState(selectedCount = 1, nodes = nodes))
            }
        // Because the lambda has a RowScope receiver, it can only be passed where Row content is
        // expected.
        deleteLabel =
            {
                Text(
                    text = stringResource(R.string.collection_audio_edit_delete),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                )
            }
    }
}
