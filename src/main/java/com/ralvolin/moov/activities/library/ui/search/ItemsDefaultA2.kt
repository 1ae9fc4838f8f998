/*
 * Maps a list index to the value the wrapped key function returns for the item at that index.
 */
package com.ralvolin.moov.activities.library.ui.search

class ItemsDefaultA2(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = key(items[index])
}
