/*
 * Orders BaseVM items by the text that take returns for sortBy. Null items and empty texts become
 * null keys before StringComparator decides the order.
 */
package com.ralvolin.moov.fragment.filter.comparator

import com.ralvolin.moov.adapter.model.BaseVM
import java.util.Comparator

class ContentComparator(val sortBy: Int) : Comparator<BaseVM?> {
    private val stringComparator = StringComparator()

    override fun compare(a: BaseVM?, b: BaseVM?): Int {
        val key1 = a?.take(sortBy)?.takeIf { it.isNotEmpty() }
        val key2 = b?.take(sortBy)?.takeIf { it.isNotEmpty() }
        return stringComparator.compare(key1, key2)
    }
}
