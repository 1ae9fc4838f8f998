/*
 * Handles file storage for sharing on older Android, where both the background video and generated
 * images go to the default storage path from StorageUtils. prepareBackgroundVideo downloads the
 * video at the URL from fetchVideoUrl into that directory, copies the local file into MediaStore's
 * external video collection and then requests a media scan. saveBitmap writes a PNG there on the
 * IO dispatcher and returns a file Uri. Failures are logged or swallowed rather than thrown, so
 * callers get no error signal.
 */
package com.ralvolin.moov.fragment.lyricsnap.share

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
    override fun backgroundVideoTarget(): String {
        // Same directory that generateImageTarget returns, so videos and images share one folder.
        return StorageUtils.getDefaultStoragePath()
    }

    override fun generateImageTarget(): String {
        return StorageUtils.getDefaultStoragePath()
    }

    override suspend fun prepareBackgroundVideo(context: Context) {
        // runCatching swallows any exception not caught below, such as a null uri from insert, so
        // the caller never sees a failure.
        runCatching {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            val videoUrl = fetchVideoUrl()
            // The file name is the text after the last '/', for example ".../clips/bg.mp4" gives
            // "bg.mp4"; a URL without '/' is used whole.
            val videoName = videoUrl.takeLastWhile { it != '/' }
            try {
                val videoPath = backgroundVideoTarget()
                val videoDirectory = File(videoPath)
                if (!videoDirectory.exists()) {
                    // mkdir creates only the final directory level; if a parent is missing, the
                    // FileOutputStream below throws an IOException that is caught and logged.
                    videoDirectory.mkdir()
                }
                // The path is joined by plain concatenation, so it names the same file as
                // File(videoPath, videoName) only when videoPath ends with a separator; in either
                // branch the video is downloaded again and the local copy overwritten.
                if (!File(videoPath + videoName).exists()) {
                    inputStream = URL(videoUrl).openStream()
                    val contentValues = ContentValues()
                    val file = File(videoPath, videoName)
                    outputStream = FileOutputStream(file)
                    // The local file is written first; the MediaStore copy below reads from that
                    // file, not from the network.
                    copyFile(inputStream!!, outputStream)
                    contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    contentValues.put(MediaStore.Video.Media.TITLE, videoName)
                    contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, videoName)
                    // insert adds a new row on each call, so every run adds another MediaStore
                    // entry titled videoName.
                    val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                    outputStream = context.contentResolver.openOutputStream(uri!!)
                    outputStream?.let { out -> file.inputStream().use { it.copyTo(out) } }
                    outputStream?.flush()
                    outputStream?.close()
                } else {
                    inputStream = URL(videoUrl).openStream()
                    val file = File(videoPath, videoName)
                    val contentValues = ContentValues()
                    outputStream = FileOutputStream(file)
                    copyFile(inputStream!!, outputStream)
                    contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                    contentValues.put(MediaStore.Video.Media.TITLE, videoName)
                    contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, videoName)
                    val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
                    outputStream = context.contentResolver.openOutputStream(uri!!)
                    outputStream?.let { out -> file.inputStream().use { it.copyTo(out) } }
                    outputStream?.flush()
                    outputStream?.close()
                }
                // The scan result is not used
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf<String>(videoPath + videoName),
                    arrayOf<String>("video/mp4")
                ) { _, _ -> }
            } catch (e: IOException) {
                // Only IOException is logged here; other exceptions reach runCatching.
                Log.e("tag", "Failed to copy asset file: $videoName", e)
            } finally {
                // Closing in finally covers a failure part way through, when a stream may still be
                // open.
                inputStream?.close()
                outputStream?.close()
            }
        }
    }

    override suspend fun saveBitmap(context: Context, bitmap: Bitmap, filename: String?): Uri? =
        withContext(Dispatchers.IO) {
            runCatching {
                try {
                    val imagePath = generateImageTarget()
                    val imageDirectory = File(imagePath)
                    if (!imageDirectory.exists()) {
                        imageDirectory.mkdir()
                    }
                    // Without a filename the name is built from the current milliseconds, as in
                    // moov_ig_<millis>.png, so two calls in the same millisecond write the same
                    // file.
                    val file = File(imagePath, filename ?: "moov_ig_" + System.currentTimeMillis() + ".png")
                    val outputStream = FileOutputStream(file)
                    // The quality argument has no effect for lossless PNG.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    outputStream.flush()
                    outputStream.close()
                    Uri.fromFile(file)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }.getOrNull()
        }
}
