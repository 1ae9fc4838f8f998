/*
 * Builds the contents of a constraint layout for the player's bottom control bar. It lays out a
 * five-button row spread across the width, a second row of four buttons hung from a guideline, and
 * an optional rating button below them. Each run clears the scope, creates fresh references and
 * constrains each button against the others. Most clicks reach onClick as a ButtonClicked event,
 * but sleep and rating call their own callbacks. After composing, a side effect hands the filled
 * scope to the start/end states on the first run, or to the channel on later runs.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import hk.norrezo.core.ui.button.CustomIconButton
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.component.button.LikeButton
import hk.norrezo.feature.audioplayer.component.button.LoopButton
import hk.norrezo.feature.audioplayer.component.button.LyricButton
import hk.norrezo.feature.audioplayer.component.button.PlayOrPauseButton
import hk.norrezo.feature.audioplayer.component.button.PlayQueueButton
import hk.norrezo.feature.audioplayer.component.button.ShuffleButton
import hk.norrezo.feature.audioplayer.component.button.SleepButton
import hk.norrezo.feature.rating.components.RatingButton
import kotlinx.coroutines.channels.Channel

/**
 * The states and channel are shared with the enclosing constraint layout, while the UI state and
 * callbacks supply what each button shows and how clicks are handled.
 */
class BottomFunctionBar_lambda_38_37_36_ConstraintLayout_1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val uiState: AudioPlayerUiState,
    private val onClick: (AudioPlayerEvent.ButtonClicked) -> Unit,
    private val onSleep: () -> Unit,
    private val onOffset: (Offset) -> Unit,
    private val onRating: () -> Unit,
): Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Writes the shared tracker on every invocation, so each recomposition of this content
        // touches that state.
        contentTracker.value = Unit
        // Only the first composition moves an Unknown source to Content, and later runs leave the
        // existing value alone.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value =
            CompositionSource.Content

        // The reset drops the references and constraints from the previous composition so they
        // don't pile up before new ones are added.
        scope.reset()
        // All ten references are created even when the rating button is hidden, in which case the
        // rating reference is left without a composable.
        val (lyric, previous, play, next, like, shuffle, loop, sleep, playQueue, rating) = scope.createRefs()
        // SpreadInside pins the first and last buttons to the chain's ends and spaces the other
        // three evenly between them; the chain itself is tied to the parent's start and end.
        val horizontalChain = scope.createHorizontalChain(lyric, previous, play, next, like, chainStyle = ChainStyle.SpreadInside)
        scope.constrain(horizontalChain) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

        // The top-row buttons are tied vertically to each other's edges rather than to fixed
        // offsets; for example, lyric spans from the parent's top to play's bottom, which keeps
        // the row centred on the play button.
        LyricButton(
            modifier = scope.constrainAs(Modifier, lyric) {
                top.linkTo(parent.top)
                bottom.linkTo(play.bottom)
            },
            lyricsButton = uiState.playControlUiState.lyricsButton,
            onClick = { onClick(AudioPlayerEvent.ButtonClicked.LyricsButtonClicked) }
        )
        CustomIconButton(
            onClick = { onClick(AudioPlayerEvent.ButtonClicked.PreviousButtonClicked) },
            modifier = scope.constrainAs(Modifier, previous) {
                top.linkTo(lyric.top)
                bottom.linkTo(play.bottom)
            },
            content = {
                Icon(
                    painter = painterResource(R.drawable.icon_previous),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            }
        )
        PlayOrPauseButton(
            modifier = scope.constrainAs(Modifier, play) {
                top.linkTo(previous.top)
                bottom.linkTo(next.bottom)
            },
            playing = uiState.playControlUiState.playing,
            onClick = { onClick(AudioPlayerEvent.ButtonClicked.PlayButtonClicked) }
        )
        CustomIconButton(
            onClick = { onClick(AudioPlayerEvent.ButtonClicked.NextButtonClicked) },
            modifier = scope.constrainAs(Modifier, next) {
                top.linkTo(play.top)
                bottom.linkTo(like.bottom)
            },
            content = {
                Icon(
                    painter = painterResource(R.drawable.icon_next),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            }
        )
        LikeButton(
            modifier = scope.constrainAs(Modifier, like) {
                top.linkTo(next.top)
                bottom.linkTo(play.bottom)
            },
            enableFavourite = uiState.playControlUiState.enableFavourite,
            onClick = { onClick(AudioPlayerEvent.ButtonClicked.LikeButtonClicked) }
        )

        // The second row starts 68 dp below the layout's top, whatever height the first row ends
        // up with.
        val guideline = scope.createGuidelineFromTop(68.dp)

        // The left group builds from the lyric button's start: shuffle starts there and loop
        // follows shuffle's end.
        ShuffleButton(
            modifier = scope.constrainAs(Modifier, shuffle) {
                top.linkTo(guideline)
                start.linkTo(lyric.start)
            },
            enableShuffle = uiState.playControlUiState.enableShuffle,
            onClick = { onClick(AudioPlayerEvent.ButtonClicked.ShuffleButtonClicked) }
        )
        LoopButton(
            modifier = scope.constrainAs(Modifier, loop) {
                top.linkTo(guideline)
                start.linkTo(shuffle.end)
            },
            loopButton = uiState.playControlUiState.loopButton,
            onClick = { onClick(AudioPlayerEvent.ButtonClicked.LoopButtonClicked) }
        )
        // The right group builds backwards from the like button: the queue's end lines up with
        // like's end, and sleep ends where the queue starts; sleep calls onSleep directly instead
        // of sending an event.
        SleepButton(
            modifier = scope.constrainAs(Modifier, sleep) {
                top.linkTo(guideline)
                end.linkTo(playQueue.start)
            },
            enableSleep = uiState.playControlUiState.enableSleep,
            onClick = onSleep,
        )
        PlayQueueButton(
            modifier = scope.constrainAs(Modifier, playQueue) {
                top.linkTo(guideline)
                end.linkTo(like.end)
            },
            enableQueue = uiState.playControlUiState.enableQueue,
            onClick = { onClick(AudioPlayerEvent.ButtonClicked.PlayQueueButtonClicked) }
        )
        // The rating button is composed only when enabled; it sits under shuffle and reports its
        // position in the root to onOffset every time it is positioned.
        if (uiState.playControlUiState.enableRating) {
            RatingButton(
                modifier = scope.constrainAs(Modifier, rating) {
                    top.linkTo(shuffle.bottom)
                    start.linkTo(shuffle.start)
                }.onGloballyPositioned { coordinates -> onOffset(coordinates.positionInRoot()) },
                avgScore = uiState.ratingButtonUiState.avgScore,
                label = uiState.ratingButtonUiState.label,
                rated = uiState.ratingButtonUiState.isRated,
                onRating = onRating
            )
        }
        // Passes the constraints collected in this composition on to the layout pass
        SideEffect {
            // On the first pass both states are null and both receive the scope, while later
            // passes send the scope through the channel; trySend does not suspend, and its result
            // is not checked.
            if (start.value == null || end.value == null) {
                start.value = scope
                end.value = scope
            } else {
                channel.trySend(scope)
            }
        }
    }
}
