/*
 * Describes a media request as a value and converts it to and from a URI-style string of query
 * parameters. toString writes each set field under a fixed parameter name, and the Builder's
 * string constructor reads the same names back, so a MediaId can travel as a string and be
 * rebuilt. The Builder's action methods choose one of the action constants and fill the fields
 * that action uses, and build then fills the source fields when they are unset.
 */
package hk.norrezo.core.constant

import android.net.Uri
import java.net.URLEncoder

/**
 * When constructed directly, sourceType and sourceId default to profileType and id, and an index
 * of -1 means no index, so it is left out of the string.
 */
data class MediaId(
    val action: String = ACTION_DEFAULT,
    val id: String? = null,
    val profileType: String? = null,
    val profileId: String? = null,
    val moduleType: String? = null,
    val moduleId: String? = null,
    val target: String? = null,
    val shuffle: Boolean = false,
    val downloadOnly: Boolean = false,
    val sortBy: Int? = null,
    val sourceType: String? = profileType,
    val sourceId: String? = id,
    val query: String? = null,
    val forceLoad: Boolean = false,
    val index: Int = -1,
) {
    /**
     * These are the values written as the action parameter; parsing keeps any other action string
     * exactly as it appears.
     */
    companion object {
        const val ACTION_COLLECTION = "collection"
        const val ACTION_DEFAULT = "default"
        const val ACTION_DOWNLOAD = "download"
        const val ACTION_FAVOURITE_AUDIO = "favourite_audio"
        const val ACTION_FAVOURITE_VIDEO = "favourite_video"
        const val ACTION_MODULE = "module"
        const val ACTION_ONBOARDING = "onboarding"
        const val ACTION_PROFILE = "profile"
        const val ACTION_RADIO = "radio"
        const val ACTION_RATING = "rating"
        const val ACTION_RECENT = "recent"
        const val ACTION_SEARCH = "search"
        const val ACTION_USER_PLAYLIST = "user_playlist"
    }

    override fun toString(): String {
        var uri = "mediaId://play/p?"
        uri += "action=$action"
        if (id != null) uri += "&id=$id"
        if (profileType != null) uri += "&profile_type=$profileType"
        if (profileId != null) uri += "&profile_id=$profileId"
        if (moduleType != null) uri += "&module_type=$moduleType"
        if (moduleId != null) uri += "&module_id=$moduleId"
        if (target != null) uri += "&target=$target"
        if (shuffle) uri += "&shuffle=true"
        if (downloadOnly) uri += "&download_only=true"
        if (sortBy != null) uri += "&sort_by=$sortBy"
        if (sourceType != null) uri += "&source_type=$sourceType"
        if (sourceId != null) uri += "&source_id=$sourceId"
        // Only query is URL-encoded here; every other value goes into the string unchanged.
        if (query != null) uri += "&query=${URLEncoder.encode(query)}"
        if (forceLoad) uri += "&force_load=true"
        if (index >= 0) uri += "&index=$index"

        return uri
    }

    /**
     * Mutable holder whose action is private, so it changes only through the parsing constructor
     * or the action methods below; each of those sets action plus its own fields and leaves fields
     * set earlier as they were.
     */
    class Builder() {
        private var action = ACTION_DEFAULT
        var id: String? = null
        var profileType: String? = null
        var profileId: String? = null
        var moduleType: String? = null
        var moduleId: String? = null
        var target: String? = null
        var shuffle = false
        var downloadOnly = false
        var sortBy: Int? = null
        var sourceType: String? = null
        var sourceId: String? = null
        var query: String? = null
        var forceLoad = false
        var index = -1

        constructor(mediaId: String) : this() {
            action = ACTION_DEFAULT
            index = -1

            // A missing parameter gives null, false or -1. A sort_by or index that is not an
            // integer gives null or -1, and a flag counts only when its value is exactly true.
            val uri = Uri.parse(mediaId)

            action = uri.getQueryParameter("action") ?: ACTION_DEFAULT
            id = uri.getQueryParameter("id")
            profileType = uri.getQueryParameter("profile_type")
            profileId = uri.getQueryParameter("profile_id")
            moduleType = uri.getQueryParameter("module_type")
            moduleId = uri.getQueryParameter("module_id")
            target = uri.getQueryParameter("target")
            shuffle = uri.getQueryParameter("shuffle") == "true"
            downloadOnly = uri.getQueryParameter("download_only") == "true"
            sortBy = uri.getQueryParameter("sort_by")?.toIntOrNull()
            sourceType = uri.getQueryParameter("source_type")
            sourceId = uri.getQueryParameter("source_id")
            query = uri.getQueryParameter("query")
            forceLoad = uri.getQueryParameter("force_load") == "true"
            index = uri.getQueryParameter("index")?.toIntOrNull() ?: -1
        }

        /**
         * When sourceType or sourceId is unset, they are filled from profileType and profileId, so
         * profile("artist", "5") alone yields source_type artist and source_id 5.
         */
        fun build(): MediaId {
            return MediaId(
                action = action,
                id = id,
                profileType = profileType,
                profileId = profileId,
                moduleType = moduleType,
                moduleId = moduleId,
                target = target,
                shuffle = shuffle,
                downloadOnly = downloadOnly,
                sortBy = sortBy,
                sourceType = sourceType ?: profileType,
                sourceId = sourceId ?: profileId,
                query = query,
                forceLoad = forceLoad,
                index = index
            )
        }

        fun collection() {
            action = ACTION_COLLECTION
        }

        fun default(id: String) {
            action = ACTION_DEFAULT
            this.id = id
        }

        fun download() {
            action = ACTION_DOWNLOAD
        }

        fun favouriteAudio() {
            action = ACTION_FAVOURITE_AUDIO
        }

        fun favouriteVideo() {
            action = ACTION_FAVOURITE_VIDEO
        }

        fun module(profileType: String, profileId: String, moduleType: String, moduleId: String) {
            action = ACTION_MODULE
            this.profileType = profileType
            this.profileId = profileId
            this.moduleType = moduleType
            this.moduleId = moduleId
        }

        fun onboarding(id: String) {
            action = ACTION_ONBOARDING
            this.id = id
        }

        fun profile(type: String, id: String) {
            action = ACTION_PROFILE
            this.profileType = type
            this.profileId = id
        }

        fun radio() {
            action = ACTION_RADIO
        }

        fun rating(query: String) {
            action = ACTION_RATING
            this.query = query
        }

        fun recent() {
            action = ACTION_RECENT
        }

        fun search(query: String) {
            action = ACTION_SEARCH
            this.query = query
        }

        fun userPlaylist(id: String) {
            action = ACTION_USER_PLAYLIST
            this.id = id
        }
    }
}
