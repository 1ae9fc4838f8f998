/*
 * Streams the source's auto-download flow for one id into a caller-supplied collector, finishing
 * only when that flow completes.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class AutoDownloadFlatMapper(
    private val model: UserPlaylistViewModel,
) {
    /**
     * emitAll collects the whole inner flow, so this call suspends for as long as that flow keeps
     * emitting.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        id: String,
    ) = collector.emitAll(model.source.enableAutoDownload(id))
}
