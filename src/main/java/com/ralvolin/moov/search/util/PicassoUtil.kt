/*
 * Builds a RecyclerView scroll listener that pauses Picasso requests with the given tag while the
 * list moves and resumes them once it is idle; with a null Picasso it does nothing.
 */
package com.ralvolin.moov.search.util

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

object PicassoUtil {

    const val TAG = "search_tag"

    fun pauseListener(picasso: Picasso?, tag: String = TAG) = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            picasso?.apply {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    resumeTag(tag)
                } else {
                    pauseTag(tag)
                }
            }
        }
    }
}
