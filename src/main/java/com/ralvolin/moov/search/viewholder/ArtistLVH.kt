/*
 * Holds an artist list row from item_artist_list: the layout is inflated into the view passed to
 * BaseVH, and the image and text are each looked up once.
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

class ArtistLVH(
    private val parent: ViewGroup,
    @LayoutRes
    private val id: Int = R.layout.item_artist_list,
    val view: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
) : BaseVH(view) {

    val image: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.image) }
    val text: TextView by lazy { view.findViewById<TextView>(R.id.text) }
}
