/*
 * Draws the genre header for wide layouts as a horizontal row, with a fixed square cover image on
 * the left and the title beside it. It is declared on BoxScope, so it can only be called inside a
 * Box, though the row itself uses no Box alignment.
 */
package hk.norrezo.ui.screen.profile.genre.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.ralvolin.moov.R

@Composable
fun BoxScope.LandscapeHeader(title: String, imageUrl: String?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The cover is fixed at 200dp square. The corner radius of 12f is in pixels, not dp, so
        // the rounding looks smaller on denser screens.
        Surface(
            modifier = Modifier.size(200.dp),
            shape = RoundedCornerShape(12f),
            shadowElevation = 8.dp
        ) {
            // Crops the image to fill the square while keeping its top edge. A failed load shows
            // the error album drawable instead.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                alignment = Alignment.TopCenter,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(R.drawable.ic_error_album),
            )
        }
        // A blank title leaves the row holding only the cover.
        if (title.isNotBlank())
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 25.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
    }
}
