/*
 * Relays every value from the flow that source.enableAutoDownload returns for one id into the
 * given collector.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun UserPlaylistViewModel.emitAutoDownload(collector: FlowCollector<Any?>, id: String) =
source.enableAutoDownload(id)
    .let { collector.emitAll(it) }
