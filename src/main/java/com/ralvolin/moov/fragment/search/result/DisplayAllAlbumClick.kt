/*
 * Builds a click handler that casts a list item to an album and passes its profile key to
 * onAlbumClick.
 */
package com.ralvolin.moov.fragment.search.result

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM

import hk.norrezo.core.model.Key

internal fun DisplayAllAlbumClick(item: BaseVM, onAlbumClick: (Key) -> Unit): () -> Unit = {
    onAlbumClick((item as SearchVM.AlbumVM).profile.toKey())
}
