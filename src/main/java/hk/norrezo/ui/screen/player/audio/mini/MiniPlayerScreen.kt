/*
 * Shows a now-playing bar built only from the passed MiniPlayerUiState and chooses its layout from
 * the window width class. Compact windows get a full-width row; every other width class gets a
 * card floating in the top end corner. Both layouts show the same content: a thumbnail loaded
 * through Coil with an error drawable as fallback, a title that falls back to a loading string, an
 * optional dimmed subtitle, and two icon buttons. A tap on the bar outside the buttons calls
 * onExpand. The composables keep no state of their own except a remembered interaction source.
 */
package hk.norrezo.ui.screen.player.audio.mini

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Dimension
import com.ralvolin.moov.R
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme

/**
 * Entry point that takes the state and callbacks and passes them unchanged, in the same order, to
 * one of the two private layouts. Every callback defaults to a no-op, so a caller can leave out
 * any action it does not handle.
 */
@Composable
fun MiniPlayerScreen(
    uiState: MiniPlayerUiState,
    onExpand : () -> Unit = {},
    onCollapse: () -> Unit = {},
    onSkip: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // Reads the window size from a composition local, so the layout switches by itself when the
    // width class changes, for example on rotation or when a window is resized.
    val currentWindow =
        LocalWindowSizeProvider.current
    // Only Compact gets the row. Medium, Expanded and any other class fall through to else and get
    // the floating card.
    when (currentWindow.widthSizeClass) {
        WindowWidthSizeClass.Compact -> {
            MiniPlayerCompat(uiState, onExpand, onCollapse, onSkip, onClose)
        }
        else -> {
            MiniPlayerExpand(uiState, onExpand, onCollapse, onSkip, onClose)
        }
    }
}

@Composable
private fun MiniPlayerCompat(
    state: MiniPlayerUiState,
    onExpand: () -> Unit = {},
    onCollapse: () -> Unit = {},
    onSkip: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // The whole row is one click target for onExpand. The icon buttons handle their own taps, so
    // only taps outside them reach the row. indication = null turns off the ripple, and clickable
    // still needs an interaction source, which is remembered so it stays the same across
    // recompositions.
    Row(
        modifier = Modifier
            .shadow(1.dp)
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onExpand,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Surface(
            modifier = Modifier.size(45.dp),
            shape = RoundedCornerShape(12f)
        ) {
            // Asks Coil for a 200 by 200 pixel image whatever the on-screen dp size, so the
            // decoded bitmap does not change with screen density. Crop fills the square frame
            // without letterboxing.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(state.thumbnail)
                    .size(Dimension.Pixels(200), Dimension.Pixels(200))
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                error = painterResource(id = R.drawable.ic_error_album),
                contentScale = ContentScale.Crop
            )
        }
        // Fixed gap between the thumbnail and the text. Together with the weighted column, it
        // keeps the text from touching the image.
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the text column only the width left after the fixed-size thumbnail,
        // spacers and buttons. A long title therefore gets cut off with an ellipsis rather than
        // pushing the buttons off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A blank title, such as an empty string or only spaces, shows the loading string
            // instead. ifBlank is inline, so calling stringResource inside its lambda still runs
            // in the composable context.
            Text(
                text = state.title.ifBlank { stringResource(id = R.string.mini_player_loading) },
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // A null, empty or blank subtitle leaves out the second line completely. The column
            // then holds only the title, and the row is centred on it.
            state.subtitle?.takeIf { it.isNotBlank() }?.let { track ->
                Text(
                    text = track,
                    modifier = Modifier
                        .alpha(0.7f)
                        .fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        IconButton(
            onClick = { if (state.enablePause) onSkip() else onCollapse() },
            modifier = Modifier.size(45.dp)
        ) {
            // The icon follows enablePause: true draws the pause drawable and false draws the play
            // drawable. The same flag also picks which callback the button calls, so the icon and
            // the action change together.
            Icon(
                painter = painterResource(id = if (state.enablePause) R.drawable.ic_player_pause else R.drawable.ic_player_play),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        Spacer(modifier = Modifier.size(4.dp))
        // The button is disabled while enableNext is false.
        IconButton(
            onClick = onClose, modifier = Modifier.size(45.dp), enabled = state.enableNext
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_player_next),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}

/**
 * Variant for non-compact widths. It uses the same content as the compact row but puts it in a
 * bounded card, so on a wide screen it does not stretch across the full width.
 */
@Composable
private fun MiniPlayerExpand(
    state: MiniPlayerUiState,
    onExpand: () -> Unit = {},
    onCollapse: () -> Unit = {},
    onSkip: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // systemBarsPadding keeps the card clear of the status and navigation bars. TopEnd puts it in
    // the upper right corner for left-to-right layouts and the upper left corner for right-to-left
    // ones.
    Box(
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopEnd
    ) {
        // The card is at most half the screen width. For example, a 900 dp wide screen allows up
        // to 450 dp. Its fixed 60 dp height matches the 60 dp thumbnail, so the image fills the
        // card from top to bottom.
        Card(
            modifier = Modifier
                .height(60.dp)
                .widthIn(
                    max = LocalConfiguration.current.screenWidthDp.dp / 2
                ),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        ) {
            // As in the compact row, taps that reach the row rather than the buttons call onExpand
            // with no ripple. The remembered interaction source stays the same across
            // recompositions.
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface)
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onExpand,
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // This image sits directly in the row with no clipping surface, so it takes the
                // card's own corner shape at its start edge.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(state.thumbnail)
                        .size(Dimension.Pixels(200), Dimension.Pixels(200))
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(60.dp),
                    error = painterResource(id = R.drawable.ic_error_album),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(16.dp))
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Same fallback as the compact layout: a blank title shows the loading string
                    // until a real title arrives.
                    Text(
                        text = state.title.ifBlank { stringResource(id = R.string.mini_player_loading) },
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // A blank or missing subtitle is skipped here too, so both layouts render the
                    // same text lines for the same state.
                    state.subtitle?.takeIf { it.isNotBlank() }?.let { track ->
                        Text(
                            text = track,
                            modifier = Modifier
                                .alpha(0.7f)
                                .fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 10.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                // The action depends on enablePause, the same flag that picks the icon below, so
                // what the user sees matches what the tap does.
                IconButton(
                    onClick = { if (state.enablePause) onSkip() else onCollapse() },
                    modifier = Modifier.size(45.dp)
                ) {
                    Icon(
                        painter = painterResource(id = if (state.enablePause) R.drawable.ic_player_pause else R.drawable.ic_player_play),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                }
                Spacer(modifier = Modifier.size(4.dp))
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.size(45.dp),
                    enabled = state.enableNext
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_player_next),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                }
                // The trailing gap keeps the last button away from the card's end edge, matching
                // the 16 dp gap after the thumbnail.
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }
}

@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewCompat() {
    MoovTheme {

    }
}

@Preview("Light")
@Preview("Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewExpand() {
    MoovTheme {

    }
}
