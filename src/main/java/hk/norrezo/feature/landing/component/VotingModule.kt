/*
 * Renders a voting chart section made of a header with an optional date, a row of highlight cards,
 * a two-column ranked list and a button. VotingModule lays these out top to bottom from a
 * VotingModuleUiState.Success and passes one onClick down to every child. Every tap therefore
 * reaches the caller as a VotingModuleClick: Play carries an item key, and SeeTop50 and
 * DailyTopPicks carry no data. VoteItem reads the current media item from
 * LocalPlaybackStateProvider and marks the row whose key id matches the playing media id, filling
 * it with selectedBackgroundColor. Items without a key still render, but tapping them does
 * nothing.
 */
package hk.norrezo.feature.landing.component

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalConfig
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.LocalPlaybackStateProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.CardButton
import hk.norrezo.core.ui.button.GreenButton
import hk.norrezo.core.ui.component.RankChange
import hk.norrezo.core.ui.component.VotingDate
import hk.norrezo.core.ui.icon.ExplicitIcon
import hk.norrezo.core.ui.text.HighlightText
import hk.norrezo.core.ui.text.IndexText
import hk.norrezo.feature.landing.R

/**
 * Draws a card for one highlighted item: a square thumbnail with the index badge over its top-left
 * corner, then title, artist and rank change underneath. The card uses a fixed dark red fill that
 * does not change with the theme. Tapping it sends VotingModuleClick.Play with the item key; when
 * the key is null the tap is ignored and onClick is never called.
 */
@Composable
fun HighlightItem(
    uiState: VotingModuleUiState.ItemUiState,
    modifier: Modifier = Modifier,
    onClick: (Click) -> Unit,
) {
    CardButton(modifier = modifier, elevation = 8.dp) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color(0xFF92050B))
                .clickable {
                    uiState.key?.let {
                        onClick(VotingModuleClick.Play(it))
                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Box draws its children in order, so the IndexText declared after the Surface sits on
            // top of the image; clipping only its bottomEnd corner makes the 24dp square look like
            // a tab tucked into the corner.
            Box(contentAlignment = Alignment.TopStart) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    shadowElevation = 1.dp,
                ) {
                    // Crop fills the 1:1 Surface and trims whichever side of a non-square
                    // thumbnail overflows.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(uiState.thumbnail)

                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxSize(),
                    )
                }

                IndexText(
                    Modifier
                        .width(24.dp)
                        .aspectRatio(1f)
                        .clip(
                            RoundedCornerShape(
                                bottomEnd = 8.dp,
                            ),
                        ),
                    index = uiState.index,
                )
            }
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both text lines pass the keyword from LocalKeyword to HighlightText, and
                // maxLines 1 with an ellipsis keeps each line to a single row however long the
                // title or artist is.
                HighlightText(
                    uiState.title,
                    keyword = LocalKeyword.current,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                HighlightText(
                    uiState.artist,
                    keyword = LocalKeyword.current,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(300),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // White colour and start alignment suit the red card; the RankChange call in
                // VoteItem uses its own defaults instead.
                RankChange(
                    uiState.rankChange,
                    indexSize = 0.dp,
                    color = Color.White,
                    horizontalArrangement = Arrangement.Start,
                )
            }
        }
    }
}

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
    }
}

/**
 * Fills the empty right half of the last list row when the item count is odd. Because it is a
 * RowScope extension, weight(1f) gives it the same share as the VoteItem beside it. The leading
 * weighted Spacer pushes the label and arrow to the end, and a tap anywhere in the area sends
 * SeeTop50.
 */
