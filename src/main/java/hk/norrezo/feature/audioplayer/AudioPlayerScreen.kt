/*
 * Shows the audio player, picking a landscape or portrait layout from the window height and height
 * size class, and layers bottom sheets and a tutorial over it. Four remembered boolean flags
 * decide which sheets appear. The layouts and sheets set these flags through lambdas, and each
 * sheet's onDismiss clears its own flag. Sheet and tutorial actions go out through onClick, and
 * opening or closing the rating sheet also emits Show and Hide events.
 */
package hk.norrezo.feature.audioplayer

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalWindowInfo
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.feature.audioplayer.component.bottomsheet.MetadataBottomSheet
import hk.norrezo.feature.audioplayer.component.bottomsheet.MoreBottomSheet
import hk.norrezo.feature.audioplayer.component.bottomsheet.TimerBottomSheet
import hk.norrezo.feature.audioplayer.landscape.LandscapeMode
import hk.norrezo.feature.audioplayer.portrait.PortraitMode
import hk.norrezo.feature.audioplayer.tutorial.AudioTutorialRoute
import hk.norrezo.feature.rating.RatingScreen

/**
 * The first six callbacks are required, while the rest default to no-ops so callers can leave them
 * out.
 */
@Composable
fun AudioPlayerScreen(
    uiState: AudioPlayerUiState,
    onBack: () -> Unit,
    onSeekTo: (Long) -> Unit,
    onMove: (Int, Int) -> Unit,
    onRemove: (Int) -> Unit,
    onItem: (Int, String) -> Unit,
    onSelect: (index: Int) -> Unit = {},
    onDelete: (index: Int) -> Unit = {},
    onRatingClick: () -> Unit = {},
    onItemClick: (len: Int, id: String) -> Unit = { _, _ -> },
    onItemMove: (index: Int, len: Int) -> Unit = { _, _ -> },
    onSelectIndex: (index: Int) -> Unit = {},
    onTimerClick: () -> Unit = {},
    onMetadataClick: () -> Unit = {},
    onSeekPreview: (Long) -> Unit = {},
    onClick: (Click) -> Unit = {},
) {

    val configuration = LocalConfiguration.current
    // containerSize is measured in pixels, so the 600 threshold below compares pixels, not dp.
    val height = LocalWindowInfo.current.containerSize.height
    // Portrait is decided by height alone, not orientation: a window 1080 px tall counts as
    // portrait, while one 600 px tall does not.
    val isPortrait = height > 600
    // Both a compact height class and landscape orientation are required, and together they force
    // the landscape layout even when the height is above 600.
    val isCompactLandscape = LocalWindowSizeProvider.current.heightSizeClass == WindowHeightSizeClass.Compact &&
        configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // These use remember rather than rememberSaveable, so any open sheet closes when the activity
    // is recreated, for example on rotation.
    var showMoreBottomSheet by remember { mutableStateOf(false) }
    var showMetadataBottomSheet by remember { mutableStateOf(false) }
    var showTimerBottomSheet by remember { mutableStateOf(false) }
    var showRatingBottomSheet by remember { mutableStateOf(false) }

    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Short windows and compact landscape windows use the landscape layout
        if (!isPortrait || isCompactLandscape) {
            // Of all the sheets, the landscape layout can only open the metadata sheet, through
            // its fourth argument.
            LandscapeMode(
                uiState,
                onBack,
                onSeekTo,
                { showMetadataBottomSheet = true },
                onMove,
                onRemove,
                onItem,
                onSelect,
                onClick,
            )
        } else {
            // Some callbacks pass straight through to the caller, while the onShow lambdas only
            // flip local flags.
            PortraitMode(
                uiState = uiState,
                onBack = onBack,
                onShowMoreBottomSheet = { showMoreBottomSheet = true },
                onRatingClick = onRatingClick,
                onItemClick = onItemClick,
                onItemMove = onItemMove,
                onSelectIndex = onSelectIndex,
                onTimerClick = onTimerClick,
                onMetadataClick = onMetadataClick,
                onSeekPreview = onSeekPreview,
                onShowMetadataBottomSheet = {showMetadataBottomSheet = true },
                onShowTimerBottomSheet = { showTimerBottomSheet = true },
                onShowRatingBottomSheet = {
                    showRatingBottomSheet = true
                    onClick(AudioPlayerClick.RatingBottomSheet.Show)
                },
                onDelete = onDelete,
                onClick = onClick,
            )
            // This sheet sits inside the portrait branch, so a switch to landscape removes it
            // without calling onDismiss. The flag stays true, and the sheet reappears when the
            // portrait layout returns.
            if (showRatingBottomSheet) {
                RatingScreen(
                    uiState = uiState.ratingUiState,
                    onConfirm = { onClick(AudioPlayerClick.RatingBottomSheet.Confirm) },
                    onDismiss = {
                        showRatingBottomSheet = false
                        onClick(AudioPlayerClick.RatingBottomSheet.Hide(it))
                    },
                    onRatingChange = { onClick(AudioPlayerClick.RatingBottomSheet.Rating(it)) },
                )
            }
        }
        // Sheets placed outside the layout branch survive a layout switch. Opening the timer from
        // this sheet leaves showMoreBottomSheet true, so both sheets are composed together.
        if (showMoreBottomSheet) {
            MoreBottomSheet(
                uiState = uiState.moreUiState,
                onShowTimerClick = { showTimerBottomSheet = true },
                onEvent = onClick,
                onDismiss = { showMoreBottomSheet = false },
            )
        }
        if (showMetadataBottomSheet) {
            MetadataBottomSheet(
                uiState = uiState.metadataUiState,
                onClick = onClick,
                onDismiss = { showMetadataBottomSheet = false },
            )
        }
        if (showTimerBottomSheet) {
            TimerBottomSheet(
                uiState = uiState.timerUiState,
                onClick = onClick,
                onDismiss = { showTimerBottomSheet = false },
            )
        }

        // The tutorial is the last child of the Box. Its onDismiss only emits HideAudioTutorial,
        // so it disappears only after the caller changes tutorialUiState.
        val tutorialUiState = uiState.tutorialUiState
        if (tutorialUiState is AudioPlayerUiState.TutorialUiState.AudioPlayer) {
            AudioTutorialRoute(
                onDismiss = { onClick(AudioPlayerClick.HideAudioTutorial) },
            )
        }
    }

}
