package hk.norrezo.feature.collection.playlist.add.select.playlist

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.feature.collection.R

/**
 * Object holding composable lambdas used by the select playlist screen.
 */
internal object ComposableSingletons {
    /**
     * Shows SelectPlaylistScreen with a default state.
     */
    val defaultScreen: @Composable () -> Unit = {
        SelectPlaylistScreen(
            uiState = SelectPlaylistUiState(),
        )
    }

    /**
     * Shows the "add playlist" image, cropped to fill the available space.
     */
    val addPlaylistImage: @Composable () -> Unit = {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(R.drawable.img_add_playlist)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}
