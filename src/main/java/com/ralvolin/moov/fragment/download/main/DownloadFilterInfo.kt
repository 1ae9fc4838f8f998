/*
 * Holds the filter and sort choices for the download list behind the IFilterInfo contract. The
 * three filters exclude each other: toggling one flips it and clears the other two, so at most one
 * is on. sortBy reads and writes SharedPreferences under a tag-prefixed key, with 8 as the default
 * that resetSorting restores.
 */
package com.ralvolin.moov.fragment.download.main

import android.content.SharedPreferences
import android.text.TextUtils
import com.ralvolin.moov.filter.FilterPopup
import com.ralvolin.moov.filter.IFilterInfo

class DownloadFilterInfo(
        val sharedPreferences: SharedPreferences,
        private var tag: String
) : IFilterInfo {

    var isFilterAutoDownload: Boolean = false
    var isFilterPlaylist: Boolean = false
    var isFilterAlbum: Boolean = false
    private var mSortBy: Int = 8

    override fun isEnable(): Boolean {
        return isFilterPlaylist || isFilterAlbum || isFilterAutoDownload
    }

    override fun isActive(): Boolean {
        // A sort other than the default 8 also counts, so the list is active even with no filter
        // on.
        return isEnable() || sortBy != 8
    }

    /**
     * Only filters are cleared; the sort value stays as it is.
     */
    override fun resetFilter() {
        isFilterAutoDownload = false
        isFilterPlaylist = false
        isFilterAlbum = false
    }

    override var sortBy: Int
        get() {
            return if (shouldRestore())
                sharedPreferences.getInt(key("SORT_BY"), 8)
            else
                mSortBy
        }
        set(sortBy) {
            if (shouldRestore()) {
                val editor = sharedPreferences.edit()
                editor.putInt(key("SORT_BY"), sortBy)
                editor.apply()
            } else {
                this.mSortBy = sortBy
            }
        }

    override fun resetSorting() {
        sortBy = 8
    }

    override fun ga(action: Int) {
    }

    // actions: 11 auto download, 13 playlist, 14 album
    override fun toggle(action: Int) {
        // With album on, toggling playlist gives album off and playlist on; toggling playlist
        // again turns all three off.
        when (action) {
            FilterPopup.ACTION_FILTER_ALBUM -> {
                isFilterAlbum = !isFilterAlbum
                isFilterPlaylist = false
                isFilterAutoDownload = false
            }
            FilterPopup.ACTION_FILTER_PLAYLIST -> {
                isFilterAlbum = false
                isFilterPlaylist = !isFilterPlaylist
                isFilterAutoDownload = false
            }
            FilterPopup.ACTION_FILTER_AUTO_DOWNLOAD -> {
                isFilterAlbum = false
                isFilterPlaylist = false
                isFilterAutoDownload = !isFilterAutoDownload
            }
        }
    }

    override fun isToggleEnable(action: Int): Boolean {
        return when (action) {
            FilterPopup.ACTION_FILTER_ALBUM -> isFilterAlbum
            FilterPopup.ACTION_FILTER_PLAYLIST -> isFilterPlaylist
            FilterPopup.ACTION_FILTER_AUTO_DOWNLOAD -> isFilterAutoDownload
            else -> false
        }
    }

    /**
     * Different tags get separate stored sort values; an empty tag throws IllegalArgumentException
     * instead of using the bare key.
     */
    private fun key(key: String): String {
        if (TextUtils.isEmpty(tag)) {
            throw IllegalArgumentException("missing tag")
        }
        return tag + key
    }

    private fun shouldRestore(): Boolean {
        return true
    }
}
