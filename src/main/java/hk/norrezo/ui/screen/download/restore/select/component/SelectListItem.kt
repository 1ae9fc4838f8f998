/*
 * Renders one selectable row of a restore-download list: a checkbox, a cropped cover image, the
 * title and artist, and a badge for the item's audio quality. The quality is worked out once per
 * item and picks which badge, if any, is drawn at the end of the row. The whole row is the click
 * target, so the caller must flip `checked` from `onClick` for the checkbox to change.
 */
package hk.norrezo.ui.screen.download.restore.select.component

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

import com.ralvolin.moov.R

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import hk.norrezo.core.ui.MoovTheme

@Composable
fun SelectListItem(
    checked: Boolean,
    item: RestoreDownloadItem,
    onClick: () -> Unit,
) {
    // Keyed on `item`, so passing a different item instance rebuilds this state. A pending item
    // short-circuits to Unknown without reading `downloadQuality`, which means pending rows never
    // show a badge.
    val state = remember(item) {
        derivedStateOf {
            if (item.pending) {
                AudioQuality.Unknown
            } else {
                // Whatever `parse` returns selects a branch of the `when` below, and an Unknown
                // result draws nothing.
                AudioQuality.parse(item.downloadQuality)
            }
        }
    }
    // The 68dp minimum equals the 60dp cover plus its 4dp padding on each side, so the row is
    // never shorter than the framed image.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 68.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // With a null `onCheckedChange` the checkbox only displays state. Taps reach `onClick`
        // through the row's `clickable`.
        Checkbox(checked = checked, onCheckedChange = null)
        Spacer(modifier = Modifier.width(16.dp))
        // Padding is applied before size, so the Surface occupies 68dp with 60dp of content. The
        // Float overload of `RoundedCornerShape` takes pixels, not dp, so the corners look smaller
        // on denser screens.
        Surface(modifier = Modifier.padding(4.dp).size(60.dp), shape = RoundedCornerShape(12f)) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.imageUrl)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        // `weight(1f)` gives the text column only the width left after the fixed-size pieces. Long
        // titles are ellipsized on one line, and the badge and trailing spacer are never pushed
        // off the row.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(vertical = 4.dp)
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
            // The artist uses the same color as the title at half alpha, so it reads as secondary
            // text.
            Text(
                text = item.artistName,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.size(4.dp))
        // Bitrate badges are 37dp wide and bit-depth badges are 28dp, all 16dp tall.
        // `Color.Unspecified` keeps each drawable's own colors instead of tinting it.
        when (state.value) {
            AudioQuality.SD -> Icon(
                painter = painterResource(id = R.drawable.ic_128kbps),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(height = 16.dp, width = 37.dp),
                tint = Color.Unspecified,
            )
            AudioQuality.HD -> Icon(
                painter = painterResource(id = R.drawable.ic_320kbps),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(height = 16.dp, width = 37.dp),
                tint = Color.Unspecified,
            )
            AudioQuality.LL -> Icon(
                painter = painterResource(id = R.drawable.ic_16bit),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(height = 16.dp, width = 28.dp),
                tint = Color.Unspecified,
            )
            // LA shares the 16-bit icon with LL, so the two look identical in the list.
            AudioQuality.LA -> Icon(
                painter = painterResource(id = R.drawable.ic_16bit),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(height = 16.dp, width = 28.dp),
                tint = Color.Unspecified,
            )
            AudioQuality.HR -> Icon(
                painter = painterResource(id = R.drawable.ic_24bit),
                contentDescription = null,
                modifier = Modifier
                    .padding(1.dp)
                    .size(height = 16.dp, width = 28.dp),
                tint = Color.Unspecified,
            )
            // No badge is drawn here, so the 4dp spacer is followed directly by the trailing 16dp
            // spacer.
            AudioQuality.Unknown -> {}
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Preview
@Composable
private fun Preview() {
    MoovTheme {
    }
}
