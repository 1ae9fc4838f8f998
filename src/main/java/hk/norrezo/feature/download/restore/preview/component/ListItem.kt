/*
 * Renders one row of a restore-download list in Jetpack Compose: a cropped 60dp cover image loaded
 * through Coil, a single-line title above a dimmed single-line artist name, and a quality badge at
 * the end. The badge comes from an AudioQuality value that is remembered per item, so recomposing
 * with the same item reuses it. The row holds no state or click handling of its own; everything it
 * shows comes from the RestoreDownloadItem passed in.
 */
package hk.norrezo.feature.download.restore.preview.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.download.R

/**
 * Lays out spacer, cover, text column, badge and spacer in a row at least 68dp tall, with all
 * children centered vertically.
 */
@Composable
fun ListItem(item: RestoreDownloadItem) {
    // Pending items show no quality badge
    val quality by remember(item) {
        // The item is the remember key, so passing a different item rebuilds this value; the same
        // item keeps the earlier result.
        derivedStateOf {
            // Otherwise the stored downloadQuality is mapped through AudioQuality.parse, and the
            // result picks one of the badge branches below.
            if (item.pending) AudioQuality.Unknown else AudioQuality.parse(item.downloadQuality)
        }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 68.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.width(16.dp))
        // The 60dp surface with 4dp padding gives the 68dp minimum row height: 60 + 4 + 4.
        Surface(
            modifier = Modifier
                .padding(4.dp)
                .size(60.dp),
            shape = RoundedCornerShape(12f),
        ) {
            // Crop fills the whole 60dp square and trims any overflow, so covers with other aspect
            // ratios still fill the rounded frame.
            AsyncImage(
                modifier = Modifier.size(60.dp),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.imageUrl)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(Modifier.width(4.dp))
        // Weight 1f gives the text column all the width left after the fixed spacers, cover and
        // badge, so long text is ellipsized rather than pushing the badge out.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 4.dp, bottom = 4.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.name,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The artist line uses the same onSurface color at half alpha so it reads as secondary
            // to the title.
            Text(
                text = item.artistName,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(Modifier.size(4.dp))
        // Each badge keeps its drawable's own colors because the tint is Color.Unspecified; the
        // kbps badges are 37dp wide, the bit-depth badges 28dp.
        when (quality) {
            AudioQuality.HD -> {
                Icon(
                    modifier = Modifier
                        .padding(1.dp)
                        .size(width = 37.dp, height = 16.dp),
                    painter = painterResource(R.drawable.ic_320kbps),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }

            AudioQuality.HR -> {
                Icon(
                    modifier = Modifier
                        .padding(1.dp)
                        .size(width = 28.dp, height = 16.dp),
                    painter = painterResource(R.drawable.ic_24bit),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }

            AudioQuality.LL -> {
                Icon(
                    modifier = Modifier
                        .padding(1.dp)
                        .size(width = 28.dp, height = 16.dp),
                    painter = painterResource(R.drawable.ic_16bit),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }

            AudioQuality.SD -> {
                Icon(
                    modifier = Modifier
                        .padding(1.dp)
                        .size(width = 37.dp, height = 16.dp),
                    painter = painterResource(R.drawable.ic_128kbps),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }

            // Unknown draws nothing, which leaves only the 4dp and 16dp spacers after the text.
            AudioQuality.Unknown -> Unit
        }
        // Matches the 16dp leading spacer so the row has equal side margins.
        Spacer(Modifier.width(16.dp))
    }
}

@Composable
@Preview
private fun Preview() {
    MoovTheme {
    }
}
