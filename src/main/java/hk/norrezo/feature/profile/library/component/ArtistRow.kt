/*
 * Shows one artist as a horizontal row: a circular remote photo when an image address is given,
 * otherwise a tinted artist icon, followed by the name. The photo is fetched with Coil, and a
 * local placeholder drawable is swapped in if loading fails.
 */
package hk.norrezo.feature.profile.library.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import hk.norrezo.feature.profile.R

@Composable
fun ArtistRow(
    modifier: Modifier = Modifier,
    artistImage: String? = null,
    artistName: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Null, empty and whitespace-only values all take the icon branch, so no image request is
        // made for them.
        if (!artistImage.isNullOrBlank()) {
            // Cropped to fill a 40dp circle; the error painter loads the placeholder drawable
            // through its own request with the same crop.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(artistImage).build(),
                contentDescription = null,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(40.dp),
                error = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(R.drawable.ic_placeholder_member)
                        .build(),
                    contentScale = ContentScale.Crop
                ),
                contentScale = ContentScale.Crop
            )
        } else {
            // The fallback icon is 30dp, smaller than the photo; the row's vertical centering
            // keeps the name aligned in both cases.
            Icon(
                painter = painterResource(R.drawable.ic_artist),
                contentDescription = null,
                modifier = Modifier.size(30.dp),
                tint = MaterialTheme.colorScheme.primary
            )
        }
        // Fixed 10dp gap between the image or icon and the name.
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = artistName, modifier = Modifier, color = MaterialTheme.colorScheme.onSurface, fontSize = 17.sp)
    }
}
