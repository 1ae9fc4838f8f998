/*
 * Builds a filter popup with two sort choices and no toggles. Each click sends a sort code through
 * the inherited sortBy. updateView highlights the view whose code equals info.sortBy.
 */
package com.ralvolin.moov.filter

import android.app.Activity
import android.view.View
import com.ralvolin.moov.filter.view.FilterListView

class MyArtistFilterPopup(activity: Activity, filterInfo: IFilterInfo) :
    FilterPopup(activity, filterInfo) {

    private lateinit var sortDefault: FilterListView
    private lateinit var sortArtist: FilterListView

    init {
        sortDefault = findViewById(R.id.popup_filter_sort_default) as FilterListView
        sortArtist = findViewById(R.id.popup_filter_sort_artist) as FilterListView

        sortDefault.setOnClickListener { sortBy(0) }
        sortArtist.setOnClickListener { sortBy(3) }
    }

    public override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_filter_my_artist)
    }

    override fun updateView() {
        // If info.sortBy is neither 0 nor 3, neither view is highlighted.
        sortDefault.highlight(info.sortBy == 0)
        sortArtist.highlight(info.sortBy == 3)
    }
}
