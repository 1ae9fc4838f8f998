/*
 * Handles the artist bookmark tap by playing the header's bang effect only when the model is not
 * yet bookmarked, then calling bookmark() on the model in every case.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.fragment.profile.view.FollowHeaderVH

internal class ArtistBookmarkClick(
        private val vh: FollowHeaderVH,
        private val impl: LibraryFragment.ArtistImpl
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!LibraryFragment.getModel(impl.fragment).isBookmark) {
            vh.bang(vh.collectImageView)
        }
        LibraryFragment.getModel(impl.fragment).bookmark()
    }
}
