package hk.norrezo.feature.cast.button

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.cast.MediaRouteButton
import androidx.media3.common.util.UnstableApi
import com.ralvolin.moov.audio.cast.ChromeCastState

/**
 * The cast route button of the player toolbars; hidden while no cast device is around.
 */
@androidx.annotation.OptIn(UnstableApi::class)
@Composable
fun ChromeCastButton(
    modifier: Modifier = Modifier,
    model: ChromeCastButtonViewModel = hiltViewModel(),
) {
    // Collected as Compose state: the StateFlow's current value is shown on the first frame, and
    // each new value recomposes. Only NotAvailable hides the button; every other state shows it.
    val state by model.state.collectAsState()
    if (state != ChromeCastState.NotAvailable) {
        MediaRouteButton(modifier)
    }
}
