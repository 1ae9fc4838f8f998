/*
 * Builds a click handler that casts a list item to a playlist and passes its profile key to
 * onPlaylistClick.
 */
package com.ralvolin.moov.fragment.search.result

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM
import com.ralvolin.moov.fragment.adapter.BaseVM

import hk.norrezo.core.model.Key

internal fun DisplayAllPlaylistClick(item: BaseVM, onPlaylistClick: (Key) -> Unit): () -> Unit = {
    onPlaylistClick((item as SearchVM.PlaylistVM).profile.toKey())
}
