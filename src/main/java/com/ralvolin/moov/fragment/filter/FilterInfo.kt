/*
 * Holds one list screen's filter and sort state, identified by a tag, and turns it into analytics
 * events. The three filter flags live only in memory. sortBy is stored in SharedPreferences under
 * the tag plus "SORT_BY", unless the tag is "UPL". toggle flips the flags and keeps auto download
 * and my creation mutually exclusive, and isEnable and isActive summarise the state for callers.
 * ga builds an event action and label from the tag, the flags and the current sort.
 */
package com.ralvolin.moov.fragment.filter

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.core.content.edit
import com.ralvolin.moov.filter.FilterPopup
import com.ralvolin.moov.filter.IFilterInfo
import com.ralvolin.moov.ga.GA_Filter
import com.ralvolin.moov.utils.L

/**
 * The tag sets both the preferences key prefix and the analytics names. setTag can replace it, and
 * from then on sortBy is read and stored under the new prefix.
 */
class FilterInfo(
    val sharedPreferences: SharedPreferences,
    private var tag: String
) : IFilterInfo {

    var isFilterAutoDownload = false
    var isFilterMyCreation = false
    var isDownloadOnly = false
    var mSortBy = 0

    /**
     * Zero means no sorting. For a persisted tag the stored value is read on every get, so a value
     * saved by another instance with the same tag and preferences is picked up.
     */
    override var sortBy: Int
        get() = if (shouldRestore()) {
            sharedPreferences.getInt(key("SORT_BY"), 0)
        } else {
            mSortBy
        }
        set(sortBy) = if (shouldRestore()) {
            sharedPreferences.edit {
                putInt(key("SORT_BY"), sortBy)
            }
        } else {
            mSortBy = sortBy
        }

    override fun isEnable(): Boolean = isDownloadOnly || isFilterAutoDownload || isFilterMyCreation

    /**
     * A non-zero sort alone makes the state active even when no filter flag is set. This decides
     * between the set_filter_on and set_filter_off actions.
     */
    override fun isActive(): Boolean = isEnable() || sortBy != 0

    fun setTag(tag: String?) {
        if (tag == null) {
            L.e("tag == null")
        } else {
            this.tag = tag
        }
    }

    override fun resetFilter() {
        isDownloadOnly = false
        isFilterAutoDownload = false
        isFilterMyCreation = false
    }

    override fun resetSorting() {
        sortBy = 0
    }

    /**
     * Unknown filterBy values are ignored. Turning auto download or my creation on clears the
     * other first, while turning one off leaves the other as it is. Example: with my creation on,
     * toggling auto download gives auto download true and my creation false.
     */
    override fun toggle(filterBy: Int) {
        when {
            // download only
            filterBy == FilterPopup.ACTION_FILTER_DOWNLOAD_ONLY -> {
                isDownloadOnly = !isDownloadOnly
            }
            // auto download, exclusive with my creation
            filterBy == FilterPopup.ACTION_FILTER_AUTO_DOWNLOAD -> {
                if (!isFilterAutoDownload) {
                    isFilterMyCreation = false
                }
                isFilterAutoDownload = !isFilterAutoDownload
            }
            // my creation, exclusive with auto download
            filterBy == FilterPopup.ACTION_FILTER_MY_CREATION -> {
                if (!isFilterMyCreation) {
                    isFilterAutoDownload = false
                }
                isFilterMyCreation = !isFilterMyCreation
            }
        }
    }

    override fun isToggleEnable(filterBy: Int): Boolean = when (filterBy) {
        FilterPopup.ACTION_FILTER_DOWNLOAD_ONLY -> isDownloadOnly
        FilterPopup.ACTION_FILTER_AUTO_DOWNLOAD -> isFilterAutoDownload
        FilterPopup.ACTION_FILTER_MY_CREATION -> isFilterMyCreation
        else -> false
    }

    /**
     * Other action values send nothing. An unknown tag gives a null action, which is passed to
     * GA_Filter as an empty string. A blank tag makes the action lookup throw before GA_Filter is
     * called.
     */
    override fun ga(action: Int) {
        when (action) {
            FilterPopup.ACTION_GA_FILTER_CHANGE -> {
                GA_Filter(filterChangeAction().orEmpty(), filterLabel())
            }
            FilterPopup.ACTION_GA_FILTER_RESET -> {
                GA_Filter(filterResetAction().orEmpty(), filterLabel())
            }
        }
    }

    // sorting of the "UPL" list is kept in memory only
    private fun shouldRestore(): Boolean = tag != "UPL"

    /**
     * Prefixes the key with the tag, so tag PAB gives PABSORT_BY. An empty tag throws
     * IllegalArgumentException, which reaches the sortBy getter and setter.
     */
    private fun key(key: String): String {
        if (TextUtils.isEmpty(tag)) {
            throw IllegalArgumentException("missing tag")
        }
        return tag + key
    }

    /**
     * Tags outside the six listed give null in either branch. require rejects blank tags, a
     * stricter test than the empty check in key.
     */
    private fun filterChangeAction(): String? {
        require(tag.isNotBlank()) { "missing tag" }

        return if (isActive()) {
            when (tag) {
                "PAB" -> "ALBUM_set_filter_on"
                "PAT" -> "ARTISTS_set_filter_on"
                "PCO" -> "CONCERTS_set_filter_on"
                "STARRED_SONGS" -> "SONG_set_filter_on"
                "STARRED_VIDEO" -> "VIDEOS_set_filter_on"
                "MY_PLAYLIST" -> "PLAYLIST_set_filter_on"
                else -> null
            }
        } else {
            when (tag) {
                "PAB" -> "ALBUM_set_filter_off"
                "PAT" -> "ARTISTS_set_filter_off"
                "PCO" -> "CONCERTS_set_filter_off"
                "STARRED_SONGS" -> "SONG_set_filter_off"
                "STARRED_VIDEO" -> "VIDEOS_set_filter_off"
                "MY_PLAYLIST" -> "PLAYLIST_set_filter_off"
                else -> null
            }
        }
    }

    private fun filterResetAction(): String? {
        require(tag.isNotBlank()) { "missing tag" }

        return when (tag) {
            "PAB" -> "ALBUM_reset_filter"
            "PAT" -> "ARTISTS_reset_filter"
            "PCO" -> "CONCERTS_reset_filter"
            "STARRED_SONGS" -> "SONG_reset_filter"
            "STARRED_VIDEO" -> "VIDEOS_reset_filter"
            "MY_PLAYLIST" -> "PLAYLIST_reset_filter"
            else -> null
        }
    }

    /**
     * Joins the tag name, the download-only state and the sort name, and leaves out the auto
     * download and my creation flags. Example: tag PAB with download only on and ACTION_SORT_ALBUM
     * gives ALBUM_filter_Dlon_sort_albumName. An unknown tag yields a label starting with
     * _filter_, and an unlisted sort adds nothing.
     */
    private fun filterLabel(): String {
        var label = ""

        label += when (tag) {
            "PAB" -> "ALBUM"
            "PAT" -> "ARTISTS"
            "PCO" -> "CONCERTS"
            "STARRED_SONGS" -> "SONG"
            "STARRED_VIDEO" -> "VIDEOS"
            "MY_PLAYLIST" -> "PLAYLIST"
            else -> ""
        }

        label += if (isDownloadOnly) {
            "_filter_Dlon"
        } else {
            "_filter_Dloff"
        }

        label += when (sortBy) {
            FilterPopup.ACTION_SORT_CUSTOM_ORDER -> "_sort_customOrder"
            FilterPopup.ACTION_SORT_SONG -> "_sort_songName"
            FilterPopup.ACTION_SORT_VIDEO -> "_sort_videoName"
            FilterPopup.ACTION_SORT_ARTIST -> "_sort_artistName"
            FilterPopup.ACTION_SORT_ALBUM -> "_sort_albumName"
            FilterPopup.ACTION_SORT_PLAYLIST -> "_sort_playlistName"
            FilterPopup.ACTION_SORT_AUTHOR -> "_sort_authorName"
            FilterPopup.ACTION_SORT_CONCERT -> "_sort_concertName"
            else -> ""
        }
        return label
    }
}
