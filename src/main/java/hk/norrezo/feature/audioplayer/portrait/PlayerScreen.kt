/*
 * Lays out the portrait audio player as a full-size box that stacks an optional artwork
 * background, a ConstraintLayout of player controls, and a rating tutorial overlay drawn last and
 * so on top. User actions leave only through the callback parameters, while the data shown comes
 * from slices of AudioPlayerUiState handed to each child. The one piece of local state is the
 * rating button's on-screen offset: BottomFunctionBar reports it, and the tutorial overlay reads
 * it to point at that button. The supportingPane flag removes the background and the queue body
 * and pins the bottom bar in place without animation.
 */
package hk.norrezo.feature.audioplayer.portrait

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.feature.audioplayer.AudioPlayerClick
import hk.norrezo.feature.audioplayer.AudioPlayerUiState
import hk.norrezo.feature.audioplayer.portrait.component.Background
import hk.norrezo.feature.audioplayer.portrait.component.BottomFunctionBar
import hk.norrezo.feature.audioplayer.portrait.component.Queue
import hk.norrezo.feature.audioplayer.portrait.component.Ripple
import hk.norrezo.feature.audioplayer.portrait.component.Toolbar
import hk.norrezo.feature.audioplayer.portrait.component.TopFunctionBar
import hk.norrezo.feature.rating.tutorial.RatingTutorialScreen

@Composable
@Preview
private fun Preview() {
    MoovTheme {
    }
}

/**
 * Shows the queue body while the scene is anything but None. It enters by sliding up from a full
 * height below its resting place while fading in from 0.3 alpha, and it leaves by sliding a full
 * height down while fading to 0. Crossfade is keyed on scene, so a scene change fades the outgoing
 * content into the incoming one. Both render queueBody.
 */
@Composable
private fun BodyScreen(
    modifier: Modifier = Modifier,
    uiState: AudioPlayerUiState.BodyUiState,
    queueBody: @Composable () -> Unit,
    supportingPane: Boolean = false,
) {
    // In supporting-pane mode nothing is emitted here, so the body reference in the parent layout
    // has no content.
    if (!supportingPane) {
        AnimatedVisibility(
            modifier = modifier,
            visible = uiState.scene != AudioPlayerUiState.BodyUiState.Scene.None,
            enter = slideInVertically(
                initialOffsetY = { it },
            ) + fadeIn(initialAlpha = .3f),
            exit = slideOutVertically(
                targetOffsetY = { it },
            ) + fadeOut(targetAlpha = 0f),
        ) {
            Crossfade(
                targetState = uiState.scene,
                label = "body",
            ) { scene ->
                queueBody()
            }
        }
    }
}

/**
 * Stateless apart from the rating button offset: each queue, seek, quality, sleep, rating and
 * generic Click event is forwarded to the matching callback. Every callback defaults to a no-op.
 */
