/*
 * Draws one row of the voting list in Compose. VoteItem draws a rounded, bordered card whose
 * colors depend on whether the item is selected and on the dark-theme flag. The card holds an
 * optional square thumbnail, a highlighted title and subtitle, and a trailing VoteCheckBox.
 * Tapping the card sends a VoteScreenClick.VoteItem that wraps the whole item to the onClick
 * callback. Neither composable keeps state, so the caller must pass a new VotingListItemUiState
 * for a selection, check or vote to show. VoteCheckBox turns the isSelected, isVoted and isChecked
 * flags into either a label or an icon.
 */
package hk.norrezo.feature.voting.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import hk.norrezo.core.ui.LocalInDarkTheme
import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.icon.ExplicitIcon
import hk.norrezo.core.ui.text.HighlightText
import hk.norrezo.feature.voting.R
import hk.norrezo.feature.voting.VoteScreenClick
import hk.norrezo.feature.voting.VotingListItemUiState
import hk.norrezo.feature.voting.theme.selectedBackgroundColor

/**
 * Lays four 300dp-wide items side by side to step through the states: unselected, then selected,
 * then selected and checked, then selected, checked and voted. The preview renders in both light
 * and dark mode. onClick keeps its no-op default, so the empty ids and null filter/event are never
 * used.
 */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    MoovTheme {
        Row(
            modifier = Modifier.width(300.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VoteItem(
                item = VotingListItemUiState(
                    id = "",
                    imageId = GEN_PLAYLIST_IMAGE_ID,
                    title = "閉路電視",
                    subtitle = "Lilisa",
                    isSelected = false,
                    isChecked = false,
                    isVoted = false,
                    filter = null,
                    event = null,
                    enableChecked = true
                )
            )
            VoteItem(
                item = VotingListItemUiState(
                    id = "",
                    imageId = GEN_PLAYLIST_IMAGE_ID,
                    title = "閉路電視",
                    subtitle = "Lilisa",
                    isSelected = true,
                    isChecked = false,
                    isVoted = false,
                    filter = null,
                    event = null,
                    enableChecked = true
                )
            )
            VoteItem(
                item = VotingListItemUiState(
                    id = "",
                    imageId = GEN_PLAYLIST_IMAGE_ID,
                    title = "閉路電視",
                    subtitle = "Lilisa",
                    isSelected = true,
                    isChecked = true,
                    isVoted = false,
                    filter = null,
                    event = null,
                    enableChecked = true
                )
            )
            VoteItem(
                item = VotingListItemUiState(
                    id = "",
                    imageId = GEN_PLAYLIST_IMAGE_ID,
                    title = "閉路電視",
                    subtitle = "Lilisa",
                    isSelected = true,
                    isChecked = true,
                    isVoted = true,
                    filter = null,
                    event = null,
                    enableChecked = true
                )
            )
        }
    }
}

/**
 * When the item is selected and voted, the primary-colored "voted" text is shown. When it is
 * selected but not voted, a 16dp icon is shown: ic_selected if checked, otherwise ic_unselected.
 * When it is not selected, a grey ic_unselected is shown whatever isChecked and isVoted hold. Each
 * branch ends with a 16dp spacer, so the card keeps the same right margin in every state.
 */
@Composable
fun VoteCheckBox(
    item: VotingListItemUiState
) {
    if (item.isSelected) {
        if (item.isVoted) {
            Text(
                text = stringResource(R.string.voting_voted),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 12.sp,
                fontWeight = FontWeight(600)
            )
        } else {
            // The unchecked icon takes the surrounding content color, while the not-selected
            // branch below uses a fixed grey. This lets a selected but unchecked item look
            // different from an unselected one.
            val tint = if (item.isChecked) MaterialTheme.colorScheme.primary else LocalContentColor.current
            Icon(
                modifier = Modifier.size(16.dp),
                tint = tint,
                painter = painterResource(if (item.isChecked) R.drawable.ic_selected else R.drawable.ic_unselected),
                contentDescription = null,
            )
        }
        Spacer(Modifier.width(16.dp))
    } else {
        Icon(
            modifier = Modifier.size(16.dp),
            tint = Color(0xFFA2A2A2),
            painter = painterResource(R.drawable.ic_unselected),
            contentDescription = null,
        )
        Spacer(Modifier.width(16.dp))
    }
}