@Composable
fun RowScope.Top50Item(
    onClick: (Click) -> Unit,
) {
    Row(
        Modifier
            .weight(1f)
            .clickable {
                onClick(VotingModuleClick.SeeTop50)
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Spacer(Modifier.weight(1f))
        Text(
            stringResource(R.string.voting_see_top50),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
        )
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null,
            Modifier.size(24.dp),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}

/**
 * Draws one fixed-height (60dp) list row with an index badge, the title with an explicit marker,
 * the artist, and the rank change at the end. The CardButton takes the caller's row weight, but
 * the modifier parameter is applied to the inner bordered Row, so caller modifiers style the
 * content and not the slot size.
 */
@Composable
fun RowScope.VoteItem(
    item: VotingModuleUiState.ItemUiState,
    modifier: Modifier = Modifier,
    onClick: (Click) -> Unit = {},
) {
    val playback = LocalPlaybackStateProvider.current
    val playbackState by playback.mediaItem.collectAsState()

    // Keyed on playbackState and item so the derived flag is rebuilt for each new media item or
    // list item; an item with no key is never shown as playing.
    val isPlaying by remember(playbackState, item) {
        derivedStateOf {
            item.key != null && playbackState.mediaId == item.key.id
        }
    }

    // A playing row gets the theme primary border and the selectedBackgroundColor fill; every
    // other row gets a fixed dark grey border and a transparent fill.
    val borderColor = if (isPlaying) MaterialTheme.colorScheme.primary else Color(0xFF262626)
    val backgroundColor = if (isPlaying) selectedBackgroundColor() else Color.Transparent
    val shape = RoundedCornerShape(8.dp)

    CardButton(
        modifier = Modifier
            .weight(1f)
            .height(60.dp)
            .padding(vertical = 3.dp),
    ) {
        Row(
            modifier = modifier
                .border(BorderStroke(1.dp, borderColor), shape)
                .background(backgroundColor)
                .clickable {
                    // Same rule as HighlightItem: only an item with a key sends Play.
                    item.key?.let {
                        onClick(VotingModuleClick.Play(it))
                    }
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // This inner Row is weighted, so it takes only the width left after RankChange has
            // been measured; long titles are ellipsized instead of pushing the rank change off the
            // row.
            Row(
                Modifier
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // widthIn keeps the badge at least 24dp wide and lets it grow when its content
                // needs more room.
                IndexText(
                    Modifier
                        .fillMaxHeight()
                        .widthIn(min = 24.dp),
                    index = item.index,
                )

                Column(
                    Modifier
                        .wrapContentHeight()
                        .padding(horizontal = 8.dp)
                        .padding(vertical = 4.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        HighlightText(
                            item.title,
                            keyword = LocalKeyword.current,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The explicit marker follows the title at 10dp and is passed the
                        // isExplicit flag to decide what it shows.
                        ExplicitIcon(
                            Modifier
                                .size(10.dp),
                            item.isExplicit,
                        )
                    }
                    HighlightText(
                        item.artist,
                        keyword = LocalKeyword.current,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
            RankChange(
                item.rankChange,
            )
        }
    }
}

/**
 * Builds the whole section in a fixed order: header, highlight cards, two-column list, then the
 * DailyTopPicks button, with 16dp side padding. Each highlight card gets weight(1f), so the row
 * splits its width evenly by count. For example, three cards in a content width W share two 8dp
 * gaps and get (W − 16dp) / 3 each.
 */
@Composable
fun VotingModule(
    uiState: VotingModuleUiState.Success,
    onClick: (Click) -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(Modifier.size(30.dp))
        // Kotlin's uppercase() is locale-invariant, so the title resource is upper-cased the same
        // way whatever the device language is.
        Text(
            stringResource(R.string.voting_title).uppercase(),
            Modifier,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 20.sp,
            fontWeight = FontWeight(700),
        )
        Spacer(Modifier.size(8.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                stringResource(R.string.landing_voting_top_charts),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
            )
            Spacer(Modifier.size(4.dp))
            // When the date is empty, the VotingDate is left out but the 4dp spacer before it
            // stays.
            if (uiState.date.isNotEmpty()) {
                VotingDate(uiState.date, Modifier, 4.dp)
            }
        }
        Spacer(Modifier.size(16.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // One card is drawn per highlight entry; an empty highlightList leaves an empty row
            // between the surrounding spacers.
            for (state in uiState.highlightList) {
                HighlightItem(
                    uiState = state,
                    modifier = Modifier.weight(1f),
                    onClick = onClick,
                )
            }
        }
        Spacer(Modifier.size(12.dp))
        // The remaining items are laid out in two columns by VotingTopList, which shares the same
        // click handler.
        VotingTopList(
            uiState.otherList,
            onClick = onClick,
        )

        Spacer(Modifier.size(12.dp))
        // The button fills the width and sends DailyTopPicks, which carries no item data.
        GreenButton(
            modifier = Modifier
                .fillMaxWidth(),
            onClick = {
                onClick(VotingModuleClick.DailyTopPicks)
            },
            content = stringResource(R.string.landing_voting_button),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 8.dp),
        )
        Spacer(Modifier.size(16.dp))
    }
}

@Composable
fun VotingTopList(list: List<VotingModuleUiState.ItemUiState>, onClick: (Click) -> Unit) {
    // Splits the list into two columns read top to bottom: leftItems fills the left column and rightItems
    // the right, so row r pairs item r with item r + halfSize. Example: 7 items give halfSize 4,
    // left holds items 0–3, right holds items 4–6.
    val isOdd = list.size % 2 != 0
    val halfSize = (list.size + 1) / 2

    val leftItems = list.take(halfSize)
    val rightItems = list.drop(halfSize)

    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        (0 until halfSize).forEach { rowIndex ->
            val isLast = isOdd && rowIndex == halfSize - 1

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both bounds checks guard the index; with halfSize rows leftItems always has an
                // entry, but rightItems runs one short whenever the count is odd.
                if (rowIndex < leftItems.size) {
                    VoteItem(leftItems[rowIndex], onClick = onClick)
                }
                if (rowIndex < rightItems.size) {
                    VoteItem(rightItems[rowIndex], onClick = onClick)
                }
                // Only the final row of an odd-length list has a free right slot, and Top50Item
                // fills it. With an even count, no SeeTop50 entry is shown at all, and an empty
                // list draws no rows because halfSize is 0.
                if (isLast) {
                    Top50Item(onClick)
                }
            }
        }
    }
}

/**
 * Returns the fill for the playing VoteItem: black in dark theme, light grey otherwise. The
 * default argument reads the dark flag from LocalConfig rather than from the system setting, so
 * callers can pass a value to override it.
 */
@Composable
fun selectedBackgroundColor(darkTheme: Boolean = LocalConfig.current.darkTheme) =
    if (darkTheme) Color.Black else Color(0xFFF2F2F2)
