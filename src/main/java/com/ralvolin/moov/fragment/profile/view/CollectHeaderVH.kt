/*
 * Header view holder for the collect-only layout. It exposes the collect button and its icon,
 * redraws their bookmarked look through updateBookmark, and plays a SmallBang effect through bang.
 */
package com.ralvolin.moov.fragment.profile.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.BaseHeaderVH
import com.ralvolin.moov.base.utils.FavouriteButtonFactory
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.base.view.SmallBang

class CollectHeaderVH(parent: ViewGroup) : BaseHeaderVH(R.layout.view_holder_collect_header, parent) {
    val collectButton: View by bindView(this, R.id.collect)
    val collectImageView: ImageView by bindView(this, R.id.collect_image)

    private val collectTextView: TextView by bindView(this, R.id.collect_text)
    private val smallBangView: SmallBang by bindView(this, hk.norrezo.therapy.R.id.bang)

    /**
     * This method has no try, unlike bang. An exception from FavouriteButtonFactory.setUp
     * therefore reaches the caller before the label changes. True gives general_collected in Green
     * and false gives general_collect in White.
     */
    fun updateBookmark(isBookmark: Boolean) {
        FavouriteButtonFactory.setUp(collectImageView, isBookmark)
        collectTextView.apply {
            if (isBookmark) {
                setTextColor(ContextCompat.getColor(context, R.color.Green))
                setText(R.string.general_collected)
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.White))
                setText(R.string.general_collect)
            }
        }
    }

    /**
     * Exceptions from the effect are printed and swallowed.
     */
    fun bang(view: View) {
        try {
            smallBangView.bang(view)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
