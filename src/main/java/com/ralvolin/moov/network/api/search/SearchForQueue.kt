/*
 * Search result used for queueing: one info item and an optional list of content items, each
 * paired with its album.
 */
package com.ralvolin.moov.network.api.search

import com.ralvolin.moov.network.model.Item
import com.ralvolin.moov.network.model.Root

data class SearchForQueue(
    val info: Item,
    val list: List<QueueItem>? = null
) : Root() {
    data class QueueItem(
        val content: Item,
        val album: Item
    )
}
