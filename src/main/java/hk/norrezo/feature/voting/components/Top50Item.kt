/*
 * Renders one row of a ranked track list and marks the row whose id matches the media item in the
 * shared playback state. The player's current media item is collected as state and compared with
 * the row's id. That result picks the border and background colors and, together with a separate
 * playing flag, decides whether a play icon covers the thumbnail. The row shows the index, an
 * optional thumbnail, a title and subtitle highlighted against the current keyword, an explicit
 * marker and the rank change; a tap sends a play click carrying the item id to the caller.
 */
package hk.norrezo.feature.voting.components

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.LocalPlaybackStateProvider
import hk.norrezo.core.ui.LocalPlaying
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.CardButton
import hk.norrezo.core.ui.component.RankChange
import hk.norrezo.core.ui.icon.ExplicitIcon
import hk.norrezo.core.ui.text.HighlightText
import hk.norrezo.core.ui.text.IndexText
import hk.norrezo.feature.voting.R
import hk.norrezo.feature.voting.Top50ListItemUiState
import hk.norrezo.feature.voting.VotingTop50Click
import hk.norrezo.feature.voting.theme.selectedBackgroundColor

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}

/**
 * The caller's modifier goes on the inner bordered row, not on the outer card, so anything set
 * through it acts inside the card's fixed height.
 */
@Composable
fun Top50Item(
    modifier: Modifier = Modifier,
    item: Top50ListItemUiState,
    showPlayIcon: Boolean = true,
    onTrackClick: (Click) -> Unit = {},
) {
    // Collecting here recomposes the row whenever the player moves to another media item, so every
    // visible row re-checks its highlight.
    val mediaItem by LocalPlaybackStateProvider.current.mediaItem.collectAsState()
    // True when this row is the track currently loaded in the player
    val isPlaying by remember(mediaItem, item.id) {
        // Keying remember on both values means a change to either one builds a fresh comparison
        // instead of keeping the result for the old pair.
        derivedStateOf {
            mediaItem.mediaId == item.id
        }
    }

    // The loaded row takes the theme's primary container color and every other row a fixed color,
    // so a border is always drawn and only its color changes.
    val borderColor =
        if (isPlaying) MaterialTheme.colorScheme.primaryContainer
        else Color(0xFF262626)
    val backgroundColor =
        if (isPlaying) selectedBackgroundColor() else Color.Transparent
    // The card is 65dp tall with 3dp padding at the top and bottom, which leaves 59dp for the row;
    // the index and thumbnail fill that height.
    CardButton(
        modifier = Modifier.height(65.dp).padding(vertical = 3.dp),
    ) {
        // Border, background and click handling sit on this one row, so a tap anywhere on it,
        // including the rank change, sends the play click; its key pairs a fixed tag with the item
        // id.
        Row(
            modifier
                .border(BorderStroke(1.dp, borderColor), RoundedCornerShape(8.dp))
                .background(backgroundColor)
                .clickable { onTrackClick(VotingTop50Click.Play(Key("ADO", item.id))) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives this group all the width left after RankChange is measured, so the
            // rank change keeps its size and the text area shrinks instead.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A minimum width of 24dp stops short indices from narrowing the column; longer
                // ones may still widen it.
                IndexText(
                    Modifier.fillMaxHeight().widthIn(min = 24.dp),
                    item.index
                )
                // This Boolean is read separately from isPlaying and is combined with it below, so
                // the overlay depends on both values.
                val playing = LocalPlaying.current

                // When this is false, the thumbnail and icon are left out entirely and the text
                // column moves up against the index.
                if (showPlayIcon) {
                    Box(
                        contentAlignment = Alignment.Center,
                    ) {
                        Surface(
                            modifier = Modifier,
                            shadowElevation = 1.dp,
                        ) {
                            // fillMaxHeight with an aspect ratio of 1 makes a square as tall as
                            // the row, and Crop fills that square by cutting off the longer side
                            // of the image.
                            AsyncImage(
                                ImageRequest.Builder(LocalContext.current).data(item.thumbnail)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier.fillMaxHeight().aspectRatio(1f),
                                contentScale = ContentScale.Crop,
                            )
                        }
                        // The play icon is hidden while this track is actively playing
                        if (!(playing && isPlaying)) {
                            // Worked cases: if this row is loaded but playing is false, the icon
                            // shows; if playing is true but another row is loaded, it shows; only
                            // when both are true is it hidden.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_play),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                            )
                        }
                    }
                }
                // Weight 1 here takes the width left after the index and thumbnail, so long text
                // is ellipsized inside this column rather than running into the rank change.
                Column(
                    modifier = Modifier.wrapContentHeight().padding(horizontal = 8.dp)
                        .padding(top = 4.dp, bottom = 4.dp).weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Matches of the current keyword are highlighted, and a single line with
                        // an ellipsis keeps the title within the row's fixed height.
                        HighlightText(
                            text = item.title,
                            keyword = LocalKeyword.current,
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            fontWeight = FontWeight(weight = 600),
                            color = MaterialTheme.colorScheme.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The marker is always placed in the layout, and the flag passed on
                        // decides whether the explicit label shows.
                        ExplicitIcon(
                            Modifier.size(10.dp),
                            showExplicitLabel = item.isExplicit
                        )
                    }
                    // The subtitle has the same size and line height as the title but keeps the
                    // default weight, so weight 600 alone sets the title apart.
                    HighlightText(
                        text = item.subtitle,
                        keyword = LocalKeyword.current,
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            // Because it sits outside the weighted group, it is measured at its own width and sits
            // at the row's end.
            RankChange(item.rankChange)
        }
    }
}
