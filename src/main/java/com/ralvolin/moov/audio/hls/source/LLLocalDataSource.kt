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
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Properties
import kotlin.math.min
import org.apache.commons.io.IOUtils

@UnstableApi
class LLLocalDataSource(
    private val storageProvider: IStorageProvider
) : DataSource {

    companion object {
        private const val TAG = "MtgFlacChickenDataSource"

        /**
         * Collects entries from the device, SD card and compat directories in that order; a
         * missing or non-directory path adds nothing.
         */
        private fun listFiles(storageProvider: IStorageProvider, id: String): List<File> {
            val result = mutableListOf<File>()
            storageProvider.getDeviceDir(id, "LL")?.let { path ->
                File(path).takeIf { it.isDirectory }?.listFiles()?.let { files ->
                    result.addAll(files)
                }
            }
            storageProvider.getSDCardDir(id, "LL")?.let { path ->
                File(path).takeIf { it.isDirectory }?.listFiles()?.let { files ->
                    result.addAll(files)
                }
            }
            storageProvider.getCompatDir(id)?.let { path ->
                File(path).takeIf { it.isDirectory }?.listFiles()?.let { files ->
                    result.addAll(files)
                }
            }
            return result
        }

        @Throws(IOException::class)
        fun IStorageProvider.findM3u8(spec: CustomDataSpec): File {
            val candidates = mutableListOf<File>()
            listFiles(this, spec.id).let { files ->
                candidates.addAll(files)
            }
            // Files under mappedId come after those under id, so a match under id always wins.
            spec.mappedId?.let { id ->
                listFiles(this, id).let { files ->
                    candidates.addAll(files)
                }
            }
            // Returns the first ".m3u8" in candidate order; which one wins within a directory
            // depends on listFiles order.
            candidates.forEach {
                if (it.name.endsWith(".m3u8")) {
                    return it
                }
            }
            throw IOException("file not found")
        }

        @Throws(IOException::class)
        fun IStorageProvider.findProperties(spec: CustomDataSpec): File {
            val candidates = mutableListOf<File>()
            listFiles(this, spec.id).let { files ->
                candidates.addAll(files)
            }
            spec.mappedId?.let { id ->
                listFiles(this, id).let { files ->
                    candidates.addAll(files)
                }
            }
            candidates.forEach {
                if (it.name.endsWith(".properties")) {
                    return it
                }
            }
            throw IOException("file not found")
        }

        @Throws(IOException::class)
        fun IStorageProvider.findSegment(
            spec: CustomDataSpec,
            index: Int
        ): File {
            val candidates = mutableListOf<File>()
            listFiles(this, spec.id).let { files ->
                candidates.addAll(files)
            }
            spec.mappedId?.let { id ->
                listFiles(this, id).let { files ->
                    candidates.addAll(files)
                }
            }
            candidates.forEach {
                // Segment files are named "<index>.aac.post", e.g. index 3 matches "3.aac.post".
                if (it.name == "$index.aac.post") {
                    return it
                }
            }
            throw IOException("file not found")
        }
    }

    private lateinit var uri: Uri
    private var inputStream: InputStream? = null
    private var bytesRemaining = 0

    private var properties: Properties? = null

    private fun loadKeys(dataSpec: CustomDataSpec): Properties {
        val file = storageProvider.findProperties(dataSpec)
        val fileStream = file.inputStream()

        val keyProperties = Properties()
        keyProperties.load(fileStream)

        fileStream.close()
        return keyProperties
    }

    private fun loadM3u8(dataSpec: CustomDataSpec): ByteArray {
        val file = storageProvider.findM3u8(dataSpec)
        val fileStream = file.inputStream()
        val inputStreamReader = InputStreamReader(fileStream, "UTF-8")
        val bufferedReader = BufferedReader(inputStreamReader)
        val outputStream = ByteArrayOutputStream()
        val outputStreamWriter = OutputStreamWriter(outputStream)
        val bufferedWriter = BufferedWriter(outputStreamWriter)
        var line: String?
        var i = 0
        // i counts only rewritten URI lines, so the n-th segment line becomes "<pid>-LL-n.flac"
        // starting at 0, matching the segment index used by findSegment.
        while (bufferedReader.readLine().also { line = it } != null) {
            if (line!!.startsWith("https://")) {
                // Throws if a segment URI has no "pid" query parameter.
                val pid = Uri.parse(line).getQueryParameter("pid")!!
                bufferedWriter.write("local_16bit://$pid-LL-${i++}.flac")
            } else {
                bufferedWriter.write(line)
            }
            bufferedWriter.newLine()
        }
        bufferedWriter.flush()
        val result = outputStream.toByteArray()
        bufferedWriter.close()
        outputStreamWriter.close()
        outputStream.close()
        bufferedReader.close()
        inputStreamReader.close()
        fileStream.close()
        return result
    }

    private fun loadSegment(dataSpec: CustomDataSpec, index: Int): ByteArray {
        val file = storageProvider.findSegment(dataSpec, index)
        val fileStream = file.inputStream()
        val data = IOUtils.toByteArray(fileStream)

        fileStream.close()
        var result: ByteArray? = null
        var key: String? = ""
        try {
            // Uses the "0" property as the encrypted key. If decryption throws, key keeps its
            // initial value.
            properties?.getProperty("0", "").let { value ->
                key = AESCompat.decrypt(value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result = Decryptor(
            key,
            "00:00:5E:00:53:01"
        ).dataByDecryptData(data)

        // A null or empty result from the first key attempt triggers a second attempt using the
        // device id.
        if (result == null || result.isEmpty()) {
            result = Decryptor(
                key, storageProvider.deviceId
            ).dataByDecryptData(data)
        }
        // Fails the open when both decryption attempts return null.
        return result ?: throw IOException("load segment failed")
    }

    init {
        Log.i(TAG, "init $this")
    }

    override fun addTransferListener(transferListener: TransferListener) {
        // do nothing
    }

    override fun open(dataSpec: DataSpec): Long {
        Log.i(TAG, "open=$dataSpec")
        uri = dataSpec.uri
        val customDataSpec = dataSpec.customData as CustomDataSpec
        when (val type = customDataSpec.type) {
            is CustomDataSpec.Type.M3u8 -> {
                val data = loadM3u8(customDataSpec)
                inputStream = ByteArrayInputStream(data)
                bytesRemaining = data.size
            }

            is CustomDataSpec.Type.Segment -> {
                try {
                    val index = type.index
                    // Keys are reloaded from the properties file for every segment open.
                    properties = loadKeys(customDataSpec)

                    val data = loadSegment(customDataSpec, index)
                    inputStream = ByteArrayInputStream(data)
                    bytesRemaining = data.size
                } catch (e: Exception) {
                    // Segment failures are reported to Crashlytics and then rethrown, so the
                    // player still sees the error.
                    Firebase.crashlytics.recordException(e)
                    e.printStackTrace()
                    throw e
                }
            }

            is CustomDataSpec.Type.Key -> {
                throw IllegalStateException("not support")
            }
        }
        // The whole playlist or segment is loaded into memory, so its size is known exactly and
        // returned as the length.
        return bytesRemaining.toLong()
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT
        }
        // Reads are capped at bytesRemaining. A missing stream returns 0 without changing the
        // count.
        val bytesRead = inputStream?.read(buffer, offset, min(bytesRemaining, readLength)) ?: 0
        if (bytesRead > 0) {
            bytesRemaining -= bytesRead
        }
        return bytesRead
    }

    override fun getUri(): Uri {
        return uri
    }

    override fun close() {
        try {
            inputStream?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Only the stream is cleared here; uri and properties keep their values until the next
            // open.
            inputStream = null
        }
    }
}
