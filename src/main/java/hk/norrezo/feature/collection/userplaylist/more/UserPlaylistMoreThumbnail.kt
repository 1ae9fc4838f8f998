/*
 * Loads uiState.thumbnail with Coil, filling the available space, cropping to fit and crossfading
 * in once loaded. If loading fails, the ic_error_album drawable is drawn instead. The null content
 * description marks the image as decorative.
 */
package hk.norrezo.feature.collection.userplaylist.more

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage
import coil.request.ImageRequest

import hk.norrezo.feature.collection.R

@Composable
internal fun UserPlaylistMoreThumbnail(
    uiState: UserPlaylistMoreUiState,
) {
    AsyncImage(
        modifier = Modifier.fillMaxSize(),
        model = ImageRequest.Builder(LocalContext.current).data(uiState.thumbnail).crossfade(true).build(),
        error = painterResource(id = R.drawable.ic_error_album),
        contentDescription = null,
        contentScale = ContentScale.Crop
    )
}
