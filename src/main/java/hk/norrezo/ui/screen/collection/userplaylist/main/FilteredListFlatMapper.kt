/*
 * Streams every product list, null included, from the source's filtered-list flow for an id
 * straight into the given collector.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import hk.norrezo.core.model.Product

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FilteredListFlatMapper(
    private val model: UserPlaylistViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<Product>?>,
        id: String,
    ) = collector.emitAll(model.source.filteredList(id))
}
