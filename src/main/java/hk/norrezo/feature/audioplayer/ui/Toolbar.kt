/*
 * Draws the audio player's top bar under the status bar: a close arrow, the cast and overflow
 * buttons, and a centred logo laid over them. The caller passes in a ToolbarUiState and two
 * callbacks; each button click first logs an analytics event tagged with the current media id,
 * then calls its callback. Whether the device is offline is read from the network provider in the
 * composition, not from the UI state.
 */
package hk.norrezo.feature.audioplayer.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import hk.norrezo.core.ui.LocalNetworkProvider
import hk.norrezo.core.ui.button.IconButton
import hk.norrezo.feature.analytics.GA_MusicPlayer
import hk.norrezo.feature.audioplayer.R
import hk.norrezo.feature.cast.button.ChromeCastButton

@Composable
fun Toolbar(
    uiState: ToolbarUiState,
    onDismiss: () -> Unit,
    onMore: () -> Unit,
) {
    Column(
        modifier = Modifier.statusBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A fixed 40dp box keeps the bar's height constant, and its top-centre alignment places
        // the logo in the middle of the row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The close event is logged before onDismiss runs, and a null mediaId is passed
                // through as content_id unchanged.
                IconButton(
                    onClick = {
                        GA_MusicPlayer(
                            event = "click_close",
                            content_id = uiState.mediaId
                        )
                        onDismiss()
                    },
                ) {
                    Icon(
                        painter = painterResource(R.drawable.core_ui_baseline_keyboard_arrow_down_24),
                        contentDescription = null,
                        tint = LocalContentColor.current,
                    )
                }
                Spacer(Modifier.weight(1f))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Calling collectAsState with no initial value means offline() returns a
                    // StateFlow, so the cast button appears or disappears as its value changes.
                    val isOffline by LocalNetworkProvider.current
                        .offline()
                        .collectAsState()
                    // The cast button is hidden while offline
                    if (!isOffline) {
                        ChromeCastButton()
                    }
                    // The more button stays visible online and offline and logs before calling
                    // onMore.
                    ToolbarMoreButton(
                        onClick = {
                            GA_MusicPlayer(
                                event = "click_more_menu",
                                content_id = uiState.mediaId
                            )
                            onMore()
                        },
                    )
                }
            }
            // The logo is declared after the row, so the box draws it on top of the buttons and it
            // gets uiState.playing.
            Logo(
                isPlaying = uiState.playing
            )
        }
    }
}

/**
 * Renders only the overflow icon and sets no content description, so the caller supplies the click
 * behaviour.
 */
@Composable
private fun ToolbarMoreButton(
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
    ) {
        Icon(
            painter = painterResource(R.drawable.core_ui_twotone_more_vert_24),
            contentDescription = null,
            tint = LocalContentColor.current,
        )
    }
}
