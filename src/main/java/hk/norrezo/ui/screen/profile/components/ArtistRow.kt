/*
 * Shows an artist's name beside a picture in a vertically centered row. When imageUrl is neither
 * null nor blank, the picture is loaded asynchronously into a 40dp circle cropped to fill.
 * Otherwise a 30dp artist icon tinted with the theme's primary color is drawn. The caller's
 * modifier applies only to the outer row.
 */
package hk.norrezo.ui.screen.profile.components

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
import com.ralvolin.moov.R

@Composable
fun ArtistRow(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    artistName: String,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // isNullOrBlank treats null, "" and whitespace-only strings alike, so "  " takes the icon
        // branch instead of starting a load.
        if (!imageUrl.isNullOrBlank()) {
            AsyncImage(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(40.dp),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .build(),
                contentScale = ContentScale.Crop,
                error = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(R.drawable.ic_placeholder_member)
                        .build(),
                    contentScale = ContentScale.Crop
                ),
                contentDescription = null,
            )
        } else {
            // The icon is 30dp against the image's 40dp, so after the 10dp spacer the name starts
            // at 40dp here but at 50dp when a photo is shown.
            Icon(
                painter = painterResource(R.drawable.ic_artist),
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(30.dp),
                contentDescription = null
            )
        }
        Spacer(Modifier.width(10.dp))
        Text(
            text = artistName,
            modifier = Modifier,
            fontSize = 17.sp,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}
