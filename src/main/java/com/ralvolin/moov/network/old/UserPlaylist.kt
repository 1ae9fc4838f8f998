package com.ralvolin.moov.network.old

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.network.model.Root

/**
 * Playlist response. It inherits result code and checksum from Root, so isSuccess and isSame
 * apply. Every field stays null when absent from the JSON.
 */
class UserPlaylist : Root() {

    /**
     * SerializedName fixes the JSON keys, so the Kotlin names can change; Expose counts only when
     * Gson excludes fields without it.
     */
    @SerializedName("LastSyncDate")
    @Expose
    var lastSyncDate: String? = null

    @SerializedName("RefId")
    @Expose
    var refId: String? = null

    @SerializedName("Name")
    @Expose
    var name: String? = null

    @SerializedName("Desc")
    @Expose
    var desc: String? = null

    @SerializedName("PlayListImage")
    @Expose
    var playListImage: String? = null

    /**
     * Shared and Blocked arrive as strings, not booleans, and are kept as received.
     */
    @SerializedName("Shared")
    @Expose
    var shared: String? = null

    @SerializedName("Blocked")
    @Expose
    var blocked: String? = null

    @SerializedName("ShareId")
    @Expose
    var shareId: String? = null

    /**
     * Null, not an empty list, when absent.
     */
    @SerializedName("Contents")
    @Expose
    var contents: List<Content>? = null
}
