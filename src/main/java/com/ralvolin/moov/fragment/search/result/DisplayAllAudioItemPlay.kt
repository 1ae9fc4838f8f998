/*
 * Makes a click handler that calls onPlay with type "ADO" and the item's own id.
 */
package com.ralvolin.moov.fragment.search.result

import com.ralvolin.moov.fragment.adapter.BaseVM

internal fun DisplayAllAudioItemPlay(item: BaseVM, onPlay: (type: String, id: String) -> Unit): () -> Unit = {
    onPlay("ADO", item.id)
}
