/*
 * Lays out the audio player's control bar as two rows of icon buttons, and turns each part of
 * ButtonBarUiState into an icon choice and a tint. ButtonBar is the entry point. It reads fields
 * from the state and hands each one to a small per-button composable, along with the shared Int
 * color (read by Color(Int) as packed ARGB) and the matching callback. The buttons keep no state
 * of their own and every click goes straight out through its lambda, so an icon changes only when
 * the caller supplies a new ButtonBarUiState. Tinted states use the state's color, while untinted
 * ones pass Color.Unspecified so the drawable keeps its own colors.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.button.IconButton
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.ext.buttonBarHeight
import hk.norrezo.feature.audioplayer.model.LoopButtonUiState
import hk.norrezo.feature.audioplayer.model.LyricsButtonUiState
import hk.norrezo.feature.audioplayer.model.ShuffleButtonUiState

/**
 * The bar's own height comes from buttonBarHeight(height), and each callback goes to exactly one
 * button. onPlayOrPause serves both faces of the centre button, so the caller's playback state
 * decides whether a tap plays or pauses.
 */
@Composable
fun ButtonBar(
    height: Dp,
    uiState: ButtonBarUiState,
    onLyric: () -> Unit,
    onPrevious: () -> Unit,
    onPlayOrPause: () -> Unit,
    onNext: () -> Unit,
    onLike: () -> Unit,
    onShuffle: () -> Unit,
    onLoop: () -> Unit,
    onSleep: () -> Unit,
    onQueue: () -> Unit,
) {
    // The outer column spans the full width and consumes taps that land between the buttons, so
    // they do not fall through to whatever is drawn beneath the bar. remember keeps one
    // interaction source across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) { }, // swallow clicks, no indication
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The 16dp side padding sits inside the fixed height, and the two rows below each take
        // weight 1f, so they split that height evenly. If buttonBarHeight returned 160dp, each row
        // would get 80dp, with its buttons centred vertically.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(buttonBarHeight(height))
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // In the top row, the lyric and like buttons are fixed at 40dp, the two spacers add
            // 24dp each, and the play control takes all remaining width. On a 400dp wide bar, 32dp
            // of padding leaves 368dp and the 128dp of fixed pieces leave 240dp, which PlayControl
            // splits into three 80dp buttons.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LyricButton(
                    uiState = uiState.lyricsButtonUiState,
                    color = uiState.color,
                    onClick = onLyric,
                )
                Spacer(Modifier.width(24.dp))
                PlayControl(
                    modifier = Modifier.weight(1f),
                    playing = uiState.playing,
                    color = uiState.color,
                    onPrevious = onPrevious,
                    onPlayOrPause = onPlayOrPause,
                    onNext = onNext,
                )
                Spacer(Modifier.size(24.dp))
                LikeButton(
                    enable = uiState.enableFavourite,
                    color = uiState.color,
                    onClick = onLike,
                )
            }
            // In the bottom row, shuffle and loop sit at the start. The weighted spacer after loop
            // absorbs all spare width, which pushes sleep and the queue button against the end
            // edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                ShuffleButton(
                    uiState = uiState.shuffleButtonUiState,
                    color = uiState.color,
                    onClick = onShuffle,
                )
                Spacer(Modifier.size(24.dp))
                LoopButton(
                    uiState = uiState.loopButtonUiState,
                    color = uiState.color,
                    onClick = onLoop,
                )
                Spacer(modifier = Modifier.weight(1f))
                SleepButton(
                    enable = uiState.enableSleep,
                    color = uiState.color,
                    onClick = onSleep,
                )
                Spacer(Modifier.size(24.dp))
                PlayQueueButton(
                    enable = uiState.enableQueue,
                    color = uiState.color,
                    onClick = onQueue,
                )
            }
        }
    }
}

/**
 * Three equally weighted buttons share the width given by the modifier. Only the centre button is
 * tinted with color. Previous and next pass no tint, so they take the Icon default from the
 * surrounding content color and do not follow the state's color.
 */
@Composable
private fun PlayControl(
    modifier: Modifier = Modifier,
    playing: Boolean,
    color: Int,
    onPrevious: () -> Unit,
    onPlayOrPause: () -> Unit,
    onNext: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(
            onClick = onPrevious,
            modifier = Modifier.weight(1f),
        ) {
            Icon(
                modifier = Modifier.size(50.dp),
                imageVector = Icons.Filled.SkipPrevious,
                contentDescription = null,
            )
        }
        IconButton(
            onClick = onPlayOrPause,
            modifier = Modifier.weight(1f),
        ) {
            // The playing flag only picks the drawable: pause is shown while playing and play
            // otherwise. The same onPlayOrPause callback fires in both cases.
            Icon(
                painter = painterResource(if (playing) R.drawable.ic_player_pause else R.drawable.ic_player_play),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                tint = Color(color),
            )
        }
        IconButton(
            onClick = onNext,
            modifier = Modifier.weight(1f),
        ) {
            Icon(
                modifier = Modifier.size(50.dp),
                imageVector = Icons.Filled.SkipNext,
                contentDescription = null,
            )
        }
    }
}

