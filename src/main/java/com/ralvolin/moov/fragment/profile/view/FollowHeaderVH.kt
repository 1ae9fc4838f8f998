/*
 * Header view holder for following. It exposes the collect button and icon, shows the followed or
 * not-followed state through updateBookmark, and plays a SmallBang effect through bang. One
 * boolean drives the icon, its tint, and the label text and color together.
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
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.base.view.SmallBang

class FollowHeaderVH(parent : ViewGroup) : BaseHeaderVH(R.layout.view_holder_follow_header, parent) {
    val collectButton: View by bindView(this, R.id.collect)
    val collectImageView: ImageView by bindView(this, R.id.collect_image)
    private val collectTextView: TextView by bindView(this, R.id.collect_text)
    private val smallBangView: SmallBang by bindView(this, hk.norrezo.therapy.R.id.bang)

    /**
     * The icon is set up by FavouriteButtonFactory first and tinted afterwards, so this tint is
     * applied last. True gives a Green tint with general_followed, and false gives White with
     * general_follow.
     */
    fun updateBookmark(isBookmark: Boolean) {
        // An exception at any step is printed and skips the steps after it, which can leave the
        // icon and label out of step.
        try {
            FavouriteButtonFactory.setUp(collectImageView, isBookmark)
            if (isBookmark) {
                TintUtils.tint(collectImageView, R.color.Green)
            } else {
                TintUtils.tint(collectImageView, R.color.White)
            }
            collectTextView.apply {
                if (isBookmark) {
                    setTextColor(ContextCompat.getColor(context, R.color.Green))
                    setText(R.string.general_followed)
                } else {
                    setTextColor(ContextCompat.getColor(context, R.color.White))
                    setText(R.string.general_follow)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Exceptions from the effect are printed, not rethrown.
     */
    fun bang(view: View) {
        try {
            smallBangView.bang(view)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
