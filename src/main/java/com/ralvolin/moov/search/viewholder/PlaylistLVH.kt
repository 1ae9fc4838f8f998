/*
 * Inflates a playlist row layout and exposes its child views, each found by id on first access and
 * then cached for later binds.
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
 * id may point to another layout, but that layout must contain every id looked up below, since a
 * missing one makes findViewById return null.
 */
class PlaylistLVH(
    private val parent: ViewGroup,
    private val id: Int = R.layout.item_playlist_list,
    val view: View = LayoutInflater.from(parent.context).inflate(id, parent, false)
) : BaseVH(view) {

    val image by lazy { view.findViewById<AppCompatImageView>(R.id.image) }
    val title by lazy { view.findViewById<TextView>(R.id.title) }
    val subtitle by lazy { view.findViewById<TextView>(R.id.subtitle) }
    val explicit by lazy { view.findViewById<AppCompatImageView>(R.id.explicit) }
    val lossless by lazy { view.findViewById<AppCompatImageView>(R.id.lossless) }
    val content by lazy { view.findViewById<TextView>(R.id.content) }
    val line by lazy { view.findViewById<View>(R.id.line) }
}
