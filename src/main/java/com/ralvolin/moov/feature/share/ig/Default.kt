/*
 * Saves media into shared storage through MediaStore on Android Q and later, where RELATIVE_PATH
 * picks the folder. The two target methods give the relative folders that the save methods insert
 * into and scan, so changing a target moves both. prepareBackgroundVideo downloads the video named
 * by fetchVideoUrl and inserts it as an MP4 only when findBackgroundVideo finds none, then asks
 * the media scanner about it. saveBitmap inserts a PNG row, writes the bitmap into it and then
 * looks the row back up by display name through fileNameToUri to build the returned content URI.
 */
package com.ralvolin.moov.feature.share.ig

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.annotation.RequiresApi
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uses MediaStore columns such as RELATIVE_PATH, so it is only built on API 29 or later, as
 * ShareToIG does.
 */
@RequiresApi(Build.VERSION_CODES.Q)
class Default : ShareToIGImpl {
    /**
     * The trailing separator lets a file name be appended directly, as the scan path target +
     * videoName does.
     */
    override fun backgroundVideoTarget(): String {
        return Environment.DIRECTORY_MOVIES + File.separator
    }

    /**
     * Yields "Pictures/MoovOnAndroid/", used as RELATIVE_PATH for every saved bitmap.
     */
    override fun generateImageTarget(): String =
        Environment.DIRECTORY_PICTURES + File.separator + "MoovOnAndroid" + File.separator

    override suspend fun prepareBackgroundVideo(context: Context) {
        // runCatching swallows any failure not caught inside, such as a malformed URL or a null
        // insert result, so the caller gets no error signal.
        runCatching {
            val assetName = fetchVideoUrl()
            // The media name is the last URL path segment, e.g. ".../clips/bg.mp4" gives "bg.mp4".
            val videoName = assetName.substringAfterLast("/")
            val target = backgroundVideoTarget()
            val mediaFolder = File(target)
            if (!mediaFolder.exists()) {
                mediaFolder.mkdir()
            }

            var outputStream: OutputStream? = null
            var inputStream: InputStream? = null
            try {
                // The video is only written to the media store when it is not there yet
                val skipCreation = findBackgroundVideo(context.contentResolver) != null
                // The stream is opened even when creation is skipped; the finally block closes it
                // either way.
                inputStream = URL(assetName).openStream()
                if (!skipCreation) {
                    // The whole video is read into memory before the insert, so a failed download
                    // leaves no empty media row behind.
                    val data = inputStream!!.readBytes()
                    val contentValues = ContentValues().apply {
                        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                        put(MediaStore.Video.Media.TITLE, videoName)
                        put(MediaStore.MediaColumns.DISPLAY_NAME, videoName)
                        put(MediaStore.Video.Media.RELATIVE_PATH, target)
                    }
                    val uri = context.contentResolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues
                    )
                    outputStream = context.contentResolver.openOutputStream(uri!!)
                    outputStream?.write(data)
                    outputStream?.flush()
                    outputStream?.close()
                }
                // The scan runs whether the video was just written or already present; the
                // completion callback ignores its results.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(target + videoName),
                    arrayOf("video/mp4")
                ) { _, _ -> }
            } catch (e: IOException) {
                Log.e("tag", "Failed to copy asset file: $videoName", e)
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        }
    }

    /**
     * Runs on the IO dispatcher and returns null on any failure, including a failed insert, since
     * every Throwable is caught.
     */
    override suspend fun saveBitmap(context: Context, bitmap: Bitmap, filename: String?): Uri? =
        withContext(Dispatchers.IO) {
            try {
                val target = generateImageTarget()
                val mediaFolder = File(target)
                if (!mediaFolder.exists()) {
                    mediaFolder.mkdir()
                }
                val bitmapFile =
                    File(target, filename ?: "moov_ig_${System.currentTimeMillis()}.png")
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, bitmapFile.name)
                    put(MediaStore.Images.Media.TITLE, bitmapFile.name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, target)
                }
                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                val outputStream = context.contentResolver.openOutputStream(uri!!)
                // Quality is ignored for PNG. The stream is closed once the bitmap is written.
                outputStream!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                // The returned URI comes from a display-name query, not from the insert result, so
                // it points at the first row with that name.
                fileNameToUri(bitmapFile.name, context)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            } catch (e: Throwable) {
                null
            }
        }

    /**
     * Appends the _ID of the first image row whose display name equals fileName to the images
     * collection URI; returns null when nothing matches, the query yields no cursor, or any
     * exception occurs.
     */
    private suspend fun fileNameToUri(fileName: String, context: Context): Uri? =
        withContext(Dispatchers.IO) {
            try {
                val projection =
                    arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)
                // The name goes in as a selection argument, so quotes in it need no escaping.
                val selectionClause = "${MediaStore.Images.Media.DISPLAY_NAME} = ?"
                val selectionArgs = arrayOf(fileName)
                val contentResolver: ContentResolver =
                    context.contentResolver ?: return@withContext null
                val queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                contentResolver.query(queryUri, projection, selectionClause, selectionArgs, null)
                    ?.use { cursor ->
                        val nameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                        // With no sort order, the provider decides which row comes first when
                        // names repeat.
                        if (cursor.moveToNext()) {
                            val id = cursor.getLong(nameIndex)
                            ContentUris.withAppendedId(queryUri, id)
                        } else {
                            null
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
}
