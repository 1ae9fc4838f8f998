/*
 * Draws the bottom control area of the portrait audio player. A gradient-backed column stacks an
 * info bar, a seek bar, a quality selector, two rows of playback buttons and a scroll-down
 * control. All displayed values come from one AudioPlayerUiState. Most buttons send their tap to
 * the shared onClick callback, each with its own AudioPlayerClick value, while seeking, quality,
 * sleep and rating have their own callbacks. The top button row is a ConstraintLayout chain, and
 * the second row hangs from a fixed guideline and aligns with the first row's outer buttons.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout

import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.feature.audioplayer.AudioPlayerClick
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.component.QualityButton
import hk.norrezo.feature.audioplayer.component.button.LikeButton
import hk.norrezo.feature.audioplayer.component.button.LoopButton
import hk.norrezo.feature.audioplayer.component.button.LyricButton
import hk.norrezo.feature.audioplayer.component.button.PlayOrPauseButton
import hk.norrezo.feature.audioplayer.component.button.PlayQueueButton
import hk.norrezo.feature.audioplayer.component.button.ShuffleButton
import hk.norrezo.feature.audioplayer.component.button.SleepButton
import hk.norrezo.feature.audioplayer.portrait.component.scroll.ScrollToBottom
import hk.norrezo.feature.rating.components.RatingButton

/**
 * Every callback defaults to a no-op, so callers wire only the events they handle. trimBorder is
 * passed on to InfoBar and to nothing else, and onProgressChange is handed unchanged to
 * ProgressBar.
 */
