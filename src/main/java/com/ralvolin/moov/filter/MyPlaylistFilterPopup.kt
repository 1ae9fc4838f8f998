/*
 * Builds a playlist filter popup with two independent toggles and three sort choices. Each click
 * passes a fixed code to the inherited toggle or sortBy. updateView then reads the inherited info
 * back. The two toggles are checked separately, so both, one or neither may be highlighted, while
 * the sort views share one sortBy value.
 */
package com.ralvolin.moov.filter

import android.app.Activity
import android.view.View
import com.ralvolin.moov.filter.view.FilterGridView
import com.ralvolin.moov.filter.view.FilterListView

class MyPlaylistFilterPopup(activity: Activity, filterInfo: IFilterInfo) :
    FilterPopup(activity, filterInfo) {

    private lateinit var sortDefault: FilterListView
    private lateinit var sortPlaylist: FilterListView
    private lateinit var sortAuthor: FilterListView
    private lateinit var showAutoDownload: FilterGridView
    private lateinit var myCreation: FilterGridView

    init {
        sortDefault = findViewById(R.id.popup_filter_sort_default) as FilterListView
        sortPlaylist = findViewById(R.id.popup_filter_sort_playlist) as FilterListView
        sortAuthor = findViewById(R.id.popup_filter_sort_author) as FilterListView
        showAutoDownload = findViewById(R.id.popup_filter_show_autodownload) as FilterGridView
        myCreation = findViewById(R.id.popup_filter_show_my_creation) as FilterGridView

        // The toggle codes 11 and 12 sent here must match the codes checked in updateView.
        showAutoDownload.setOnClickListener { toggle(11) }
        myCreation.setOnClickListener { toggle(12) }

        sortDefault.setOnClickListener { sortBy(0) }
        sortPlaylist.setOnClickListener { sortBy(5) }
        sortAuthor.setOnClickListener { sortBy(6) }
    }

    public override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_filter_my_playlist)
    }

    override fun updateView() {
        // Each toggle is read on its own, so enabling 12 has no effect on the highlight for 11.
        showAutoDownload.highlight(info.isToggleEnable(11))
        myCreation.highlight(info.isToggleEnable(12))

        // For example, when info.sortBy is 5, only sortPlaylist is highlighted, and sortDefault
        // and sortAuthor are cleared.
        sortDefault.highlight(info.sortBy == 0)
        sortPlaylist.highlight(info.sortBy == 5)
        sortAuthor.highlight(info.sortBy == 6)
    }
}
