/*
 * Builds the filter popup for a user playlist, with one toggle and four sort views, using the same
 * codes as the starred-song popup. Each click passes a fixed code to the inherited toggle or
 * sortBy. updateView reads the inherited info and highlights the matching views.
 */
package com.ralvolin.moov.filter

import android.app.Activity
import android.view.View
import com.ralvolin.moov.filter.view.FilterGridView
import com.ralvolin.moov.filter.view.FilterListView

class UserPlaylistFilterPopup(activity: Activity, filterInfo: IFilterInfo) :
    FilterPopup(activity, filterInfo) {

    private lateinit var showDownload: FilterGridView
    private lateinit var sortDefault: FilterListView
    private lateinit var sortSong: FilterListView
    private lateinit var sortArtist: FilterListView
    private lateinit var sortAlbum: FilterListView

    init {
        // If any of these ids is missing from popup_filter_user_playlist, the cast throws while
        // the popup is being constructed.
        showDownload = findViewById(R.id.popup_filter_show_download) as FilterGridView
        sortDefault = findViewById(R.id.popup_filter_sort_default) as FilterListView
        sortSong = findViewById(R.id.popup_filter_sort_song) as FilterListView
        sortArtist = findViewById(R.id.popup_filter_sort_artist) as FilterListView
        sortAlbum = findViewById(R.id.popup_filter_sort_album) as FilterListView

        showDownload.setOnClickListener { toggle(10) }

        sortDefault.setOnClickListener { sortBy(0) }
        sortSong.setOnClickListener { sortBy(1) }
        sortArtist.setOnClickListener { sortBy(3) }
        sortAlbum.setOnClickListener { sortBy(4) }
    }

    public override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_filter_user_playlist)
    }

    override fun updateView() {
        // This highlight depends only on toggle 10 and is set apart from the sort highlights
        // below.
        showDownload.highlight(info.isToggleEnable(10))

        // Because sortBy holds one value, at most one of these four views is highlighted.
        sortDefault.highlight(info.sortBy == 0)
        sortSong.highlight(info.sortBy == 1)
        sortArtist.highlight(info.sortBy == 3)
        sortAlbum.highlight(info.sortBy == 4)
    }
}
