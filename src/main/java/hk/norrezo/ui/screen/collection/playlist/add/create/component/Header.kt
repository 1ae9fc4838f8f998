/*
 * Shows a square cover image for a playlist, centred in its parent, with a button over the cover's
 * lower-right corner that sends taps to onClick. The caller supplies the cover string and handles
 * the click. Coil loads the image in the background and shows the error drawable if loading fails.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create.component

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
import com.ralvolin.moov.R
import hk.norrezo.core.ui.button.GreenButton

@Composable
fun Header(
    modifier: Modifier,
    cover: String?,
    onClick: () -> Unit,
) {
    // The outer box only centres the cover block. The inner box limits it to 300dp wide, fills the
    // width below that and stays square through aspectRatio(1f), so a 240dp-wide parent gives a
    // 240 by 240 cover.
    Box(modifier, contentAlignment = Alignment.Center) {
        // Cover box
        Box(
            modifier = Modifier
                .widthIn(max = 300.dp)
                .fillMaxWidth()
                .aspectRatio(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // size(300.dp) still follows the square box's constraints, so the surface shrinks with
            // it. The Float passed to RoundedCornerShape sets a radius in pixels, not dp.
            Surface(
                modifier = Modifier.size(300.dp),
                shape = RoundedCornerShape(12f),
                shadowElevation = 1.dp,
            ) {
                val model = ImageRequest.Builder(LocalContext.current)
                    .data(cover)
                    .build()
                // Crop fills the whole square and trims whichever sides overflow.
                AsyncImage(
                    model = model,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    error = painterResource(R.drawable.ic_error_album),
                )
            }

            // Cover button
            GreenButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(16.dp),
                onClick = onClick,
                text = stringResource(R.string.collection_user_playlist_cover),
            )
        }
    }
}
