/*
 * Builds a scroll listener that pauses Picasso requests with the given tag while a RecyclerView
 * moves, and resumes them once it is idle.
 */
package com.ralvolin.moov.base.utils

import android.support.v7.widget.RecyclerView

import com.squareup.picasso.Picasso

object PicassoUtil {
    //滑动的时候禁止picasso网络请求加图片
    fun pauseListener(picasso: Picasso?, tag: Any): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // With a null Picasso, the listener ignores every state change.
                if (picasso == null) {
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    picasso.resumeTag(tag)
                } else {
                    picasso.pauseTag(tag)
                }
            }
        }
    }
}
