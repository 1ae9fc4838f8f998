/*
 * Header row for one collection module in a list. VM turns a string tag into a view type, a title
 * string resource and an icon resource, all fixed once at construction. The holder inflates the
 * header layout through BaseVH and exposes the title, icon, count and button views so that binding
 * code can fill them from a VM.
 */
package com.ralvolin.moov.fragment.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.R

import com.ralvolin.moov.adapter.model.BaseVM
import com.ralvolin.moov.base.utils.bindView
import com.ralvolin.moov.core.holder.BaseVH

class KCollectionModuleHeaderVH(parent: ViewGroup) : BaseVH(
    com.ralvolin.moov.R.layout.view_holder_md_collection_module_header,
    parent
) {

    /**
     * The view type, textRes and iconRes all depend only on tag. A tag that matches no branch gets
     * the album title, the album icon and view type 230.
     */
    data class VM(val tag: String, val count: Int) : BaseVM() {
        init {
            // Starred songs and videos get their own header view type
            viewType = when (tag) {
                "STARRED_SONGS", "STARRED_VIDEO" -> 231
                else -> 230
            }
        }
        /**
         * Both "PP" and "MY_PLAYLIST" map to the playlist title. In iconRes only "MY_PLAYLIST" has
         * its own branch, so "PP" gets the album icon.
         */
        val textRes : Int = when (tag) {
            "PP", "MY_PLAYLIST" -> com.ralvolin.moov.R.string.my_collection_my_playlist_title
            "PAT" -> com.ralvolin.moov.R.string.my_collection_my_artist_title
            "PCO" -> com.ralvolin.moov.R.string.my_collection_my_concert_title
            "STARRED_VIDEO" -> com.ralvolin.moov.R.string.my_collection_starred_video_title
            "STARRED_SONGS" -> com.ralvolin.moov.R.string.my_collection_starred_song_title
            else -> com.ralvolin.moov.R.string.my_collection_my_album_title
        }
        val iconRes : Int = when (tag) {
            "PAT" -> com.ralvolin.moov.R.drawable.btn_general_artist_white_s
            "PCO" -> com.ralvolin.moov.R.drawable.ico_collection_concert
            "STARRED_SONGS" -> com.ralvolin.moov.R.drawable.ico_collection_song
            "STARRED_VIDEO" -> com.ralvolin.moov.R.drawable.ico_collection_video
            "MY_PLAYLIST" -> com.ralvolin.moov.R.drawable.ico_collection_playlist
            else -> com.ralvolin.moov.R.drawable.btn_general_album_white_s
        }
    }

    val titleView : TextView by bindView(R.id.title)
    val iconView : ImageView by bindView(com.ralvolin.moov.R.id.icon)
    val countView : TextView by bindView(com.ralvolin.moov.R.id.count)
    val buttonView : View by bindView(com.facebook.R.id.button)
}
