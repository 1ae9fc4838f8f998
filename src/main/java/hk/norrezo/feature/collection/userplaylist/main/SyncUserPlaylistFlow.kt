/*
 * Passes on only Action.SyncUserPlaylist values from the source flow and drops everything else, so
 * collectors see only playlist sync actions.
 */
package hk.norrezo.feature.collection.userplaylist.main

import hk.norrezo.core.common.base.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncUserPlaylistFlow(
    private val source: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect { data ->
            if (data is Action.SyncUserPlaylist) {
                collector.emit(data)
            }
        }
    }
}