@Composable
fun VoteItem(
    modifier: Modifier = Modifier,
    item: VotingListItemUiState,
    large: Boolean = true,
    darkTheme: Boolean = LocalInDarkTheme.current,
    onClick: (Click) -> Unit = {},
) {
    // A selected card gets a primary-colored border. An unselected card gets 0xFF454545 in dark
    // theme and Color.Unspecified in light theme.
    val borderColor = if (item.isSelected) {
        MaterialTheme.colorScheme.primary
    } else {
        if (darkTheme) Color(0xFF454545) else Color.Unspecified
    }

    // An unselected dark card is filled with the same 0xFF454545 as its dark border, so there the
    // 1dp border only shows once the item is selected. A light unselected card is filled with
    // 0xFFF2F2F2.
    val selectedBackgroundColor = if (item.isSelected) {
        selectedBackgroundColor()
    } else {
        if (darkTheme) Color(0xFF454545) else Color(0xFFF2F2F2)
    }

    // The 2dp vertical padding sits outside the caller's modifier, which is applied only to the
    // inner card Row. The gap between rows therefore holds whatever modifier the caller passes.
    Column(
        modifier = Modifier.padding(vertical = 2.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The order matters. The fixed 75dp height lets the thumbnail's fillMaxHeight plus
        // aspectRatio(1f) resolve to a 75dp square. Clipping before background and clickable keeps
        // both the fill and the press feedback inside the 8dp rounded corners, and the border uses
        // the same shape.
        Row(
            modifier = modifier
                .height(75.dp)
                .clip(shape = RoundedCornerShape(size = 8.dp))
                .border(
                    border = BorderStroke(
                        width = 1.dp,
                        color = borderColor
                    ),
                    shape = RoundedCornerShape(size = 8.dp)
                )
                .background(color = selectedBackgroundColor)
                .clickable {
                    // The click reports the whole item state and changes nothing locally.
                    // Selection only changes when the caller sends back an updated item.
                    onClick(VoteScreenClick.VoteItem(item))
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the image and text all the width left after the check box, so the
            // check box at the end keeps its room. Long text is cut with an ellipsis instead of
            // pushing the check box out.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                if (large) {
                    // The Float overload of RoundedCornerShape takes pixel sizes, so only the left
                    // corners round by 12px. The 1dp shadow sets the thumbnail slightly off the
                    // card.
                    Surface(
                        modifier = Modifier,
                        shape = RoundedCornerShape(topStart = 12f, bottomStart = 12f),
                        shadowElevation = 1.dp,
                    ) {
                        // Cropping fills the square whatever the source image's proportions.
                        AsyncImage(
                            modifier = Modifier
                                .fillMaxHeight()
                                .aspectRatio(1f),
                            model = ImageRequest
                                .Builder(LocalContext.current)
                                .data(item.thumbnail)
                                .build(),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
                Column(
                    modifier = Modifier.padding(
                        horizontal = 12.dp,
                        vertical = 8.dp
                    ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The highlight keyword comes from the LocalKeyword composition local
                        // rather than from a parameter, so the enclosing screen decides which text
                        // is highlighted. The line height stays 16sp even when the font drops to
                        // 14sp.
                        HighlightText(
                            text = item.title,
                            keyword = LocalKeyword.current,
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = if (large) 16.sp else 14.sp,
                            fontWeight = FontWeight(700), // bold
                            lineHeight = 16.sp,
                            maxLines = if (large) 1 else 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The explicit marker sits in the title's row at 10dp. It receives the
                        // item's isExplicit flag.
                        ExplicitIcon(
                            Modifier.size(10.dp),
                            item.isExplicit,
                        )
                    }
                    Spacer(Modifier.size(2.dp))
                    // Unlike the title, the subtitle stays on one line in both sizes. Only its
                    // font size follows large.
                    HighlightText(
                        text = item.subtitle,
                        keyword = LocalKeyword.current,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = if (large) 14.sp else 12.sp,
                        fontWeight = FontWeight(300),
                        lineHeight = 14.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
            // When checking is disabled, no check box or trailing spacer is drawn, and the
            // weighted text area reaches the card's right edge.
            if (item.enableChecked) {
                VoteCheckBox(item)
            }
        }
    }
}
