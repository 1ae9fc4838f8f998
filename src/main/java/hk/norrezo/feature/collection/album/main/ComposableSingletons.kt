/*
 * Supplies two fixed composable lambdas for the album screen: one draws the album screen filled
 * with sample data, the other draws a title text. They share no state and can be used in any
 * order.
 */
package hk.norrezo.feature.collection.album.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.collection.R

/**
 * As vals of an object, each lambda is built once and the same instance is reused on every access.
 */
internal object ComposableSingletons {
    // Sample album screen with three placeholder albums
    val sampleAlbumScreen: @Composable (() -> Unit) = @Composable {
        // The ids 1 to 3 become the strings "1" to "3" and fill in each title and subtitle, so id
        // 2 gives Title2 and Subtitle2. All three items share one thumbnail, one quality text and
        // a false explicit flag.
        AlbumScreen(
            uiState = AlbumUiState.Success(
                list = (1..3).map { id ->
                    GridItemUiState.Album(
                        id = "$id",
                        thumbnail = "https://images.example/mposter/album/m/VAOR01495089A_o.jpg",
                        title = "Title$id",
                        subtitle = "Subtitle$id",
                        qualities = "LL, HR",
                        isExplicit = false,
                    )
                }
            ),
            spanCount = 2
        )
    }

    // Centered title of the "my album" screen
    val myAlbumTitle: @Composable (() -> Unit) = @Composable {
        // A title longer than two lines is cut off with an ellipsis. The colour comes from the
        // current MaterialTheme colour scheme.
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
}
