/*
 * Declares the storage state and directory lookups used for audio: whether an SD card is in use,
 * the device id, and directories per media id.
 */
package com.ralvolin.moov.audio

interface IStorageProvider {
    val isSDCard: Boolean
    val deviceId: String?

    fun getDeviceDir(mediaId: String, quality: String): String
    fun getSDCardDir(mediaId: String, quality: String): String
    fun getCompatDir(mediaId: String): String
}
