/*
 * Draws a compact player card and its song text from a caller-owned MiniPlayerUiState, sending
 * button presses back through the onPause, onPlay and onNext callbacks. MiniPlayer lays out a left
 * thumbnail with an optional index badge, then SongDetail in the remaining width, then the
 * play/pause and next buttons. SongDetail is a RowScope extension, so it can only be called inside
 * a Row. It passes the keyword from LocalKeyword to HighlightText. The same enablePause flag picks
 * both the icon and the action, and enableNext controls both the clickability and the dimming of
 * the next button. Two previews render a sample state in light and dark mode.
 */
package hk.norrezo.feature.voting.player

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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

import hk.norrezo.core.ui.LocalKeyword
import hk.norrezo.core.ui.R
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.CardButton
import hk.norrezo.core.ui.icon.ExplicitIcon
import hk.norrezo.core.ui.text.HighlightText
import hk.norrezo.core.ui.text.IndexText
import hk.norrezo.feature.voting.theme.playerBackgroundColor

/****************************************************************
 * Mini Player
 ****************************************************************/
@Composable
fun MiniPlayer(
    uiState: MiniPlayerUiState,
    index: String = "",
    onPause: () -> Unit = {},
    onPlay: () -> Unit = {},
    onNext: () -> Unit = {},
) {
    // The outer padding leaves 12dp on each side and 24dp above and below the card, and the card
    // itself is a fixed 75dp tall.
    Box(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 24.dp),
    ) {
        CardButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(75.dp),
        ) {
            // The clip comes before the border and background, so both stay inside the same 8dp
            // rounded shape. This matches the 8dp corners of CardButton, so the pressed
            // area and the drawn card share their corners.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .border(BorderStroke(1.dp, Color(0xFF787878)), RoundedCornerShape(8.dp))
                    .background(playerBackgroundColor()),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Box draws later children over earlier ones at its default top-start alignment,
                // so the index badge sits over the thumbnail's top-left corner.
                Box {
                    // Only the start corners are rounded, matching the card's left edge, while the
                    // right edge meets the song text with a square edge.
                    Surface(
                        modifier = Modifier
                            .width(72.dp)
                            .fillMaxHeight(),
                        shape = RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp),
                        shadowElevation = 1.dp,
                    ) {
                        // Crop scales the image to cover the whole 72dp slot and cuts off whatever
                        // overflows, so the slot never shows empty bars.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(uiState.thumbnail)
                                .build(),
                            modifier = Modifier.fillMaxSize(),
                            contentDescription = null,
                            contentScale = ContentScale.Crop
                        )
                    }
                    // Index
                    if (index.isNotEmpty()) {
                        // The badge is shown only for a non-empty index, so the default "" hides
                        // it. aspectRatio(1f) makes it a 20dp square. The rounded top-start
                        // follows the card corner, and the rounded bottom-end gives it a tab
                        // shape.
                        IndexText(
                            modifier = Modifier
                                .width(20.dp)
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp)),
                            index = index,
                        )
                    }
                }
                // Song detail
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // SongDetail applies weight(1f) inside this Row, so it takes whatever width is
                    // left after the fixed 64dp of buttons and spacers (24 + 8 + 24 + 8).
                    SongDetail(
                        title = uiState.title,
                        subtitle = uiState.subtitle,
                    )
                    // Keyed on uiState and both callbacks, the lambda is rebuilt only when one of
                    // them changes. With enablePause true the pause icon shows and a press calls
                    // onPause; with it false the play icon shows and a press calls onPlay.
                    val onClick = remember(uiState, onPause, onPlay) {
                        {
                            if (uiState.enablePause) onPause() else onPlay()
                        }
                    }
                    IconButton(
                        modifier = Modifier.size(24.dp),
                        onClick = onClick,
                    ) {
                        Icon(
                            painter = painterResource(
                                if (uiState.enablePause) R.drawable.ic_player_pause else R.drawable.ic_player_play
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = MaterialTheme.colorScheme.onSurface,
                        )
                    }
                    Spacer(modifier = Modifier.size(8.dp))
                    // With enableNext false, IconButton ignores clicks and onNext is not called.
                    IconButton(
                        modifier = Modifier.size(24.dp),
                        enabled = uiState.enableNext,
                        onClick = onNext,
                    ) {
                        // Because the tint is set explicitly, the disabled look comes only from
                        // the 0.5 alpha below.
                        Icon(
                            painter = painterResource(R.drawable.ic_player_next),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = if (uiState.enableNext) {
                                MaterialTheme.colorScheme.onSurface
                            } else {
                                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                            },
                        )
                    }
                    // The trailing spacer keeps the next button 8dp from the card's right border.
                    Spacer(modifier = Modifier.size(8.dp))
                }
            }
        }
    }
}

@Composable
fun RowScope.SongDetail(
    title: String,
    subtitle: String,
    isTitleHighlight: Boolean = false,
    isSubtitleHighlight: Boolean = false,
) {
    // Padding comes before weight, so the 8dp and 4dp insets sit inside the weighted slot.
    // Arrangement.Center keeps the two lines vertically centred in the card height.
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .weight(1f),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Center,
    ) {
        // Title
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With isTitleHighlight true, the highlight colour is primary. Otherwise it is
            // onSurface, the same colour the subtitle uses.
            HighlightText(
                text = title,
                modifier = Modifier,
                keyword = LocalKeyword.current,
                highlightColor = if (isTitleHighlight) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurface
                },
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The explicit flag comes from isSubtitleHighlight, so with MiniPlayer's defaults the
            // icon gets false.
            ExplicitIcon(
                modifier = Modifier.size(10.dp),
                explicit = isSubtitleHighlight,
            )
        }
        // Subtitle
        HighlightText(
            text = subtitle,
            modifier = Modifier,
            keyword = LocalKeyword.current,
            highlightColor = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * The sample state covers the badge (index "1"), the pause icon (enablePause true) and the dimmed,
 * disabled next button (enableNext false).
 */
@Preview("Light")
@Preview("Dark", uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun Preview() {
    // MoovTheme provides the MaterialTheme colour scheme that the icon tints and text colours
    // read.
    MoovTheme {
        MiniPlayer(
            uiState = MiniPlayerUiState(
                title = "Sample Song",
                subtitle = "Sample Artist",
                thumbnail = "https://images.example/thumbnail.jpg",
                enablePause = true,
                enableNext = false,
            ),
            index = "1",
        )
    }
}
