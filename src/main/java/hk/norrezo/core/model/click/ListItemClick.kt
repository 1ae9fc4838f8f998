/*
 * Describes, as plain data, what was clicked in a list item and which action the click asks for;
 * each variant extends ItemClick. Button variants carry a Key, Audio and Video variants carry a
 * string id plus any extra action data, and the remaining variants carry just an entity id. Since
 * every interface here is sealed, a `when` over a ListItemClick can be exhaustive, so adding a
 * variant forces every such handler to cover it.
 */
package hk.norrezo.core.model.click

import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.Key

sealed interface ListItemClick : ItemClick {

    /**
     * Button variants are told apart by type alone, as Run and GoTo hold the same single Key
     * field.
     */
    sealed interface Button : ListItemClick {
        data class Run(val key: Key) : Button
        data class GoTo(val key: Key) : Button
    }

    data class Banner(
        val key: Key,
    ) : ListItemClick

    sealed interface Audio : ListItemClick {
        data class GoToArtist(val id: String) : Audio
        data class GoToAlbum(val id: String) : Audio
        /**
         * Both directions of a favourite change share this one type, told apart only by the remove
         * flag.
         */
        data class Favourite(val id: String, val remove: Boolean) : Audio
        data class Offair(val id: String) : Audio
        data class Download(val id: String) : Audio
        data class UnDownload(val id: String) : Audio
        data class Share(val id: String) : Audio
        data class ShareInstagram(val id: String) : Audio
        data class LyricSnap(val id: String, val title: String) : Audio
        data class AddToPlaylist(val id: String) : Audio
        /**
         * Here index has no default, so callers must pass it even when null, while mediaId and
         * moduleKey may be omitted.
         */
        data class Play(val id: String, val index: Int?, val mediaId: MediaId? = null, val moduleKey: Key? = null) : Audio
        data class More(val id: String) : Audio
    }

    sealed interface Video : ListItemClick {
        data class GoToArtist(val id: String) : Video
        data class GoToConcert(val id: String) : Video
        data class Favourite(val id: String, val remove: Boolean) : Video
        data class Offair(val id: String) : Video
        data class Share(val id: String) : Video
        data class ShareInstagram(val id: String) : Video
        data class AddToPlaylist(val id: String) : Video
        /**
         * Unlike Audio.Play, index defaults to null here, so `Play(id)` alone is a valid call.
         */
        data class Play(val id: String, val index: Int? = null, val mediaId: MediaId? = null, val moduleKey: Key? = null) : Video
        data class More(val id: String) : Video
    }

    /**
     * These variants hold only an id and sit under no sub-interface.
     */
    data class Album(val id: String) : ListItemClick
    data class Artist(val id: String) : ListItemClick
    data class Chart(val id: String) : ListItemClick
    data class UserPlaylist(val id: String) : ListItemClick

    data class Playlist(val id: String) : ListItemClick
    data class Concert(val id: String) : ListItemClick
    data class SharedPlaylist(val id: String) : ListItemClick

}
