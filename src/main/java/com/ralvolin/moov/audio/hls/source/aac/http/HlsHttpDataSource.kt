/*
 * Sends each open to one of two inner BaseHttpDataSource instances, chosen by whether the URI ends
 * in ".m3u8". It remembers the chosen source and forwards reads, status, headers and close to it.
 * Only one open can be active at a time, and close always clears the choice. Both inner sources
 * pass the body bytes through unchanged.
 */
package com.ralvolin.moov.audio.hls.source.aac.http

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.ralvolin.moov.audio.hls.source.BaseHttpDataSource
import okhttp3.Call

@Suppress("UnstableApiUsage")
class HlsHttpDataSource(
        callFactory: Call.Factory,
        userAgent: String,
) : HttpDataSource {

    // inner class
    inner class M3u8DataSource(callFactory: Call.Factory, userAgent: String)
        : BaseHttpDataSource(callFactory, userAgent) {
        /**
         * Returns playlist bytes unchanged.
         */
        override fun intercept(byteArray: ByteArray) = byteArray
    }

    inner class SegmentDataSource(callFactory: Call.Factory, userAgent: String)
        : BaseHttpDataSource(callFactory, userAgent)

    // field
    private val m3u8DataSource = M3u8DataSource(callFactory, userAgent)
    private val segmentDataSource = SegmentDataSource(callFactory, userAgent)
    /**
     * The source for the current open, or null when none is active.
     */
    private var dataSource: HttpDataSource? = null

    /**
     * Transfer listeners are not registered.
     */
    override fun addTransferListener(transferListener: TransferListener?) {
    }

    override fun open(dataSpec: DataSpec?): Long {
        // A second open without a close in between throws IllegalArgumentException.
        require(dataSource == null)
        checkNotNull(dataSpec)
        // playlists and media segments are served by separate sources
        val source: BaseHttpDataSource = if (dataSpec.uri.toString().endsWith(".m3u8")) {
            m3u8DataSource
        } else {
            segmentDataSource
        }
        // Stored before opening, so after a failed open the caller must still call close before
        // the next open will pass the require.
        dataSource = source
        return source.open(dataSpec)
    }

    override fun close() {
        try {
            dataSource?.close()
        } finally {
            // Cleared even when the inner close throws.
            dataSource = null
        }
    }

    override fun read(buffer: ByteArray?, offset: Int, readLength: Int): Int {
        // With nothing open, reads report end of input.
        return dataSource?.read(buffer, offset, readLength) ?: C.RESULT_END_OF_INPUT
    }

    override fun getUri(): Uri? {
        return dataSource?.uri
    }

    override fun getResponseCode(): Int {
        return dataSource?.responseCode ?: -1
    }

    override fun getResponseHeaders(): MutableMap<String, MutableList<String>>? {
        return dataSource?.responseHeaders
    }

    /**
     * Forwarded to BaseHttpDataSource, where these calls do nothing.
     */
    override fun setRequestProperty(name: String?, value: String?) {
        dataSource?.setRequestProperty(name, value)
    }

    override fun clearRequestProperty(name: String?) {
        dataSource?.clearRequestProperty(name)
    }

    override fun clearAllRequestProperties() {
        dataSource?.clearAllRequestProperties()
    }
}
