/*
 * Serves a downloaded FLAC track from local storage and decrypts each segment before handing it to
 * the player. open chooses by URI: a playlist request runs the stored m3u8 through Cook, while any
 * other request first loads the track's properties file and then decrypts the matching segment, so
 * loadKeys must run before loadSegment. Whatever open produces sits in memory, read drains it as
 * bytesRemaining counts down, and close drops it. Files are found by exact name across the device,
 * SD card and compat directories for the contentId.
 */
package com.ralvolin.moov.audio.hls.source.flac.local

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.ralvolin.moov.audio.IStorageProvider
import com.ralvolin.moov.audio.utils.AESCompat
import com.ralvolin.moov.audio.utils.Cook
import com.calravel.platform.android.Decryptor
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Properties
import kotlin.math.min
import org.apache.commons.io.IOUtils

class MtgFlacChickenDataSource(
    private val uri: Uri,
    private val storageProvider: IStorageProvider
) : DataSource {

    private var inputStream: InputStream? = null
    private var bytesRemaining: Int = 0
    private var opened: Boolean = false
    /**
     * Keys from the track's properties file; replaced on each segment open and read by
     * loadSegment.
     */
    private var properties: Properties? = null

    private val id = uri.getQueryParameter("contentId") ?: ""

    override fun getUri(): Uri? {
        return uri
    }

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        val data = when {
            dataSpec.uri.toString().contains(".m3u8") -> {
                loadM3u8()
            }
            else -> {
                properties = loadKeys()
                // A request for 5.flac is looked up as 5.aac.post; the !! throws if the URI has no
                // last path segment.
                loadSegment(dataSpec.uri.lastPathSegment?.replace(".flac", ".aac.post")!!)
            }
        }
        inputStream = ByteArrayInputStream(data)
        bytesRemaining = data.size
        opened = true

        return bytesRemaining.toLong()
    }

    @Throws(IOException::class)
    override fun read(
        buffer: ByteArray,
        offset: Int,
        readLength: Int
    ): Int {
        if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT
        } else {
            // Returns 0 rather than failing when no stream is open.
            val bytesRead = inputStream?.read(
                buffer,
                offset,
                min(bytesRemaining, readLength)
            ) ?: 0
            if (bytesRead > 0) {
                bytesRemaining -= bytesRead
            }
            return bytesRead
        }
    }

    override fun close() {
        if (opened) {
            opened = false
        }
        inputStream = null
    }

    override fun addTransferListener(transferListener: TransferListener?) {
        // noop
    }

    @Throws(IOException::class)
    private fun loadM3u8(): ByteArray {
        // The playlist name is the content id plus .m3u8, for example 42.m3u8 for contentId 42.
        return storageProvider.scanFile(id, "${id}.m3u8").let {
            Cook.localFlac(
                Cook.prepare(
                    FileInputStream(it)
                )
            )
        }
    }

    @Throws(IOException::class)
    private fun loadKeys(): Properties {
        val keyFile = storageProvider.scanFile(id, "${id}.properties")
        val stream = FileInputStream(keyFile)
        val keys = Properties().apply {
            load(stream)
        }
        stream.close()
        return keys
    }

    @Throws(IOException::class)
    private fun loadSegment(fileName: String): ByteArray {
        val iv = storageProvider.scanFile(id, fileName).let {
            FileInputStream(it).use { stream -> IOUtils.toByteArray(stream) }
        }

        val privileged = try {
            // The entry under key 0 goes through AESCompat.decrypt; a missing entry passes an
            // empty string, and any exception also yields an empty string.
            AESCompat.decrypt(properties?.getProperty("0", ""))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        // try the fixed key first
        var finalAudio = Decryptor(privileged, DECRYPTION_FIX_KEY).dataByDecryptData(iv)
        if (finalAudio.isNullOrEmpty()) {
            // fall back to the device id as key
            finalAudio = Decryptor(privileged, storageProvider.deviceId).dataByDecryptData(iv)
        }

        // Null after both attempts becomes an IOException; an empty array from the second attempt
        // is returned as is.
        return finalAudio ?: throw IOException("load segment failed")
    }

    companion object {
        /**
         * First key loadSegment tries for every segment.
         */
        private const val DECRYPTION_FIX_KEY = "DECRYPTION_FIX_KEY_PLACEHOLDER"

        /**
         * Matches exact file names, always under quality LL, and adds the compat directory as a
         * third location searched last; the first match in device, SD card, compat order wins,
         * otherwise IOException.
         */
        @Throws(IOException::class)
        fun IStorageProvider.scanFile(
            id: String,
            ext: String
        ): File {
            val fileList = ArrayList<File>()
            File(getDeviceDir(id, "LL")).apply {
                if (isDirectory) {
                    fileList.addAll(listFiles())
                }
            }

            File(getSDCardDir(id, "LL")).apply {
                if (isDirectory) {
                    fileList.addAll(listFiles())
                }
            }

            File(getCompatDir(id)).apply {
                if (isDirectory) {
                    fileList.addAll(listFiles())
                }
            }

            fileList.forEach { file ->
                if (file.name == ext) {
                    return file
                }
            }

            throw IOException("file not found")
        }
    }
}
