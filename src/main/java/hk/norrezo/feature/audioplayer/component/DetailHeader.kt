/*
 * Draws a header row: a 60dp rounded, elevated thumbnail that Coil loads asynchronously, with an
 * optional title and a dimmer subtitle stacked to its right.
 */
package hk.norrezo.feature.audioplayer.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * The caller's modifier is applied only to the outer Row, so outside sizing or padding never
 * changes the fixed 60dp thumbnail.
 */
@Composable
fun DetailHeader(
    modifier: Modifier = Modifier,
    thumbnail: String? = null,
    title: String? = null,
    subtitle: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Card(
            modifier = Modifier.size(60.dp),
            shape = RoundedCornerShape(12f),
            elevation = 8.dp,
        ) {
            // A null thumbnail still builds a request; with no placeholder or error image set, the
            // card stays blank.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(thumbnail)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
        }
        Spacer(Modifier.width(8.dp))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            // A null, empty or whitespace-only title such as " " emits no Text at all, and the
            // smart cast lets title pass as a non-null String.
            if (!title.isNullOrBlank())
                Text(
                    text = title,
                    color = MaterialTheme.colors.onSurface,
                    fontSize = 16.sp,
                )
            if (!subtitle.isNullOrBlank())
                Text(
                    text = subtitle,
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                )
        }
    }
}
