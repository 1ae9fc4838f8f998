package com.ralvolin.moov.audio.hls.source

import android.net.Uri
import android.util.Log
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.TransferListener
import com.ralvolin.moov.audio.CustomDataSpec
import com.calravel.platform.android.Decryptor
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

@UnstableApi
class LLHttpDataSource(
    callFactory: Call.Factory,
    userAgent: String
) : HttpDataSource {

    companion object {
        const val TAG = "MtgFlacHttpDataSource"
    }

    inner class M3u8DataSource(
        callFactory: Call.Factory,
        userAgent: String
    ) : CustomOkHttpDataSource(callFactory, userAgent) {
        private lateinit var dataSpec: DataSpec
        override fun open(dataSpec: DataSpec): Long {
            this.dataSpec = dataSpec
            return super.open(dataSpec)
        }

        override fun url(dataSpec: DataSpec?): HttpUrl? {
            // The playlist request carries the real address URL-encoded in its "url" query
            // parameter; a missing parameter or an unparsable address yields null.
            return Uri.decode(dataSpec?.uri?.getQueryParameter("url"))?.toHttpUrlOrNull()
        }

        override fun intercept(byteArray: ByteArray?): ByteArray {
            val inputStream = ByteArrayInputStream(byteArray)
            val inputStreamReader = InputStreamReader(inputStream, "UTF-8")
            val bufferedReader = BufferedReader(inputStreamReader)
            val outputStream = ByteArrayOutputStream()
            val outputStreamWriter = OutputStreamWriter(outputStream)
            val bufferedWriter = BufferedWriter(outputStreamWriter)
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                if (line!!.startsWith("https://")) {
                    val id = (dataSpec.customData as? CustomDataSpec)?.id
                    val key = (dataSpec.customData as? CustomDataSpec)?.key
                    // The rewritten URI carries the id, the encoded segment address with ".flac"
                    // appended, and the key, so the segment request can be routed back here and
                    // decrypted. A null id or key is written as the text "null".
                    bufferedWriter.write("http_16bit://play?id=$id&url=${Uri.encode(line + ".flac")}&key=${key}")
                } else {
                    bufferedWriter.write(line)
                }
                bufferedWriter.newLine()
            }
            // Flush before toByteArray, otherwise text still buffered in the writers would be
            // missing from the result.
            bufferedWriter.flush()
            val result = outputStream.toByteArray()
            bufferedWriter.close()
            outputStreamWriter.close()
            outputStream.close()
            bufferedReader.close()
            inputStreamReader.close()
            inputStream.close()
            return result
        }
    }

    inner class SegmentDataSource(
        callFactory: Call.Factory,
        userAgent: String
    ) : CustomOkHttpDataSource(callFactory, userAgent) {
        private lateinit var dataSpec: DataSpec
        override fun open(dataSpec: DataSpec): Long {
            this.dataSpec = dataSpec
            return super.open(dataSpec)
        }

        override fun url(dataSpec: DataSpec?): HttpUrl? {
            // Removes the ".flac" suffix that the playlist rewrite appended, giving back the
            // original segment address.
            return Uri.decode(dataSpec?.uri?.getQueryParameter("url"))
                ?.removeSuffix(".flac")
                ?.toHttpUrlOrNull()
        }

        override fun intercept(bytes: ByteArray?): ByteArray {
            // The key comes from the URI written by the playlist rewrite; without a "key"
            // parameter this throws.
            val key = dataSpec.uri.getQueryParameter("key")!!
            return Decryptor(
                key,
                "00:00:5E:00:53:01"
            ).dataByDecryptData(bytes)!!
        }
    }

    private var dataSource: HttpDataSource? = null
    private val m3u8DataSource: M3u8DataSource
    private val segmentDataSource: SegmentDataSource

    init {
        Log.i(TAG, "init $this")
        m3u8DataSource = M3u8DataSource(callFactory, userAgent)
        segmentDataSource = SegmentDataSource(callFactory, userAgent)
    }

    override fun addTransferListener(transferListener: TransferListener) {
        // no-op
    }

    override fun open(dataSpec: DataSpec): Long {
        Log.i(TAG, "open=$dataSpec")
        // Only one request may be open at a time; close must run before the next open.
        require(dataSource == null)
        // Fails with ClassCastException unless customData is a CustomDataSpec.
        dataSource = when (val type = (dataSpec.customData as CustomDataSpec).type) {
            is CustomDataSpec.Type.M3u8 -> m3u8DataSource
            is CustomDataSpec.Type.Segment -> segmentDataSource
            is CustomDataSpec.Type.Key -> throw IllegalStateException("not support")
        }
        return dataSource!!.open(dataSpec)
    }

    override fun getUri(): Uri? {
        return dataSource?.uri
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return dataSource?.responseHeaders ?: emptyMap()
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        // Reading with no open request reports end of input (-1) instead of throwing.
        return dataSource?.read(buffer, offset, length) ?: -1
    }

    override fun close() {
        try {
            dataSource?.close()
        } finally {
            // Cleared even when close throws, so the next open passes the require check.
            dataSource = null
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

    override fun getResponseCode(): Int {
        return dataSource?.responseCode ?: -1
    }
}
