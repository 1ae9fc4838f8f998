/*
 * Filters untyped values, passing on only Action.SyncUserPlaylist instances and dropping
 * everything else, including null, without any error.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import hk.norrezo.core.common.base.Action

import kotlinx.coroutines.flow.FlowCollector

class SyncUserPlaylistCollector<T>(
    private val collector: FlowCollector<Action.SyncUserPlaylist>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is Action.SyncUserPlaylist) collector.emit(value)
    }
}
