/*
 * Draws a horizontal header for a profile screen. On the left is a fixed 200dp rounded, shadowed
 * image, and on the right a title that appears only when there is text to show. One Row lays both
 * parts out, centred vertically. Coil loads the image, and a bundled error drawable replaces it
 * when loading fails.
 */
package hk.norrezo.ui.screen.profile.run.component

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

/**
 * Declared on BoxScope, so it can only be called inside a Box; it takes the same parameters as
 * PortraitHeader, and imageUrl may be null.
 */
@Composable
fun BoxScope.LandscapeHeader(
    title: String,
    imageUrl: String?,
) {
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 12f corner radius is in pixels, not dp, so the visible rounding changes with screen
        // density.
        Surface(
            shape = RoundedCornerShape(12f),
            modifier = Modifier
                .size(200.dp),
            shadowElevation = 8.dp
        ) {
            // Crop with TopCenter alignment fills the square and trims the image's sides or
            // bottom, never its top.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                error = painterResource(R.drawable.ic_error_album),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop,
            )
        }
        // A blank or whitespace-only title is skipped entirely, so the row then holds only the
        // image.
        if (title.isNotBlank()) {
            // Inside the Row, fillMaxWidth takes only the width left over after the 200dp image
            // and the row padding.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                fontSize = 25.sp,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}
