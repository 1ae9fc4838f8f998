/*
 * Builds the full-screen audio player from a single PlayerScreenUiState, handing each child
 * composable its own slice of that state. A background fills the whole screen. Below the status
 * bar, a constraints box measures the remaining area, and its maxHeight and maxWidth are passed to
 * every child so each can size itself. The children are ripple, toolbar, top function bar, album
 * cover, body and a bottom panel. Later children draw over earlier ones, so the bottom panel sits
 * on top. Its only local state is the animated offset that slides the bottom panel in and out as
 * the function bar's visible flag changes.
 */
package hk.norrezo.feature.audioplayer

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.ext.bottomFunctionBarHeight
import hk.norrezo.feature.audioplayer.ext.bottomPanelHeight
import hk.norrezo.feature.audioplayer.ext.scrollToButtonHeight
import hk.norrezo.feature.audioplayer.ui.AlbumCover
import hk.norrezo.feature.audioplayer.ui.Background
import hk.norrezo.feature.audioplayer.ui.Body
import hk.norrezo.feature.audioplayer.ui.BottomFunctionBar
import hk.norrezo.feature.audioplayer.ui.Ripple
import hk.norrezo.feature.audioplayer.ui.ScrollToBottom
import hk.norrezo.feature.audioplayer.ui.Toolbar
import hk.norrezo.feature.audioplayer.ui.TopFunctionBar

/**
 * Every user action leaves through one of these callbacks and none changes uiState here, so the
 * screen only changes when the caller supplies a new uiState.
 */
@Composable
fun PlayerScreen(
    uiState: PlayerScreenUiState,
    onDismiss: () -> Unit,
    onMore: () -> Unit,
    onValueChange: (Long) -> Unit,
    scrollDown: () -> Unit,
    onChangeLyricsTextSize: () -> Unit,
    onFullScreenLyrics: () -> Unit,
    onAlbumCover: () -> Unit,
    onDetail: () -> Unit,
    onSeekTo: (Long) -> Unit,
    onFocus: () -> Unit,
    onQueueTitle: () -> Unit,
    onQueueItem: (Int, String) -> Unit,
    onQueueMove: (Int, Int) -> Unit,
    onQueueRemove: (Int) -> Unit,
    onQueueScrollUp: () -> Unit,
    onQueueScrollDown: () -> Unit,
    onBadge: () -> Unit,
    onLyric: () -> Unit,
    onPrevious: () -> Unit,
    onPlayOrPause: () -> Unit,
    onNext: () -> Unit,
    onLike: () -> Unit,
    onShuffle: () -> Unit,
    onLoop: () -> Unit,
    onSleep: () -> Unit,
    onQueue: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The background sits outside the statusBarsPadding box, so it extends behind the status
        // bar while the rest of the content starts below it.
        Background(uiState.backgroundUiState)
        Box(modifier = Modifier.statusBarsPadding()) {
            // maxHeight and maxWidth measured here are the bounds of the area below the status
            // bar, not the full screen.
            BoxWithConstraints(
                modifier = Modifier.fillMaxSize()
            ) {
                // The children work out their sizes from these bounds, so nothing below is
                // composed while either bound is Dp.Unspecified.
                if (maxWidth != Dp.Unspecified && maxHeight != Dp.Unspecified) {
                    // Composed first inside the constraints box, so the ripple lies underneath the
                    // toolbar, cover, body and bottom panel.
                    Ripple(maxHeight, maxWidth, uiState.enableRipple)
                    Toolbar(uiState.toolbarUiState, onDismiss, onMore)
                    TopFunctionBar(
                        maxHeight,
                        maxWidth,
                        uiState.topFunctionBarUiState,
                        onChangeLyricsTextSize,
                        onFullScreenLyrics
                    )
                    AlbumCover(maxHeight, maxWidth, uiState.albumCoverUiState, onAlbumCover)
                    Body(
                        maxHeight,
                        maxWidth,
                        uiState.bodyUiState,
                        onDetail,
                        onSeekTo,
                        onFocus,
                        onQueueTitle,
                        onQueueItem,
                        onQueueMove,
                        onQueueRemove,
                        onQueueScrollUp,
                        onQueueScrollDown
                    )
                    // The transition is keyed on the same visible flag that BottomFunctionBar
                    // receives, so flipping it both restyles nothing here and starts animating
                    // offsetY toward the new target.
                    val transition =
                        updateTransition(uiState.bottomFunctionBarUiState.visible, label = "")
                    // Slides the bottom panel down out of view while the function bar is hidden
                    val offsetY by transition.animateDp(
                        transitionSpec = {
                            spring(
                                visibilityThreshold = Dp.VisibilityThreshold
                            )
                        },
                        label = ""
                    ) { visible ->
                        if (visible) {
                            // With no offset, the panel stays where BottomCenter alignment places
                            // it.
                            0.dp
                        } else {
                            // Shifting a fillMaxSize box down by a full maxHeight moves its top
                            // edge to the container's bottom edge. For example, with maxHeight
                            // 800.dp the whole panel ends up below view whatever its own height.
                            maxHeight
                        }
                    }
                    // offset moves only where the box is drawn, not its measured size, so the
                    // slide does not cause the other children to be laid out again.
                    Box(
                        modifier = Modifier.fillMaxSize().offset(y = offsetY),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        // The panel height comes from both bounds, and its content is pinned to
                        // the panel's bottom.
                        Box(
                            modifier = Modifier.fillMaxWidth()
                                .height(bottomPanelHeight(maxHeight, maxWidth)),
                            contentAlignment = Alignment.BottomCenter
                        ) {
                            // The column wraps its children, so any spare panel height stays empty
                            // above the bar rather than stretching it.
                            Column(
                                Modifier.wrapContentHeight(),
                                verticalArrangement = Arrangement.Top
                            ) {
                                // The bar's height is derived from both bounds. The bar also
                                // receives onValueChange, which reports Long values back to the
                                // caller.
                                BottomFunctionBar(
                                    maxHeight,
                                    maxWidth,
                                    modifier = Modifier
                                        .height(bottomFunctionBarHeight(maxHeight, maxWidth)),
                                    uiState = uiState.bottomFunctionBarUiState,
                                    onBadge,
                                    onLyric,
                                    onPrevious,
                                    onPlayOrPause,
                                    onNext,
                                    onLike,
                                    onShuffle,
                                    onLoop,
                                    onSleep,
                                    onQueue,
                                    onValueChange,
                                )
                                // This strip's height depends on maxHeight alone, and it paints
                                // the theme surface colour behind itself beneath the bar.
                                ScrollToBottom(
                                    modifier = Modifier
                                        .height(scrollToButtonHeight(maxHeight))
                                        .background(MaterialTheme.colors.surface),
                                    uiState.color,
                                    scrollDown
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
