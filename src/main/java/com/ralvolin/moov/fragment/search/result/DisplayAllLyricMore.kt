/*
 * Builds a "more" handler that casts the item to a lyric and sends a Key made from its content's
 * refType and refValue.
 */
package com.ralvolin.moov.fragment.search.result

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM

import hk.norrezo.core.model.Key

internal fun DisplayAllLyricMore(item: BaseVM, onMore: (Key) -> Unit): () -> Unit = {
    onMore(Key((item as SearchVM.LyricVM).content.refType, item.content.refValue))
}
