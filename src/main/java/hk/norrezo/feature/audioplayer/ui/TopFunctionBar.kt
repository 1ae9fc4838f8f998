/*
 * Draws a header bar that sits at the album art's vertical offset and fades between an empty
 * placeholder, a lyrics header and a queue header, chosen by the scene in the UI state.
 * TopFunctionBar reads the scene and passes the matching nested state to one of two private
 * composables. If that nested state is null, nothing is drawn for the scene. The lyrics header
 * sends its two button clicks to the caller's callbacks, while the queue header only shows text.
 * Both headers start with a square gap as wide as the bar is tall, so their titles begin at the
 * same x position.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.audioplayer.ext.albumYOffset
import hk.norrezo.feature.audioplayer.ext.topFunctionBarHeight

/**
 * Text here is always white. The title and artist column takes the width left over between the
 * leading gap and the two trailing buttons, and each line is cut to one line with an ellipsis.
 */
@Composable
private fun LyricsTopBar(
    state: TopFunctionBarUiState.LyricsUiState,
    onChangeTextSize: () -> Unit,
    onFullScreen: () -> Unit,
) {
    Row(
        modifier = Modifier.height(topFunctionBarHeight()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This square gap matches the one in QueueTopBar, so the title does not shift sideways
        // when the scene changes between lyrics and queue.
        Spacer(Modifier.size(topFunctionBarHeight()))
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, end = 8.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = state.title,
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                fontSize = 15.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.size(2.dp))
            Text(
                text = state.artistName,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.8f),
                color = Color.White,
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Spacer(Modifier.height(4.dp))
        CircularButton(
            icon = {
                Text(
                    text = "A",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = 15.sp,
                )
            },
            onClick = onChangeTextSize,
        )
        Spacer(Modifier.size(4.dp))
        // The icon shows exit when enableFullScreen is true and enter when it is false. The click
        // goes to onFullScreen in both cases, so the caller must flip the flag.
        CircularButton(
            icon = {
                Icon(
                    painter = painterResource(
                        if (state.enableFullScreen) R.drawable.ic_exit_full_screen
                        else R.drawable.ic_enter_full_screen
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White,
                )
            },
            onClick = onFullScreen,
        )
    }
}

/**
 * Has the same layout as LyricsTopBar but no buttons. The text colour depends on isDarkTheme:
 * white when it is true, otherwise the theme's onSurface colour. The default reads the system
 * setting each time the function composes.
 */
@Composable
private fun QueueTopBar(
    state: TopFunctionBarUiState.QueueUiState,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
) {
    Row(
        modifier = Modifier.height(topFunctionBarHeight()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(Modifier.size(topFunctionBarHeight()))
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, end = 8.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = state.title,
                modifier = Modifier.fillMaxWidth(),
                color = if (isDarkTheme) Color.White else MaterialTheme.colors.onSurface,
                fontSize = 15.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(Modifier.size(2.dp))
            Text(
                text = state.artistName,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(0.8f),
                color = if (isDarkTheme) Color.White else MaterialTheme.colors.onSurface,
                fontSize = 12.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * height and width are passed only to albumYOffset, which gives the y offset. The x offset is
 * zero, and 16dp of padding on each side sets the horizontal inset.
 */
@Composable
fun TopFunctionBar(
    height: Dp,
    width: Dp,
    uiState: TopFunctionBarUiState,
    onChangeLyricsTextSize: () -> Unit,
    onFullScreenLyrics: () -> Unit,
) {
    Column(
        modifier = Modifier
            .offset(
                x = 0.dp,
                y = albumYOffset(height, width)
            )
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The fade is keyed on scene alone. Switching from Lyrics to Queue cross-fades the two
        // headers, but a new title inside the same scene updates in place with no fade.
        Crossfade(
            targetState = uiState.scene,
            label = "top_function_bar",
        ) { scene ->
            when (scene) {
                // An empty square the height of the bar gives the None scene the same height as
                // the other headers.
                TopFunctionBarUiState.Scene.None -> Spacer(Modifier.size(topFunctionBarHeight()))
                // If lyricsUiState is null, let returns null and the Lyrics slot draws nothing, so
                // the fade shows an empty area.
                TopFunctionBarUiState.Scene.Lyrics -> uiState.lyricsUiState?.let {
                    LyricsTopBar(
                        state = it,
                        onChangeTextSize = onChangeLyricsTextSize,
                        onFullScreen = onFullScreenLyrics,
                    )
                }

                // If queueUiState is null, the Queue scene likewise draws nothing.
                TopFunctionBarUiState.Scene.Queue -> uiState.queueUiState?.let {
                    QueueTopBar(
                        state = it,
                    )
                }
                else -> {}
            }
        }
    }
}
