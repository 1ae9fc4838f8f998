package hk.norrezo.ui.screen.player.audio.landscape.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import hk.norrezo.core.ui.ext.isEnoughWidth
import hk.norrezo.ui.screen.player.audio.component.button.LikeButton
import hk.norrezo.ui.screen.player.audio.component.button.LyricButton
import hk.norrezo.ui.screen.player.audio.component.button.NextButton
import hk.norrezo.ui.screen.player.audio.component.button.PlayOrPauseButton
import hk.norrezo.ui.screen.player.audio.component.button.PreviousButton
import hk.norrezo.ui.screen.player.audio.model.button.LyricsButton

/**
 * The landscape player's control row: the lyrics button at the start, previous, play or pause
 * and next in the middle, the like button at the end. On a narrow bar only the gaps between the
 * middle buttons go.
 */
@Composable
internal fun ControlBar(
    playing: Boolean,
    lyricsButton: LyricsButton,
    favourite: Boolean,
    onLyricsClick: () -> Unit = {},
    onPreviousClick: () -> Unit = {},
    onPlayOrPauseClick: () -> Unit = {},
    onNextClick: () -> Unit = {},
    onFavouriteClick: () -> Unit = {},
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        val (lyric, controls, like) = createRefs()
        // SpreadInside pins lyric and like to the edges and places controls in the space between
        // them.
        createHorizontalChain(lyric, controls, like, chainStyle = ChainStyle.SpreadInside)

        LyricButton(
            modifier = Modifier
                .size(40.dp)
                .constrainAs(lyric) {
                    // The chain sets the horizontal position, and top and bottom centre the button
                    // in the bar's height.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            uiState = lyricsButton,
            onClick = onLyricsClick,
        )

        Row(
            modifier = Modifier
                .constrainAs(controls) {
                    // Only vertical links here, because the chain places the row horizontally.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Read once for both spacers, so the two gaps appear or go together.
            val isEnoughWidth = isEnoughWidth()
            PreviousButton(Modifier.size(40.dp), onClick = onPreviousClick)
            if (isEnoughWidth) Spacer(Modifier.width(16.dp))
            // Play or pause is 65dp against 40dp for the other buttons, and the row centres all of
            // them vertically.
            PlayOrPauseButton(modifier = Modifier.size(65.dp), selected = playing, onClick = onPlayOrPauseClick)
            if (isEnoughWidth) Spacer(Modifier.width(16.dp))
            NextButton(Modifier.size(40.dp), onClick = onNextClick)
        }

        LikeButton(
            modifier = Modifier
                .size(40.dp)
                .constrainAs(like) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            isLiked = favourite,
            onClick = onFavouriteClick,
        )
    }
}
