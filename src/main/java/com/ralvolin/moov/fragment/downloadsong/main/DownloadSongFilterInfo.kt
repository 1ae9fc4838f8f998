/*
 * Keeps the sort choice for the downloaded songs as an IFilterInfo, stored in SharedPreferences
 * under a key that starts with tag. Because shouldRestore returns true, every read and write of
 * sortBy goes to the preferences rather than mSortBy. Filtering plays no part: isEnable and
 * isToggleEnable return false, and toggle, ga and resetFilter do nothing.
 */
package com.ralvolin.moov.fragment.downloadsong.main

import android.content.SharedPreferences
import android.text.TextUtils
import com.ralvolin.moov.filter.IFilterInfo

class DownloadSongFilterInfo(val sharedPreferences: SharedPreferences, private var tag: String) : IFilterInfo {

    private var mSortBy = 9

    override var sortBy: Int
        get() {
            // When nothing is stored yet, the value 9 is returned, which is the same value
            // resetSorting writes.
            return if (shouldRestore()) sharedPreferences.getInt(key("SORT_BY"), 9) else mSortBy
        }
        set(sortBy) {
            if (shouldRestore()) {
                sharedPreferences.edit().apply {
                    putInt(key("SORT_BY"), sortBy)
                    // apply() writes to disk in the background but updates the in-memory
                    // preferences at once, so the getter sees the new value straight away.
                    apply()
                }
            } else {
                mSortBy = sortBy
            }
        }

    override fun ga(action: Int) {
    }

    override fun isToggleEnable(action: Int): Boolean {
        return false
    }

    override fun isActive(): Boolean {
        // The filter counts as active only while the stored sort differs from 9, so resetSorting
        // makes it inactive.
        return sortBy != 9
    }

    override fun isEnable(): Boolean {
        return false
    }

    override fun toggle(action: Int) {
    }

    override fun resetSorting() {
        sortBy = 9
    }

    override fun resetFilter() {
    }

    private fun key(key: String): String {
        // tag must be non-empty, or every get or set of sortBy throws.
        if (TextUtils.isEmpty(tag)) throw IllegalArgumentException("missing tag")
        // There is no separator, so a tag of "a" gives the key "aSORT_BY".
        return tag + key
    }

    private fun shouldRestore() = true
}
