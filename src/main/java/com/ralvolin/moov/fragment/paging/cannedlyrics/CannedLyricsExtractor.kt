/*
 * Turns a CannedLyric response into view models: after the base extract, each data entry's content
 * is cached in ObjectCache and wrapped in a CannedLyricVM, and true is returned even when data is
 * empty.
 */
package com.ralvolin.moov.fragment.paging.cannedlyrics

import com.ralvolin.moov.base.model.CannedLyric
import com.ralvolin.moov.core.holder.model.CannedLyricVM
import com.ralvolin.moov.fragment.mvp.AbsExtractor
import com.ralvolin.moov.utils.cache.ObjectCache

import javax.inject.Inject

class CannedLyricsExtractor @Inject constructor(
        private val mObjectCache: ObjectCache
) : AbsExtractor<CannedLyric, CannedLyricVM>() {

    override fun extract(cannedLyric: CannedLyric): Boolean {
        super.extract(cannedLyric)
        for (d in cannedLyric.data) {
            mObjectCache.cacheContent(d.content)
            this.add(CannedLyricVM(d))
        }
        return true
    }
}
