/*
 * Serves the playlist for contentId from local storage. open finds "<contentId>.m3u8" through
 * scanFile, passes it through Cook.prepare and Cook.localFlac, and keeps the resulting bytes in
 * memory. read copies from that buffer while counting down bytesRemaining, and close drops the
 * buffer.
 */
package com.ralvolin.moov.audio.hls.source

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSpec
import com.ralvolin.moov.audio.IStorageProvider
import com.ralvolin.moov.audio.utils.Cook

import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

import kotlin.math.min

class MtgFlacM3U8ChickenDataSource(
    context: Context,
    private val mUri: Uri,
    storageProvider: IStorageProvider
) : BaseChickenDataSource(context, mUri, storageProvider) {
    private var opened = false
    private var mInputStream: InputStream? = null
    private var bytesRemaining = 0

    override fun getUri() = mUri

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        // The DataSpec does not pick the file, so every open reads the same playlist for this
        // contentId.
        val file = scanFile(contentId, "$contentId.m3u8")
        val inputStream = Cook.prepare(FileInputStream(file))
        val bytes = Cook.localFlac(inputStream)

        mInputStream = ByteArrayInputStream(bytes)
        opened = true
        bytesRemaining = bytes.size
        // The whole playlist is already in memory, so its full length is returned as the open
        // result.
        return bytesRemaining.toLong()
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        if (bytesRemaining == 0) return C.RESULT_END_OF_INPUT

        // Each read is capped at what remains: with 100 bytes left and readLength 4096, at most
        // 100 bytes are copied. A null stream yields 0.
        val read = mInputStream?.read(buffer, offset, min(bytesRemaining, readLength)) ?: 0
        if (read > 0) {
            bytesRemaining -= read
        }

        return read
    }

    @Throws(IOException::class)
    override fun close() {
        if (opened) {
            opened = false
        }
        // bytesRemaining is left unchanged here, so a read after close with bytes still counted
        // returns 0 from the null stream.
        mInputStream = null
    }
}
