/*
 * Holds an artist list row from item_artist_list_2, inflating it into the view given to BaseVH and
 * lazily finding its image and text.
 */
package com.ralvolin.moov.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView

import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.viewholder.core.BaseVH

class ArtistL2VH(
    private val parent: ViewGroup,
    @LayoutRes
    private val id: Int = R.layout.item_artist_list_2,
    private val view: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
) : BaseVH(view) {

    val image: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.image) }
    val text: TextView by lazy { view.findViewById<TextView>(R.id.text) }
}
