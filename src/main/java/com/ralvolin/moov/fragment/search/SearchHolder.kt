/*
 * Keeps one shared, injected store of search state: the keyword and tab, history and predictive
 * suggestions, and per-category result lists with their counts. Paging reads loaded sizes through
 * startIndex and maps the same integer codes to category names through type, while reset starts a
 * new result set.
 */
package com.ralvolin.moov.fragment.search

import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.network.api.search.model.RegionArtists

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchHolder @Inject
constructor() {

    var keyword: String? = null

    var tabIndex: Int = 0

    var history = arrayListOf<BaseVM>()
    var predictive = arrayListOf<BaseVM>()

    var all = arrayListOf<BaseVM>()
    var artist = arrayListOf<BaseVM>()
    var regionArtists: RegionArtists? = null
    var album = arrayListOf<BaseVM>()
    var product = arrayListOf<BaseVM>()
    var playlist = arrayListOf<BaseVM>()
    var lyric = arrayListOf<BaseVM>()
    var video = arrayListOf<BaseVM>()

    var allCount: Int = 0
    var artistCount: Int = 0
    var albumCount: Int = 0
    var productCount: Int = 0
    var playlistCount: Int = 0
    var lyricCount: Int = 0
    var videoCount: Int = 0

    // Clears only the result lists and counts; keyword, tabIndex, history, predictive and
    // regionArtists keep their values.
    fun reset() {
        all.clear()
        artist.clear()
        album.clear()
        product.clear()
        playlist.clear()
        lyric.clear()
        video.clear()
        allCount = 0
        artistCount = 0
        albumCount = 0
        productCount = 0
        playlistCount = 0
        lyricCount = 0
        videoCount = 0
    }

    // Number of items already loaded for the given result type
    fun startIndex(type: Int): Int {
        // Codes match those in type(), so code 4 with 20 albums held returns 20 as the next
        // offset; any other code, including one for all, gives 0.
        return when (type) {
            1 -> artist.size
            2 -> product.size
            3 -> playlist.size
            4 -> album.size
            5 -> lyric.size
            6 -> video.size
            else -> 0
        }
    }

    // Any code outside 1 to 6 returns null.
    fun type(type: Int): String? {
        return when (type) {
            1 -> "artist"
            4 -> "album"
            2 -> "product"
            3 -> "playlist"
            5 -> "lyric"
            6 -> "video"
            else -> null
        }
    }
}
