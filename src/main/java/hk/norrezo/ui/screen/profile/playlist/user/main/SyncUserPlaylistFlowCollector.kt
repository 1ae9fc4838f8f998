/*
 * Filters emitted values, forwarding only Action.SyncUserPlaylist instances downstream and
 * silently dropping everything else, including null.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import hk.norrezo.core.common.base.Action

import kotlinx.coroutines.flow.FlowCollector

class SyncUserPlaylistFlowCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Action.SyncUserPlaylist) {
            downstream.emit(value)
        }
    }
}
