/*
 * Carries one audio request's ids, quality, flags and optional format details.
 */
package com.ralvolin.moov.audio

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.core.model.MultiLanguage

/**
 * Ids and flags are fixed at construction, while the format fields are var, so they can be filled
 * in later.
 */
data class RequestParams(
    val mediaId: String = "",
    val contentId: String = "",
    val quality: Int =  AudioQuality.SD.value,
    val download: Boolean = false,
    val isUpSample:Boolean = false,
    val isStudioMaster:Boolean = false,
    var bitDepth:Int? = null,
    var sampleRate:Double? = null,
    var bitRate:Double? = null,
    var fileFormat:String? = "",
    var description:MultiLanguage? = null,
    var fileSize:Int? = null
) {

}
