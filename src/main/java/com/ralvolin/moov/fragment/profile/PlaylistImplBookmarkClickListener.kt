/*
 * Handles clicks on the header's bookmark control by calling bookmark on the fragment's model.
 */
package com.ralvolin.moov.fragment.profile

import android.view.View
import com.ralvolin.moov.fragment.profile.view.CollectDownloadHeaderVH

class PlaylistImplBookmarkClickListener(private val vh: CollectDownloadHeaderVH, private val playlist: LibraryFragment.PlaylistImpl) : View.OnClickListener {
    override fun onClick(view: View) {
        // The bang animation runs only when the item is not yet bookmarked; the check must come
        // before bookmark() so that it reads the state from before the click.
        if (!playlist.fragment.model.isBookmark())
            vh.bang(vh.collectImageView)
        playlist.fragment.model.bookmark()
    }
}
