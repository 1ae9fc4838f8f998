/*
 * Orders ProductHistory entries by ascending playDate, so sorting with it puts the oldest plays
 * first.
 */
package hk.norrezo.core.data.history

import hk.norrezo.database.model.ProductHistory
import kotlin.comparisons.compareValues

class ProductHistoryByPlayDate : Comparator<ProductHistory> {
    override fun compare(a: ProductHistory, b: ProductHistory): Int = compareValues(a.playDate, b.playDate)
}
