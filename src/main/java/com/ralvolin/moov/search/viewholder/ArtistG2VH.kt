/*
 * Holds an artist grid cell from item_artist_grid_2: the constructor inflates the layout for
 * BaseVH, and the image, its container and the text are each looked up lazily.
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

class ArtistG2VH(
    private val parent: ViewGroup,
    @LayoutRes
    private val id: Int = R.layout.item_artist_grid_2,
    val view: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
) : BaseVH(view) {

    val image: AppCompatImageView by lazy { view.findViewById<AppCompatImageView>(R.id.image) }
    /**
     * Exposed as a separate view, so callers can work on the frame around the image apart from the
     * image.
     */
    val imageContainer: FrameLayout by lazy { view.findViewById<FrameLayout>(R.id.image_container) }
    val text: TextView by lazy { view.findViewById<TextView>(R.id.text) }

}
