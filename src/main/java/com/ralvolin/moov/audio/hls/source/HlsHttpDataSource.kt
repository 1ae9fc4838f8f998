/*
 * Wraps one OkHttpDataSource, built once from the given call factory and user agent, and forwards
 * HttpDataSource calls to it. open marks that source as active before opening it. Every other call
 * goes through the active reference, so before open or after close they do nothing or return an
 * empty header map, response code -1, or read result -1.
 */
package com.ralvolin.moov.audio.hls.source

import android.net.Uri
import android.util.Log
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.okhttp.OkHttpDataSource
import okhttp3.Call

@UnstableApi
class HlsHttpDataSource(
    callFactory: Call.Factory,
    userAgent: String
) : HttpDataSource {

    companion object {
        const val TAG = "HlsHttpDataSource"
    }

    init {
        Log.i(TAG, "init $this")
    }

    private val httpDataSource = OkHttpDataSource.Factory(callFactory)
        .setUserAgent(userAgent)
        .createDataSource()

    private var dataSource: HttpDataSource? = null

    override fun addTransferListener(transferListener: TransferListener) {

    }

    override fun open(dataSpec: DataSpec): Long {
        Log.i(TAG, "open=$dataSpec")
        // Only one open at a time is allowed; a second open without a close in between fails with
        // IllegalArgumentException.
        require(dataSource == null)
        return httpDataSource
            .also {
                dataSource = it
            }.open(dataSpec)
    }

    override fun getUri(): Uri? {
        return dataSource?.uri
    }

    override fun close() {
        if (dataSource != null) {
            try {
                dataSource?.close()
            } finally {
                // The reference is cleared even when close throws, so the next open's require
                // check still passes.
                dataSource = null
            }
        }
    }

    override fun setRequestProperty(name: String, value: String) {
        dataSource?.setRequestProperty(name, value)
    }

    override fun clearRequestProperty(name: String) {
        dataSource?.clearRequestProperty(name)
    }

    override fun clearAllRequestProperties() {
        dataSource?.clearAllRequestProperties()
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return dataSource?.responseHeaders ?: emptyMap()
    }

    override fun getResponseCode(): Int {
        return dataSource?.responseCode ?: -1
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        return dataSource?.read(buffer, offset, length) ?: -1
    }
}
