/*
 * Collects custom action names and bundle key names as string constants shared by the playback
 * code. Each action's value is its own name, while the key values are lower-case snake case.
 */
package com.ralvolin.moov.audio.model

object CustomPlaybackStateCompat {
    /**
     * The ACTION constants are action names, while the KEY constants below name entries in
     * accompanying bundles, so the two groups must stay distinct strings.
     */
    const val ACTION_CHANGE_QUALITY = "ACTION_CHANGE_QUALITY"
    const val ACTION_REQUEST_UPDATE_QUEUE = "ACTION_REQUEST_UPDATE_QUEUE"
    const val ACTION_REQUEST_UPDATE_APP_WIDGET = "ACTION_REQUEST_UPDATE_APP_WIDGET"
    const val ACTION_CLEAR_QUEUE_ITEMS = "ACTION_CLEAR_QUEUE_ITEMS"
    const val ACTION_STOP_CASTING = "ACTION_STOP_CASTING"
    const val ACTION_FAVORITE_SONG = "ACTION_FAVORITE_SONG"
    const val ACTION_REQUEST_STOP_SONG = "ACTION_REQUEST_STOP_SONG"
    const val ACTION_UN_FAVORITE_SONG = "ACTION_UN_FAVORITE_SONG"
    const val ACTION_SET_TIMER = "ACTION_SET_TIMER"
    const val KEY_DESCRIPTION = "key_description"
    const val KEY_FILE_FORMAT = "key_file_format"
    const val KEY_FILE_SIZE = "key_file_size"
    const val KEY_SAMPLE_RATE = "key_sample_rate"
    const val KEY_BIT_RATE = "key_bit_rate"
    const val KEY_BIT_DEPTH = "key_bit_depth"
    const val KEY_IS_STUDIO_MASTER = "key_is_studio_master"
    const val KEY_IS_UP_SAMPLE = "key_is_up_sample"
    const val KEY_PLAY_QUALITY = "key_play_quality"
    const val KEY_CASTING = "key_casting"
    const val KEY_UPDATE_UI = "key_update_ui"
}
