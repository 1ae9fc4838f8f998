/*
 * Draws a lyrics panel inside a card that spans the full width and has rounded bottom corners. The
 * card is tinted with a color that animates to each new value, and a small circular button sits in
 * its bottom-end corner and calls onFullScreenLyrics. Lyric taps go straight to onClick. Faded
 * strips cover the top and bottom of the lyrics so that lines blend into the card color.
 */
package hk.norrezo.feature.audioplayer.portrait.component.scroll

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalColor
import hk.norrezo.core.ui.component.BottomFadingEdge
import hk.norrezo.core.ui.component.TopFadingEdge
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.component.button.CircularButton
import hk.norrezo.feature.audioplayer.component.lyrics.Lyrics
import hk.norrezo.feature.audioplayer.model.font.FontStyle

/**
 * The caller's modifier is applied only to the inner lyrics box, not to the outer padded
 * container. It therefore controls the lyrics area's size without changing the card's 16dp side
 * padding.
 */
@Composable
fun ScrollToTop(
    modifier: Modifier = Modifier,
    uiState: AudioPlayerUiState.LyricsUiState,
    color: Color = Color(LocalColor.current),
    onFullScreenLyrics: () -> Unit,
    onClick: (Click) -> Unit,
) {
    // When the color changes, the card background moves gradually to the new value instead of
    // jumping.
    val animatedColor by animateColorAsState(targetValue = color, label = "color")
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The clip comes before the background so that the fill follows the rounded bottom
        // corners. If the order were reversed, the fill would paint square corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        bottomStart = 24.dp,
                        bottomEnd = 24.dp
                    )
                )
                .background(animatedColor),
            contentAlignment = Alignment.BottomCenter
        ) {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                Lyrics(
                    uiState = uiState,
                    fontStyle = remember(uiState.fontSize) {
                        // The FontStyle copy is keyed on fontSize, so it is rebuilt only when the
                        // size changes and not on every recomposition.
                        FontStyle.DEFAULT.copy(fontSize = uiState.fontSize)
                    },
                    lazyState = rememberLazyListState(),
                    fling = true,
                    onClick = onClick,
                )

                // Because it is declared after Lyrics in the Box, this strip is drawn on top of
                // the lyrics. It receives the target color directly rather than the animated one.
                TopFadingEdge(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .align(Alignment.TopCenter),
                    color = color
                )

                BottomFadingEdge(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .align(Alignment.BottomCenter),
                    color = color
                )
            }

            // Because it is declared after the lyrics box, the button is drawn over the lyrics.
            // The padding comes before the size, which insets the 35dp button by 8dp from the
            // card's corner.
            CircularButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(8.dp)
                    .size(35.dp),
                content = {
                    Icon(
                        painter = painterResource(id = hk.norrezo.core.designsystem.R.drawable.ic_open_new_tab),
                        contentDescription = "full_screen_lyrics",
                        modifier = Modifier.size(18.dp),
                    )
                },
                onClick = onFullScreenLyrics,
            )
        }
    }
}
