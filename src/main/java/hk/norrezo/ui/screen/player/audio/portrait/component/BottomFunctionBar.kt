/*
 * Draws the lower half of the portrait audio player as one column over a gradient: an info bar, an
 * optional rating bar, a seek bar with a quality button, two rows of playback controls, then a
 * scroll-to-bottom control. Every value shown is read from the single AudioPlayerUiState passed
 * in, and the composable keeps no state of its own. User actions leave only through callbacks.
 * Most are sent as an AudioPlayerClick to onClick, while seeking, quality, sleep, rating position,
 * rating click and scroll-to-bottom use their own lambdas.
 */
package hk.norrezo.ui.screen.player.audio.portrait.component

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.feature.rating.components.RatingBar
import hk.norrezo.ui.screen.player.audio.AudioPlayerClick
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState
import hk.norrezo.ui.screen.player.audio.component.QualityButton
import hk.norrezo.ui.screen.player.audio.component.button.LikeButton
import hk.norrezo.ui.screen.player.audio.component.button.LoopButton
import hk.norrezo.ui.screen.player.audio.component.button.LyricButton
import hk.norrezo.ui.screen.player.audio.component.button.PlayOrPauseButton
import hk.norrezo.ui.screen.player.audio.component.button.PlayQueueButton
import hk.norrezo.ui.screen.player.audio.component.button.ShuffleButton
import hk.norrezo.ui.screen.player.audio.component.button.SleepButton
import hk.norrezo.ui.screen.player.audio.model.RatingButtonUiState
import hk.norrezo.ui.screen.player.audio.portrait.component.scroll.ScrollToBottom

/**
 * Stateless, so the caller must pass a fresh uiState to update it. supportingPane only affects
 * whether the queue button shows as selected, and onSeek receives the position exactly as the
 * progress bar reports it.
 */
