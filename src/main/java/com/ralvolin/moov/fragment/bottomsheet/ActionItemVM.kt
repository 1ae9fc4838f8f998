/*
 * Describes one bottom-sheet menu entry by an integer action code and derives from that code the
 * drawable and string resources that ActionItemAdapter shows. Both resources are computed from the
 * same action on every read, and nothing is cached. Adding an action therefore means adding a
 * companion constant and a branch in each when. Codes with no branch fall back to the lyric-snap
 * icon and title.
 */
package com.ralvolin.moov.fragment.bottomsheet

import com.ralvolin.moov.R
import com.ralvolin.moov.adapter.model.BaseVM

/**
 * action should be one of the companion constants; the adapter also passes this same value back
 * through ActionItemAdapter.Callback when the row is tapped.
 */
class ActionItemVM(
        val action: Int) : BaseVM() {

    /**
     * Several actions share one icon: every remove or delete code maps to the general delete
     * drawable, and all three share codes map to one share drawable.
     */
    internal val imageRes: Int
        get() = when (action) {
            REMOVE_BOOKMARK_ALBUM,
            REMOVE_BOOKMARK_CONCERT,
            REMOVE_BOOKMARK,
            REMOVE_FROM_PLAYLIST,
            DELETE_PLAYLIST,
            DELETE,
            DELETE_LYRIC,
            REMOVE_FOLLOW -> R.drawable.ico_general_del
            ARTIST_PROFILE -> R.drawable.ico_general_artist_s
            ALBUM_PROFILE -> R.drawable.ico_general_album_s
            ADD_TO_PLAYLIST -> R.drawable.ico_general_add
            SHARE,
            SHARE_SONG,
            SHARE_VIDEO -> R.drawable.ico_general_share
            EDIT_PLAYLIST -> R.drawable.ico_general_edit_description
            EDIT,
            EDIT_CONCERT,
            EDIT_ALBUM,
            EDIT_ARTIST -> R.drawable.ico_general_edit
            UN_DOWNLOAD -> R.drawable.ico_general_del_dl
            DOWNLOAD -> R.drawable.ico_general_download
            // STARRED_* codes get the star_border drawable and UN_STARRED_* codes get the plain
            // star drawable, so the two states show different icons.
            STARRED_SONG,
            STARRED_VIDEO -> R.drawable.ic_round_star_border_24px
            UN_STARRED_SONG,
            UN_STARRED_VIDEO -> R.drawable.ic_round_star_24px
            REORDER -> R.drawable.ico_general_custom_wh_s
            STREAM_QUALITY -> R.drawable.ico_general_setting_audio
            // Codes with no branch of their own, e.g. ADD_TO_PLAY_QUEUE (6), CURRENT_PLAYLIST (8)
            // or SLEEP_TIMER (24), fall to the else and get the same icon as LYRIC_SNAP.
            LYRIC_SNAP -> R.drawable.ico_general_lyricsnap
            else -> R.drawable.ico_general_lyricsnap
        }

    /**
     * Most actions have their own title; only SHARE, SHARE_SONG and SHARE_VIDEO share one string.
     * The same three unhandled codes as in imageRes show the lyric-snap title.
     */
    internal val titleRes: Int
        get() = when (action) {
            REMOVE_BOOKMARK -> R.string.menu_dialog_remove_bookmark_playlist
            REMOVE_BOOKMARK_ALBUM -> R.string.menu_dialog_remove_bookmark_album
            REMOVE_BOOKMARK_CONCERT -> R.string.menu_dialog_remove_bookmark_concert
            REMOVE_FROM_PLAYLIST -> R.string.menu_dialog_remove_from_playlist
            DELETE_PLAYLIST -> R.string.menu_dialog_delete_playlist
            DELETE -> R.string.menu_dialog_delete
            REMOVE_FOLLOW -> R.string.menu_dialog_remove_follow
            ARTIST_PROFILE -> R.string.menu_dialog_artist_profile
            ALBUM_PROFILE -> R.string.menu_dialog_album_profile
            ADD_TO_PLAYLIST -> R.string.menu_dialog_add_to_playlist
            SHARE,
            SHARE_SONG,
            SHARE_VIDEO -> R.string.menu_dialog_share
            EDIT_PLAYLIST -> R.string.menu_dialog_edit_playlist
            EDIT -> R.string.menu_dialog_edit
            EDIT_CONCERT -> R.string.menu_dialog_edit_concert
            EDIT_ALBUM -> R.string.menu_dialog_edit_album
            EDIT_ARTIST -> R.string.menu_dialog_edit_artist
            UN_DOWNLOAD -> R.string.menu_dialog_un_download
            DOWNLOAD -> R.string.menu_dialog_download
            STARRED_SONG -> R.string.menu_dialog_starred
            STARRED_VIDEO -> R.string.menu_dialog_starred_video
            UN_STARRED_SONG -> R.string.menu_dialog_unstarred
            UN_STARRED_VIDEO -> R.string.menu_dialog_unstarred_video
            REORDER -> R.string.menu_dialog_reorder
            DELETE_LYRIC -> R.string.menu_dialog_delete_lyricsnap
            STREAM_QUALITY -> R.string.menu_dialog_stream_quality
            LYRIC_SNAP -> R.string.menu_dialog_lyricsnap
            else -> R.string.menu_dialog_lyricsnap
        }

    /**
     * The getter returns -1 whatever is assigned. The setter still stores the value in BaseVM, but
     * reads through this property never see it.
     */
    override var viewType: Int
        get() = -1
        set(value) {
            super.viewType = value
        }

    /**
     * The values are distinct integers but are not declared in numeric order. 0 to 20 and 23 to 32
     * are used and 21 and 22 are free, so a new action needs an unused number such as 21, 22 or 33
     * to avoid matching another action's when branch.
     */
    companion object {
        const val LYRIC_SNAP = 0
        const val REMOVE_BOOKMARK_ALBUM = 1
        const val REMOVE_BOOKMARK = 2
        const val REMOVE_BOOKMARK_CONCERT = 3
        const val REMOVE_FOLLOW = 4
        const val ADD_TO_PLAYLIST = 5
        const val ADD_TO_PLAY_QUEUE = 6
        const val REMOVE_FROM_PLAYLIST = 7
        const val CURRENT_PLAYLIST = 8
        const val ARTIST_PROFILE = 9
        const val ALBUM_PROFILE = 10
        const val SHARE = 11
        const val SHARE_SONG = 12
        const val SHARE_VIDEO = 13

        const val STREAM_QUALITY = 23
        const val SLEEP_TIMER = 24
        const val EDIT = 14
        const val DELETE = 15
        const val STARRED_SONG = 16
        const val STARRED_VIDEO = 17
        const val UN_STARRED_SONG = 18
        const val UN_STARRED_VIDEO = 19
        const val EDIT_PLAYLIST = 20

        const val EDIT_ALBUM = 29
        const val EDIT_CONCERT = 30
        const val EDIT_ARTIST = 31

        const val REORDER = 25
        const val DOWNLOAD = 26
        const val UN_DOWNLOAD = 27
        const val DELETE_PLAYLIST = 28

        const val DELETE_LYRIC = 32
    }
}
