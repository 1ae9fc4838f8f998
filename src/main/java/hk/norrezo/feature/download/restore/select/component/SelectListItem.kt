package hk.norrezo.feature.download.restore.select.component

import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Checkbox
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
 * Draws one selectable row in the restore list, with a checkbox, a cropped 60dp cover image, the
 * name and artist on one line each, and a quality badge at the end; a tap anywhere on the row
 * calls onClick, and the caller must pass back a new checked value for the box to change.
 */
@Composable
internal fun SelectListItem(
    checked: Boolean,
    item: RestoreDownloadItem,
    onClick: () -> Unit,
) {
    // Keyed on item, so the quality is computed again only when a different item is passed and is
    // otherwise reused across recompositions.
    val quality by remember(item) { derivedStateOf { resolveQuality(item) } }
    // The 68dp minimum height keeps rows even when both text lines are short or the badge is
    // absent.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 68.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Spacer(Modifier.width(16.dp))
        // A null onCheckedChange makes the checkbox display-only, so the row's clickable gets
        // every tap and the box cannot toggle state on its own.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
        )
        Spacer(Modifier.width(16.dp))
        // The Float overload of RoundedCornerShape takes pixels, so the 12 corner radius is in px
        // and its look varies with screen density.
        Surface(
            modifier = Modifier
                .padding(4.dp)
                .size(60.dp),
            shape = RoundedCornerShape(12f),
        ) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.imageUrl)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                contentScale = ContentScale.Crop,
            )
        }

        Spacer(Modifier.width(4.dp))

        // Weight 1 gives the texts all width left after the fixed-size parts, so long names
        // ellipsize instead of pushing the badge off the row.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = 4.dp, bottom = 4.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.name,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // Half alpha on the same onSurface color makes the artist line read as secondary to
            // the name above it.
            Text(
                text = item.artistName,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = .5f),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Size sets 4dp on both axes, which inside this row only adds a 4dp horizontal gap.
        Spacer(Modifier.size(4.dp))

        // Badge widths differ: HD and SD use 37dp drawables, HR and LL use 28dp, all 16dp tall;
        // Color.Unspecified keeps each drawable's own colors instead of a theme tint.
        when (quality) {
            AudioQuality.HD -> Icon(
                painter = painterResource(R.drawable.ic_320kbps),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 37.dp, height = 16.dp),
                tint = Color.Unspecified,
            )

            AudioQuality.HR -> Icon(
                painter = painterResource(R.drawable.ic_24bit),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 28.dp, height = 16.dp),
                tint = Color.Unspecified,
            )

            AudioQuality.LL -> Icon(
                painter = painterResource(R.drawable.ic_16bit),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 28.dp, height = 16.dp),
                tint = Color.Unspecified,
            )

            AudioQuality.SD -> Icon(
                painter = painterResource(R.drawable.ic_128kbps),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 37.dp, height = 16.dp),
                tint = Color.Unspecified,
            )

            // No badge is drawn here, so the 4dp gap is followed directly by the closing 16dp
            // spacer.
            AudioQuality.Unknown -> Unit
        }

        Spacer(Modifier.width(16.dp))
    }
}

/**
 * A pending item is treated as Unknown before its stored downloadQuality is read, so for example
 * pending = true shows no badge whatever downloadQuality holds.
 */
private fun resolveQuality(item: RestoreDownloadItem): AudioQuality =
    if (item.pending) AudioQuality.Unknown else AudioQuality.parse(item.downloadQuality)

@Composable
@Preview
private fun Preview() {
    // Wrapping in the app theme and a Surface gives the preview the same colors and background as
    // the running app.
    MoovTheme {
        Surface {
            Column {
            }
        }
    }
}
