/*
 * Serves an HLS playlist and its audio segments to the player from files already stored on the
 * device. open picks the path by the requested URI: a .m3u8 request reads the stored playlist and
 * rewrites it through Cook, while any other request loads the content's properties file, then
 * reads and decrypts the matching segment file. Either way the whole result is held in memory as
 * one byte array, and read copies from it until bytesRemaining reaches zero. Every file lookup
 * goes through scanFile, which searches the content's directories for an exact file name.
 */
package com.ralvolin.moov.audio.hls.source.hires.local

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
import org.apache.commons.io.IOUtils

@Suppress("PrivatePropertyName")
class HRLocalDataSource(private val uri: Uri, private val storageProvider: IStorageProvider) : DataSource {

    /**
     * The contentId query parameter of the source URI names the content's folders and files; a
     * missing parameter leaves an empty string.
     */
    private val id: String = uri.getQueryParameter("contentId") ?: ""
    private var properties: Properties? = null
    private var inputStream: InputStream? = null
    /**
     * Bytes still to hand out; open sets it and read lowers it, and as an Int it limits one
     * segment to Int range.
     */
    private var bytesRemaining = 0
    private var opened = false
    override fun addTransferListener(transferListener: TransferListener?) {}

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        // Playlist requests need no keys, so properties is loaded only on the segment path, where
        // loadSegment reads it.
        val bytes: ByteArray = if (dataSpec.uri.toString().endsWith(".m3u8")) {
            loadM3u8()
        } else {
            properties = loadKeys()
            // A segment requested as name.flac is looked up on disk as name.aac.post; a URI with
            // no path segment passes null and fails at the !! in loadSegment.
            loadSegment(dataSpec.uri.lastPathSegment?.replace(".flac", ".aac.post"))
        }
        // ByteArrayInputStream clips the length to the array end, so the stream runs from position
        // to the last byte; 1000 bytes opened at position 200 leave 800 readable.
        inputStream = ByteArrayInputStream(bytes, dataSpec.position.toInt(), bytes.size)
        // With an unset length, the rest of the array is served and never goes below zero;
        // otherwise the requested length is taken as is.
        bytesRemaining = if (dataSpec.length == C.LENGTH_UNSET.toLong()) {
            (bytes.size - dataSpec.position.toInt()).coerceAtLeast(0)
        } else {
            dataSpec.length.toInt()
        }
        opened = true
        // Returns the exact length from the requested position, so C.LENGTH_UNSET is never reported.
        return bytesRemaining.toLong()
    }

    /**
     * The stream is closed only after load returns normally.
     */
    private fun loadKeys(): Properties {
        val pro = storageProvider.scanFile(id, "$id.properties").run {
            val fis = FileInputStream(this)
            Properties().apply {
                load(fis)
                fis.close()
            }
        }
        return pro
    }

    /**
     * The stored playlist goes through Cook.prepare and then Cook.localFlac, and that output is
     * what the player receives.
     */
    private fun loadM3u8(): ByteArray {
        return storageProvider.scanFile(id, "$id.m3u8").inputStream().use { inputStream ->
            Cook.localFlac(Cook.prepare(inputStream))
        }
    }

    /**
     * Property "0" is passed through AESCompat.decrypt to get ak, which is paired first with the
     * fixed key and, if that gives null or an empty array, with the storage provider's device id.
     */
    private fun loadSegment(fileName: String?): ByteArray {
        val segment = storageProvider.scanFile(id, fileName!!).inputStream().use { IOUtils.toByteArray(it) }
        var ak = ""
        try {
            ak = AESCompat.decrypt(properties?.getProperty("0", ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var bytes = Decryptor(ak, DECRYPTION_FIX_KEY).dataByDecryptData(segment)
        // Fall back to the device id when the fixed key yields nothing
        if (bytes == null || bytes.isEmpty()) {
            bytes = Decryptor(ak, storageProvider.deviceId).dataByDecryptData(segment)
        }
        // An empty array from the second attempt is returned as is; only null raises an
        // IOException.
        if (bytes == null) {
            throw IOException("load segment failed")
        } else {
            return bytes
        }
    }

    override fun getUri(): Uri? {
        return uri
    }

    /**
     * bytesRemaining is kept, but the next open sets it again.
     */
    @Throws(IOException::class)
    override fun close() {
        if (opened) {
            opened = false
        }
        inputStream = null
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        // Output never passes bytesRemaining, so a bounded DataSpec length stops early even when
        // the array holds more.
        if (bytesRemaining == 0) return C.RESULT_END_OF_INPUT
        val bytesToRead = bytesRemaining.coerceAtMost(readLength)
        // A null stream, as after close, reports 0 bytes read rather than end of input.
        val bytesRead = inputStream?.read(buffer, offset, bytesToRead) ?: 0
        if (bytesRead > 0) bytesRemaining -= bytesRead
        return bytesRead
    }

    companion object {
        private const val DECRYPTION_FIX_KEY = "F4:8E:09:CE:54:F7"

        /**
         * Lists the device, SD card and compat directories for the content in that order and
         * returns the first file whose name equals ext, which is a full file name; when several
         * directories hold that name, the device directory wins.
         */
        @Throws(IOException::class)
        fun IStorageProvider.scanFile(id: String, ext: String): File {
            val candidates = ArrayList<File>()
            val privateDir = File(getDeviceDir(id, "HR"))
            if (privateDir.isDirectory) {
                candidates.addAll(privateDir.listFiles()!!)
            }
            val sdCardDir = File(getSDCardDir(id, "HR"))
            if (sdCardDir.isDirectory) {
                candidates.addAll(sdCardDir.listFiles()!!)
            }
            val downloadDir = File(getCompatDir(id))
            if (downloadDir.isDirectory) {
                candidates.addAll(downloadDir.listFiles()!!)
            }
            return candidates.find { it.name == ext } ?: throw IOException("file not found")
        }
    }
}
