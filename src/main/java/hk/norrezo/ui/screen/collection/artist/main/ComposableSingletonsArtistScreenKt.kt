/*
 * Defines preview composables for the artist collection screen: one renders ArtistScreen with a
 * fixed success state, the other renders only the screen's title text.
 */
package hk.norrezo.ui.screen.collection.artist.main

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
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState

@Composable
fun previewArtistScreenList() {
    // Feeds ten placeholder items for indices 0 to 9, each with its index as id, one shared cover
    // URL and the title "Title #i", for example "Title #3".
    ArtistScreen(
        uiState = ArtistUiState.Success(
            (0..9).map { i ->
                ArtistGridItemUiState(
                    i.toString(),
                    "https://images.cdn.example/album/cover.jpg",
                    MultiLanguage("Title #$i"),
                )
            }
        )
    )
}

@Composable
fun previewArtistTitle() {
    // The title is centered at 17sp in medium weight and is cut with an ellipsis past two lines.
    Text(
        text = stringResource(R.string.collection_artist_title),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
