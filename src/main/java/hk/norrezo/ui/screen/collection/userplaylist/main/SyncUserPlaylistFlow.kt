/*
 * Exposes only the Action.SyncUserPlaylist values of an untyped flow by collecting it through
 * SyncUserPlaylistCollector. Other values never reach the caller's collector.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import hk.norrezo.core.common.base.Action

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncUserPlaylistFlow(
    private val flow: Flow<Any?>,
) : Flow<Action.SyncUserPlaylist> {
    override suspend fun collect(collector: FlowCollector<Action.SyncUserPlaylist>) {
        flow.collect(SyncUserPlaylistCollector<Any?>(collector))
    }
}
