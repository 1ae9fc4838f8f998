package com.ralvolin.moov.audio.utils

import android.net.Uri
import com.ralvolin.moov.audio.model.MediaID
import com.ralvolin.moov.audio.model.QueryParameter

/**
 * Builds the media ids the older screens hand to the player: `mediaId://play?action=<action>&...`,
 * one of the [MediaID] actions with the [QueryParameter]s the older providers read back
 * (profileType, profileId, moduleType, moduleId, contentId). A parameter without a value is left
 * out. The query always holds the action, so callers append their own flags after it
 * ("&shuffle=true", "&download_only=true", "&sort_by=n"), as the wrappers here do.
 */
object MediaIDHelper {

    private const val SCHEME = "mediaId"
    private const val AUTHORITY = "play"
    /**
     * Flags that withFlag appends as "=true".
     */
    private const val FORCE_LOAD = "force_load"
    private const val PAGED_LIST = "paged_list"
    private const val FULL_PLAYER = "full_player"

    // Marks, under "source", where a song id or a collection id was made.
    private const val SOURCE_SEARCH = "search"
    private const val SOURCE_SEARCH_LYRIC = "search_lyric"
    private const val SOURCE_APP_SHORTCUT = "app_shortcut"

    // The landing page's own profile, under which its list modules are fetched.
    private const val PROFILE_LANDING = "LND"

    private fun mediaId(action: String, vararg params: Pair<String, String?>): String {
        // Uri.Builder encodes each value, so ids and types may hold any characters.
        val builder = Uri.Builder()
            .scheme(SCHEME)
            .authority(AUTHORITY)
            .appendQueryParameter(QueryParameter.ACTION, action)
        // A null value is skipped entirely, not written as an empty parameter.
        for ((name, value) in params) {
            if (value != null) builder.appendQueryParameter(name, value)
        }
        return builder.build().toString()
    }

    /**
     * Appended as raw text, without encoding. The "&" is correct only because mediaId always
     * produces a query holding the action first.
     */
    private fun withFlag(mediaId: String, name: String) = "$mediaId&$name=true"

    /**
     * One song on its own.
     */
    fun createMediaIDFromSong(contentId: String) =
        mediaId(MediaID.ACTION_SONG, QueryParameter.CONTENT_ID to contentId)

    /**
     * One song, tagged with the search source.
     */
    fun createMediaIDFromSearch(contentId: String) = mediaId(
        MediaID.ACTION_SONG,
        QueryParameter.CONTENT_ID to contentId,
        QueryParameter.SOURCE to SOURCE_SEARCH
    )

    /**
     * One song, tagged as found through a lyric search.
     */
    fun createMediaIDFromSearchLyric(contentId: String) = mediaId(
        MediaID.ACTION_SONG,
        QueryParameter.CONTENT_ID to contentId,
        QueryParameter.SOURCE to SOURCE_SEARCH_LYRIC
    )

    /**
     * The starred songs, starting at contentId.
     */
    fun createMediaIDFromStarSong(contentId: String) =
        mediaId(MediaID.ACTION_STAR_SONG, QueryParameter.CONTENT_ID to contentId)

    /**
     * The starred videos, starting at contentId.
     */
    fun createMediaIDFromStarVideo(contentId: String) =
        mediaId(MediaID.ACTION_STAR_VIDEO, QueryParameter.CONTENT_ID to contentId)

    /**
     * The downloaded songs, starting at contentId.
     */
    fun createMediaIDFromDownloadSong(contentId: String) =
        mediaId(MediaID.ACTION_DOWNLOAD_SONG, QueryParameter.CONTENT_ID to contentId)

    /**
     * The whole collection, played at random.
     */
    fun createMediaIDFromCollection() = mediaId(MediaID.ACTION_COLLECTION)

    /**
     * The collection, tagged as started from the app shortcut.
     */
    fun createMediaIDFromAppShortcutCollection() =
        mediaId(MediaID.ACTION_COLLECTION, QueryParameter.SOURCE to SOURCE_APP_SHORTCUT)

    /**
     * The radio of an artist.
     */
    fun createMediaIDFromRadio(profileId: String) =
        mediaId(MediaID.ACTION_RADIO, QueryParameter.PROFILE_ID to profileId)

    /**
     * A profile's songs, starting at contentId.
     */
    fun createMediaIDFromProfile(profileType: String, profileId: String, contentId: String) = mediaId(
        MediaID.ACTION_PROFILE,
        QueryParameter.PROFILE_TYPE to profileType,
        QueryParameter.PROFILE_ID to profileId,
        QueryParameter.CONTENT_ID to contentId
    )

    /**
     * A profile's songs from the first.
     */
    fun createMediaIDFromQuickPlay(profileType: String, profileId: String) = mediaId(
        MediaID.ACTION_PROFILE,
        QueryParameter.PROFILE_TYPE to profileType,
        QueryParameter.PROFILE_ID to profileId
    )

    /**
     * Quick play of the profile with the shuffle flag appended.
     */
    fun createMediaIDFromShuffleProfile(profileType: String, profileId: String) =
        withFlag(createMediaIDFromQuickPlay(profileType, profileId), QueryParameter.SHUFFLE)

    /**
     * One module of a profile, starting at contentId.
     */
    fun createMediaIDFromModule(
        profileType: String,
        profileId: String,
        moduleType: String,
        moduleId: String,
        contentId: String
    ) = mediaId(
        MediaID.ACTION_MODULE,
        QueryParameter.PROFILE_TYPE to profileType,
        QueryParameter.PROFILE_ID to profileId,
        QueryParameter.MODULE_TYPE to moduleType,
        QueryParameter.MODULE_ID to moduleId,
        QueryParameter.CONTENT_ID to contentId
    )

    /**
     * A landing list whose module points at a profile: that profile's songs.
     */
    fun createMediaIDFromLandingListProfile(profileType: String, profileId: String, contentId: String) =
        createMediaIDFromProfile(profileType, profileId, contentId)

    /**
     * A landing list module, fetched under the landing profile.
     */
    fun createMediaIDFromLandingListModule(moduleType: String, moduleId: String, contentId: String) = mediaId(
        MediaID.ACTION_MODULE,
        QueryParameter.PROFILE_TYPE to PROFILE_LANDING,
        QueryParameter.MODULE_TYPE to moduleType,
        QueryParameter.MODULE_ID to moduleId,
        QueryParameter.CONTENT_ID to contentId
    )

    /**
     * The item contentId of the queue that plays now; the queue stays as it is.
     */
    fun playInQueue(contentId: String?) =
        mediaId(MediaID.ACTION_PLAY_IN_QUEUE, QueryParameter.CONTENT_ID to contentId)

    /**
     * Resumes what played last.
     */
    fun continuePlay() = mediaId(MediaID.ACTION_CONTINUE_PLAY)

    /**
     * The audio guide; its address comes in the play call's extras.
     */
    fun audioGuide() = mediaId(MediaID.ACTION_AUDIO_GUIDE)

    /**
     * The same id, its songs taken from the list a paged screen stored (PAGED_LIST_CACHE_KEY).
     */
    fun pagedList(mediaId: String) = withFlag(mediaId, PAGED_LIST)

    /**
     * The same id, fetched from the network rather than the cache.
     */
    fun forceLoad(mediaId: String) = withFlag(mediaId, FORCE_LOAD)

    /**
     * The same id, played with the full player open.
     */
    fun fullPlayer(mediaId: String) = withFlag(mediaId, FULL_PLAYER)
}
