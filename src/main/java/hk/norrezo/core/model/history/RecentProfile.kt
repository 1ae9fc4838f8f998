/*
 * Holds one profile history entry: key and date, with optional title and thumbnail.
 */
package hk.norrezo.core.model.history

import hk.norrezo.core.model.Key
import java.util.Date

data class RecentProfile(
    val key: Key,
    val title: String? = null,
    val thumbnail: String? = null,
    val date: Date,
)
