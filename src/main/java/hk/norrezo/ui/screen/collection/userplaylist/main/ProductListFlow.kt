/*
 * Wraps an untyped flow so that, as it is collected, each value is mapped into list item UI states
 * by ProductListMapCollector.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import hk.norrezo.core.model.IKey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductListFlow(
    private val flow: Flow<Any?>,
    private val model: UserPlaylistViewModel,
) : Flow<List<IKey>?> {
    /**
     * Each collect call builds its own mapping collector around the caller's collector, so no
     * state is shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<List<IKey>?>) = flow.collect(
        ProductListMapCollector<Any?>(
            collector = collector,
            model = model,
        ),
    )
}
