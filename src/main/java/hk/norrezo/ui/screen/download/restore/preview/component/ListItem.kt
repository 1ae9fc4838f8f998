/*
 * Draws one row of the restore-download preview list for a RestoreDownloadItem: a thumbnail, the
 * track name and artist on single ellipsized lines, and an optional quality badge at the end. The
 * badge is chosen from an AudioQuality value that is worked out once per item and held in
 * remembered derived state. If the item is pending, that value is forced to Unknown, so the row
 * shows no badge.
 */
package hk.norrezo.ui.screen.download.restore.preview.component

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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvolin.moov.R

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.download.restore.RestoreDownloadItem
import hk.norrezo.core.ui.LocalSubtitleTextStyle
import hk.norrezo.core.ui.LocalTitleTextStyle
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.thumbnail.AudioListThumbnail

/**
 * Fixed-width pieces sit on both sides of a flexible text column. From the left: 16dp gap,
 * thumbnail, 4dp gap, text, 4dp gap, badge, 16dp gap.
 */
@Composable
fun ListItem(
    item: RestoreDownloadItem
) {
    // The remember call is keyed on item, so passing a different item instance throws away the
    // cached quality and parses it again.
    val state = remember(item) {
        derivedStateOf {
            when {
                // Pending wins over any stored downloadQuality, so a pending item never gets a
                // badge even if its quality string would parse to a known value.
                item.pending -> AudioQuality.Unknown
                else -> AudioQuality.parse(item.downloadQuality)
            }
        }
    }
    // heightIn sets only a minimum of 68dp, so the row is never shorter than that but can grow if
    // its content is taller.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 68.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.size(16.dp))

        AudioListThumbnail(item.imageUrl)

        Spacer(modifier = Modifier.width(4.dp))

        // weight(1f) gives the text column whatever width is left after the spacers, thumbnail and
        // badge. Long names are then cut with an ellipsis instead of pushing the badge out of the
        // row.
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
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = LocalTitleTextStyle.current,
            )
            // Uses the same onSurface colour as the title at half alpha, so the artist line reads
            // as secondary.
            Text(
                text = item.artistName,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = LocalSubtitleTextStyle.current,
            )
        }

        Spacer(modifier = Modifier.size(4.dp))

        // Unknown draws nothing, so a row without a badge ends with only the 4dp and 16dp spacers
        // after the text.
        when (state.value) {
            // The two kbps badges are 37x16dp and the two bit badges are 28x16dp.
            // Color.Unspecified leaves each drawable in its own colours instead of tinting it.
            AudioQuality.HD -> {
                Icon(
                    modifier = Modifier
                        .padding(1.dp)
                        .size(width = 37.dp, height = 16.dp),
                    painter = painterResource(R.drawable.ic_320kbps),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }

            AudioQuality.SD -> {
                Icon(
                    modifier = Modifier
                        .padding(1.dp)
                        .size(width = 37.dp, height = 16.dp),
                    painter = painterResource(R.drawable.ic_128kbps),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }

            AudioQuality.HR -> {
                Icon(
                    modifier = Modifier
                        .padding(1.dp)
                        .size(width = 28.dp, height = 16.dp),
                    painter = painterResource(R.drawable.ic_24bit),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }

            // LL and LA share one badge, the same 16bit drawable.
            AudioQuality.LL, AudioQuality.LA -> {
                Icon(
                    modifier = Modifier
                        .padding(1.dp)
                        .size(width = 28.dp, height = 16.dp),
                    painter = painterResource(R.drawable.ic_16bit),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }

            AudioQuality.Unknown -> {}
        }

        Spacer(modifier = Modifier.width(16.dp))
    }
}

@Preview
@Composable
private fun Preview() {
    // Wraps ListItemPreview in MoovTheme so it renders with the app theme in the IDE preview.
    MoovTheme {
        ListItemPreview()
    }
}
