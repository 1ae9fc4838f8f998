/*
 * Builds a click handler that casts a list item to an artist and passes its profile key to
 * onArtistClick.
 */
package com.ralvolin.moov.fragment.search.result

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM

import hk.norrezo.core.model.Key

internal fun DisplayAllArtistClick(item: BaseVM, onArtistClick: (Key) -> Unit): () -> Unit = {
    onArtistClick((item as SearchVM.ArtistVM).profile.toKey())
}
