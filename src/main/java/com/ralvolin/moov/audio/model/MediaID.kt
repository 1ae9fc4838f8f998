/*
 * Defines the action names as string constants, covering queries, radio, modules, collections,
 * profiles, onboarding, cache, songs, starred songs and videos, audio guides, continued playback,
 * queued playback and downloads.
 */
package com.ralvolin.moov.audio.model

object MediaID {
    const val ACTION_QUERY = "query"
    const val ACTION_RADIO = "radio"
    const val ACTION_MODULE = "module"
    const val ACTION_COLLECTION = "collection"
    const val ACTION_PROFILE = "profile"
    const val ACTION_ONBOARDING = "on_boarding"
    const val ACTION_CACHE = "cache"
    const val ACTION_SONG = "song"
    const val ACTION_STAR_SONG = "star_song"
    const val ACTION_STAR_VIDEO = "star_video"
    const val ACTION_AUDIO_GUIDE = "audio_guide"
    const val ACTION_CONTINUE_PLAY = "continue_play"
    const val ACTION_PLAY_IN_QUEUE = "play_in_queue"
    const val ACTION_DOWNLOAD_SONG = "download_song"
}
