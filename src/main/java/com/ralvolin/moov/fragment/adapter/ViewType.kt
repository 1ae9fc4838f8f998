/*
 * Integer view-type ids held in BaseVM's viewType, grouping predictive suggestions, search
 * history, search result sections and their show-all rows; all values differ.
 */
package com.ralvolin.moov.fragment.adapter

object ViewType {
    /**
     * Default of BaseVM.viewType, lying outside the 307 to 328 range the real types use.
     */
    const val IGNORE = -999

    const val PREDICTIVE_ARTIST = 307
    const val PREDICTIVE_SONG = 308

    const val SEARCH_HISTORY = 311
    const val EMPTY_SEARCH_HISTORY = 312

    const val LIST_SECTION_HEADER_SEARCH_RESULT = 314
    const val EMPTY_SEARCH_RESULT_ALL = 316
    const val LIST_ARTIST_SEARCH_RESULT = 317
    const val LIST_AUDIO_SEARCH_RESULT = 318
    const val LIST_PLAYLIST_SEARCH_RESULT = 319
    const val LIST_ALBUM_SEARCH_RESULT = 320
    const val LIST_LYRIC_SEARCH_RESULT = 321
    const val LIST_VIDEO_SEARCH_RESULT = 322

    const val SHOW_ALL_SEARCH_RESULT_ARTIST = 323
    const val SHOW_ALL_SEARCH_RESULT_SONG = 324
    const val SHOW_ALL_SEARCH_RESULT_PLAYLIST = 325
    const val SHOW_ALL_SEARCH_RESULT_ALBUM = 326
    const val SHOW_ALL_SEARCH_RESULT_LYRICS = 327
    const val SHOW_ALL_SEARCH_RESULT_VIDEO = 328
}
