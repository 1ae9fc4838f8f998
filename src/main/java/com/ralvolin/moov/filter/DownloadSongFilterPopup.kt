/*
 * A default-width popup offering four sort orders for downloaded songs: recently downloaded, song,
 * artist and album. Each row passes its action to the base sortBy, which stores it, notifies the
 * callback and closes the popup.
 */
package com.ralvolin.moov.filter

import android.app.Activity
import android.view.View
import com.ralvolin.moov.R
import com.ralvolin.moov.filter.view.FilterListView

class DownloadSongFilterPopup(activity: Activity, filterInfo: IFilterInfo) : FilterPopup(activity, filterInfo) {

    private val sortRecentlyDL = findViewById<FilterListView>(R.id.popup_filter_sort_recentlyDL).apply {
        setOnClickListener { sortBy(FilterPopup.ACTION_SORT_RECENTLY_DOWNLOAD) }
    }
    private val sortSong = findViewById<FilterListView>(R.id.popup_filter_sort_song).apply {
        setOnClickListener { sortBy(FilterPopup.ACTION_SORT_SONG) }
    }
    private val sortArtist = findViewById<FilterListView>(R.id.popup_filter_sort_artist).apply {
        setOnClickListener { sortBy(FilterPopup.ACTION_SORT_ARTIST) }
    }
    private val sortAlbum = findViewById<FilterListView>(R.id.popup_filter_sort_album).apply {
        setOnClickListener { sortBy(FilterPopup.ACTION_SORT_ALBUM) }
    }

    /**
     * Called from the base constructor before this class's fields exist, so it must not touch
     * them.
     */
    override fun onCreateContentView(): View = createPopupById(R.layout.popup_filter_download_song)

    /**
     * Only the row equal to sortBy is lit; a value none of these rows uses leaves all four unlit.
     */
    override fun updateView() {
        sortRecentlyDL.highlight(info.sortBy == FilterPopup.ACTION_SORT_RECENTLY_DOWNLOAD)
        sortSong.highlight(info.sortBy == FilterPopup.ACTION_SORT_SONG)
        sortArtist.highlight(info.sortBy == FilterPopup.ACTION_SORT_ARTIST)
        sortAlbum.highlight(info.sortBy == FilterPopup.ACTION_SORT_ALBUM)
    }
}
