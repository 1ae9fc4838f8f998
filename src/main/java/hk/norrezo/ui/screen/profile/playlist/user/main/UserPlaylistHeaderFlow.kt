/*
 * Exposes an untyped source as a cold flow of header states by converting each upstream value
 * through UserPlaylistHeaderCollector.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPlaylistHeaderFlow(
    private val source: Flow<Any?>
) : Flow<UserPlaylistUiState.HeaderUiState.Success> {

    override suspend fun collect(collector: FlowCollector<UserPlaylistUiState.HeaderUiState.Success>) {
        // Each collect call re-collects the source.
        source.collect(
            UserPlaylistHeaderCollector(collector)
        )
    }
}
