/*
 * Inflates a lyric row layout and exposes ten child views as lazily resolved fields, each found by
 * id on first read and cached after. An isBookmarked flag stays with the holder, so callers
 * binding the row can keep state for that row.
 */
package com.ralvolin.moov.search.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ralvolin.moov.search.R
import com.ralvolin.moov.search.view.SmallBang
import com.ralvolin.moov.search.viewholder.core.BaseVH
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The default arguments inflate with attachToRoot false, so the parent supplies layout params but
 * the view is not added to it here.
 */
class LyricLVH(private val parent: ViewGroup,
               private val id: Int = R.layout.item_lyric_list,
               val view: View = LayoutInflater
                       .from(parent.context)
                       .inflate(id,
                               parent,
                               false)) : BaseVH(view) {
    val image by lazy { view.findViewById<AppCompatImageView>(R.id.image) }
    val title by lazy { view.findViewById<TextView>(R.id.title) }
    val subtitle by lazy { view.findViewById<TextView>(R.id.subtitle) }
    val explicit by lazy { view.findViewById<AppCompatImageView>(R.id.explicit) }
    val lossless by lazy { view.findViewById<AppCompatImageView>(R.id.lossless) }
    val star by lazy { view.findViewById<AppCompatImageView>(R.id.star) }
    val more by lazy { view.findViewById<AppCompatImageView>(R.id.more) }
    val lyric by lazy { view.findViewById<TextView>(R.id.content) }
    val bang by lazy { view.findViewById<SmallBang>(R.id.bang) }
    val line by lazy { view.findViewById<View>(R.id.line) }
    /**
     * Starts false for each new holder and is read and written atomically.
     */
    val isBookmarked = AtomicBoolean(false)
}
