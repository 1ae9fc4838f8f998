/*
 * Click handler that toggles the album bookmark through the fragment's model, calling header.bang
 * on the collect image first when needed.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.fragment.profile.LibraryFragment.AlbumImpl
import com.ralvolin.moov.fragment.profile.view.CollectDownloadHeaderVH

internal class AlbumBookmarkClickListener(private val header: CollectDownloadHeaderVH, private val albumImpl: AlbumImpl) : View.OnClickListener {

    override fun onClick(view: View) {
        // isBookmark is read before bookmark() runs, so bang fires only when the album is not yet
        // bookmarked.
        if (!albumImpl.fragment.model.isBookmark) {
            header.bang(header.collectImageView)
        }

        albumImpl.fragment.model.bookmark()
    }
}
