package com.ralvolin.moov.audio.hls.source

import android.net.Uri
import android.util.Log
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.TransferListener
import com.ralvolin.moov.audio.CustomDataSpec
import com.calravel.platform.android.Decryptor
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

/**
 * Routes each open() to the playlist or segment source, chosen by the CustomDataSpec type, and
 * forwards every other call to whichever is open.
 */
@UnstableApi
class HRHttpDataSource(
    callFactory: Call.Factory, userAgent: String
) : HttpDataSource {

    companion object {
        const val TAG = "HRHttpDataSource"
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

    }

    override fun clearAllRequestProperties() {
        dataSource?.clearAllRequestProperties()
    }

    override fun clearRequestProperty(name: String) {
        dataSource?.clearRequestProperty(name)
    }

    /**
     * dataSource is cleared even when close throws, so the next open() can still pass its require
     * check.
     */
    override fun close() {
        try {
            dataSource?.close()
        } finally {
            dataSource = null
        }
    }

    override fun getResponseCode(): Int {
        // -1 is returned while nothing is open.
        return dataSource?.responseCode ?: -1
    }

    override fun getResponseHeaders(): Map<String, List<String>> {
        return dataSource?.responseHeaders ?: emptyMap()
    }

    override fun getUri(): Uri? {
        return dataSource?.uri
    }

    override fun open(dataSpec: DataSpec): Long {
        Log.i(TAG, "open=${dataSpec}")
        // One delegate at a time; open() after open() without close() throws
        // IllegalArgumentException.
        require(dataSource == null)

        Log.e(TAG, dataSpec.customData.toString())
        // A DataSpec without CustomDataSpec customData fails here with ClassCastException.
        val customData = dataSpec.customData as CustomDataSpec
        dataSource = when (customData.type) {
            is CustomDataSpec.Type.Key -> {
                throw IllegalStateException("not support")
            }
            is CustomDataSpec.Type.M3u8 -> {
                m3u8DataSource
            }
            is CustomDataSpec.Type.Segment -> {
                segmentDataSource
            }
        }
        return dataSource!!.open(dataSpec)
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        // With nothing open this reports -1, the end-of-input result.
        return dataSource?.read(buffer, offset, length) ?: -1
    }

    override fun setRequestProperty(name: String, value: String) {
        dataSource?.setRequestProperty(name, value)
    }

    inner class M3u8DataSource(
        callFactory: Call.Factory, userAgent: String,
    ) : CustomOkHttpDataSource(callFactory, userAgent, null, null, null) {

        private lateinit var dataSpec: DataSpec

        // Rewrites each https segment line of the playlist into an http_24bit:// play URI
        override fun intercept(byteArray: ByteArray): ByteArray {
            val inputStream = ByteArrayInputStream(byteArray)
            val inputStreamReader = InputStreamReader(inputStream, "UTF-8")
            val bufferedReader = BufferedReader(inputStreamReader)

            val outputStream = ByteArrayOutputStream()
            val outputStreamWriter = OutputStreamWriter(outputStream)
            val bufferedWriter = BufferedWriter(outputStreamWriter)
            while (true) {
                val line = bufferedReader.readLine() ?: break
                if (line.startsWith("https://")) {
                    // A missing id or key is written as the text "null" into the URI.
                    val id = (dataSpec.customData as? CustomDataSpec)?.id
                    val key = (dataSpec.customData as? CustomDataSpec)?.key
                    // ".flac" is added here and stripped again by SegmentDataSource.url, so both
                    // ends must change together.
                    bufferedWriter.write("http_24bit://play?id=$id&url=${Uri.encode(line + ".flac")}&key=$key")
                } else {
                    bufferedWriter.write(line)
                }

                bufferedWriter.newLine()
            }
            // Flush before toByteArray, or buffered lines would be missing from the result.
            bufferedWriter.flush()
            val result = outputStream.toByteArray()
            bufferedWriter.close()
            outputStreamWriter.close()
            outputStream.close()
            bufferedReader.close()
            inputStreamReader.close()
            inputStream.close()

            return result!!
        }

        override fun open(dataSpec: DataSpec): Long {
            this.dataSpec = dataSpec
            return super.open(dataSpec)
        }

        override fun url(dataSpec: DataSpec?): HttpUrl? {
            // The real playlist address travels in the "url" query parameter of the incoming URI.
            return Uri.decode(dataSpec?.uri?.getQueryParameter("url"))?.toHttpUrlOrNull()
        }
    }

    inner class SegmentDataSource(
        callFactory: Call.Factory, userAgent: String,
    ) : CustomOkHttpDataSource(callFactory, userAgent, null, null, null) {

        private lateinit var dataSpec: DataSpec

        override fun intercept(bytes: ByteArray?): ByteArray {
            // Every segment URI must carry a "key" parameter; without it this throws
            // NullPointerException.
            val cipherkey = dataSpec.uri.getQueryParameter("key")!!
            return Decryptor(cipherkey, "DEVICE_MAC_PLACEHOLDER").dataByDecryptData(bytes)!!
        }

        override fun open(dataSpec: DataSpec): Long {
            this.dataSpec = dataSpec
            return super.open(dataSpec)
        }

        override fun url(dataSpec: DataSpec?): HttpUrl? {
            // Removes the ".flac" added when the playlist was rewritten, giving the original
            // segment address.
            return Uri.decode(dataSpec?.uri?.getQueryParameter("url"))?.removeSuffix(".flac")?.toHttpUrlOrNull()
        }
    }

}
