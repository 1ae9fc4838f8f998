package hk.norrezo.feature.audioplayer.mini

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun MiniPlayerRoute(
    model: MiniPlayerViewModel = hiltViewModel(),
    onExpand: () -> Unit,
) {
    // Collecting here re-composes the screen on every state change; the model keeps the latest
    // value while this route is gone.
    val state by model.uiState.collectAsState()
    MiniPlayerScreen(
        uiState = state,
        onExpand = onExpand,
        onPlay = model::play,
        onPause = model::pause,
        onNext = model::seekToNext,
    )
}