@Composable
fun BottomFunctionBar(
    modifier: Modifier = Modifier,
    uiState: AudioPlayerUiState,
    trimBorder: Boolean = false,
    onProgressChange: (position: Long) -> Unit = {},
    onQualityClick: () -> Unit = {},
    onSleep: () -> Unit = {},
    onClick: (Click) -> Unit = {},
    onOffset: (Offset) -> Unit = {},
    onRating: () -> Unit = {},
) {
    // The caller's modifier sizes and places this outer box; the gradient box inside wraps its
    // content.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // The gradient fades from transparent at the top edge to the surface colour at 20% of the
        // height and keeps that colour below it. Only the top fifth lets whatever lies behind the
        // bar show through.
        Box(
            modifier = Modifier
                .background(
                    Brush.verticalGradient(
                        0.0f to Color.Transparent,
                        0.2f to MaterialTheme.colorScheme.surface,
                    )
                )
        ) {

            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                Spacer(Modifier.height(16.dp))
                // The info bar reads the nested bottomFunctionBarUiState, while the progress and
                // quality widgets below read their own top-level slices of uiState.
                InfoBar(
                    Modifier
                        .padding(start = 24.dp, end = 24.dp)
                        .heightIn(min = 60.dp),
                    trimBorder,
                    uiState.bottomFunctionBarUiState.infoBarUiState
                )
                Spacer(Modifier.height(16.dp))
                // The padding is horizontal only, so the bar stays 50dp tall. Duration, position
                // and buffered values are passed as raw milliseconds with no clamping here.
                ProgressBar(
                    modifier = Modifier
                        .height(50.dp)
                        .padding(start = 16.dp, end = 16.dp),
                    durationMs = uiState.progressBarUiState.durationMs,
                    positionMs = uiState.progressBarUiState.positionMs,
                    bufferedMs = uiState.progressBarUiState.bufferedMs,
                    onProgressChange = onProgressChange
                )

                // Wrapping to content width lets the column's CenterHorizontally alignment centre
                // the quality button.
                QualityButton(
                    Modifier
                        .wrapContentWidth()
                        .height(20.dp),
                    uiState.qualityBarUiState,
                    onQualityClick
                )
                Spacer(Modifier.size(16.dp))

                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Ten references are made, but only the first five form the chain.
                    // ratingButton is used only when rating is enabled.
                    val (lyricsButton, prevButton, playOrPauseButton, nextButton, likeButton, shuffleButton, loopButton, sleepButton, queueButton, ratingButton) = createRefs()
                    // SpreadInside pins lyrics at the start and like at the end, then spaces prev,
                    // play/pause and next evenly between them.
                    val horizontalChain = createHorizontalChain(
                        lyricsButton,
                        prevButton,
                        playOrPauseButton,
                        nextButton,
                        likeButton,
                        chainStyle = ChainStyle.SpreadInside
                    )
                    // Anchoring the chain to both parent edges stretches the top row across the
                    // full width given by fillMaxWidth.
                    constrain(horizontalChain) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    // The lyrics button and the other small buttons are centred vertically on
                    // play/pause, so their icons line up with the larger central button whatever
                    // their own heights.
                    LyricButton(
                        modifier = Modifier.constrainAs(lyricsButton) {
                            end.linkTo(prevButton.start)
                            centerVerticallyTo(playOrPauseButton)
                        },
                        lyricsButton = uiState.playControlUiState.lyricsButton,
                        onClick = { onClick(AudioPlayerClick.Lyrics) },
                    )

                    // Previous and next use 16dp icons inside a generic icon button and send
                    // SkipPrevious or SkipNext through onClick.
                    CustomIconButton(
                        onClick = { onClick(AudioPlayerClick.SkipPrevious) },
                        modifier = Modifier.constrainAs(prevButton) {
                            start.linkTo(lyricsButton.end)
                            end.linkTo(playOrPauseButton.start)
                            centerVerticallyTo(playOrPauseButton)
                        },
                        content = {
                            Icon(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(R.drawable.baseline_skip_previous_24),
                                contentDescription = null
                            )
                        }
                    )

                    // Play/pause is the only top-row button tied to the parent's top. It sets the
                    // row's vertical position, and its neighbours follow it through
                    // centerVerticallyTo.
                    PlayOrPauseButton(
                        modifier = Modifier.constrainAs(playOrPauseButton) {
                            start.linkTo(prevButton.end)
                            end.linkTo(nextButton.start)
                            top.linkTo(parent.top)
                        },
                        playing = uiState.playControlUiState.playing,
                        onClick = { onClick(AudioPlayerClick.PlayOrPause) },
                    )

                    CustomIconButton(
                        onClick = { onClick(AudioPlayerClick.SkipNext) },
                        modifier = Modifier.constrainAs(nextButton) {
                            start.linkTo(playOrPauseButton.end)
                            end.linkTo(likeButton.start)
                            centerVerticallyTo(playOrPauseButton)
                        },
                        content = {
                            Icon(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(R.drawable.baseline_skip_next_24),
                                contentDescription = null
                            )
                        }
                    )

                    LikeButton(
                        modifier = Modifier.constrainAs(likeButton) {
                            start.linkTo(nextButton.end)
                            centerVerticallyTo(playOrPauseButton)
                        },
                        enableFavourite = uiState.playControlUiState.enableFavourite,
                        onClick = { onClick(AudioPlayerClick.Like) },
                    )

                    // The second row's tops sit 68dp below the top of the ConstraintLayout, a
                    // fixed distance that does not depend on the first row's measured height.
                    val guideline = createGuidelineFromTop(68.dp)

                    // Aligning shuffle's start with the lyrics button's start lines the second
                    // row's left edge up with the first row's left edge.
                    ShuffleButton(
                        modifier = Modifier.constrainAs(shuffleButton) {
                            top.linkTo(guideline)
                            start.linkTo(lyricsButton.start)
                        },
                        enableShuffle = uiState.playControlUiState.enableShuffle,
                        onClick = { onClick(AudioPlayerClick.Shuffle) },
                    )

                    // Loop is placed directly right of shuffle with no gap margin.
                    LoopButton(
                        modifier = Modifier.constrainAs(loopButton) {
                            top.linkTo(guideline)
                            start.linkTo(shuffleButton.end)
                        },
                        loopButton = uiState.playControlUiState.loopButton,
                        onClick = { onClick(AudioPlayerClick.Loop) },
                    )

                    // Sleep is positioned from the right, just left of the queue button. Its tap
                    // goes straight to onSleep instead of being wrapped in an AudioPlayerClick.
                    SleepButton(
                        modifier = Modifier.constrainAs(sleepButton) {
                            top.linkTo(guideline)
                            end.linkTo(queueButton.start)
                        },
                        enableSleep = uiState.playControlUiState.enableSleep,
                        onClick = onSleep
                    )

                    // Aligning the queue button's end with the like button's end lines the second
                    // row's right edge up with the first row's right edge.
                    PlayQueueButton(
                        modifier = Modifier.constrainAs(queueButton) {
                            top.linkTo(guideline)
                            end.linkTo(likeButton.end)
                        },
                        enableQueue = uiState.playControlUiState.enableQueue,
                        onClick = { onClick(AudioPlayerClick.Queue) },
                    )

                    // Rating

                    if(uiState.playControlUiState.enableRating) {
                        // The rating button is centred across the whole width and vertically on
                        // the shuffle row, between the left and right button pairs.
                        // onGloballyPositioned runs after each layout pass that places it, so
                        // onOffset can receive the root-relative top-left position many times.
                        // When rating is disabled the button is not composed at all, and onOffset
                        // is never called.
                        RatingButton(
                            modifier = Modifier.constrainAs(ratingButton) {
                                centerVerticallyTo(shuffleButton)
                                centerHorizontallyTo(parent)
                            }.onGloballyPositioned {
                                onOffset(it.positionInRoot())
                            },
                            avgScore = uiState.ratingButtonUiState.avgScore,
                            rated = uiState.ratingButtonUiState.isRated,
                            label = uiState.ratingButtonUiState.label,
                            onClick = onRating,
                        )
                    }

                }

                // The 24dp spacer separates the button grid from the scroll control.
                Spacer(Modifier.size(24.dp))
                // Whether the scroll control is enabled follows contentStreamEnabled, and a tap
                // sends ScrollDown through onClick.
                ScrollToBottom(
                    enable = uiState.contentStreamEnabled,
                    onClick = { onClick(AudioPlayerClick.ScrollDown) }
                )
            }
        }
    }
}

/**
 * This preview renders the bar with the zh-rHK locale, the given uiMode and the sample state from
 * previewUiState.
 */
@Preview(locale = "zh-rHK", name = "zh-rHK", uiMode = 33)
@Composable
private fun Preview() {
    MoovTheme {
        // All callbacks are empty here, so taps in the preview do nothing and state never changes.
        BottomFunctionBar(
            modifier = Modifier,
            uiState = AudioPlayerUiState.previewUiState(),
            onProgressChange = {},
            trimBorder = false,
            onClick = {},
            onOffset = {},
            onQualityClick = {},
            onSleep = {},
            onRating = {}
        )
    }
}