/**
 * enable switches between two different drawables rather than only the tint. The liked image is
 * tinted with color, while the unliked image keeps its own colors through Color.Unspecified.
 */
@Composable
fun LikeButton(
    enable: Boolean,
    color: Int,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = Modifier.size(40.dp)) {
        if (enable) {
            Icon(
                painter = painterResource(R.drawable.ic_player_like),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = Color(color),
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.ic_player_unlike),
                contentDescription = null,
                modifier = Modifier.size(25.dp),
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * All and None share the loop drawable and differ only by tint. One switches to a separate
 * drawable that is tinted like All. The click carries no state, so the caller chooses the next
 * mode.
 */
@Composable
fun LoopButton(
    uiState: LoopButtonUiState,
    color: Int,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = Modifier.size(40.dp)) {
        when (uiState) {
            LoopButtonUiState.All ->
                Icon(
                    painter = painterResource(R.drawable.ic_player_loop),
                    contentDescription = null,
                    modifier = Modifier.size(25.dp),
                    tint = Color(color),
                )

            LoopButtonUiState.None ->
                Icon(
                    painter = painterResource(R.drawable.ic_player_loop),
                    contentDescription = null,
                    modifier = Modifier.size(25.dp),
                    tint = Color.Unspecified,
                )

            LoopButtonUiState.One ->
                Icon(
                    painter = painterResource(R.drawable.ic_player_loop_one),
                    contentDescription = null,
                    modifier = Modifier.size(25.dp),
                    tint = Color(color),
                )
        }
    }
}

/**
 * Two separate choices come from the state. Its subtype picks the English or Traditional Chinese
 * drawable, and its enable property picks the tint, so even when enable is false the icon still
 * shows which language the state holds.
 */
@Composable
fun LyricButton(
    uiState: LyricsButtonUiState,
    color: Int,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = Modifier.size(40.dp)) {
        when (uiState) {
            is LyricsButtonUiState.English ->
                Icon(
                    painter = painterResource(R.drawable.ic_player_lyrics_en),
                    contentDescription = null,
                    modifier = Modifier.size(25.dp),
                    tint = if (uiState.enable) Color(color) else Color.Unspecified,
                )

            is LyricsButtonUiState.TraditionalChinese ->
                Icon(
                    painter = painterResource(R.drawable.ic_player_lyrics_zh),
                    contentDescription = null,
                    modifier = Modifier.size(25.dp),
                    tint = if (uiState.enable) Color(color) else Color.Unspecified,
                )
        }
    }
}

/**
 * The queue icon never changes its image. enable only switches between the state color and the
 * drawable's own colors, and clicks reach onClick either way.
 */
@Composable
fun PlayQueueButton(
    enable: Boolean,
    color: Int,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = Modifier.size(40.dp)) {
        Icon(
            painter = painterResource(R.drawable.ic_player_queue),
            contentDescription = null,
            modifier = Modifier.size(25.dp),
            tint = if (enable) Color(color) else Color.Unspecified,
        )
    }
}

/**
 * Shuffle has just two states sharing one drawable, so All and None can be told apart only by the
 * tint.
 */
@Composable
fun ShuffleButton(
    uiState: ShuffleButtonUiState,
    color: Int,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = Modifier.size(40.dp)) {
        when (uiState) {
            ShuffleButtonUiState.All ->
                Icon(
                    painter = painterResource(R.drawable.ic_player_shuffle),
                    contentDescription = null,
                    modifier = Modifier.size(25.dp),
                    tint = Color(color),
                )

            ShuffleButtonUiState.None ->
                Icon(
                    painter = painterResource(R.drawable.ic_player_shuffle),
                    contentDescription = null,
                    modifier = Modifier.size(25.dp),
                    tint = Color.Unspecified,
                )
        }
    }
}

/**
 * As with the queue button, enable only changes the tint, and clicks reach onClick whether or not
 * enable is set.
 */
@Composable
fun SleepButton(
    enable: Boolean,
    color: Int,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = Modifier.size(40.dp)) {
        Icon(
            painter = painterResource(R.drawable.ic_player_sleep),
            contentDescription = null,
            modifier = Modifier.size(25.dp),
            tint = if (enable) Color(color) else Color.Unspecified,
        )
    }
}