@Composable
fun BottomFunctionBar(
    modifier: Modifier = Modifier,
    uiState: AudioPlayerUiState,
    supportingPane: Boolean = false,
    onSeek: (Long) -> Unit = {},
    onQualityClick: () -> Unit = {},
    onSleep: () -> Unit = { },
    onClick: (Click) -> Unit = {},
    onRatingPositioned: (Offset) -> Unit = {},
    onRatingBarClick: () -> Unit = {},
    onScrollToBottomClick: () -> Unit = {},
) {
    // The caller's modifier sizes and places this outer Box, while the inner Box only carries the
    // background, so callers can position the bar without changing the gradient.
    Box(modifier = modifier) {
        // The brush fades from transparent at the top edge to the surface colour at 20% of the
        // height, then stays solid surface. Content scrolled behind the bar's top edge therefore
        // fades out instead of being cut off sharply.
        Box(
            modifier = Modifier
                .background(
                    brush = Brush.verticalGradient(
                        0f to Color.Transparent,
                        0.2f to MaterialTheme.colorScheme.surface
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Children are centred horizontally, so fixed-size items such as the quality button
            // sit mid-screen without their own alignment.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(8.dp))
                // Info bar
                InfoBar(
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp)
                        .height(60.dp),
                    uiState = uiState.bottomFunctionBarUiState.infoBarUiState
                )
                // The rating section and its spacer are composed only when enableRating is true,
                // so no gap is left when it is off.
                if (uiState.playControlUiState.enableRating) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // Visibility turns on for any rating state except None. The Data check inside
                    // then decides whether anything is actually drawn.
                    AnimatedVisibility(
                        visible = uiState.ratingButtonUiState != RatingButtonUiState.None,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        // Any state that is not Data ends this block early, so the animated slot
                        // stays empty rather than failing on the cast.
                        val ratingButton = uiState.ratingButtonUiState as? RatingButtonUiState.Data ?: return@AnimatedVisibility
                        // The click runs onRatingBarClick first and then sends the Show event, so
                        // the caller's own handling happens before the bottom-sheet request.
                        RatingBar(
                            modifier = Modifier.onGloballyPositioned { coordinates ->
                                val position = coordinates.positionOnScreen()
                                // onGloballyPositioned runs after every layout pass that moves the
                                // bar, so this callback can fire many times with the latest
                                // on-screen offset.
                                onRatingPositioned(position)
                            },
                            rating = ratingButton.avgScore,
                            title = ratingButton.label,
                            rated = ratingButton.isRated,
                            online = ratingButton.hasNetwork,
                            onClick = {
                                onRatingBarClick()
                                onClick(AudioPlayerClick.RatingBottomSheet.Show)
                            }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // The duration, position and buffered values come straight from
                // progressBarUiState, and user drags go straight to onSeek with no clamping here.
                ProgressBar(
                    modifier = Modifier
                        .height(50.dp)
                        .padding(start = 16.dp, end = 16.dp),
                    durationMs = uiState.progressBarUiState.durationMs,
                    positionMs = uiState.progressBarUiState.positionMs,
                    bufferedMs = uiState.progressBarUiState.bufferedMs,
                    onValueChange = onSeek
                )
                // Sits directly under the progress bar with no spacer. Its width wraps its content
                // and its height is fixed at 20dp.
                QualityButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(20.dp),
                    uiState = uiState.qualityBarUiState,
                    onClick = onQualityClick
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Play control bar
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    // Nine references are created: five for the top-row chain and four for the
                    // second row positioned against the guideline.
                    val (lyricButton, previousButton, playPauseButton, nextButton, likeButton, shuffleButton, loopButton, sleepButton, playQueueButton) = createRefs()
                    // SpreadInside pins the first and last buttons, lyrics and like, to the
                    // chain's ends and spreads the three middle buttons evenly between them.
                    val chain = createHorizontalChain(
                        lyricButton,
                        previousButton,
                        playPauseButton,
                        nextButton,
                        likeButton,
                        chainStyle = ChainStyle.SpreadInside
                    )
                    // Tying the chain to both parent edges makes it span the full width set by
                    // fillMaxWidth.
                    constrain(chain) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    // Lyrics button
                    LyricButton(
                        modifier = Modifier.constrainAs(lyricButton) {
                            // Only the end is linked here, because the chain supplies this
                            // button's start. It is centred vertically on play/pause so its
                            // smaller height lines up with the larger button.
                            end.linkTo(previousButton.start)
                            centerVerticallyTo(playPauseButton)
                        },
                        uiState = uiState.playControlUiState.lyricsButton,
                        onClick = {
                            onClick(AudioPlayerClick.Lyrics)
                        }
                    )
                    // Previous button
                    CustomIconButton(
                        modifier = Modifier.constrainAs(previousButton) {
                            // Each middle button links both sides to its neighbours. These two-way
                            // links are what make the five references act as one chain.
                            start.linkTo(lyricButton.end)
                            end.linkTo(playPauseButton.start)
                            centerVerticallyTo(playPauseButton)
                        },
                        onClick = { onClick(AudioPlayerClick.Previous) },
                    ) {
                        // contentDescription is null, so the icon itself has no accessibility
                        // label.
                        Icon(imageVector = Icons.Filled.SkipPrevious, contentDescription = null)
                    }
                    // Play or pause button
                    PlayOrPauseButton(
                        modifier = Modifier.constrainAs(playPauseButton) {
                            // Play/pause has no vertical constraint, so it sits at the top of the
                            // layout. Every other top-row button centres vertically on it.
                            start.linkTo(previousButton.end)
                            end.linkTo(nextButton.start)
                        },
                        selected = uiState.playControlUiState.playing,
                        onClick = {
                            onClick(AudioPlayerClick.PlayOrPause)
                        }
                    )
                    // Next button
                    CustomIconButton(
                        modifier = Modifier.constrainAs(nextButton) {
                            start.linkTo(playPauseButton.end)
                            end.linkTo(likeButton.start)
                            centerVerticallyTo(playPauseButton)
                        },
                        onClick = { onClick(AudioPlayerClick.Next) },
                    ) {
                        Icon(imageVector = Icons.Filled.SkipNext, contentDescription = null)
                    }
                    // Like button
                    LikeButton(
                        modifier = Modifier.constrainAs(likeButton) {
                            // Like is the chain's end. Its right edge, reached through the chain,
                            // is what the queue button aligns to.
                            start.linkTo(nextButton.end)
                            centerVerticallyTo(playPauseButton)
                        },
                        isLiked = uiState.playControlUiState.enableFavourite
                    ) {
                        onClick(AudioPlayerClick.Favourite)
                    }
                    // Second row of buttons sits below this guideline
                    val guideline = createGuidelineFromTop(68.dp)
                    // Shuffle button
                    ShuffleButton(
                        modifier = Modifier.constrainAs(shuffleButton) {
                            // The second row's top is fixed at the 68dp guideline, not linked to
                            // the first row's bottom, so its spacing does not change with the
                            // top-row button heights. Shuffle's start matches the lyrics button so
                            // the left edges line up.
                            top.linkTo(guideline)
                            start.linkTo(lyricButton.start)
                        },
                        enable = uiState.playControlUiState.enableShuffle,
                        onClick = {
                            onClick(AudioPlayerClick.Shuffle)
                        }
                    )
                    // Loop button
                    LoopButton(
                        modifier = Modifier.constrainAs(loopButton) {
                            top.linkTo(guideline)
                            // Loop sits directly after shuffle with no gap, forming a left-hand
                            // group.
                            start.linkTo(shuffleButton.end)
                        },
                        uiState = uiState.playControlUiState.loopButton,
                        onClick = {
                            onClick(AudioPlayerClick.Loop)
                        }
                    )
                    // Sleep passes onSleep directly instead of sending an AudioPlayerClick through
                    // onClick.
                    SleepButton(
                        modifier = Modifier.constrainAs(sleepButton) {
                            top.linkTo(guideline)
                            // Sleep is placed immediately left of the queue button, forming a
                            // right-hand group that mirrors shuffle and loop.
                            end.linkTo(playQueueButton.start)
                        },
                        enabled = uiState.playControlUiState.enableSleep,
                        onClick = onSleep,
                    )
                    // Queue button
                    PlayQueueButton(
                        modifier = Modifier.constrainAs(playQueueButton) {
                            // Selected is true only when enableQueue is true and supportingPane is
                            // false. For example, with the queue enabled and supportingPane set to
                            // true, the button is drawn unselected. The end is aligned with like's
                            // end so the right edge matches the top row.
                            top.linkTo(guideline)
                            end.linkTo(likeButton.end)
                        },
                        selected = uiState.playControlUiState.enableQueue && !supportingPane,
                        onClick = {
                            onClick(AudioPlayerClick.Queue)
                        }
                    )
                }
                // 垂直間距
                Spacer(modifier = Modifier.size(24.dp))
                // The stream icon shows when content streams are available; its click goes to
                // onScrollToBottomClick.
                ScrollToBottom(
                    showStreamIcon = uiState.contentStreamEnabled,
                    onClick = onScrollToBottomClick
                )
            }
        }
    }
}

/**
 * A night-mode preview using the zh-rHK locale.
 */
@Preview(locale = "zh-rHK", name = "zh-rHK", uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun Preview() {
    // The theme block is empty, so this preview renders only the theme with no bar content.
    MoovTheme {
    }
}
