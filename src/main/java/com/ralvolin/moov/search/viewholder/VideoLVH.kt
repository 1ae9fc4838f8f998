/*
 * Holds the views of one video row, built like the song row but with no image container or
 * lossless badge. The default layout is inflated against the parent. Each child is looked up
 * lazily and then cached.
 */
package com.ralvolin.moov.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.view.SmallBang
import com.ralvolin.moov.search.viewholder.core.BaseVH
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Passing a view skips inflation, and then neither id nor parent is read.
 */
class VideoLVH(
    private val parent: ViewGroup,
    @LayoutRes
    private val id: Int = R.layout.item_video_list,
    val view: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
) : BaseVH(view) {

    val image by lazy { view.findViewById<AppCompatImageView>(R.id.image) }

    val title by lazy { view.findViewById<TextView>(R.id.title) }

    val subtitle by lazy { view.findViewById<TextView>(R.id.subtitle) }

    val explicit by lazy { view.findViewById<AppCompatImageView>(R.id.explicit) }

    val star by lazy { view.findViewById<AppCompatImageView>(R.id.star) }

    val more by lazy { view.findViewById<AppCompatImageView>(R.id.more) }

    val bang by lazy { view.findViewById<SmallBang>(R.id.bang) }

    /**
     * Bookmark flag, false at construction, kept for the whole life of the holder.
     */
    val isBookmarked = AtomicBoolean(false)
}
