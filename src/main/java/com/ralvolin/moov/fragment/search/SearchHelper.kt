/*
 * Builds the view-model lists a search screen shows, from saved keywords, predictive suggestions
 * and search results, and stores them on a SearchHolder. The public builders wrap their work in
 * Observable.fromCallable, so nothing is built until the Observable is subscribed; each then
 * writes one holder list and emits a count. Private helpers turn profiles or contents into an
 * optional section header followed by one row per item, or return a single placeholder row. The
 * per-type builders append to the holder's existing list and add a header only while that list is
 * empty, so a later call for the same type adds items below the first batch.
 */
package com.ralvolin.moov.fragment.search

import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.Content
import com.ralvolin.moov.base.model.Predictive
import com.ralvolin.moov.base.model.Profile
import com.ralvolin.moov.base.model.Search
import com.ralvolin.moov.core.holder.model.BaseVM
import com.ralvolin.moov.core.holder.model.ContentVM
import com.ralvolin.moov.core.holder.model.ProfileVM
import com.ralvolin.moov.core.holder.model.SimpleVM
import com.ralvolin.moov.fragment.search.models.SearchSectionVM
import rx.Observable
import java.util.ArrayList

object SearchHelper {

    /**
     * With keywords, the list is a header with no count, one row per keyword and one closing row,
     * so two keywords give four rows and emit 4. With no keywords, it holds one placeholder row
     * and emits 1.
     */
    fun historyResult(keywords: List<String>, holder: SearchHolder): Observable<Int> {
        return Observable.fromCallable {
            val list: ArrayList<BaseVM> = ArrayList()
            if (keywords.isNotEmpty()) {
                list.add(SearchSectionVM(R.string.search_history, 0).noCount())
                for (keyword in keywords) {
                    list.add(SimpleVM.Builder(300).text(keyword).build())
                }
                list.add(SimpleVM.Builder(301).build())
            } else {
                list.add(SimpleVM.Builder(304).build())
            }
            // This assignment replaces holder.history rather than adding to it, so each
            // subscription starts from a fresh list.
            holder.history = list
            list.size
        }
    }

    /**
     * Artist names get view type 330, while products, albums and playlists all share 331. Null
     * groups are skipped, and when every group is null this emits 0 and leaves holder.predictive
     * empty, with no placeholder row.
     */
    fun predictiveResult(predictive: Predictive, holder: SearchHolder): Observable<Int> {
        return Observable.fromCallable {
            val list: ArrayList<BaseVM> = ArrayList()
            predictive.artists?.forEach { name ->
                list.add(SimpleVM.Builder(330).text(name).build())
            }
            predictive.products?.forEach { name ->
                list.add(SimpleVM.Builder(331).text(name).build())
            }
            predictive.albums?.forEach { name ->
                list.add(SimpleVM.Builder(331).text(name).build())
            }
            predictive.playlist?.forEach { name ->
                list.add(SimpleVM.Builder(331).text(name).build())
            }
            holder.predictive = list
            list.size
        }
    }

    /**
     * A single row of view type 305, which the per-type builders append when a group's total is
     * zero.
     */
    private fun noResult(): ArrayList<BaseVM> {
        val list: ArrayList<BaseVM> = ArrayList()
        list.add(SimpleVM.Builder(305).build())

        return list
    }

    /**
     * A single row of view type 306, used only by allResult when no group has any match.
     */
    private fun noAllResult(): ArrayList<BaseVM> {
        val list: ArrayList<BaseVM> = ArrayList()
        list.add(SimpleVM.Builder(306).build())

        return list
    }

    // textRes == -1 gives a section header without a title
    private fun profileResult(profiles: List<Profile>, total: Int, textRes: Int,
                      viewType: Int, addHeader: Boolean): ArrayList<BaseVM> {
        // The header is added only when addHeader is true, and it always carries total, which can
        // be larger than profiles.size. Each profile then becomes a ProfileVM with the same
        // viewType.
        val list: ArrayList<BaseVM> = ArrayList()

        if (addHeader) {
            if (textRes == -1) {
                list.add(SearchSectionVM(textRes, total).noText())
            } else {
                list.add(SearchSectionVM(textRes, total))
            }
        }

        for (profile in profiles) {
            list.add(ProfileVM.Builder(profile).viewType(viewType).build())
        }

        return list
    }

    private fun contentResult(contents: List<Content>, total: Int, textRes: Int,
                      viewType: Int, addHeader: Boolean): ArrayList<BaseVM> {
        // Works the same way as profileResult, but builds ContentVM rows from Content items.
        val list: ArrayList<BaseVM> = ArrayList()

        if (addHeader) {
            if (textRes == -1) {
                list.add(SearchSectionVM(textRes, total).noText())
            } else {
                list.add(SearchSectionVM(textRes, total))
            }
        }

        for (content in contents) {
            list.add(ContentVM.Builder(content).viewType(viewType).build())
        }

        return list
    }

