/*
 * Builds a concert-list filter popup with three sort views. Clicks send the codes 0, 7 and 3
 * through the inherited sortBy. updateView highlights the view whose code matches info.sortBy.
 */
package com.ralvolin.moov.filter

import android.app.Activity
import android.view.View
import com.ralvolin.moov.filter.view.FilterListView

class MyConcertFilterPopup(activity: Activity, filterInfo: IFilterInfo) :
    FilterPopup(activity, filterInfo) {

    private lateinit var sortDefault: FilterListView
    private lateinit var sortConcert: FilterListView
    private lateinit var sortArtist: FilterListView

    /**
     * Each id must exist in the layout that onCreateContentView returns. If a lookup yields null
     * or a view of another class, the cast throws during construction.
     */
    init {
        sortDefault = findViewById(R.id.popup_filter_sort_default) as FilterListView
        sortConcert = findViewById(R.id.popup_filter_sort_concert) as FilterListView
        sortArtist = findViewById(R.id.popup_filter_sort_artist) as FilterListView

        sortDefault.setOnClickListener { sortBy(0) }
        sortConcert.setOnClickListener { sortBy(7) }
        sortArtist.setOnClickListener { sortBy(3) }
    }

    public override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_filter_my_concert)
    }

    override fun updateView() {
        // The order of these checks does not matter, since each one compares against its own code.
        sortDefault.highlight(info.sortBy == 0)
        sortArtist.highlight(info.sortBy == 3)
        sortConcert.highlight(info.sortBy == 7)
    }
}
