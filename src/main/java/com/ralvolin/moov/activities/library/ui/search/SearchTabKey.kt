/*
 * Turns a key function of index and item into a key lookup by index alone.
 */
package com.ralvolin.moov.activities.library.ui.search

class SearchTabKey(private val key: (index: Int, item: Any?) -> Any, private val items: List<*>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index]);
    }
}
