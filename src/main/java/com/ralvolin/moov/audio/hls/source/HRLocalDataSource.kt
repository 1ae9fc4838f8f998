/*
 * Serves locally stored high-resolution HLS content to a Media3 player from memory. open reads the
 * CustomDataSpec carried in the DataSpec. For a playlist it loads the .m3u8 and rewrites each
 * https line to a numbered local URI. For a segment it first loads the .properties key file, then
 * reads and decrypts the numbered .aac.post file. open returns the size of the resulting byte
 * array, read drains it until bytesRemaining reaches zero, and close drops the stream. Lookups
 * search the id's directories and then the mapped id's directories, and return the first name that
 * matches.
 */
package com.ralvolin.moov.audio.hls.source

import android.net.Uri
import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.ralvolin.moov.audio.CustomDataSpec
import com.ralvolin.moov.audio.IStorageProvider
import com.ralvolin.moov.audio.utils.AESCompat
import com.calravel.platform.android.Decryptor
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Properties
import kotlin.math.min
import org.apache.commons.io.IOUtils

@UnstableApi
class HRLocalDataSource(
    private val storageProvider: IStorageProvider
) : DataSource {

    init {
        Log.i(TAG, "init $this")
    }

    companion object {
        private const val TAG = "HRLocalDataSource"

        /**
         * Gathers the direct children of the id's device "HR" directory, then its SD card "HR"
         * directory, then its compat directory, in that order. A null path, a path that is not a
         * directory, or a failed listing adds nothing, so the result can be empty. The order
         * matters because the find functions return the first match.
         */
        private fun listFiles(storageProvider: IStorageProvider, id: String): List<File> {
            val files = ArrayList<File>()
            val deviceHrDir = storageProvider.getDeviceDir(id, "HR")
            if (deviceHrDir != null) {
                val dir = File(deviceHrDir)
                if (dir.isDirectory) {
                    dir.listFiles()?.let {
                        files.addAll(it)
                    }
                }
            }

            val sdcardHrDir = storageProvider.getSDCardDir(id, "HR")
            if (sdcardHrDir != null) {
                val dir = File(sdcardHrDir)
                if (dir.isDirectory) {
                    dir.listFiles()?.let {
                        files.addAll(it)
                    }
                }
            }

            val compatDir = storageProvider.getCompatDir(id)
            if (compatDir != null) {
                val dir = File(compatDir)
                if (dir.isDirectory) {
                    dir.listFiles()?.let {
                        files.addAll(it)
                    }
                }
            }
            return files
        }

        @Throws(IOException::class)
        fun IStorageProvider.findM3u8(spec: CustomDataSpec): File {
            // Files under the id come before those under the mapped id, so a match under the id
            // wins. If no name ends in .m3u8, IOException is thrown.
            val files = ArrayList(listFiles(this, spec.id))
            spec.mappedId?.let {
                files.addAll(listFiles(this, it))
            }
            files.forEach {
                if (it.name.endsWith(".m3u8")) {
                    return it
                }
            }
            throw IOException("file not found")
        }

        @Throws(IOException::class)
        fun IStorageProvider.findProperties(spec: CustomDataSpec): File {
            // Same search order as findM3u8, so the first .properties file under the id is
            // preferred over one under the mapped id.
            val files = ArrayList(listFiles(this, spec.id))
            spec.mappedId?.let {
                files.addAll(listFiles(this, it))
            }
            files.forEach {
                if (it.name.endsWith(".properties")) {
                    return it
                }
            }
            throw java.io.IOException("file not found")
        }

        @Throws(IOException::class)
        fun IStorageProvider.findSegment(spec: CustomDataSpec, index: Int): File {
            val files = ArrayList(listFiles(this, spec.id))
            spec.mappedId?.let {
                files.addAll(listFiles(this, it))
            }
            files.forEach {
                // The name must match exactly, so index 3 finds "3.aac.post" but never
                // "13.aac.post".
                if (it.name == "$index.aac.post") {
                    return it
                }
            }
            throw java.io.IOException("file not found")
        }
    }

    private lateinit var uri: Uri
    private var inputStream: InputStream? = null
    /**
     * Bytes not yet handed out by read. open sets it to the loaded array's size, and each
     * successful read lowers it.
     */
    private var bytesRemaining = 0
    /**
     * Holds the key properties from the latest segment open; loadSegment reads property "0" from
     * them.
     */
    private var properties: Properties? = null

    override fun addTransferListener(transferListener: TransferListener) {
    }

    override fun open(dataSpec: DataSpec): Long {
        Log.i(TAG, "open=$dataSpec")
        uri = dataSpec.uri
        val spec = dataSpec.customData as CustomDataSpec
        when (val type = spec.type) {
            is CustomDataSpec.Type.Key -> {
                // This source does not serve key requests; segment keys come from the local
                // .properties file.
                throw IllegalStateException("not support")
            }
            is CustomDataSpec.Type.M3u8 -> {
                val m3u8 = loadM3u8(spec)
                this.inputStream = m3u8.inputStream()
                // The whole rewritten playlist is in memory, so the length returned by open is
                // exact.
                this.bytesRemaining = m3u8.size
            }
            is CustomDataSpec.Type.Segment -> {
                try {
                    val index = type.index
                    // Must run before loadSegment, which reads the key from these properties.
                    this.properties = loadKeys(spec)
                    val segment = loadSegment(spec, index)
                    this.inputStream = segment.inputStream()
                    this.bytesRemaining = segment.size
                } catch (e: Exception) {
                    // The failure is reported to Crashlytics and then rethrown, so the player
                    // still receives the error.
                    Firebase.crashlytics.recordException(e)
                    e.printStackTrace()
                    throw e
                }
            }
        }
        return bytesRemaining.toLong()
    }

    override fun getUri(): Uri {
        return uri
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        // Example: a 1000-byte segment read with readLength 4096 returns 1000, and the next call
        // returns RESULT_END_OF_INPUT without touching the stream.
        if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT
        }
        val bytesRead = inputStream?.read(
            buffer, offset, min(bytesRemaining, readLength)) ?: 0
        if (bytesRead > 0) {
            bytesRemaining -= bytesRead
        }
        return bytesRead
    }

    override fun close() {
        try {
            inputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The stream is cleared even when close throws, so no stale stream survives into the
            // next open.
            inputStream = null
        }
    }

    @Throws(Exception::class)
    private fun loadKeys(spec: CustomDataSpec): Properties {
        val file = storageProvider.findProperties(spec)
        val inputStream = file.inputStream()
        val pros = Properties().apply {
            load(inputStream)
        }
        inputStream.close()
        return pros
    }

    @Throws(Exception::class)
    private fun loadM3u8(spec: CustomDataSpec): ByteArray {
        val file = storageProvider.findM3u8(spec)
        val inputStream = file.inputStream()
        val bufferedReader = inputStream.bufferedReader()
        val byteArrayOutputStream = ByteArrayOutputStream()
        val writer = byteArrayOutputStream.bufferedWriter()
        // Remote segment URLs are rewritten to numbered local HR segments
        var index = 0
        bufferedReader.forEachLine {
            if (it.startsWith("https://")) {
                val parsedUri = Uri.parse(it)
                val pid = parsedUri.getQueryParameter("pid")!!
                writer.write("local_24bit://${pid}-HR-${index}.flac")
                index++
            } else {
                writer.write(it)
            }
            writer.newLine()
        }
        // The buffered writer must be flushed before toByteArray, or the tail of the playlist
        // would still sit in its buffer.
        writer.flush()
        val result = byteArrayOutputStream.toByteArray()
        writer.close()
        byteArrayOutputStream.close()
        bufferedReader.close()
        inputStream.close()
        return result
    }

    @Throws(Exception::class)
    private fun loadSegment(spec: CustomDataSpec, index: Int): ByteArray {
        val file = storageProvider.findSegment(spec, index)
        val inputStream = file.inputStream()
        val encrypted = IOUtils.toByteArray(inputStream)
        inputStream.close()
        // The key is property "0", passed through AESCompat.decrypt. If that fails, the error is
        // printed and decryption still goes ahead with the fallback value.
        val rawKey = try {
            AESCompat.decrypt(properties?.getProperty("0", ""))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        var decrypted = Decryptor(rawKey, "F4:8E:09:CE:54:F7").dataByDecryptData(encrypted)
        // Fall back to this device's id when the fixed id yields nothing
        if (decrypted == null || decrypted.isEmpty()) {
            decrypted = Decryptor(rawKey, storageProvider.deviceId).dataByDecryptData(encrypted)
        }
        // A null result after both attempts becomes an IOException, while an empty array from the
        // second attempt is returned unchanged.
        return decrypted ?: throw IOException("load segment failed")
    }
}
