/*
 * Implements ShareToIGImpl with plain file paths, and both targets resolve to StorageUtils'
 * default storage path. prepareBackgroundVideo downloads a video into that folder, registers it in
 * MediaStore and asks the media scanner to index it. saveBitmap writes a PNG there and returns a
 * file Uri. Failures are absorbed rather than thrown, so callers get nothing back from
 * prepareBackgroundVideo and null from saveBitmap.
 */
package com.ralvolin.moov.feature.share.ig

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.ralvolin.moov.utils.old.StorageUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BeforeApi29 : ShareToIGImpl {
    override fun backgroundVideoTarget(): String = StorageUtils.getDefaultStoragePath()

    override fun generateImageTarget(): String = StorageUtils.getDefaultStoragePath()

    override suspend fun prepareBackgroundVideo(context: Context) {
        // Runs on the caller's dispatcher, unlike saveBitmap. Exceptions other than IOException,
        // such as a failing uri!!, are swallowed by runCatching after finally closes the streams.
        runCatching {
            val url = fetchVideoUrl()
            // Names the file after the last path segment, so a URL ending in a/b/clip.mp4 saves
            // clip.mp4, and a URL with no slash keeps the whole string.
            val videoName = url.substringAfterLast("/")

            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                // Create an external storage directory
                val targetFolder = backgroundVideoTarget()

                val folder = File(targetFolder)
                if (!folder.exists()) {
                    // mkdir creates only the last directory. If a parent is missing, the folder
                    // stays absent and the FileOutputStream below fails with an IOException.
                    folder.mkdir()
                }
                input = URL(url).openStream()

                val values = ContentValues()
                output = FileOutputStream(File(targetFolder, videoName))

                copyFile(input!!, output)
                // Add a media file to the shared storage.
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                values.put(MediaStore.Video.Media.TITLE, videoName)
                values.put(MediaStore.Video.Media.DISPLAY_NAME, videoName)

                val resolver = context.contentResolver
                val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                val uri = resolver.insert(collection, values)

                // This replaces the file stream already closed by copyFile or leaves it to the
                // finally block; the downloaded file is copied into the new stream so the
                // MediaStore row holds the video data.
                output = resolver.openOutputStream(uri!!)
                output?.let { out ->
                    File(targetFolder, videoName).inputStream().use { it.copyTo(out) }
                }
                output?.flush()
                output?.close()

                // Make the file visible to the media scanner
                val filesToScan = arrayOf("$targetFolder$videoName")
                // The empty callback ignores the scan result, so this call returns before indexing
                // finishes.
                MediaScannerConnection.scanFile(
                    context,
                    filesToScan,
                    arrayOf("video/mp4")
                ) { _, _ -> }
            } catch (e: IOException) {
                Log.e("tag", "Failed to copy asset file: $videoName", e)
            } finally {
                input?.close()
                output?.close()
            }
        }
    }

    override suspend fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        filename: String?
    ): Uri? = withContext(Dispatchers.IO) {
        runCatching {
            try {
                val targetFolder = generateImageTarget()
                val folder = File(targetFolder)
                if (!folder.exists()) {
                    folder.mkdir()
                }

                // Without a filename, the name is moov_ig_ followed by the current epoch
                // milliseconds and .png.
                val imageFile = File(
                    targetFolder,
                    filename ?: "moov_ig_${System.currentTimeMillis()}.png"
                )
                val out = FileOutputStream(imageFile)
                // PNG is lossless, so compress ignores the quality value 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                out.close()

                // Returns a file Uri that points straight at the written file, not a MediaStore
                // content Uri.
                Uri.fromFile(imageFile)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }.getOrNull()
    }
}
