/*
 * Lets a collector of RecentProduct lists receive stored ProductHistory lists: it re-sorts each
 * list newest playDate first, and maps each entry's product, profile and playDate to key, source
 * and date.
 */
package hk.norrezo.core.data.history

import hk.norrezo.core.model.history.RecentProduct
import hk.norrezo.database.model.ProductHistory
import kotlinx.coroutines.flow.FlowCollector

internal class RecentProductMapCollector(
    private val collector: FlowCollector<List<RecentProduct>>
) : FlowCollector<List<ProductHistory>> {

    override suspend fun emit(value: List<ProductHistory>) {
        collector.emit(
            value.sortedByDescending { it.playDate }.map { items ->
                RecentProduct(
                    key = items.product,
                    source = items.profile,
                    date = items.playDate,
                )
            }
        )
    }
}
