/*
 * Holds one history entry: product key, source key, date and an optional product.
 */
package hk.norrezo.core.model.history

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import java.util.Date

data class RecentProduct(
    val key: Key,
    val source: Key,
    val date: Date,
    val product: Product? = null,
)
