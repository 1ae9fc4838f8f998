/*
 * A 250dp filter popup for downloads with three on/off filters (playlist, album, auto download)
 * and two sort options (title, author). Clicks hand an action code to the base class, which
 * changes the shared filter info, notifies the callback, refreshes the highlights and dismisses
 * the popup.
 */
package com.ralvolin.moov.filter

import android.app.Activity
import android.view.View
import com.ralvolin.moov.R
import com.ralvolin.moov.filter.view.FilterGridView
import com.ralvolin.moov.filter.view.FilterListView

class DownloadFilterPopup(activity: Activity, filterInfo: IFilterInfo) : FilterPopup(activity, filterInfo, 250F) {

    /**
     * These lookups work in property initializers because the base constructor has already set the
     * content view from onCreateContentView.
     */
    private val showPlaylist = findViewById<FilterGridView>(R.id.popup_filter_show_playlist).apply {
        setOnClickListener { toggle(FilterPopup.ACTION_FILTER_PLAYLIST) }
    }
    private val showAlbum = findViewById<FilterGridView>(R.id.popup_filter_show_album).apply {
        setOnClickListener { toggle(FilterPopup.ACTION_FILTER_ALBUM) }
    }

    private val showAutoDownload = findViewById<FilterGridView>(R.id.popup_filter_show_autodownload).apply {
        setOnClickListener { toggle(FilterPopup.ACTION_FILTER_AUTO_DOWNLOAD) }
    }

    private val sortTitle = findViewById<FilterListView>(R.id.popup_filter_sort_title).apply {
        setOnClickListener { sortBy(FilterPopup.ACTION_SORT_TITLE) }
    }
    private val sortAuthor = findViewById<FilterListView>(R.id.popup_filter_sort_author).apply {
        setOnClickListener { sortBy(FilterPopup.ACTION_SORT_AUTHOR) }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.popup_filter_download)

    /**
     * Filters light up independently from their toggle state, while sort rows compare against the
     * single sortBy value, so at most one of title and author is lit.
     */
    override fun updateView() {
        showPlaylist.highlight(info.isToggleEnable(FilterPopup.ACTION_FILTER_PLAYLIST))
        showAlbum.highlight(info.isToggleEnable(FilterPopup.ACTION_FILTER_ALBUM))
        showAutoDownload.highlight(info.isToggleEnable(FilterPopup.ACTION_FILTER_AUTO_DOWNLOAD))
        sortTitle.highlight(info.sortBy == FilterPopup.ACTION_SORT_TITLE)
        sortAuthor.highlight(info.sortBy == FilterPopup.ACTION_SORT_AUTHOR)
    }
}