    fun allResult(search: Search, holder: SearchHolder): Observable<Int> {
        return Observable.fromCallable {
            // every non-empty group adds its header, its items and a "more" row
            val list: ArrayList<BaseVM> = ArrayList()
            // Groups are added in a fixed order: artists, songs, playlists, albums, lyrics,
            // videos. A group is left out when it is null or its total is 0. When total is above
            // 0, the matching profiles or contents list must be non-null, otherwise !! throws and
            // the Observable ends with an error.
            val artists = search.artists
            if (artists != null && artists.total > 0) {
                list.addAll(profileResult(artists.profiles!!, artists.total, R.string.search_artist, 310, true))
                // The text on each closing row is the same label that labelGA returns for the
                // matching type key.
                list.add(SimpleVM.Builder(303).text("ARTIST").build())
            }
            val products = search.products
            if (products != null && products.total > 0) {
                list.addAll(contentResult(products.contents!!, products.total, R.string.search_song, 312, true))
                list.add(SimpleVM.Builder(303).text("SONGS").build())
            }
            val playlist = search.playlist
            if (playlist != null && playlist.total > 0) {
                list.addAll(profileResult(playlist.profiles!!, playlist.total, R.string.search_playlist, 315, true))
                list.add(SimpleVM.Builder(303).text("PLAYLIST").build())
            }
            val albums = search.albums
            if (albums != null && albums.total > 0) {
                list.addAll(profileResult(albums.profiles!!, albums.total, R.string.search_album, 311, true))
                list.add(SimpleVM.Builder(303).text("ALBUM").build())
            }
            val lyrics = search.lyrics
            if (lyrics != null && lyrics.total > 0) {
                list.addAll(contentResult(lyrics.contents!!, lyrics.total, R.string.search_lyrics, 313, true))
                list.add(SimpleVM.Builder(303).text("LYRICS").build())
            }
            val videos = search.videos
            if (videos != null && videos.total > 0) {
                list.addAll(contentResult(videos.contents!!, videos.total, R.string.search_video, 314, true))
                list.add(SimpleVM.Builder(303).text("VIDEO").build())
            }
            // When nothing matched, holder.all gets the placeholder row, but the value emitted is
            // still the size of the empty list, which is 0.
            holder.all = if (list.size == 0) noAllResult() else list
            list.size
        }
    }

    fun typeResult(type: String, search: Search, holder: SearchHolder): Observable<Int> {
        return Observable.fromCallable {
            // The value emitted is the group's total from the matching builder, not the number of
            // rows added. Any other type string emits 0 and changes no holder list.
            when (type) {
                "artist" -> {
                    return@fromCallable artistResult(search.artists, holder)
                }
                "product" -> {
                    return@fromCallable productResult(search.products, holder)
                }
                "album" -> {
                    return@fromCallable albumResult(search.albums, holder)
                }
                "lyric" -> {
                    return@fromCallable lyricsResult(search.lyrics, holder)
                }
                "video" -> {
                    return@fromCallable videoResult(search.videos, holder)
                }
                "playlist" -> {
                    return@fromCallable playlistResult(search.playlist, holder)
                }
            }
            0
        }
    }

    fun labelGA(type: String): String {
        // Maps type keys to the same upper-case labels used on allResult's closing rows. Any key
        // not listed here, including an empty string, gives "ALL".
        when (type) {
            "artist" -> return "ARTIST"
            "playlist" -> return "PLAYLIST"
            "album" -> return "ALBUM"
            "lyric" -> return "LYRICS"
            "video" -> return "VIDEO"
            "product" -> return "SONGS"
        }
        return "ALL"
    }

    fun productResult(group: Search.Group, holder: SearchHolder): Int {
        // A null contents list counts as empty. For example, the first call with total 25 and 10
        // contents on an empty holder.product adds 11 rows, a titleless header showing 25 plus 10
        // items. A second call adds 10 more rows with no header.
        val total = group.total
        val contents = group.contents ?: ArrayList()
        holder.productCount = total
        if (total == 0) {
            // The placeholder is appended even when holder.product already has rows.
            holder.product.addAll(noResult())
        } else {
            holder.product.addAll(contentResult(contents, total, -1, 312, holder.product.size == 0))
        }

        return total
    }

    fun videoResult(group: Search.Group, holder: SearchHolder): Int {
        // Same steps as productResult, applied to holder.video and videoCount with view type 314.
        val total = group.total
        val contents = group.contents ?: ArrayList()
        holder.videoCount = total
        if (total == 0) {
            holder.video.addAll(noResult())
        } else {
            holder.video.addAll(contentResult(contents, total, -1, 314, holder.video.size == 0))
        }

        return total
    }

    fun artistResult(group: Search.Group, holder: SearchHolder): Int {
        // Same steps as productResult, but with profiles in place of contents, applied to
        // holder.artist with view type 310.
        val total = group.total
        val profiles = group.profiles ?: ArrayList()
        holder.artistCount = total
        if (total == 0) {
            holder.artist.addAll(noResult())
        } else {
            holder.artist.addAll(profileResult(profiles, total, -1, 310, holder.artist.size == 0))
        }
        return total
    }

    fun playlistResult(group: Search.Group, holder: SearchHolder): Int {
        // Same steps as artistResult, applied to holder.playlist and playlistCount with view type
        // 315.
        val total = group.total
        val profiles = group.profiles ?: ArrayList()
        holder.playlistCount = total
        if (total == 0) {
            holder.playlist.addAll(noResult())
        } else {
            holder.playlist.addAll(profileResult(profiles, total, -1, 315, holder.playlist.size == 0))
        }

        return total
    }

    fun albumResult(group: Search.Group, holder: SearchHolder): Int {
        // Same steps as artistResult, applied to holder.album and albumCount with view type 311.
        val total = group.total
        val profiles = group.profiles ?: ArrayList()
        holder.albumCount = total
        if (total == 0) {
            holder.album.addAll(noResult())
        } else {
            holder.album.addAll(profileResult(profiles, total, -1, 311, holder.album.size == 0))
        }

        return total
    }

    fun lyricsResult(group: Search.Group, holder: SearchHolder): Int {
        // Same steps as productResult, applied to holder.lyric and lyricCount with view type 313.
        val total = group.total
        val contents = group.contents ?: ArrayList()
        holder.lyricCount = total
        if (total == 0) {
            holder.lyric.addAll(noResult())
        } else {
            holder.lyric.addAll(contentResult(contents, total, -1, 313, holder.lyric.size == 0))
        }

        return total
    }
}
