/*
 * Shows a header row made of a rounded, elevated thumbnail and a column holding up to two lines of
 * text plus a qualities icon. The image loads asynchronously from the thumbnail source, and each
 * text line appears only when it has visible content.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import hk.norrezo.core.ui.icon.QualitiesIcon

@Composable
fun DetailHeader(
    modifier: Modifier = Modifier,
    thumbnail: String? = null,
    text1: String? = null,
    text2: String? = null,
    qualities: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The card is a fixed 60dp square; RoundedCornerShape given a Float sets the corner size
        // in pixels, not dp, so the rounding looks different across screen densities.
        Card(
            modifier = Modifier.size(60.dp),
            shape = RoundedCornerShape(12f),
            elevation = 8.dp,
        ) {
            // Crop fills the whole square and trims the overflow, and crossfade fades the image in
            // once it loads.
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(thumbnail).crossfade(true).build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }

        Spacer(Modifier.size(8.dp))

        Column (
            verticalArrangement = Arrangement.Top,
        ) {
            // A null or blank string emits no Text at all, so no empty line takes up height in the
            // column.
            if (!text1.isNullOrBlank()) {
                Text(
                    text = text1,
                    fontSize = 16.sp,
                    color = MaterialTheme.colors.onSurface,
                )
            }

            // The second line uses the same onSurface color at half alpha so it reads as secondary
            // to the first.
            if (!text2.isNullOrBlank()) {
                Text(
                    text = text2,
                    color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                )
            }

            // The qualities value is passed on without a check, so QualitiesIcon decides what to
            // draw for null.
            QualitiesIcon(qualities)
        }
    }
}
