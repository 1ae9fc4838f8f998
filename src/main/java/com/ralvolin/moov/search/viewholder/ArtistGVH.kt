/*
 * Holds an artist grid cell from item_artist_grid: the constructor inflates it for BaseVH, and the
 * image, image container and text are each found once, on first access.
 */
package com.ralvolin.moov.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView

import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.viewholder.core.BaseVH

class ArtistGVH(
    private val parent: ViewGroup,
    @LayoutRes
    private val id: Int = R.layout.item_artist_grid,
    val view: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
) : BaseVH(view) {

    val image: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.image) }
    val imageContainer: FrameLayout by lazy { view.findViewById<FrameLayout>(R.id.image_container) }
    val text: TextView by lazy { view.findViewById<TextView>(R.id.text) }

}