@Composable
fun PlayerScreen(
    uiState: AudioPlayerUiState,
    supportingPane: Boolean = false,
    onBack: () -> Unit = {},
    onMore: () -> Unit = {},
    onQueueTitle: () -> Unit = {},
    onQueueItem: (index: Int, filePath: String) -> Unit = { _, _ -> },
    onQueueMove: (from: Int, to: Int) -> Unit = { _, _ -> },
    onQueueRemove: (index: Int) -> Unit = {},
    onQueueScrollUp: () -> Unit = {},
    onQueueScrollDown: () -> Unit = {},
    onValueChange: (Long) -> Unit = {},
    onQuality: () -> Unit = {},
    onSleep: () -> Unit = {},
    onRating: () -> Unit = {},
    onClick: (Click) -> Unit = {}
) {
    // Starts as Unspecified so the tutorial stays hidden until BottomFunctionBar has reported
    // where the rating button is. remember keeps the value across recompositions.
    var ratingButtonOffset by remember { mutableStateOf(Offset.Unspecified) }
    Box(
        Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxSize()
    ) {
        if (!supportingPane) {
            Background(uiState.backgroundUiState)
        }
        // statusBarsPadding keeps every constrained child below the status bar.
        ConstraintLayout(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxSize()
        ) {
            val (toolbar, topBar, ripple, mainArea, body, bottomBar, spare) = createRefs()
            // Two guidelines 16dp in from each edge give the top bar and the main area the same
            // horizontal inset.
            val (startGuideline, endGuideline) = createGuidelineFromStart(16.dp) to createGuidelineFromEnd(16.dp)

            TopFunctionBar(
                modifier = Modifier
                    .constrainAs(topBar) {
                        top.linkTo(toolbar.bottom)
                        start.linkTo(startGuideline)
                        end.linkTo(endGuideline)
                    },
                supportingPane = supportingPane,
                uiState = uiState.topFunctionBarUiState,
                onClick = onClick,
            )
            Ripple(
                modifier = Modifier
                    .constrainAs(ripple) {
                        // Centred on mainArea, so the ripple moves with that area's size and
                        // position rather than with the whole screen.
                        centerTo(mainArea)
                    },
                enabled = uiState.enableRipple,
            )
            BoxWithConstraints(
                modifier = Modifier
                    .constrainAs(mainArea) {
                        // Stretches the main area over the space from the toolbar's bottom edge to
                        // the bottom bar's top edge.
                        top.linkTo(toolbar.bottom)
                        bottom.linkTo(bottomBar.top)
                        start.linkTo(startGuideline)
                        end.linkTo(endGuideline)
                    },
            ) {
            }
            // zIndex 10 draws the toolbar above every other child here, including the bottom bar
            // wrapper at 5. Its safeDrawing insets are applied within the status-bar-padded
            // layout.
            Toolbar(
                modifier = Modifier
                    .zIndex(10f)
                    .windowInsetsPadding(WindowInsets.safeDrawing)
                    .constrainAs(toolbar) {
                        top.linkTo(parent.top)
                    },
                uiState = uiState.toolbarUiState,
                supportingPane = supportingPane,
                onBack = onBack,
                onMore = onMore,
            )
            BodyScreen(
                modifier = Modifier
                    .constrainAs(body) {
                        // The body hangs from the top function bar, so it moves down when that bar
                        // grows taller.
                        top.linkTo(topBar.bottom)
                    },
                uiState = uiState.bodyUiState,
                queueBody = {
                    Queue(
                        uiState = uiState.queueUiState,
                        onTitle = onQueueTitle,
                        onItem = onQueueItem,
                        onMove = onQueueMove,
                        onRemove = onQueueRemove,
                        onScrollUp = onQueueScrollUp,
                        onScrollDown = onQueueScrollDown,
                    )
                },
                supportingPane = supportingPane,
            )
            // zIndex 5 draws the bottom bar above the body and ripple at the default 0. The bar's
            // animated offset can then slide past them without being hidden.
            Box(
                modifier = Modifier
                    .zIndex(5f)
                    .constrainAs(bottomBar) {
                        bottom.linkTo(parent.bottom)
                    },
            ) {
                BottomFunctionBar(
                    modifier = if (supportingPane) {
                        Modifier
                            .zIndex(5f)
                            .fillMaxWidth()
                            .wrapContentHeight()
                    } else {
                        // The transition follows the visible flag. Its offset is 0dp when shown
                        // and 1000dp when hidden, which pushes the bar far below the screen edge.
                        // For example, hiding the bar animates the offset from 0dp to 1000dp, and
                        // showing it animates back.
                        val transition = updateTransition(uiState.bottomFunctionBarUiState.visible, label = "")
                        val offsetY by transition.animateDp(label = "") { visible ->
                            if (visible) 0.dp else 1000.dp
                        }
                        Modifier
                            .zIndex(5f)
                            .offset(y = offsetY)
                            .fillMaxWidth()
                            .wrapContentHeight()

                    },
                    uiState = uiState,
                    supportingPane = supportingPane,
                    onValueChange = onValueChange,
                    onQuality = onQuality,
                    onSleep = onSleep,
                    onClick = { onClick(it) },
                    // Stores the rating button position used by the rating tutorial
                    { ratingButtonOffset = it },
                    onRating = onRating,
                )
            }
        }

        // Drawn after the ConstraintLayout inside the same Box, so the overlay covers the whole
        // player. It appears only when the tutorial state is Rating and a real button offset has
        // been captured.
        if (uiState.tutorialUiState == AudioPlayerUiState.TutorialUiState.Rating && ratingButtonOffset != Offset.Unspecified) {
            RatingTutorialScreen(
                uiState = uiState.ratingUiState,
                offset = ratingButtonOffset,
                onDismissRequest = {
                    onClick(
                        AudioPlayerClick.RatingTutorial.Dismiss(it)
                    )
                }
            )
        }
    }
}
