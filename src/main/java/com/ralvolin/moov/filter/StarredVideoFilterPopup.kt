/*
 * Builds the filter popup for starred videos, with four sort views and no toggle. Each click sends
 * a sort code through the inherited sortBy. updateView highlights the single view whose code
 * equals info.sortBy.
 */
package com.ralvolin.moov.filter

import android.app.Activity
import android.view.View
import com.ralvolin.moov.filter.view.FilterListView

class StarredVideoFilterPopup(activity: Activity, filterInfo: IFilterInfo) :
    FilterPopup(activity, filterInfo) {

    private lateinit var sortDefault: FilterListView
    private lateinit var sortSong: FilterListView
    private lateinit var sortArtist: FilterListView
    private lateinit var sortAlbum: FilterListView

    init {
        sortDefault = findViewById(R.id.popup_filter_sort_default) as FilterListView
        sortSong = findViewById(R.id.popup_filter_sort_song) as FilterListView
        sortArtist = findViewById(R.id.popup_filter_sort_artist) as FilterListView
        sortAlbum = findViewById(R.id.popup_filter_sort_album) as FilterListView

        sortDefault.setOnClickListener { sortBy(0) }
        // This song sort sends 2, not the 1 used by the song popups, and updateView checks for 2
        // to match.
        sortSong.setOnClickListener { sortBy(2) }
        sortArtist.setOnClickListener { sortBy(3) }
        sortAlbum.setOnClickListener { sortBy(4) }
    }

    public override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_filter_star_video)
    }

    override fun updateView() {
        // If info.sortBy holds any other code, such as 1, none of the four views is highlighted.
        sortDefault.highlight(info.sortBy == 0)
        sortSong.highlight(info.sortBy == 2)
        sortArtist.highlight(info.sortBy == 3)
        sortAlbum.highlight(info.sortBy == 4)
    }
}
