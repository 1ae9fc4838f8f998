/*
 * Builds the filter popup for an album list, with one toggle view and three sort views. The
 * constructor finds each view and gives it a click handler that passes a fixed code to the
 * inherited toggle or sortBy. updateView reads the inherited info and highlights each view whose
 * code is active. A click handler and its updateView check must always use the same number.
 */
package com.ralvolin.moov.filter

import android.app.Activity
import android.view.View
import com.ralvolin.moov.filter.view.FilterGridView
import com.ralvolin.moov.filter.view.FilterListView

class MyAlbumFilterPopup(activity: Activity, filterInfo: IFilterInfo) :
    FilterPopup(activity, filterInfo) {

    private lateinit var sortDefault: FilterListView
    private lateinit var sortArtist: FilterListView
    private lateinit var sortAlbum: FilterListView
    private lateinit var showAutoDownload: FilterGridView

    init {
        sortDefault = findViewById(R.id.popup_filter_sort_default) as FilterListView
        sortArtist = findViewById(R.id.popup_filter_sort_artist) as FilterListView
        sortAlbum = findViewById(R.id.popup_filter_sort_album) as FilterListView
        showAutoDownload = findViewById(R.id.popup_filter_show_autodownload) as FilterGridView

        // The code 11 sent here is the one updateView later reads back through
        // info.isToggleEnable.
        showAutoDownload.setOnClickListener { toggle(11) }

        sortDefault.setOnClickListener { sortBy(0) }
        sortArtist.setOnClickListener { sortBy(3) }
        sortAlbum.setOnClickListener { sortBy(4) }
    }

    public override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_filter_my_album)
    }

    override fun updateView() {
        showAutoDownload.highlight(info.isToggleEnable(11))

        // Only one sort view can light up, because sortBy holds a single value; for example, 4
        // highlights only sortAlbum.
        sortDefault.highlight(info.sortBy == 0)
        sortArtist.highlight(info.sortBy == 3)
        sortAlbum.highlight(info.sortBy == 4)
    }
}
