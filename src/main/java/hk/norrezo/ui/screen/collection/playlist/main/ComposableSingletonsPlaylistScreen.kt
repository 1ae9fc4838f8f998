/*
 * Supplies two composables for the playlist screen: a preview body that renders PlaylistScreen in
 * its Success state with generated grid items, and the screen's centred title text.
 */
package hk.norrezo.ui.screen.collection.playlist.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.ralvolin.moov.R

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.ui.grid.PlaylistGridItemUiState

@Composable
internal fun previewContent() {
    // The range 0..9 yields ten items; each one's first argument is its index as a string, its
    // second is null, and its titles run from Title #0 to Title #9.
    val list = (0..9).map {
        PlaylistGridItemUiState(
            it.toString(),
            null,
            MultiLanguage("Title #$it"),
            MultiLanguage("Subtitle"),
        )
    }
    PlaylistScreen(
        uiState = PlaylistUiState.Success(list)
    )
}

/**
 * A long title wraps to at most two lines and then ends in an ellipsis.
 */
@Composable
fun titleContent() =
    Text(
        text = stringResource(R.string.collection_playlist_title),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
