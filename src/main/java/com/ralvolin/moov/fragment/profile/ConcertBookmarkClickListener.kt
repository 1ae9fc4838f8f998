/*
 * Click handler that calls the model's bookmark(), after a bang on the collect image if the item
 * is not already bookmarked.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.fragment.profile.view.CollectHeaderVH

/**
 * Used by [LibraryFragment.ConcertImpl]
 */
internal class ConcertBookmarkClickListener internal constructor(
    private val vh: CollectHeaderVH,
    private val impl: LibraryFragment.ConcertImpl
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This is checked before bookmark() runs, so it sees the prior state.
        if (!impl.fragment.model.isBookmark) {
            vh.bang(vh.collectImageView)
        }
        impl.fragment.model.bookmark()
    }

}
