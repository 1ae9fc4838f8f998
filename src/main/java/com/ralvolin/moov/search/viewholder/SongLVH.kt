/*
 * Holds the views of one song row in a search list. The row layout is inflated from the parent's
 * context unless a view is passed in. Each child view is found by id on first read and then
 * cached.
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
import com.ralvolin.moov.search.view.SmallBang
import com.ralvolin.moov.search.viewholder.core.BaseVH
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A different id swaps the layout; inflating with attachToRoot false leaves adding the row to the
 * caller. Any id the layout lacks gives null for that property.
 */
class SongLVH(
    private val parent: ViewGroup,
    @LayoutRes
    private val id: Int = R.layout.item_song_list,
    val view: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
) : BaseVH(view) {

    /**
     * findViewById runs only on the first read; later reads return the same view.
     */
    val image by lazy { view.findViewById<AppCompatImageView>(R.id.image) }

    val imageContainer by lazy { view.findViewById<FrameLayout>(R.id.image_container) }

    val title by lazy { view.findViewById<TextView>(R.id.title) }

    val subtitle by lazy { view.findViewById<TextView>(R.id.subtitle) }

    val explicit by lazy { view.findViewById<AppCompatImageView>(R.id.explicit) }

    val lossless by lazy { view.findViewById<AppCompatImageView>(R.id.lossless) }

    val star by lazy { view.findViewById<AppCompatImageView>(R.id.star) }

    val more by lazy { view.findViewById<AppCompatImageView>(R.id.more) }

    val bang by lazy { view.findViewById<SmallBang>(R.id.bang) }

    /**
     * Starts false for each new holder, and nothing in this class resets it when the holder is
     * bound again.
     */
    val isBookmarked = AtomicBoolean(false)
}
