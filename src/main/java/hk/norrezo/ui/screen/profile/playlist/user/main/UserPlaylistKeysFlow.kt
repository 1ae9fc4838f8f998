/*
 * Turns an untyped source into a flow of key lists, leaving the conversion to
 * UserPlaylistKeysCollector along with the view model.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import hk.norrezo.core.model.IKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPlaylistKeysFlow(
    private val source: Flow<Any?>,
    private val model: UserPlaylistViewModel
) : Flow<List<IKey>> {

    override suspend fun collect(collector: FlowCollector<List<IKey>>) {
        // A new collector is built for every collect call.
        source.collect(UserPlaylistKeysCollector(collector, model))
    }
}
