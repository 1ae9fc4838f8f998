/*
 * Relays every value from the flow that source.filteredList returns for a query into the given
 * collector.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun UserPlaylistViewModel.emitFilteredList(collector: FlowCollector<Any?>, query: String) =
source.filteredList(query)
    .let { collector.emitAll(it) }
