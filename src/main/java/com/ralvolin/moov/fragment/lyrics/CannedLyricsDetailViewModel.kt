/*
 * Holds the state of a lyrics detail screen. init reads the ids, image and title from the
 * arguments Bundle, then starts a content load and a bookmark lookup for the same content id.
 * While the favorite state is observed, it is queried again each time the content LiveData emits,
 * so a reload also refreshes it.
 */
package com.ralvolin.moov.fragment.lyrics

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.os.Bundle

import com.ralvolin.moov.fragment.collections.manager.BookmarkManager
import com.ralvolin.moov.music.impl.ContentProvider

import javax.inject.Inject

class CannedLyricsDetailViewModel @Inject constructor(
        contentProvider: ContentProvider,
        bookmarkManager: BookmarkManager
) : ViewModel() {

    var lyricsArtId = ""
    var contentId = ""
    var categoryTitle = ""

    val lyricSnapImage = MutableLiveData<String>()

    val contentLiveData = ContentLiveData(contentProvider)
    val favoriteLiveData = FavoriteLiveData(bookmarkManager)

    /**
     * A null value counts as not favorite.
     */
    fun isFavorite() = favoriteLiveData.value == true

    fun init(args: Bundle?) {
        // A null Bundle leaves every field empty and starts nothing.
        args ?: return

        lyricsArtId = args.getString("KEY_ARGS_LYRICSNAP_ID")
        lyricSnapImage.postValue(args.getString("KEY_ARGS_LYRICSNAP_IMAGE") ?: "")
        contentId = args.getString("KEY_ARGS_CONTENT_ID")
        categoryTitle = args.getString("KEY_ARGS_TITLE")

        contentLiveData.update(contentId)
        favoriteLiveData.update(contentId)
    }

    // Re-checks the favorite state whenever the content is (re)loaded
    inner class FavoriteLiveData(bookmarkManager: BookmarkManager) : FavoriteSongLiveData(bookmarkManager) {
        override fun onActive() {
            super.onActive()
            // The source is removed again in onInactive, so the next onActive can register it once
            // more.
            addSource(contentLiveData) { internalUpdate() }
        }

        override fun onInactive() {
            removeSource(contentLiveData)
            super.onInactive()
        }
    }
}
