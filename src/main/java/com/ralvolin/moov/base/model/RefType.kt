/*
 * String reference codes for pages and content sources. Many values differ from their constant
 * names, e.g. URL is WEB and LANDING is LND, so code matching on the string must use these values.
 */
package com.ralvolin.moov.base.model

object RefType {

    // basic
    const val LANDING = "LND"
    /**
     * These values repeat their constant names, unlike the short profile codes below.
     */
    const val SEARCH = "SEARCH"
    const val DIRECT_URL = "DIRECT_URL"
    const val REGION_ARTIST = "REGION_ARTIST"
    const val ARTIST_CATALOG = "ARTIST_CATALOG"

    // play queue
    const val PLAY_QUEUE = "PLAY_QUEUE"

    const val ABOUT = "ABOUT"
    const val UPGRADE = "UPGRADE"
    const val HELP = "HELP"

    // URL
    const val URL = "WEB"

    // user playlist
    const val USER_PLAYLIST = "UPL"
    const val OTHER_USER_PLAYLIST = "OUPL"

    //user action
    const val LOGIN = "LOGIN"
    const val SETTING = "SETTING"
    const val HISTORY = "HISTORY"
    /**
     * The value is plural STARRED_SONGS, while STARRED_VIDEO is singular, so matches must use the
     * exact text.
     */
    const val STARRED_SONG = "STARRED_SONGS"
    const val STARRED_VIDEO = "STARRED_VIDEO"
    const val OFFLINE = "OFFLINE"
    const val DOWNLOAD = "DOWNLOAD"
    const val DOWNLOAD_SONG = "DOWNLOAD_SONG"

    //my playlist
    const val MY_PLAYLIST = "MY_PLAYLIST"

    // playlist
    const val PLAY_LIST_PROFILE = "PP"
    /**
     * PPC and PPCG begin with PP, and PRUP begins with PRU, so prefix matching on the shorter code
     * would also catch these.
     */
    const val PLAY_LIST_PROFILE_CATEGORY = "PPC"
    const val PLAY_LIST_PROFILE_CATEGORY_GROUP = "PPCG"

    // album
    const val ALBUM_PROFILE = "PAB"
    const val ALBUM_PROFILE_CATEGORY = "PABC"
    const val CONCERT_ALBUM_PROFILE = "PCO"

    // artist
    const val ARTIST_PROFILE = "PAT"

    // genre
    const val GENRE_PROFILE = "PG"

    // chart
    const val CHART_PROFILE = "PC"
    const val CHART_PROFILE_CATEGORY = "PCC"

    // special
    const val SPECIAL_PROFILE = "SPE"

    // annualChart
    const val ANNUAL_CHART = "PUAPL"

    //lyricsNap
    const val MY_LYRICSNAP = "MLPM"
    const val CANNED_LYRICS = "CLPM"
    const val CANNED_LYRICS_CATEGORY = "CLC"

    // ok run
    const val RUN_PROFILE = "PRU"
    const val RUN_PROFILE_DETAIL = "PRUP"
    const val RUN_RESULT = "RUN_RESULT"

    // free play, program run
    const val FREE_RUN_PLAYER = "FREE_RUN_PLAYER"
    const val PROGRAM_RUN_PLAYER = "PROGRAM_RUN_PLAYER"

    const val RUN_BADGE = "RUN_BADGE"
    const val RUN_SETTING = "RUN_SETTING"
    const val RUN_GENRE = "RUN_GENRE"

    /**
     * AUDIO and VIDEO use the three-letter codes ADO and VDO.
     */
    const val AUDIO = "ADO"
    const val VIDEO = "VDO"

    const val CHILD_MENU = "CHILD_MENU"

    const val COLLECTION = "COLLECTION"
    const val COLLECTION_DETAIL = "COLLECTION_DETAIL"

    const val DISKSPACE_MANAGEMENT = "DISKSPACE_MANAGEMENT"
}
