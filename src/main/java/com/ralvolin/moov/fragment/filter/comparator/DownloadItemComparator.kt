/*
 * Orders download item view models by title when sortBy is 8 or by subtitle when it is 6. Any
 * other sortBy leaves both keys null, and StringComparator, which also ranks null and emptied
 * keys, sets the result.
 */
package com.ralvolin.moov.fragment.filter.comparator

import com.ralvolin.moov.adapter.holder.DownloadItemVH
import java.util.Comparator

class DownloadItemComparator(val sortBy: Int) : Comparator<DownloadItemVH.VM?> {
    private val stringComparator = StringComparator()

    override fun compare(a: DownloadItemVH.VM?, b: DownloadItemVH.VM?): Int {
        val take = when (sortBy) {
            8 -> { vm: DownloadItemVH.VM -> vm.title }
            // author name
            6 -> { vm: DownloadItemVH.VM -> vm.subtitle }
            else -> null
        }
        val key1 = if (take == null || a == null) null else take(a)?.takeIf { it.isNotEmpty() }
        val key2 = if (take == null || b == null) null else take(b)?.takeIf { it.isNotEmpty() }
        return stringComparator.compare(key1, key2)
    }
}
