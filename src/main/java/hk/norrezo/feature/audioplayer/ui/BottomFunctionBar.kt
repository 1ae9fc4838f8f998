/*
 * Lays out the player's bottom controls as one vertical column: a fixed-height metadata block of
 * info and badge rows, a progress bar with the quality label laid over it, and the button row.
 * Each child gets its own slice of the bar's ui state, and every callback is passed through
 * unchanged.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import hk.norrezo.feature.audioplayer.ext.metadataHeight
import hk.norrezo.feature.audioplayer.ext.padding
import hk.norrezo.feature.audioplayer.ext.progressBarHeight

@Composable
fun BottomFunctionBar(
    height: Dp,
    width: Dp,
    modifier: Modifier = Modifier,
    uiState: BottomFunctionBarUiState,
    onBadge: () -> Unit,
    onLyric: () -> Unit,
    onPrevious: () -> Unit,
    onPlayOrPause: () -> Unit,
    onNext: () -> Unit,
    onLike: () -> Unit,
    onShuffle: () -> Unit,
    onLoop: () -> Unit,
    onSleep: () -> Unit,
    onQueue: () -> Unit,
    onValueChange: (Long) -> Unit,
) {
    // The caller's modifier comes before the background, so its size and padding bound the
    // gradient. The gradient fades from transparent at the top to the surface colour at the
    // halfway point and stays solid below, letting content behind show through the top.
    Column(
        modifier = Modifier
            .then(modifier)
            .background(
                brush = Brush.verticalGradient(
                    0F to Color.Transparent,
                    0.5F to MaterialTheme.colors.surface
                )
            ),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The height depends on both the given height and width, and the column inside is centred
        // in that space.
        Box(
            modifier = Modifier
                .height(height.metadataHeight(width)),
            contentAlignment = Alignment.Center,
        ) {
            Column {
                InfoBar(
                    uiState = uiState.infoBarUiState,
                )
                Spacer(modifier = Modifier.size(height.padding()))
                BadgeBar(
                    uiState = uiState.badgeBarUiState,
                    onBadge = onBadge
                )
            }
        }
        // The box takes its size from the progress bar, and the quality bar is drawn on top of it,
        // pinned to its bottom centre.
        Box {
            ProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(progressBarHeight())
                    .padding(start = 16.dp, end = 16.dp),
                uiState = uiState.progressBarUiState,
                onValueChange = onValueChange,
                null
            )
            QualityBar(
                modifier = Modifier.align(Alignment.BottomCenter),
                uiState = uiState.qualityBarUiState,
            )
        }
        // Receives the same height given to this bar, plus every playback, mode and panel
        // callback.
        ButtonBar(
            height = height,
            uiState = uiState.buttonBarUiState,
            onLyric = onLyric,
            onPrevious = onPrevious,
            onPlayOrPause = onPlayOrPause,
            onNext = onNext,
            onLike = onLike,
            onShuffle = onShuffle,
            onLoop = onLoop,
            onSleep = onSleep,
            onQueue = onQueue,
        )
    }
}
