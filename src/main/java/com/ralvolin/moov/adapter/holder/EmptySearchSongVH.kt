/*
 * Holds the empty search-result row, and button looks up R.id.button with findViewById on every
 * access rather than caching it.
 */
package com.ralvolin.moov.adapter.holder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.ralvolin.moov.adapter.BaseVH
import com.ralvolin.moov.adapter.R

class EmptySearchSongVH(parent: ViewGroup) : BaseVH(R.layout.view_holder_empty_search_song, parent) {

    val button: AppCompatButton
        get() = itemView.findViewById(R.id.button)
}
