/*
 * Compose pieces for restoring downloads: rows for download devices, a header banner, rows for
 * downloaded items in a plain form and a selectable form, an error banner with a count, and a
 * null-tolerant date formatter. Values come from DownloadDevice and RestoreDownloadResult.Item and
 * go straight into Text, Icon and image composables. Selection state and click handling stay with
 * the caller, which passes a selected flag and onClick lambdas. Both item rows work out an
 * AudioQuality from the item to pick a badge, and a pending item shows no badge.
 */
package com.ralvolin.moov.activities.library.ui.download.restore.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.library.ui.download.restore.ext.formatDeviceName
import com.ralvolin.moov.activities.library.ui.download.restore.ext.formatNumber
import com.ralvolin.moov.activities.library.ui.download.restore.model.RestoreDownloadResult
import com.ralvolin.moov.view.compose.RoundedImage
import com.ralvolin.moov.view.compose.common.ProductText
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.DownloadDevice
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.image.DefaultImage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A device row. The whole row is clickable with a minimum height of 88dp, and the weighted column
 * pushes the action label and arrow to the end edge.
 */
@Composable
fun DownloadDeviceListItem(
    device: DownloadDevice,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .heightIn(min = 88.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(16.dp))

        // weight(1f) gives the text column all leftover width, so the trailing label and icon stay
        // right-aligned however long the device name is.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            Spacer(modifier = Modifier.size(16.dp))

            Text(
                text = device.name.formatDeviceName(),
                fontSize = 14.sp,
                color = MaterialTheme.colors.onSurface,
            )

            Spacer(modifier = Modifier.size(8.dp))

            Text(
                text = device.type.formatDeviceName(),
                fontSize = 12.sp,
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
            )
            // The count goes through formatNumber before it fills the placeholder in the
            // download_unit string resource.
            Text(
                text = stringResource(R.string.download_unit, device.count.formatNumber()),
                fontSize = 12.sp,
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
            )
            // When lastUsedDate is null, formatDate turns it into "n/a", so the row still renders.
            Text(
                text = stringResource(R.string.download_date, device.lastUsedDate.formatDate()),
                fontSize = 12.sp,
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
            )

            Spacer(modifier = Modifier.size(16.dp))
        }

        Text(
            text = stringResource(R.string.download_device_button),
            fontSize = 14.sp,
            color = MaterialTheme.colors.primary,
        )

        // contentDescription is null, so accessibility services treat the arrow as decorative and
        // read only the label beside it.
        Icon(
            painter = painterResource(id = R.drawable.ic_navigation_next),
            contentDescription = null,
            modifier = Modifier.size(25.dp),
            tint = MaterialTheme.colors.primary,
        )

        Spacer(Modifier.width(16.dp))
    }
}

/**
 * The darkTheme parameter defaults to the system setting, and callers can pass a value to force
 * either background. The dark background is Color.DarkGray and the light one is a pale grey
 * literal.
 */
@Composable
fun RestoreDeviceHeader(
    darkTheme: Boolean = isSystemInDarkTheme(),
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = if (darkTheme) Color.DarkGray else Color(0xffeeeeee)
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // aspectRatio(2.88f) sets the height to the width divided by 2.88, so a 360dp-wide screen
        // gets an image about 125dp tall. Crop fills that box and cuts off any overflow, and the
        // tint is onSurface at half alpha.
        DefaultImage(
            modifier = Modifier.aspectRatio(2.88f),
            model = R.drawable.img_restore_download,
            contentScale = ContentScale.Crop,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface.copy(alpha = 0.5f)),
        )

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.download_restore_device_header_text1),
            textAlign = TextAlign.Center,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.download_restore_device_header_text2),
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * A read-only item row with a thumbnail, a title and artist, and a quality badge. It has no click
 * handling.
 */
@Composable
fun RestorePreviewListItem(
    item: RestoreDownloadResult.Item,
) {
    // The value is remembered with item as its key, so passing a different item instance
    // recomputes it. A pending item is forced to Unknown even when downloadQuality holds a value.
    val quality by remember(item) {
        derivedStateOf {
            if (item.pending) AudioQuality.Unknown else AudioQuality.parse(item.downloadQuality)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 68.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(16.dp))
        // The 60dp image sits in a padded 60dp box, so the padding eats into the box and the image
        // is centred in it.
        Box(
            modifier = Modifier
                .padding(4.dp)
                .size(60.dp),
            contentAlignment = Alignment.Center
        ) {
            RoundedImage(
                modifier = Modifier.size(60.dp),
                item = item.imageUrl,
            )
        }
        Spacer(Modifier.size(4.dp))
        // weight(1F) lets the title and subtitle take the remaining width, which keeps the badge
        // at the end of the row.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .padding(vertical = 4.dp)
                .weight(1F)
        ) {
            ProductText(
                title = item.name,
                subtitle = item.artistName
            )
        }
        Spacer(Modifier.size(4.dp))

        // The badge comes from the quality. LL and HR use 28dp-wide drawables and SD and HD use
        // 37dp-wide ones, all 16dp tall. Unknown and any other value draw nothing, so only the
        // trailing spacer follows the text.
        when (quality) {
            // Color.Unspecified as the tint leaves the drawable's own colours unchanged instead of
            // applying the content colour.
            AudioQuality.LL -> Icon(
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 28.dp, height = 16.dp),
                painter = painterResource(R.drawable.ic_16bit),
                contentDescription = null,
                tint = Color.Unspecified
            )

            AudioQuality.SD -> Icon(
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 37.dp, height = 16.dp),
                painter = painterResource(R.drawable.ic_128kbps),
                contentDescription = null,
                tint = Color.Unspecified
            )

            AudioQuality.HD -> Icon(
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 37.dp, height = 16.dp),
                painter = painterResource(R.drawable.ic_320kbps),
                contentDescription = null,
                tint = Color.Unspecified
            )

            AudioQuality.HR -> Icon(
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 28.dp, height = 16.dp),
                painter = painterResource(R.drawable.ic_24bit),
                contentDescription = null,
                tint = Color.Unspecified
            )

            AudioQuality.Unknown -> {}

            else -> {}
        }

        Spacer(Modifier.width(16.dp))
    }
}

