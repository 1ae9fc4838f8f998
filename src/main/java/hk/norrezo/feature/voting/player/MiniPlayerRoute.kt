/*
 * Shows the mini player from the view model's collected UI state, with play, pause and skip routed
 * to the view model.
 */
package hk.norrezo.feature.voting.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

@Composable
fun MiniPlayerRoute(
    model: MiniPlayerViewModel = hiltViewModel<MiniPlayerViewModel>(),
    id:String =""
) {
    val state by model.uiState.collectAsState()
    // An empty id, which is the default, renders nothing.
    if(id.isNotEmpty()) {
        MiniPlayer(state, id, model::play, model::pause, model::seekToNext)
    }
}
