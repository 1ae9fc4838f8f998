/*
 * Shows a circular profile picture with a smaller teal circle laid over its bottom-right corner.
 * The picture loads asynchronously from the given Uri through Coil. A placeholder drawable is
 * shown whenever that load fails. The composable takes no click handler, so any tap handling must
 * come through the caller's modifier.
 */
package hk.norrezo.feature.account.edit.component

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import hk.norrezo.feature.account.R

@Composable
fun ProfilePicButton(
    modifier: Modifier = Modifier,
    uri: Uri? = null
) {
    // With TopStart alignment the picture sits at the top-left corner. Unless the caller's
    // modifier sets a size, the Box takes the 100dp size of its largest child.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Surface(
            modifier = Modifier.size(size = 100.dp),
            shape = CircleShape,
            shadowElevation = 1.dp,
        ) {
            // A null uri also shows the placeholder, because no fallback painter is set and Coil
            // then uses the error painter. Both the image and the placeholder are cropped to fill
            // the circle.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(uri)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(size = 80.dp),
                error = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(R.drawable.ic_placeholder_member)
                        .build(),
                    contentScale = ContentScale.Crop,
                ),
                contentScale = ContentScale.Crop,
            )
        }
        // This surface is aligned BottomEnd inside the Box, so it overlaps the picture's
        // lower-right edge. It has no content and only shows a filled circle.
        Surface(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(size = 40.dp),
            shape = CircleShape,
            color = Color(0xFF39D1B3),
        ) {

        }
    }
}
