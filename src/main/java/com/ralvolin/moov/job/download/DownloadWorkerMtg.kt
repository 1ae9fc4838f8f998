/*
 * Writes a properties file named after the content id, holding the playlist key encrypted by
 * AESCompat under each segment index.
 */
package com.ralvolin.moov.job.download

import com.ralvolin.moov.audio.utils.AESCompat

import java.io.File
import java.io.FileOutputStream
import java.util.Properties

/**
 * @param content directory that receives the key properties file
 */
private fun writeKeyProperties(content: String, contentId: String, m3u8: DownloadWorker.M3u8) {
    val properties = Properties().apply {
        // For example, three segments give the entries 0, 1 and 2, each holding the encrypted form
        // of the one shared key.
        m3u8.segments.forEachIndexed { index, _ ->
            put(index.toString(), AESCompat.encrypt(m3u8.encryptionKey))
        }
    }
    val file = File(content, "$contentId.properties")
    if (!file.exists()) file.createNewFile()
    var fileOutputStream: FileOutputStream? = null
    try {
        fileOutputStream = FileOutputStream(file)
        properties.store(fileOutputStream, "keys")
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        fileOutputStream?.close()
    }
}
