/*
 * Pairs one info Item with an optional list of QueueItems, each joining a content Item to its
 * album Item.
 */
package com.ralvolin.moov.network.api.search.model

import com.ralvolin.moov.network.model.Item
import com.ralvolin.moov.network.model.Root

data class SearchForQueue(val info: Item,
                          val list: List<QueueItem>? = null) : Root() {

    data class QueueItem(val content: Item,
                         val album: Item)
}
