/*
 * Orders CollectionVM items by a text field chosen from the tag and sortBy pair, either title or
 * subtitle depending on the list. Missing items, missing selectors and empty texts all become null
 * keys. The final order, including how nulls rank, comes from StringComparator.
 */
package com.ralvolin.moov.fragment.filter.comparator

import com.ralvolin.moov.core.holder.model.CollectionVM
import java.util.Comparator

class CollectionComparator(private val tag: String, private val sortBy: Int) : Comparator<CollectionVM?> {

    private val stringComparator = StringComparator()

    override fun compare(o1: CollectionVM?, o2: CollectionVM?): Int {
        val take = when (tag) {
            "PAB" -> {
                when (sortBy) {
                    // artist name
                    3 -> { item: CollectionVM -> item.subtitle }
                    // album name
                    4 -> { item: CollectionVM -> item.title }
                    else -> null
                }
            }
            "PAT" -> {
                when (sortBy) {
                    // artist name
                    3 -> { item: CollectionVM -> item.title }
                    else -> null
                }
            }
            "PCO" -> {
                when (sortBy) {
                    // concert name
                    7 -> { item: CollectionVM -> item.title }
                    // artist name
                    3 -> { item: CollectionVM -> item.subtitle }
                    else -> null
                }
            }
            "MY_PLAYLIST" -> {
                when (sortBy) {
                    // playlist name
                    5 -> { item: CollectionVM -> item.title }
                    // author name
                    6 -> { item: CollectionVM -> item.subtitle }
                    else -> null
                }
            }
            else -> null
        }

        // The selector depends only on the constructor values, so every comparison on one instance
        // uses the same field. For example, PCO with sortBy 3 compares subtitles, while PAT with 4
        // has no selector and both keys are null.
        val key1 = if (take == null || o1 == null) null else take(o1)?.takeIf { it.isNotEmpty() }
        val key2 = if (take == null || o2 == null) null else take(o2)?.takeIf { it.isNotEmpty() }

        return stringComparator.compare(key1, key2)
    }
}
