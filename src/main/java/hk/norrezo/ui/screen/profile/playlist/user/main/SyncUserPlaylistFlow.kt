/*
 * Wraps an upstream flow so that collecting it passes only Action.SyncUserPlaylist values on to
 * the collector.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SyncUserPlaylistFlow(
    private val upstream: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SyncUserPlaylistFlowCollector(collector))
    }
}
