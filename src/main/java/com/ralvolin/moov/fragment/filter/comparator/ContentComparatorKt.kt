@file:JvmName("ContentComparatorKt")

package com.ralvolin.moov.fragment.filter.comparator

import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.adapter.model.IContentFilter
import com.ralvolin.moov.core.holder.model.ContentVM

/**
 * Returns the text to sort by: 1 or 2 the title, 3 the artist name, 4 the album name.
 */
internal fun BaseVM.take(sortBy: Int): String? = if (this is ContentVM) {
    // Codes 1 and 2 both sort by title, covering song and video lists; other codes and other
    // BaseVM types give null.
    when (sortBy) {
        1, 2 -> content?.title
        3 -> content?.artistName
        4 -> content?.albumTitle
        else -> null
    }
} else if (this is IContentFilter) {
    when (sortBy) {
        1, 2 -> contentTitle()
        3 -> artistName()
        4 -> albumName()
        else -> null
    }
} else {
    null
}
