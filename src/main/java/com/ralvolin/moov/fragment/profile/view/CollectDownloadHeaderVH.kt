/*
 * Header view holder for the collect/download layout. It exposes the collect button, its icon and
 * a download button. updateBookmark redraws the collect state, handing the icon to
 * FavouriteButtonFactory and setting the label text and color itself. bang plays a SmallBang
 * effect.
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

class CollectDownloadHeaderVH(parent: ViewGroup) : BaseHeaderVH(R.layout.view_holder_collect_download_header, parent) {
    val collectButton: View by bindView(this, R.id.collect)
    val collectImageView: ImageView by bindView(this, R.id.collect_image)
    val downloadButton: View by bindView(this, R.id.download)

    private val collectTextView: TextView by bindView(this, R.id.collect_text)
    private val smallBangView: SmallBang by bindView(this, hk.norrezo.therapy.R.id.bang)

    /**
     * The whole update sits in one try. If FavouriteButtonFactory.setUp throws, the label is left
     * unchanged and the exception is only printed. For example, true yields general_collected in
     * Green and false yields general_collect in White.
     */
    fun updateBookmark(isBookmark: Boolean) {
        try {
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
