/*
 * Inflates item_artist_list_2 for a song row and exposes its image and text, each found by id when
 * first read.
 */
package com.ralvolin.moov.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.viewholder.core.BaseVH

/**
 * view is private here, so outside code reaches the row only through image, text and what BaseVH
 * exposes.
 */
class SongL2VH(
    private val parent: ViewGroup,
    private val id: Int = R.layout.item_artist_list_2,
    private val view: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
) : BaseVH(view) {

    val image by lazy { view.findViewById<AppCompatImageView>(R.id.image) }
    val text by lazy { view.findViewById<TextView>(R.id.text) }
}
