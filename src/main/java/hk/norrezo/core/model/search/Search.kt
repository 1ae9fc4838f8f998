/*
 * Models a search outcome as a closed set of cases: None, an All result holding one paged Result
 * per content kind, and single-kind results each wrapping one Result. Callers use isLastPage to
 * decide whether to keep paging and success to tell whether anything matched. isLastPage looks at
 * returned items while success looks at reported totals, so an empty page can still count as a
 * success.
 */
package hk.norrezo.core.model.search

import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile

sealed interface Search {

    /**
     * Pairs a reported total with items split into primary and secondary groups; total is not
     * checked against the list sizes.
     */
    data class Result<out T>(
        val total: Int,
        val primary: List<T>,
        val secondary: List<T>
    ) {
        /**
         * Builds a new list on every read, primary first, so 2 primary and 3 secondary give 5
         * items.
         */
        val list: List<T>
            get() = primary + secondary
    }

    data object None : Search

    data class All(
        val artists: Result<Profile.Artist>,
        val albums: Result<Profile.Album>,
        val audios: Result<Product.Audio>,
        val lyrics: Result<Product.Audio>,
        val videos: Result<Product.Video>,
        val concerts: Result<Profile.Concert>,
        val playlists: Result<Profile.Playlist>,
    ) : Search

    data class Audios(
        val data: Result<Product.Audio>,
    ) : Search


    data class Videos(
        val data: Result<Product.Video>,
    ) : Search

    data class Lyrics(
        val data: Result<Product.Audio>,
    ) : Search

    data class Artists(
        val data: Result<Profile.Artist>,
    ) : Search

    data class Concerts(
        val data: Result<Profile.Concert>,
    ) : Search

    data class Albums(
        val data: Result<Profile.Album>,
    ) : Search

    data class Playlists(
        val data: Result<Profile.Playlist>,
    ) : Search

    fun isLastPage(): Boolean {
        return when (this@Search) {
            is Albums -> data.list.isEmpty()
            is Artists -> data.list.isEmpty()
            is Audios -> data.list.isEmpty()
            is Concerts -> data.list.isEmpty()
            is Lyrics -> data.list.isEmpty()
            is Playlists -> data.list.isEmpty()
            is Videos -> data.list.isEmpty()
            // None and All both reach true, so an All result is treated as a single page.
            None -> true
            else -> true
        }
    }

    val success: Boolean
        get() = when (this@Search) {
            // For All the seven totals are summed, so one match in any kind makes it true.
            None -> false

            is All -> artists.total +
                    albums.total +
                    audios.total +
                    lyrics.total +
                    videos.total +
                    concerts.total +
                    playlists.total > 0

            is Albums -> data.total > 0
            is Artists -> data.total > 0
            is Audios -> data.total > 0
            is Concerts -> data.total > 0
            is Lyrics -> data.total > 0
            is Playlists -> data.total > 0
            is Videos -> data.total > 0
        }
}
