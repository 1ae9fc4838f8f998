/*
 * Decides whether a user may use a numbered app feature, and builds the configuration key string
 * for that feature and the user's tier. Both methods sort the user into a tier with the same
 * ordered checks: status 1 or 2 or membership 0 or 1 first, then membership 3, then membership 4.
 * The first match wins, so a user with status 1 and membership 3 is handled as the first tier.
 * isValid hands most per-feature answers to ValidateClient with tier code 1 or 3, while
 * functionKey only returns a string. The object holds constants alone, so no state is shared
 * between calls.
 */
package com.ralvolin.moov.network.api.validateclient

import com.ralvolin.moov.network.model.User

object AccessControl {
    /**
     * Feature codes passed as the function argument; codes 11 to 37 have no constant here and
     * reach the else branches.
     */
    const val AUDIO_STREAMING = 1
    const val VIDEO_STREAMING = 2
    const val AUDIO_DOWNLOAD = 3
    const val MY_COLLECTION = 4
    const val SHARE_CONTENT = 5
    const val SHARE_LYRIC_SNAP = 6
    const val PLAYLIST_MANAGEMENT = 7
    const val CLOUD_SYNC = 8
    const val SEARCH = 9
    const val OFFLINE_MODE = 10

    const val RUNNING = 38
    /**
     * No branch in either method names this code, so isValid returns true for every tier and
     * functionKey returns an empty string.
     */
    const val EXCLUSIVE_MUSIC_THERAPY = 39

    /**
     * A null user makes every safe-call comparison false, so the outer else grants access; a user
     * with status 0 and membership 2 also lands there.
     */
    fun isValid(user: User?, validateClient: ValidateClient, function: Int): Boolean {
        return when {
            // freemium users
            user?.status == 1 || user?.status == 2 || user?.moovMembership == 1 || user?.moovMembership == 0 ->
                when (function) {
                    // In the first tier, audio streaming is granted without asking validateClient,
                    // unlike the trial tier, which calls isAudioEnable(3).
                    AUDIO_STREAMING -> true
                    VIDEO_STREAMING -> validateClient.isVideoEnable(1)
                    AUDIO_DOWNLOAD -> validateClient.isAudioDownloadEnable(1)
                    MY_COLLECTION -> validateClient.isCollectionEnable(1)
                    SHARE_CONTENT -> validateClient.isShareEnable(1)
                    SHARE_LYRIC_SNAP -> validateClient.isLyricsArtEnable(1)
                    PLAYLIST_MANAGEMENT -> validateClient.isPlaylistEnable(1)
                    CLOUD_SYNC -> validateClient.isCloudSyncEnable(1)
                    SEARCH -> validateClient.isSearchEnable(1)
                    OFFLINE_MODE -> validateClient.isOfflineEnable(1)
                    // RUNNING is refused outright in the first tier but granted outright for trial
                    // users, with no ValidateClient call in either case.
                    RUNNING -> false
                    else -> true
                }
            // free trial users
            user?.moovMembership == 3 ->
                when (function) {
                    AUDIO_STREAMING -> validateClient.isAudioEnable(3)
                    VIDEO_STREAMING -> validateClient.isVideoEnable(3)
                    AUDIO_DOWNLOAD -> validateClient.isAudioDownloadEnable(3)
                    MY_COLLECTION -> validateClient.isCollectionEnable(3)
                    SHARE_CONTENT -> validateClient.isShareEnable(3)
                    SHARE_LYRIC_SNAP -> validateClient.isLyricsArtEnable(3)
                    PLAYLIST_MANAGEMENT -> validateClient.isPlaylistEnable(3)
                    CLOUD_SYNC -> validateClient.isCloudSyncEnable(3)
                    SEARCH -> validateClient.isSearchEnable(3)
                    OFFLINE_MODE -> validateClient.isOfflineEnable(3)
                    RUNNING -> true
                    else -> true
                }
            // guest users
            user?.moovMembership == 4 -> when (function) {
                VIDEO_STREAMING -> false
                AUDIO_DOWNLOAD -> false
                MY_COLLECTION -> false
                PLAYLIST_MANAGEMENT -> false
                CLOUD_SYNC -> false
                OFFLINE_MODE -> false
                RUNNING -> false
                else -> true
            }
            else -> true
        }
    }

    /**
     * The user must be non-null. For example, membership 3 with SEARCH yields
     * "freetrial_search_enable", while status 0 with membership 2 matches no branch and yields an
     * empty string.
     */
    fun functionKey(user: User, function: Int): String {
        var key = ""
        when {
            user.status == 1 || user.status == 2 || user.moovMembership == 1 || user.moovMembership == 0 ->
                key = when (function) {
                    AUDIO_STREAMING -> "freemium_audio_enable"
                    VIDEO_STREAMING -> "freemium_video_enable"
                    AUDIO_DOWNLOAD -> "freemium_audiodownload_enable"
                    MY_COLLECTION -> "freemium_mycollection_enable"
                    SHARE_CONTENT -> "freemium_share_enable"
                    SHARE_LYRIC_SNAP -> "freemium_lyricsart_enable"
                    PLAYLIST_MANAGEMENT -> "freemium_playlist_enable"
                    CLOUD_SYNC -> "freemium_cloudsync_enable"
                    SEARCH -> "freemium_search_enable"
                    OFFLINE_MODE -> "freemium_offline_enable"
                    RUNNING -> "freemium_running_enable"
                    else -> key
                }
            user.moovMembership == 3 ->
                key = when (function) {
                    AUDIO_STREAMING -> "freetrial_audio_enable"
                    VIDEO_STREAMING -> "freetrial_video_enable"
                    AUDIO_DOWNLOAD -> "freetrial_audiodownload_enable"
                    MY_COLLECTION -> "freetrial_mycollection_enable"
                    SHARE_CONTENT -> "freetrial_share_enable"
                    SHARE_LYRIC_SNAP -> "freetrial_lyricsart_enable"
                    PLAYLIST_MANAGEMENT -> "freetrial_playlist_enable"
                    CLOUD_SYNC -> "freetrial_cloudsync_enable"
                    SEARCH -> "freetrial_search_enable"
                    OFFLINE_MODE -> "freetrial_offline_enable"
                    RUNNING -> "freetrial_running_enable"
                    else -> key
                }
            user.moovMembership == 4 ->
                key = when (function) {
                    AUDIO_STREAMING -> "guest_audio_enable"
                    VIDEO_STREAMING -> "guest_video_enable"
                    AUDIO_DOWNLOAD -> "guest_audiodownload_enable"
                    MY_COLLECTION -> "guest_mycollection_enable"
                    SHARE_CONTENT -> "guest_share_enable"
                    SHARE_LYRIC_SNAP -> "guest_lyricsart_enable"
                    PLAYLIST_MANAGEMENT -> "guest_playlist_enable"
                    CLOUD_SYNC -> "guest_cloudsync_enable"
                    SEARCH -> "guest_search_enable"
                    OFFLINE_MODE -> "guest_offline_enable"
                    RUNNING -> "guest_running_enable"
                    else -> key
                }
        }
        // The result is empty whenever neither the tier nor the feature matched, so callers get no
        // key to look up.
        return key
    }
}
