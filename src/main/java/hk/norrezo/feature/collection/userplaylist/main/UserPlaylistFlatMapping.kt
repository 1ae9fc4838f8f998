/*
 * Collector extensions that forward all values from a UserPlaylistSource flow: the filtered list
 * for a sort key, or the auto-download flow for an id.
 */
package hk.norrezo.feature.collection.userplaylist.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun FlowCollector<Any?>.emitFilteredList(
    source: UserPlaylistSource,
    sort: String
) {
    emitAll(source.filteredList(sort))
}

internal suspend inline fun FlowCollector<Any?>.emitAutoDownload(
    source: UserPlaylistSource,
    id: String
) {
    emitAll(source.enableAutoDownload(id))
}
