/*
 * Supplies two composables for the audio collection screen. One renders AudioScreen with a Success
 * state filled with sample items, and the other draws the starred songs title from a string
 * resource.
 */
package hk.norrezo.ui.screen.collection.audio.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.ui.screen.collection.audio.main.component.AudioFunctionBarUiState

/**
 * Sample audio screen with ten placeholder items.
 */
@Composable
@Suppress("TestFunctionName")
fun audioScreenPreview() {
    // count is set to 10 by hand to match the ten items built below, because Success does not
    // compute count from its list.
    AudioScreen(
        uiState = AudioUiState.Success(
            count = 10,
            functionBarUiState = AudioFunctionBarUiState(true, true),
            list = (0..9).map {
                // Every item gets the same empty id, so only the titles, Title#0 through Title#9,
                // tell the items apart.
                AudioListItemUiState(
                    id = "",
                    thumbnail = null,
                    title = "Title#$it",
                    subtitle = "Subtitle",
                )
            }
        )
    )
}

/**
 * Centered title of the starred songs collection.
 */
@Composable
fun audioScreenTitle() {
    // Long titles wrap to at most two lines and are ellipsized at the end of the second line.
    Text(
        text = stringResource(R.string.collection_starred_song_title),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
