/*
 * Serves one encrypted audio segment per open. It loads the content's .properties file, maps the
 * requested name from ".flac" to ".aac.post", reads that file from local storage and decrypts it
 * fully into memory. Decryption uses property "0" as the first key, tried first with a fixed
 * second key and then with the storage provider's device id. read and close work as in the
 * playlist source.
 */
package com.ralvolin.moov.audio.hls.source

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSpec
import com.ralvolin.moov.audio.IStorageProvider
import com.ralvolin.moov.audio.utils.AESCompat
import com.calravel.platform.android.Decryptor

import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Properties

import kotlin.math.min

import org.apache.commons.io.IOUtils

class MtgFlacSegmentChickenDataSource(
    context: Context,
    private val mUri: Uri,
    storageProvider: IStorageProvider
) : BaseChickenDataSource(context, mUri, storageProvider) {

    private var opened = false
    private var mInputStream: InputStream? = null
    private var mProperties: Properties? = null
    private var bytesRemaining: Int = 0

    override fun getUri() = mUri

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        // Keys are loaded from disk on every open, before the segment is read, because readSegment
        // looks them up through getProperty.
        loadKeys()

        val uri = dataSpec.uri
        val fileName = uri.lastPathSegment
        // For example, a last path segment "0001.flac" becomes a lookup of "0001.aac.post". A URI
        // with no path segments fails the non-null assertion.
        val bytes = readSegment(fileName!!.replace(".flac", ".aac.post"))

        mInputStream = ByteArrayInputStream(bytes)
        bytesRemaining = bytes.size
        opened = true

        return bytesRemaining.toLong()
    }

    @Throws(IOException::class)
    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        if (bytesRemaining == 0) return C.RESULT_END_OF_INPUT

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
        mInputStream = null
    }

    @Throws(IOException::class)
    private fun loadKeys() {
        val file = scanFile(contentId, "$contentId.properties")

        val inputStream = FileInputStream(file)
        // The same Properties instance is reused across opens, so each load adds to or overwrites
        // earlier entries rather than clearing them.
        if (mProperties == null) {
            mProperties = Properties()
        }
        // use closes the file stream even if load throws.
        inputStream.use { mProperties!!.load(it) }
    }

    /**
     * Returns the decrypted value stored under the decimal index, or null when no properties are
     * loaded or decryption throws. A missing key is passed to AESCompat.decrypt as an empty
     * string.
     */
    private fun getProperty(index: Int): String? {
        try {
            if (mProperties != null) {
                return AESCompat.decrypt(mProperties!!.getProperty(index.toString(), ""))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @Throws(IOException::class)
    private fun readSegment(fileName: String): ByteArray {
        try {
            val file = scanFile(contentId, fileName)
            val inputStream = FileInputStream(file)
            val input = inputStream.use { IOUtils.toByteArray(it) }
            val key1 = getProperty(0)

            // Try the fixed key first, then fall back to the device-bound key
            var bytes = decrypt(input, key1, DECRYPTION_FIX_KEY)
            // A null or empty result from the fixed key triggers the device id attempt, and that
            // second result is returned as it is.
            if (bytes == null || bytes.isEmpty()) {
                bytes = decrypt(input, key1, mStorageProvider.getDeviceId())
            }

            return bytes
        } catch (e: Exception) {
            // Any failure, including file not found from scanFile, is printed and then replaced by
            // an IOException with no message or cause.
            e.printStackTrace()
        }
        throw IOException()
    }

    private fun decrypt(source: ByteArray, key1: String?, key2: String?): ByteArray {
        // A new Decryptor is created for each attempt, with the two keys passed in order.
        return Decryptor(key1, key2).dataByDecryptData(source)
    }

    companion object {
        private const val DECRYPTION_FIX_KEY = "XX:XX:XX:XX:XX:XX"
    }
}
