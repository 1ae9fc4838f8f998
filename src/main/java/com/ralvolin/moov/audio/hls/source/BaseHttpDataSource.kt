/*
 * Downloads a whole HTTP response body through OkHttp when opened, passes those bytes through the
 * overridable intercept hook, and then serves reads from an in-memory stream of the result. open
 * must run before read: it sets the stream, the byte limit and the counters that readInternal
 * uses, and close releases the response body. Request headers are fixed at User-Agent and an
 * identity Accept-Encoding, and the request-property methods do nothing.
 */
package com.ralvolin.moov.audio.hls.source

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSourceException
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response
import org.apache.commons.io.IOUtils
import java.io.IOException
import java.io.InputStream

abstract class BaseHttpDataSource(
    private val callFactory: Call.Factory,
    private val userAgent: String
) : BaseDataSource(true), HttpDataSource {

    /**
     * Kept so read errors can name the spec that was opened.
     */
    private var dataSpec: DataSpec? = null
    private var response: Response? = null
    private var responseByteStream: InputStream? = null
    /**
     * Length of the intercepted body, set by open; it stays 0 before the first open, so reads then
     * return end of input.
     */
    private var bytesToRead: Long = 0
    private var bytesRead: Long = 0
    /**
     * Guards close so the response is released only after a successful open.
     */
    private var opened = false

    private fun closeConnectionQuietly() {
        response?.body?.close()
        response = null
        responseByteStream = null
    }

    /**
     * Caps each read at the bytes still left, e.g. bytesToRead 1000, bytesRead 900 and readLength
     * 4096 gives a read of at most 100 bytes.
     */
    private fun readInternal(buffer: ByteArray, offset: Int, readLength: Int): Int {
        if (readLength == 0) {
            return 0
        }
        var bytesRemaining = readLength.toLong()
        if (bytesToRead != C.LENGTH_UNSET.toLong()) {
            val bytesToReadRemaining = bytesToRead - bytesRead
            if (bytesToReadRemaining == 0L) {
                return C.RESULT_END_OF_INPUT
            }
            bytesRemaining = bytesRemaining.coerceAtMost(bytesToReadRemaining)
        }
        // This local shadows the field; with no stream the result is C.RESULT_END_OF_INPUT, which
        // the next check also returns.
        val bytesRead = responseByteStream?.read(buffer, offset, bytesRemaining.toInt())
                ?: C.RESULT_END_OF_INPUT
        if (bytesRead == -1) {
            return C.RESULT_END_OF_INPUT
        }
        this.bytesRead += bytesRead.toLong()
        return bytesRead
    }

    /**
     * Sees the complete body before any read, and open returns the size of what it gives back.
     */
    open fun intercept(byteArray: ByteArray): ByteArray = byteArray

    /**
     * OkHttp's response.request is the last request made, so this is the URL after any redirects;
     * it is null before open.
     */
    override fun getUri(): Uri? {
        return try {
            Uri.parse(response!!.request.url.toString())
        } catch (e: Exception) {
            null
        }
    }

    override fun getResponseCode(): Int {
        return response?.code ?: -1
    }

    /**
     * Any failure in the cast or conversion is printed and becomes null.
     */
    override fun getResponseHeaders(): MutableMap<String, MutableList<String>>? {
        return try {
            response?.headers
                ?.toMultimap() as MutableMap<String, MutableList<String>>?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Request properties are ignored, so callers cannot add headers.
     */
    override fun clearAllRequestProperties() {}

    override fun setRequestProperty(name: String?, value: String?) {}

    override fun clearRequestProperty(name: String?) {}

    /**
     * A URI that OkHttp cannot parse as http or https fails here with a NullPointerException.
     */
    open fun getUrl(dataSpec: DataSpec): HttpUrl {
        val urlStr = dataSpec.uri.toString()
        return urlStr.toHttpUrlOrNull() ?: throw NullPointerException("missing url")
    }

    override fun open(dataSpec: DataSpec?): Long {
        checkNotNull(dataSpec)
        this.dataSpec = dataSpec
        bytesRead = 0
        val request = Request.Builder().url(getUrl(dataSpec))
            .addHeader("User-Agent", userAgent)
            .addHeader("Accept-Encoding", "identity")
            .build()

        try {
            callFactory.newCall(request).execute().also {
                response = it
                // The whole body is read into memory before the status code is checked.
                val bytes = intercept(IOUtils.toByteArray(it.body!!.byteStream()))
                responseByteStream = bytes.inputStream()
                bytesToRead = bytes.count().toLong()
            }
        } catch (e: IOException) {
            throw HttpDataSource.HttpDataSourceException(
                "Unable to connect to ${dataSpec.uri}", e, dataSpec,
                HttpDataSource.HttpDataSourceException.TYPE_OPEN
            )
        }

        val responseCode = response!!.code
        if (!response!!.isSuccessful) {
            val headers = request.headers.toMultimap()
            // Releases the failed response before throwing.
            closeConnectionQuietly()
            throw HttpDataSource.InvalidResponseCodeException(
                responseCode, headers, dataSpec
            ).also { error ->
                if (responseCode == 416) {
                    // Attaches a DataSourceException with reason 0 as the cause when the status is
                    // 416.
                    error.initCause(DataSourceException(0))
                }
            }
        }

        // Set only after a successful status, so close does nothing after a failed open.
        opened = true
        return bytesToRead
    }

    override fun close() {
        if (opened) {
            opened = false
            closeConnectionQuietly()
        }
    }

    /**
     * IOExceptions from the stream are rethrown as read-type HttpDataSourceExceptions tied to the
     * opened spec.
     */
    override fun read(buffer: ByteArray?, offset: Int, readLength: Int): Int {
        return try {
            readInternal(buffer!!, offset, readLength)
        } catch (e: IOException) {
            throw HttpDataSource.HttpDataSourceException(e, dataSpec, HttpDataSource.HttpDataSourceException.TYPE_READ)
        }
    }

}
