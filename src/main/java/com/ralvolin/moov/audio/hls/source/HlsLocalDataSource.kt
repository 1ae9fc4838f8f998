/*
 * Streams locally stored HLS files to a Media3 player straight from disk, with no decryption or
 * rewriting. This covers playlists, keys and segments. open picks a filename suffix from the
 * CustomDataSpec type, and scanFile returns the first file with that suffix in the quality
 * directories of the id and then the mapped id. The file's stream and length become the state that
 * read consumes until bytesRemaining reaches zero.
 */
package com.ralvolin.moov.audio.hls.source

import android.net.Uri
import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import com.ralvolin.moov.audio.CustomDataSpec
import com.ralvolin.moov.audio.IStorageProvider
import java.io.File
import java.io.IOException
import java.io.InputStream

@UnstableApi
class HlsLocalDataSource(
    private val storageProvider: IStorageProvider
) : DataSource {

    companion object {
        const val TAG = "HlsLocalDataSource"

        /**
         * Searches directories named by spec.quality.string: device then SD card for the id, then
         * the same two for the mapped id. Null or non-directory paths add nothing, and this order
         * decides which file scanFile returns.
         */
        private fun listFiles(
            storageProvider: IStorageProvider,
            spec: CustomDataSpec
        ): List<File> {
            val files = ArrayList<File>()
            val id = spec.id
            val deviceDir = storageProvider.getDeviceDir(id, spec.quality.string)
            if (deviceDir != null) {
                val deviceHrDir = File(deviceDir)
                if (deviceHrDir.isDirectory) {
                    deviceHrDir.listFiles()?.let {
                        files.addAll(it)
                    }
                }
            }

            val sdcardDir = storageProvider.getSDCardDir(id, spec.quality.string)
            if (sdcardDir != null) {
                val sdcardHrDir = File(sdcardDir)
                if (sdcardHrDir.isDirectory) {
                    sdcardHrDir.listFiles()?.let {
                        files.addAll(it)
                    }
                }
            }

            spec.mappedId?.let { mappedId ->
                val mappedIdDeviceDir = storageProvider.getDeviceDir(mappedId, spec.quality.string)
                if (mappedIdDeviceDir != null) {
                    val mappedDir = File(mappedIdDeviceDir)
                    if (mappedDir.isDirectory) {
                        mappedDir.listFiles()?.let {
                            files.addAll(it)
                        }
                    }
                }

                val mappedIdSdcardDir = storageProvider.getSDCardDir(mappedId, spec.quality.string)
                if (mappedIdSdcardDir != null) {
                    val mappedSdcardDir = File(mappedIdSdcardDir)
                    if (mappedSdcardDir.isDirectory) {
                        mappedSdcardDir.listFiles()?.let {
                            files.addAll(it)
                        }
                    }
                }
            }

            return files
        }

        @Throws(IOException::class)
        fun IStorageProvider.scanFile(
            spec: CustomDataSpec,
            endsWith: String
        ): File {
            val files = listFiles(this, spec)
            files.forEach {
                // A suffix starting with a digit must not match a longer number ending in the same digits.
                val before = it.name.getOrNull(it.name.length - endsWith.length - 1)
                val splitsNumber = endsWith.firstOrNull()?.isDigit() == true && before?.isDigit() == true
                if (it.name.endsWith(endsWith) && !splitsNumber) {
                    return it
                }
            }
            throw IOException("file not found")
        }
    }

    init {
        Log.e(TAG, "init $this")
    }

    private lateinit var uri: Uri
    private var inputStream: InputStream? = null
    private var bytesRemaining: Long = 0

    override fun addTransferListener(transferListener: TransferListener) {
    }

    override fun open(dataSpec: DataSpec): Long {
        Log.i(TAG, "open=$dataSpec")
        uri = dataSpec.uri
        val spec = dataSpec.customData as CustomDataSpec
        Log.i(TAG, "open=$spec")
        val file = when (spec.type) {
            is CustomDataSpec.Type.Key -> storageProvider.scanFile(spec, ".key")
            is CustomDataSpec.Type.M3u8 -> storageProvider.scanFile(spec, ".m3u8")
            is CustomDataSpec.Type.Segment -> storageProvider.scanFile(spec, "${dataSpec.uri.lastPathSegment}.post")
        }
        this.inputStream = file.inputStream()
        // The length comes from the file on disk, and read stops after delivering exactly that
        // many bytes.
        this.bytesRemaining = file.length()
        return bytesRemaining
    }

    override fun getUri(): Uri {
        return uri
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        if (bytesRemaining == 0L) {
            return C.RESULT_END_OF_INPUT
        }
        // Each read asks for no more than the remaining count, so the stream is never read past
        // the length that open reported.
        val bytesRead = inputStream?.read(buffer, offset, bytesRemaining.toInt().coerceAtMost(readLength))!!
        if (bytesRead > 0) {
            bytesRemaining -= bytesRead.toLong()
        }
        return bytesRead
    }

    override fun close() {
        try {
            inputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The stream is cleared even when close throws, so no stale stream is left behind.
            inputStream = null
        }
    }
}
