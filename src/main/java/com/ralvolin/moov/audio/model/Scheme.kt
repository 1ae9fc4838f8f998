/*
 * Lists playback scheme names as string constants; each one pairs a source, local or http, with a
 * stream format.
 */
package com.ralvolin.moov.audio.model

object Scheme {
    const val LOCAL_HLS_AAC = "local_hls_aac"
    const val LOCAL_HLS_HR = "local_hls_hr"
    const val LOCAL_CHICKEN_FLAC = "local_chicken_flac"
    const val HTTP_HLS_AAC = "http_hls_aac"
    const val HTTP_HLS_HR = "http_hls_hr"
    const val HTTP_CHICKEN_FLAC = "http_chicken_flac"
}
