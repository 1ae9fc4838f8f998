package com.ralvolin.moov.base.model

/**
 * FilterPopup represents the definition of the filter popup
 */
@Deprecated("use IFilter")
object FilterPopup {
    /**
     * Action: Sort: Song
     */
    const val ACTION_SORT_SONG = 1
    /**
     * Action: Sort: Video
     */
    const val ACTION_SORT_VIDEO = 2
    /**
     * Action: Sort: Artist
     */
    const val ACTION_SORT_ARTIST = 3
    /**
     * Action: Sort: Album
     */
    const val ACTION_SORT_ALBUM = 4
    /**
     * Action: Sort: Playlist
     */
    const val ACTION_SORT_PLAYLIST = 5
    /**
     * Action: Sort: Author
     */
    const val ACTION_SORT_AUTHOR = 6
    /**
     * Action: Sort: Concert
     */
    const val ACTION_SORT_CONCERT = 7
    /**
     * Action: Sort: Recently Download
     */
    const val ACTION_SORT_RECENTLY_DOWNLOAD = 9
    /**
     * Action: Sort: Custom order
     */
    const val ACTION_SORT_CUSTOM_ORDER = 0
}
