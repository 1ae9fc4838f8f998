/*
 * Defines composable lambdas for the album screen. One is a sample that renders AlbumScreen in the
 * Success state with three generated items and 2 as its second argument, and the other draws the
 * screen title text.
 */
package hk.norrezo.ui.screen.collection.album.main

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
import hk.norrezo.core.model.ui.grid.AlbumGridItemUiState

// Sample content: the album screen in a two-column grid with three placeholder albums
internal val albumScreenPreviewContent: @Composable () -> Unit = {
    val items = (1..3).map {
        // Produces ids "1" to "3" with matching Title and Subtitle suffixes, so for it = 2 the
        // values are "2", "Title2" and "Subtitle2". The last argument is false for all three
        // items.
        AlbumGridItemUiState(
            it.toString(),
            "https://cdn.example/album/m/cover.jpg",
            MultiLanguage("Title$it"),
            MultiLanguage("Subtitle$it"),
            "LL, HR",
            false,
        )
    }
    AlbumScreen(
        AlbumUiState.Success(items),
        2,
    )
}

/**
 * Centres the title, caps it at two lines and ellipsizes longer text, using the current
 * MaterialTheme's onSurface colour.
 */
internal val albumScreenTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.collection_my_album_title),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 17.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
