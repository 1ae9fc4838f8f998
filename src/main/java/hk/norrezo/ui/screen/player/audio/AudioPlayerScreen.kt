/*
 * Picks a landscape or a portrait player layout from the window's height and orientation, then
 * draws three bottom sheets and a tutorial overlay above it. Both layouts get the same remembered
 * lazy list state, so the scroll position survives a switch between them. Whether each sheet shows
 * is held in a local remembered flag. The layouts and the more sheet set these flags to true, and
 * each sheet's dismiss request clears only its own flag. The tutorial instead follows uiState, and
 * closing it goes out through onClick.
 */
package hk.norrezo.ui.screen.player.audio

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalWindowInfo
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.MetadataBottomSheet
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.MoreBottomSheet
import hk.norrezo.ui.screen.player.audio.component.bottomsheet.TimerBottomSheet
import hk.norrezo.ui.screen.player.audio.landscape.LandscapeMode
import hk.norrezo.ui.screen.player.audio.portrait.PortraitMode
import hk.norrezo.ui.screen.player.audio.tutorial.AudioTutorialRoute

@Composable
fun AudioPlayerScreen(
    uiState: AudioPlayerUiState,
    onBack: () -> Unit,
    onPlay: () -> Unit = {},
    onSeek: (Long) -> Unit = {},
    onPause: () -> Unit = {},
    onMove: (Int, Int) -> Unit,
    onRemove: (Int) -> Unit,
    onItem: (Int) -> Unit,
    onSelect: (Int) -> Unit = {},
    onToggle: (Int) -> Unit = {},
    onNext: () -> Unit = {},
    onChange: (Int) -> Unit = {},
    onSwap: (Int, Int) -> Unit = { _, _ -> },
    onOpen: (Int) -> Unit = {},
    onProgress: (Long) -> Unit = {},
    updateVisibleItems: (List<String>) -> Unit,  // Required, no default
    onClick: (Click) -> Unit = {},
) {
    // Get window info for responsive layout
    val configuration = LocalConfiguration.current
    // A container height of 600 or less forces the landscape layout whatever the orientation or
    // size class.
    val isShortScreen = LocalWindowInfo.current.containerSize.height <= 600
    val windowSizeClass = LocalWindowSizeProvider.current
    val isCompactHeight = windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Both must hold, so a landscape window whose height class is not Compact stays in portrait
    // unless isShortScreen is true.
    val isLandscapeOrientation = isCompactHeight && isLandscape

    // List scroll state shared by both layouts
    val lazyListState = rememberLazyListState()

    // State for bottom sheets visibility
    var isShowingMoreSheet by remember { mutableStateOf(false) }
    var isShowingMetadataSheet by remember { mutableStateOf(false) }
    var isShowingTimerSheet by remember { mutableStateOf(false) }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
    ) {
        // Landscape gets only the metadata sheet opener, through onQuality, and receives onSelect
        // as updatePageIndex, so the more and timer sheets cannot be opened from it.
        if (isShortScreen || isLandscapeOrientation) {
            LandscapeMode(
                uiState = uiState,
                listState = lazyListState,
                onBack = onBack,
                onSeekTo = onSeek,
                onQuality = { isShowingMetadataSheet = true },
                onMove = onMove,
                onRemove = onRemove,
                onItem = onItem,
                updatePageIndex = onSelect,
                onClick = onClick
            )
        } else {
            // Arguments are positional. The more, metadata and timer openers sit in positions
            // four, thirteen and fourteen, and they share the () -> Unit type with onBack, onPlay,
            // onPause and onNext, so a reordering would still compile.
            PortraitMode(
                uiState,
                lazyListState,
                onBack,
                { isShowingMoreSheet = true },
                onPlay,
                onSeek,
                onPause,
                onNext,
                onChange,
                onSwap,
                onOpen,
                onProgress,
                { isShowingMetadataSheet = true },
                { isShowingTimerSheet = true },
                onToggle,
                updateVisibleItems,
                onClick,
            )
        }

        // The sheets come after the layout in the Box, so they draw above it, and several flags
        // can be true at once.
        if (isShowingMoreSheet) {
            // onTimer sets the timer flag without clearing this one, so both sheets can be open
            // together.
            MoreBottomSheet(
                uiState = uiState.moreUiState,
                onTimer = { isShowingTimerSheet = true },
                onClick = onClick,
                onDismissRequest = { isShowingMoreSheet = false }
            )
        }

        if (isShowingMetadataSheet) {
            MetadataBottomSheet(
                uiState = uiState.metadataUiState,
                click = onClick,
                onDismissRequest = { isShowingMetadataSheet = false }
            )
        }

        if (isShowingTimerSheet) {
            TimerBottomSheet(
                uiState = uiState.timerUiState,
                onClick = onClick,
                onDismissRequest = { isShowingTimerSheet = false }
            )
        }

        // The overlay stays until the caller's state leaves the AudioPlayer variant. Its callback
        // only reports HideAudioTutorial through onClick.
        if (uiState.tutorialUiState is AudioPlayerUiState.TutorialUiState.AudioPlayer) {
            AudioTutorialRoute {
                onClick(AudioPlayerClick.HideAudioTutorial)
            }
        }
    }
}
