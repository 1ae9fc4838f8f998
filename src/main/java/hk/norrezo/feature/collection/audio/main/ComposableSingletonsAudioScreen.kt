/*
 * Holds two composable lambdas stored as top-level values. One shows the starred-song title
 * centered in medium weight, cut with an ellipsis after two lines. The other builds an AudioScreen
 * in its Success state from a function bar with both buttons on and ten list items.
 */
package hk.norrezo.feature.collection.audio.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.feature.collection.R
import hk.norrezo.feature.collection.audio.main.component.AudioFunctionBarUiState

val starredSongTitle = @Composable {
    Text(
        text = stringResource(R.string.collection_starred_song_title),
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight.Medium,
        fontSize = 17.sp,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        textAlign = TextAlign.Center
    )
}

val audioScreenWithSongs = @Composable {
    val functionBarUiState = AudioFunctionBarUiState(
        downloadEnabled = true,
        shuffleEnabled = true,
    )

    // Index runs 0 to 9, so titles read "Title #0" through "Title #9", and every item shares one
    // subtitle.
    val productListUiState = List(10) { index ->
        productListItemUiState {
            setTitle("Title #$index")
            setSubtitle("Subtitle")
        }
    }

    // The total of 10 is written by hand to match the ten items built above.
    AudioScreen(
        uiState = AudioUiState.Success(
            total = 10,
            functionBarUiState = functionBarUiState,
            productListUiState = productListUiState
        ),
    )
}
