/*
 * Composes the portrait player's content inside a ConstraintLayoutScope, then registers the
 * constraints and signals that they are ready. Each pass resets the scope, creates references and
 * guidelines, and attaches each child (toolbar, top bar, ripple, body box, queue body, bottom bar)
 * through constrainAs. Constraints are applied only in the SideEffect after composition commits.
 * That call uses the current start and end values and passes the channel, and then a Unit is sent
 * on that channel. The caller shares contentTracker and compositionSource with this function;
 * compositionSource changes only while it is still Unknown.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.portrait.component.BottomFunctionBar
import hk.norrezo.feature.audioplayer.portrait.component.Ripple
import hk.norrezo.feature.audioplayer.portrait.component.Toolbar
import hk.norrezo.feature.audioplayer.portrait.component.TopFunctionBar

import kotlinx.coroutines.channels.Channel

@Composable
internal fun PlayerScreenConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Unit>,
    start: MutableState<Dp>,
    end: MutableState<Dp>,
    uiState: AudioPlayerUiState,
    supportingPane: Boolean,
    onClick: OnClick,
    onBack: OnBackClick,
    onMore: OnMoreClick,
    onQueueMove: OnQueueMove,
    onQueueRemove: OnQueueRemove,
    onQueueTitle: OnQueueTitle,
    onQueueItem: OnQueueTapItem,
    onQueueScrollUp: OnQueueScrollUp,
    onQueueScrollDown: OnQueueScrollDown,
    onValueChange: OnProgressChange,
    onQuality: OnQualityClick,
    onSleep: OnSleepClick,
    onRating: OnRatingClick,
    ratingButtonOffset: MutableState<Dp?>,
) {
    // Written on every composition.
    contentTracker.value = Unit
    // Only an Unknown source becomes Content, so a source already set elsewhere is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    scope.run {
        // Clears references and helpers from the previous pass, so createRefs and the guidelines
        // below are rebuilt in the same order each recomposition.
        reset()
        // create or use ref and apply constraints
        // the seventh reference is created but not constrained
        val (toolbar, top, ripple, body, queue, bottom, spare) = createRefs()
        
        // Both guidelines sit 16dp inside the parent edges; the top bar and the body box are
        // centred between them.
        val startGl = createGuidelineFromStart(16.dp)
        val endGl = createGuidelineFromEnd(16.dp)
        TopFunctionBar(
            modifier = Modifier.constrainAs(top) {
                // The top bar starts right under the toolbar, so it moves whenever the toolbar's
                // height changes.
                this.top.linkTo(toolbar.bottom)
                linkTo(start = startGl, end = endGl)
            },
            visible = supportingPane,
            uiState = uiState.topFunctionBarUiState,

            onClick = onClick,
        )
        Ripple(
            modifier = Modifier.constrainAs(ripple) {
                // The ripple follows the body box's centre, not the parent's.
                centerTo(body)
            },
            enableRipple = uiState.enableRipple
        )
        BoxWithConstraints(
            modifier = Modifier.constrainAs(body) {
                // The body box spans from the toolbar's top down to the bottom bar's bottom. It
                // has no content, so it only serves as the area the ripple is centred on.
                linkTo(start = startGl, top = toolbar.top, end = endGl, bottom = bottom.bottom)
            }
        ) {
        }
        // A zIndex of 10 draws the toolbar above the bottom box (5). The safe-drawing padding
        // keeps it clear of system bars and cutouts.
        Toolbar(
            modifier = Modifier
                .zIndex(10f)
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .constrainAs(toolbar) {
                    this.top.linkTo(parent.top)
                },
            uiState = uiState.toolbarUiState,
            visible = supportingPane,
            onBack = onBack,
            onMore = onMore
        )
        
        // The queue body is constrained only vertically, just below the top bar.
        BodyScreen(
            modifier = Modifier
                .constrainAs(queue) {
                    this.top.linkTo(top.bottom)
                },
            uiState = uiState.bodyUiState,
            content = {
                QueueBox(
                    enableHorizontalSlide = uiState.bodyUiState.landscape,
                    queueByOffset = uiState.bodyUiState.sortedQueueByOffset,
                    cellSize = uiState.bodyUiState.queueCellSize,
                    horizontalPadding = uiState.bodyUiState.queueCellPadding,
                    topSpacing = uiState.bodyUiState.queueCellTopSpacing,
                    horizontalSpacing = uiState.bodyUiState.queueCellHorizontalSpacing,
                    verticalSpacing = uiState.bodyUiState.queueCellVerticalSpacing,
                    shapeSpecs = uiState.bodyUiState.queueShapeSpecs,
                    offset = uiState.bodyUiState.queueBoxOffset,
                    backgroundAlphas = uiState.bodyUiState.queueBackgroundAlpha,
                    onMove = onQueueMove,
                    onRemove = onQueueRemove,
                    onTitle = onQueueTitle,
                    onTap = onQueueItem,
                    onScrollUp = onQueueScrollUp,
                    onScrollDown = onQueueScrollDown
                )
            },
            supportingPane = supportingPane
        )
        Box(
            modifier = Modifier
                .zIndex(5f)
                .constrainAs(bottom) {
                    // The bottom box is pinned to the parent's bottom and end; its bar's offset sets
                    // where it shows.
                    this.bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
            contentAlignment = Alignment.TopStart,
            content = {
                val modifier = if (supportingPane) {
                    // With a supporting pane the bar is shown full width at rest, with no slide
                    // animation.
                    Modifier
                        .zIndex(5f)
                        .fillMaxWidth()
                        .wrapContentHeight()
                } else {
                    //region animation here
                    val transition =
                        updateTransition(targetState = uiState.bottomFunctionBarUiState.visible,
                            label = ""
                        )
                    // Follows the bar's visible flag. For example, when visible turns false, y
                    // springs from 0dp to 1000dp and pushes the bar down out of view. When visible
                    // turns true, y springs back to 0dp.
                    val animateAsState = transition.animateDp(
                        transitionSpec = PlayerScreenAnimateDp,
                        label = ""
                    ) {
                        // 1000dp is the hidden offset and 0dp is the resting position.
                        if (it) 0.dp else 1000.dp
                    }
                    //endregion
                    Modifier
                        .zIndex(5f)
                        .offset(
                            x = 0.dp, y = animateAsState.value
                        )
                        .fillMaxWidth()
                        .wrapContentHeight()
                }
                BottomFunctionBar(
                    modifier = modifier,
                    uiState = uiState,
                    isSupportScreen = supportingPane,
                    onProgressChange = onValueChange,
                    onQuality = onQuality,
                    onSleep = onSleep,
                    onTap = { onClick(it) },
                    onRatingButtonOffsetChange = { ratingButtonOffset.value = it },
                    onRating = onRating
                )
            }
        )
    }
    // Runs after the composition is applied, so every constrainAs block above is registered before
    // applyTo reads them. trySend does not suspend, and if the send fails its result is ignored.
    SideEffect {
        scope.applyTo(start.value, end.value, channel)
        channel.trySend(Unit)
    }
}
