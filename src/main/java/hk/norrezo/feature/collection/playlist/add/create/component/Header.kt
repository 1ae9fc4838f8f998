/*
 * Shows a square cover preview for the playlist being created, with a button laid over it. The
 * image is loaded asynchronously from the thumbnail value inside a rounded, lightly shadowed
 * surface. The button sits in the bottom-end corner of the container the caller sizes through
 * modifier, and taps on it go to onClick.
 */
package hk.norrezo.feature.collection.playlist.add.create.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.feature.collection.R as CollectionResources

@Composable
fun Header(
    modifier: Modifier,
    thumbnail: String?,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The widthIn cap comes before fillMaxWidth, so the box fills narrow containers but never
        // exceeds 300 dp. aspectRatio(1f) then sets its height equal to its width, so a 280 dp
        // width gives a 280 dp height.
        Box(
            modifier = Modifier
                .widthIn(max = 300.dp)
                .fillMaxWidth()
                .aspectRatio(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // RoundedCornerShape with a Float argument measures the radius in pixels, not dp, so
            // the rounding looks different across screen densities. The 300 dp size request is
            // still limited by the square box's constraints.
            Surface(
                modifier = Modifier.size(300.dp),
                shape = RoundedCornerShape(12f),
                tonalElevation = 0.dp,
                shadowElevation = 1.dp
            ) {
                // ContentScale.Crop fills the square while keeping the image's proportions and
                // trims whatever overflows. If the load fails, the album error drawable is drawn
                // instead.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(thumbnail)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    error = painterResource(CollectionResources.drawable.ic_error_album),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // align is resolved against the outer Box, so the button goes to the bottom-end of the
        // caller's bounds. When the container is wider than 300 dp, that corner can lie outside
        // the image.
        GreenButton(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp),
            text = stringResource(CollectionResources.string.collection_user_playlist_cover),
            onClick = onClick,
        )
    }
}
