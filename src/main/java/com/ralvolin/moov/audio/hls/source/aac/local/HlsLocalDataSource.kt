/*
 * Loads a downloaded HLS file (playlist, key or segment) from local storage in one piece and hands
 * it to the player in chunks. open picks which file to fetch from the requested URI, uses the
 * contentId and quality taken from this source's own URI, and buffers the whole file in memory.
 * read then drains that buffer while bytesRemaining counts down, and close drops it, so open must
 * come before read. scanFile searches the device directory before the SD card directory, so a
 * match in the device directory wins over one on the SD card.
 */
package com.ralvolin.moov.audio.hls.source.aac.local

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.ralvolin.moov.audio.IStorageProvider
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.min
import org.apache.commons.io.IOUtils

/**
 * Serves the playlist, key and segments of a downloaded HLS track from local storage.
 */

class HlsLocalDataSource(
    private val uri: Uri,
    private val storageProvider: IStorageProvider
) : DataSource {
    /**
     * Holds the whole loaded file; null before open and after close.
     */
    private var inputStream: InputStream? = null
    /**
     * Bytes not yet handed out by read; open sets it to the file size, and zero signals end of
     * input.
     */
    private var bytesRemaining = 0
    private var opened = false

    // audio source local params
    private val contentId = uri.getQueryParameter("contentId") ?: ""
    /**
     * Both contentId and this value fall back to an empty string when the query parameter is
     * absent, and together they pick the directories scanFile searches.
     */
    private val quality = uri.getQueryParameter("quality") ?: ""

    override fun getUri(): Uri? {
        return uri
    }

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        // The requested URI plus the .post suffix is used only to choose the branch below; a
        // segment's file name is rebuilt the same way from its last path segment, so 7.ts is
        // looked up as 7.ts.post.
        val finalUri = "${dataSpec.uri}.post"
        val file =
            when {
                finalUri.contains(".ts") ->
                    storageProvider.scanFile(
                        contentId,
                        quality,
                        "${dataSpec.uri?.lastPathSegment}.post"
                    )
                // Key and playlist requests ignore the requested name: the first file ending in
                // .key or .m3u8 in the track's directories is used.
                finalUri.contains(".key") ->
                    storageProvider.scanFile(
                        contentId,
                        quality,
                        ".key"
                    )
                else ->
                    storageProvider.scanFile(
                        contentId,
                        quality,
                        ".m3u8"
                    )
            }.also {
                // The whole file is read into memory and its stream closed at once, so open
                // returns the full file size and later reads need no file handle.
                val data = FileInputStream(it).use { stream -> IOUtils.toByteArray(stream) }
                inputStream = ByteArrayInputStream(data)
                bytesRemaining = data.size
                opened = true
            }

        return bytesRemaining.toLong()
    }

    @Throws(IOException::class)
    override fun read(
        buffer: ByteArray,
        offset: Int,
        readLength: Int
    ): Int {
        // Each call hands out at most bytesRemaining bytes; with 100 left and readLength 4096 the
        // read asks for 100, and the next call returns end of input.
        if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT
        } else {
            val bytesRead = inputStream!!.read(
                buffer,
                offset,
                min(bytesRemaining, readLength)
            )
            // A negative result from the stream leaves the count unchanged and is passed back to
            // the caller as is.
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

    companion object {
        /**
         * Returns the first file whose name ends with ext, checking device directory entries
         * before SD card entries, or throws IOException when none matches.
         */
        @Throws(IOException::class)
        fun IStorageProvider.scanFile(
            id: String,
            quality: String,
            ext: String
        ): File {
            val fileList = ArrayList<File>()
            File(getDeviceDir(id, quality)).apply {
                if (isDirectory) {
                    fileList.addAll(listFiles())
                }
            }

            File(getSDCardDir(id, quality)).apply {
                if (isDirectory) {
                    fileList.addAll(listFiles())
                }
            }

            fileList.forEach { file ->
                // A suffix starting with a digit must not match a longer number ending in the same digits.
                val before = file.name.getOrNull(file.name.length - ext.length - 1)
                // For ext 3.ts.post, a file named 13.ts.post is skipped because the character
                // before the suffix is the digit 1, while 3.ts.post itself matches because nothing
                // precedes the suffix and getOrNull gives null.
                val splitsNumber = ext.firstOrNull()?.isDigit() == true && before?.isDigit() == true
                if (file.name.endsWith(ext) && !splitsNumber) {
                    return file
                }
            }

            throw IOException("file not found")
        }
    }
}
