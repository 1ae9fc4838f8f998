/*
 * Holds the string codes for each kind of reference, grouped as content profiles, category lists,
 * run pages, user library items and app screens. Short codes such as PAT sit beside spelled-out
 * values such as SETTING.
 */
package hk.norrezo.core.constant

/**
 * Const vals in an object are inlined where they are used, so changing a value means recompiling
 * every module that reads it.
 */
object RefType {

    /**
     * The name and value differ here, so compare against the value rather than the constant name.
     */
    const val URL = "WEB"
    const val URL_OUT_APP = "URL_OUT_APP"
    const val LANDING = "LND"
    const val SPECIAL_PROFILE = "SPE"
    const val ANNUAL_CHART = "PUAPL"
    const val PLAY_LIST_PROFILE = "PP"
    const val ARTIST_PROFILE = "PAT"
    const val OTHER_USER_PLAYLIST = "OUPL"
    const val ALBUM_PROFILE = "PAB"
    const val CONCERT_ALBUM_PROFILE = "PCO"
    const val VIDEO = "VDO"
    const val AUDIO = "ADO"
    const val CANNED_LYRICS_CATEGORY = "CLC"
    const val CANNED_LYRICS = "CLPM"
    const val MY_LYRICSNAP = "MLPM"
    const val PERSONALIZE_PLAYLIST = "PUP"
    const val GENRE_PROFILE = "PG"
    const val CHART_PROFILE = "PC"

    //Category
    const val ALBUM_PROFILE_CATEGORY = "PABC"
    const val CHART_PROFILE_CATEGORY = "PCC"
    const val PLAY_LIST_PROFILE_CATEGORY = "PPC"
    const val PLAY_LIST_PROFILE_CATEGORY_GROUP = "PPCG"
    const val PLAY_LIST_MIX_CATEGORY = "PMXC"

    const val RUN = "RUN"
    const val RUN_PROFILE = "PRU"
    const val RUN_PROFILE_DETAIL = "PRUP"

    const val USER_PLAYLIST = "UPL"
    /**
     * The value is the user playlist code followed by an item suffix.
     */
    const val USER_PLAYLIST_ITEM = "UPL_ITEM"
    const val PLAY_QUEUE = "PLAY_QUEUE"
    const val DOWNLOAD = "DOWNLOAD"
    const val DOWNLOAD_SONG = "DOWNLOAD_SONG"


    const val MY_PLAYLIST = "MY_PLAYLIST"
    /**
     * The value is plural while the constant name is singular.
     */
    const val STARRED_SONG = "STARRED_SONGS"
    const val STARRED_VIDEO = "STARRED_VIDEO"
    const val COLLECTION = "COLLECTION"
    const val COLLECTION_DETAIL = "COLLECTION_DETAIL"
    const val SETTING = "SETTING"
    const val SEARCH = "SEARCH"
    /**
     * This is the only value that ends with an underscore.
     */
    const val LOCAL_SEARCH = "LOCAL_SEARCH_"
    const val MUSIC_THERAPY = "MUSIC_THERAPY"
    const val MODULE_DETAIL = "MODULE_DETAIL"
    const val MENU = "MENU"
    const val MEMBER = "MEMBER"
    const val EDIT_USER_PROFILE = "EDIT_USER_PROFILE"
    const val UPGRADE = "UPGRADE"

}
