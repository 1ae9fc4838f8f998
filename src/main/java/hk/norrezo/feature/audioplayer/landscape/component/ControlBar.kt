package hk.norrezo.feature.audioplayer.landscape.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.ext.isEnoughWidth
import hk.norrezo.feature.audioplayer.component.button.LikeButton
import hk.norrezo.feature.audioplayer.component.button.LyricButton
import hk.norrezo.feature.audioplayer.component.button.NextButton
import hk.norrezo.feature.audioplayer.component.button.PlayOrPauseButton
import hk.norrezo.feature.audioplayer.component.button.PreviousButton
import hk.norrezo.feature.audioplayer.model.button.LyricsButton

/**
 * This table lists the components that may require a collapse when space is limited:
 * * Lyric button
 * * Like button
 * * Previous / Next button
 * * Play / Pause button
 *
 * **Layout Requirement:**
 * The layout must be structured to maximize visibility and usability, following these rules:
 * - Maintain proper spacing between components.
 * - Ensure key functionalities remain accessible.
 * - Adapt gracefully when constrained space requires collapsing components.
 *
 * **Spacing Priority (Descending order):**
 * 1. Previous, Play, Next buttons
 * 2. Lyric and Like buttons
 *
 * ### Visual Layout Example:
 *
 * ```
 *    [Lyric]           [Prev⏮] [  Play⏯  ] [Next⏭]                  [Like❤️]
 * ```
 *
 * @param playing Whether audio is currently playing.
 * @param lyricsButton The button used to toggle lyrics visibility.
 * @param enableFavourite Whether the like button is enabled.
 * @param onLyric Lambda to handle lyric toggle.
 * @param onPrevious Lambda to handle navigation to the previous track.
 * @param onPlayOrPause Lambda to handle the play/pause action.
 * @param onNext Lambda to handle navigation to the next track.
 * @param onLike Lambda to handle track like/unlike
 */
@Composable
internal fun ControlBar(
    playing: Boolean = true,
    lyricsButton: LyricsButton = LyricsButton.TraditionalChinese(true),
    enableFavourite: Boolean = false,
    onLyric: () -> Unit = {},
    onPrevious: () -> Unit = {},
    onPlayOrPause: () -> Unit = {},
    onNext: () -> Unit = {},
    onLike: () -> Unit = {},
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Order matters: the chain runs lyric, controls, like, so lyric sits at the start edge and
        // like at the end edge.
        val (lyric, controls, like) = createRefs()

        // Setup horizontal chain with space evenly distribution
        createHorizontalChain(lyric, controls, like, chainStyle = ChainStyle.SpreadInside)

        // Lyric Button - Anchored near the start
        LyricButton(
            modifier = Modifier
                .size(40.dp)
                .constrainAs(lyric) {
                    // The lyric and like buttons are 40dp each and never collapse, so narrow space
                    // only shrinks the gaps around the centre row.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            button = lyricsButton,
            onClick = onLyric,
        )

        // SpreadInside splits free space evenly between the three; lyric and like are both 40dp
        // wide, so this row lands centred in the bar.
        Row(
            modifier = Modifier
                .constrainAs(controls) {
                    // Keep controls vertically centered
                    top.linkTo(parent.top)
                    // No horizontal links here; the chain alone sets the row's horizontal
                    // position.
                    bottom.linkTo(parent.bottom)
                },

            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,

            ) {
            // When width is short, only the two 16dp spacers are dropped and every button keeps
            // its size: the row shrinks from 177dp (40+16+65+16+40) to 145dp.
            val isEnoughWidth = isEnoughWidth()

            // Previous Button
            PreviousButton(Modifier.size(40.dp), onClick = onPrevious)

            // Previous Spacer
            if (isEnoughWidth) Spacer(Modifier.width(16.dp))

            // Play/Pause Button
            PlayOrPauseButton(
                modifier = Modifier.size(65.dp), isPlaying = playing, onClick = onPlayOrPause
            )

            // Next Spacer
            if (isEnoughWidth) Spacer(Modifier.width(16.dp))

            // Next Button
            NextButton(Modifier.size(40.dp), onClick = onNext)
        }

        // Like Button - Anchored by end
        LikeButton(
            modifier = Modifier
                .size(40.dp)
                .constrainAs(like) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            enable = enableFavourite,
            onClick = onLike,
        )
    }
}

@Preview(
    name = "Light", showBackground = false, widthDp = 400, uiMode = UI_MODE_NIGHT_YES
)
@Preview(
    name = "Dark", showBackground = false, widthDp = 400, uiMode = UI_MODE_NIGHT_YES
)
@Composable
private fun ControlBarPreview() {
    MoovTheme {
        // Uses the defaults: playing, Traditional Chinese lyrics button on, favourite disabled.
        ControlBar()
    }
}
