package hk.norrezo.core.model

/**
 * Paths of the string-route destinations (hk.norrezo.feature's NavHost graph): each function fills
 * a destination's arguments into its route.
 */
object Nav {
    /**
     * autoPlay goes in as the text true or false. The segment order must match the destination's
     * route pattern.
     */
    fun album(id: String, autoPlay: Boolean = false) = "album/$id/$autoPlay"

    fun artist(id: String) = "artist/$id"

    fun chart(id: String, autoPlay: Boolean = false) = "chart/$id/$autoPlay"

    fun concert(id: String, autoPlay: Boolean = false) = "concert/$id/$autoPlay"

    /**
     * The order is type, then id, then autoPlay.
     */
    fun playlist(key: Key, autoPlay: Boolean = false) = "playlist/${key.type}/${key.id}/$autoPlay"

    /**
     * Ids go in as they are, so an id must not contain '/' or the route gains a segment.
     */
    fun userPlaylist(id: String) = "user-playlist/$id"

    fun userPlaylistEditInfo(id: String) = "user-playlist/edit/info/$id"

    fun userPlaylistEditList(id: String) = "user-playlist/edit/list/$id"

    fun videoMore(id: String) = "video/more/$id"

    /**
     * The key goes in as its "type_id" text.
     */
    fun removeOffair(source: String, key: Key) = "remove-offair/$source/$key"
}
