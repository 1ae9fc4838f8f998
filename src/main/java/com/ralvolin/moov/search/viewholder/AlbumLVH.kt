/*
 * Holds an album list row: the constructor inflates a layout into the view passed to BaseVH, and
 * the image, title and subtitle are each found once, on first access.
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

class AlbumLVH(
    private val parent: ViewGroup,
    @LayoutRes
    private val id: Int = R.layout.item_album_list,
    val view: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
) : BaseVH(view) {

    val image: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.image) }
    val title: TextView by lazy { view.findViewById<TextView>(R.id.title) }
    val subtitle: TextView by lazy { view.findViewById<TextView>(R.id.subtitle) }
}
