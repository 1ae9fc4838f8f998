/*
 * Adapts an untyped flow of user playlists into a flow of header success states, mapping each
 * value through UserPlaylistHeaderCollector when the flow is collected.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import hk.norrezo.ui.screen.collection.userplaylist.main.UserPlaylistUiState.HeaderUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPlaylistHeaderFlow(
    private val flow: Flow<Any?>,
) : Flow<HeaderUiState.Success> {
    override suspend fun collect(
        collector: FlowCollector<HeaderUiState.Success>,
    ) = flow.collect(UserPlaylistHeaderCollector<Any?>(collector))
}
