/*
 * Integer view-type ids for the adapter layer; each view model's init block sets its viewType to
 * one of these. Constants are grouped by screen or feature, and no two of them share a value, so
 * each id can stand for a single kind of row. Keep any new value distinct from every existing one.
 */
package com.ralvolin.moov.adapter

object ViewType {

    const val TEXT = 666
    const val TEXT_LIGHT = 667
    const val SECTION_FOOTER = 669
    const val MODULE_FOOTER = 670
    const val GRID_ITEM_FAKE = 671
    const val OFFAIR_NO_SONG = 672
    const val ACTION_ITEM = 673
    /**
     * The only negative id, well clear of every other range in this object.
     */
    const val IGNORE = -999

    /**
     * These three sit just below MY_LYRICSNAP (18) and the NO_STAR list variants (19, 20), so
     * small numbers here are already crowded.
     */
    const val BANNER = 17
    const val CANNED_LYRIC = 16
    const val CARD = 15

    const val PROFILE_HEADER = 503
    const val PROFILE_MODULE_HEADER_LIST = 500
    const val PROFILE_MODULE_HEADER_GRID = 513

    /**
     * Each LIGHT variant is its base id plus one, for example GRID_ITEM_AUDIO 9 and
     * GRID_ITEM_AUDIO_LIGHT 10, and TEXT 666 with TEXT_LIGHT 667.
     */
    const val GRID_ITEM_AUDIO = 9
    const val GRID_ITEM_AUDIO_LIGHT = 10
    const val GRID_ITEM_VIDEO = 11
    const val GRID_ITEM_VIDEO_LIGHT = 12
    const val GRID_ITEM_ARTIST = 13
    const val GRID_ITEM_ARTIST_LIGHT = 14
    const val GRID_ITEM_PROFILE = 7
    const val GRID_ITEM_PROFILE_LIGHT = 8

    const val LIST_ITEM_AUDIO = 1
    /**
     * These variants do not sit next to their base ids: LIST_ITEM_AUDIO is 1, its NO_STAR variant
     * is 20 and its play-queue variant is 21.
     */
    const val LIST_ITEM_AUDIO_NO_STAR = 20
    const val LIST_ITEM_AUDIO_PLAY_QUEUE = 21
    const val LIST_ITEM_VIDEO = 2
    const val LIST_ITEM_VIDEO_NO_STAR = 19
    const val LIST_ITEM_INDEX = 3
    const val LIST_ITEM_CHART = 4
    const val LIST_ITEM_ARTIST = 5
    const val LIST_ITEM_PROFILE = 6

    const val MY_LYRICSNAP = 18

    const val PROFILE_RUN_CHART = 612

    const val RUN_RESULT_HEADER = 614
    const val RUN_RESULT_MODULE_HEADER = 514
    const val RUN_RESULT_CHART = 615
    const val RUN_RESULT_FEEDBACK_HEADER = 616
    const val RUN_RESULT_FEEDBACK_QUESTION = 617
    const val RUN_RESULT_FEEDBACK_ANS = 618
    const val RUN_RESULT_CHEER_SETTINGS = 619
    const val RUN_RESULT_CHEER_CONTENT = 620
    const val RUN_RESULT_CHEER_FOOTER = 621
    const val RUN_RESULT_CHEER_CONTENT_HEAD = 622

    /**
     * The footer ids occupy a separate block from 10_000, so they cannot collide with content ids.
     */
    const val FOOTER_PADDING = 10_000
    const val FOOTER_LOADING = 10_001
    const val FOOTER_RETRY = 10_002

    const val RUN_BUTTON = 7000
    const val SPIN_BUTTON = 7001
    const val PROFILE_BUTTON = 7002

    const val DOWNLOAD_ITEM = 402
    const val DOWNLOAD_ITEM_DOWNLOAD_COUNTER = 407
    const val DOWNLOAD_SECTION_AUTO_DOWNLOAD = 408

    const val LIST_SECTION_HEADER = 231
    const val LIST_SECTION_HEADER_PLAY_QUEUE = 232

    const val GRID_SECTION_HEADER = 230
    const val COLLECTION_DOWNLOAD_MODULE = 233

    const val SHUFFLE = 214

    const val RESET_FILTER = 3002
    const val EMPTY_FILTER = 3003

    const val LANDING_BANNER = 100
    const val LANDING_LIST = 101
    const val LANDING_GRID = 102
    const val LANDING_BLOCK = 103
    const val LANDING_GRID_CHILD = 104
    const val LANDING_LIST_CHILD = 105
    const val LANDING_BLOCK_CHILD = 106

    const val EMPTY = 304
    const val EMPTY_IMAGE = 305
    const val EMPTY_ALBUM = 306

    const val MENU_NAVIGATION_HEADER = 900
    const val MENU_DYNAMIC = 901
    const val MENU_STATIC_SEARCH = 902
    const val MENU_STATIC_COLLECTIONS = 903
    const val MENU_NAVIGATION_FOOTER = 904
    const val MENU_NAVIGATION_HEADER_GUEST = 905
    const val MENU_NAVIGATION_HEADER_FREE_TRAIL = 906
    const val MENU_STATIC_BANNER = 907

    const val REORDER_ITEM = 217

    const val COLLECTION_CHILD_HEADER = 3001

    const val EMPTY_SEARCH_SONG = 22

    const val THERAPY_HEADER = 2001
    const val THERAPY_TEXT_INFO = 2002

    const val SELECT_PLAYLIST_ITEM = 251

    const val THERAPY_GRID_PAGER = 4001
    const val THERAPY_GRID_PAGER_CHILD = 4002

    const val THERAPY_ARTIST_PAGER = 4003
    const val THERAPY_ARTIST_PAGER_CHILD = 4004

    /**
     * Recently-played and child menu ids start at 20_000; the debug id sits on its own at 30_001.
     */
    const val RECENTLY_PLAY_GROUP = 20_000
    const val RECENTLY_PLAY_CHILD = 20_001
    const val CHILD_MENU_ITEM = 20_002

    const val DEBUG_ITEM_HISTORY = 30_001
}