/**
 * An error banner that emits nothing when count is zero or negative, so callers can invoke it
 * unconditionally. With a count of 3, it shows the first message and then a row with "3" in 28sp
 * followed by the second message.
 */
@Composable
fun RestoreSelectError(
    count: Int,
) {
    if (count <= 0) return

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xfff89494)),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.restore_download_select_error1),
            fontSize = 14.sp,
            color = Color(0xffffffff),
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = count.toString(),
                color = Color(0xffffffff),
                fontSize = 28.sp,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.restore_download_select_error2),
                color = Color(0xffffffff),
                fontSize = 14.sp,
            )
            Spacer(modifier = Modifier.size(16.dp))
        }

        Spacer(modifier = Modifier.size(12.dp))
    }
}

/**
 * A selectable item row. The caller owns the selected state and flips it in onClick. Its layout
 * and badge logic match RestorePreviewListItem apart from the checkbox.
 */
@Composable
fun RestoreSelectListItem(
    selected: Boolean,
    item: RestoreDownloadResult.Item,
    onClick: () -> Unit,
) {
    val quality by remember(item) {
        derivedStateOf {
            if (item.pending) AudioQuality.Unknown else AudioQuality.parse(item.downloadQuality)
        }
    }

    // The click target is the whole row, so tapping the image, text or badge triggers onClick just
    // as tapping the checkbox area does.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 68.dp)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(16.dp))

        // onCheckedChange is null, so the checkbox only displays state and does not take taps
        // itself. Toggling happens through the row's clickable and the selected value the caller
        // feeds back.
        Checkbox(
            checked = selected,
            onCheckedChange = null,
        )

        Spacer(Modifier.width(16.dp))
        Box(
            modifier = Modifier
                .padding(4.dp)
                .size(60.dp),
            contentAlignment = Alignment.Center
        ) {
            RoundedImage(
                modifier = Modifier.size(60.dp),
                item = item.imageUrl,
            )
        }
        Spacer(Modifier.size(4.dp))
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .padding(vertical = 4.dp)
                .weight(1F)
        ) {
            ProductText(
                title = item.name,
                subtitle = item.artistName
            )
        }
        Spacer(Modifier.size(4.dp))

        // This is the same quality-to-badge mapping as in the preview row, so a new AudioQuality
        // value or drawable needs changing in both places.
        when (quality) {
            AudioQuality.LL -> Icon(
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 28.dp, height = 16.dp),
                painter = painterResource(R.drawable.ic_16bit),
                contentDescription = null,
                tint = Color.Unspecified
            )

            AudioQuality.SD -> Icon(
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 37.dp, height = 16.dp),
                painter = painterResource(R.drawable.ic_128kbps),
                contentDescription = null,
                tint = Color.Unspecified
            )

            AudioQuality.HD -> Icon(
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 37.dp, height = 16.dp),
                painter = painterResource(R.drawable.ic_320kbps),
                contentDescription = null,
                tint = Color.Unspecified
            )

            AudioQuality.HR -> Icon(
                modifier = Modifier
                    .padding(1.dp)
                    .size(width = 28.dp, height = 16.dp),
                painter = painterResource(R.drawable.ic_24bit),
                contentDescription = null,
                tint = Color.Unspecified
            )

            AudioQuality.Unknown -> {}

            else -> {}
        }

        Spacer(Modifier.width(16.dp))
    }
}

@Preview
@Composable
fun RestoreDownloadPreview() {
    MoovTheme {
    }
}

/**
 * Returns "n/a" for a null receiver: requireNotNull throws IllegalArgumentException, and the catch
 * turns it into the fallback. Any exception from format is handled the same way.
 */
fun Date?.formatDate(): String {
    return try {
        requireNotNull(this)
        // The pattern gives a four-digit year, then a two-digit month and day, joined by hyphens.
        // Locale.US keeps the digits and separators fixed whatever the device locale, and a new
        // formatter is built on each call using the default time zone.
        SimpleDateFormat("yyyy-MM-dd", Locale.US)
            .format(this)
    } catch (e: Exception) {
        "n/a"
    }
}
