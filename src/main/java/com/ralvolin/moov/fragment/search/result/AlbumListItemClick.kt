/*
 * Builds a no-argument click handler that sends the album profile's key to the given callback.
 */
package com.ralvolin.moov.fragment.search.result

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM

import hk.norrezo.core.model.Key

internal fun AlbumListItemClick(onClick: (Key) -> Unit, item: SearchVM.AlbumVM): () -> Unit = {
    onClick(item.profile.toKey())
}
