/*
 * Shows a track's detail list: DetailCard emits album, artist, composer, lyricist, arranger and
 * producer rows in a fixed order, each through DetailRow. A row whose value is null or blank is
 * left out entirely. Only the album and artist rows take a click handler and show a trailing next
 * icon. The rows are emitted straight into the caller's layout, so the caller decides how they
 * stack.
 */
package hk.norrezo.feature.audioplayer.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.click.throttleClickable
import hk.norrezo.feature.audioplayer.R

@Composable
internal fun DetailRow(
    modifier: Modifier = Modifier,
    title: String = "",
    value: String? = null,
    showNext: Boolean = false,
) {
    // Returning here emits nothing, so a missing value leaves no empty space and no divider; for
    // example, composer = "  " drops that row while the rest still show.
    when {
        value.isNullOrBlank() -> return
        else -> {
            // The caller's modifier, including any click handler, goes on this column, so the tap
            // area covers the title, the value and the divider.
            Column(
                modifier = modifier
                    .heightIn(min = 60.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    // The weights split the width 1:2 between title and value; on a 300.dp row the
                    // title gets 100.dp and the value side gets 200.dp. The title box is fixed at
                    // 60.dp, while the value side may grow taller when its text wraps.
                    Box(
                        modifier = Modifier
                            .weight(1.0f)
                            .height(60.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .alpha(0.8f),
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.Start
                        )
                    }
                    Row(modifier = Modifier
                        .weight(2.0f)
                        .heightIn(min = 60.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                        // Weighting the value text lets the icon keep its 16.dp, so long text
                        // wraps instead of pushing the icon off the row.
                        Text(
                            text = value,
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.End,
                            modifier = Modifier.weight(1.0f)
                        )
                        if (showNext) {
                            Icon(
                                painterResource(id = R.drawable.ic_navigation_next),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp)
                            )
                        }
                    }
                }
                // Each shown row ends with its own divider inside its column.
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0x24A4AAA3),
                    thickness = 0.3.dp
                )
            }
        }
    }
}

@Composable
internal fun DetailCard(
    albumTitle: String? = null,
    artistName: String? = null,
    composer: String? = null,
    lyricist: String? = null,
    arrangers: String? = null,
    producers: String? = null,
    onAlbum: () -> Unit = {},
    onArtist: () -> Unit = {},
) {
    // The album and artist rows pass a click modifier and showNext = true; the four rows after
    // them are display only.
    DetailRow(
        modifier = Modifier.throttleClickable(
            onClick = onAlbum
        ),
        title = stringResource(id = R.string.audio_player_info_album_title),
        value = albumTitle,
        showNext = true
    )
    // Unlike the album row, taps here go through plain clickable rather than throttleClickable.
    DetailRow(
        modifier = Modifier.clickable(
            onClick = onArtist
        ),
        title = stringResource(id = R.string.audio_player_info_artist_title),
        value = artistName,
        showNext = true
    )
    DetailRow(
        title = stringResource(id = R.string.audio_player_info_composer_title),
        value = composer
    )
    DetailRow(
        title = stringResource(id = R.string.audio_player_info_lyricist_title),
        value = lyricist
    )
    DetailRow(
        title = stringResource(id = R.string.audio_player_info_arranger_title),
        value = arrangers
    )
    DetailRow(
        title = stringResource(id = R.string.audio_player_info_producer_title),
        value = producers
    )
}

/**
 * The preview runs under the zh-rHK locale, so stringResource calls would resolve to that locale's
 * strings.
 */
@Preview(locale = "zh-rHK")
@Composable
private fun DetailCardPreviews() {
    MoovTheme {

    }
}
