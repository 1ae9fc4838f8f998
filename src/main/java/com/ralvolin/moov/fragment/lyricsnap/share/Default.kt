/*
 * Saves a bitmap and a downloaded background video into shared media storage through MediaStore.
 * saveBitmap inserts a PNG row under a Pictures subfolder, writes the bitmap into it, then looks
 * the row up by display name to return its content Uri. prepareBackgroundVideo downloads from the
 * URL given by fetchVideoUrl, inserts the video under Movies only when findBackgroundVideo reports
 * no existing copy, and then requests a media scan. The two target methods supply the relative
 * paths used as RELATIVE_PATH, and several overrides just defer to the ShareToIGImpl defaults.
 */
package com.ralvolin.moov.fragment.lyricsnap.share

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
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
 * MediaStore's RELATIVE_PATH column, used by both save paths, exists only from API 29.
 */
@RequiresApi(Build.VERSION_CODES.Q)
internal class Default : ShareToIGImpl {

    override suspend fun saveBitmap(context: Context, bitmap: Bitmap, filename: String?): Uri? {
        return withContext(Dispatchers.IO) {
            // Any failure other than an IOException also ends in a null result
            runCatching {
                try {
                    val relativePath = generateImageTarget()
                    val storageDir = File(relativePath).apply {
                        if (!this.exists()) {
                            mkdir()
                        }
                    }
                    // A null filename yields a name built from the current time in milliseconds,
                    // so successive saves normally get distinct names.
                    val imageFile = File(storageDir, filename ?: "moov_ig_${System.currentTimeMillis()}.png")

                    val values = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.name)
                        put(MediaStore.Images.Media.TITLE, imageFile.name)
                        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                        put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
                    }

                    // A null insert result or a null output stream makes the !! throw, and the
                    // outer runCatching turns that into a null return.
                    context.contentResolver
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                        .also { uri ->
                            context.contentResolver.openOutputStream(uri).use { fos ->
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos!!)
                            }
                        }

                    // The returned Uri comes from a fresh query by display name rather than from
                    // the inserted Uri, so when several images share the name, the first row the
                    // cursor yields is returned.
                    fileNameToUri(imageFile.name, context)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }.getOrNull()
        }
    }

    override suspend fun prepareBackgroundVideo(context: Context) {
        // Any failure, including one while closing the streams, is swallowed
        runCatching {
            val url = fetchVideoUrl()
            val fileName = url.e0()
            var outputStream: OutputStream? = null
            var inputStream: InputStream? = null

            try {
                val targetDirectory = backgroundVideoTarget()
                val storageDir = File(targetDirectory).apply {
                    if (!this.exists()) {
                        mkdir()
                    }
                }

                // Existence is checked before the download. When a copy is already present, the
                // stream is opened but never read, and only the scan below runs.
                val exists = findBackgroundVideo(context.contentResolver) != null
                inputStream = URL(url).openStream()
                if (!exists) {
                    // The whole video is buffered in memory before being written to the new
                    // MediaStore row.
                    val data = inputStream!!.readBytes()
                    val values = ContentValues().apply {
                        put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                        put(MediaStore.Video.Media.TITLE, fileName)
                        put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
                        put(MediaStore.Video.Media.RELATIVE_PATH, targetDirectory)
                    }
                    context.contentResolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        values
                    ).let { uri ->
                        outputStream = context.contentResolver.openOutputStream(uri!!)
                        outputStream?.write(data)
                        outputStream?.flush()
                        outputStream?.close()
                    }
                }

                // The scan path is the relative target plus the file name, for example Movies/
                // followed by fileName. The completion callback ignores its result.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf("$targetDirectory$fileName"),
                    arrayOf("video/mp4")
                ) { _, _ -> }

            } catch (e: IOException) {
                Log.e("tag", "Failed to copy asset file: $fileName", e)
            } finally {
                // Both streams are closed here on every path, whether the copy succeeded, failed
                // or was skipped.
                inputStream?.close()
                outputStream?.close()
            }
        }
    }

    /**
     * Keeps the interface's default copy behaviour unchanged.
     */
    override fun copyFile(input: InputStream, output: OutputStream) {
        super.copyFile(input, output)
    }

    override fun backgroundVideoTarget(): String {
        // Yields the Movies directory name with a trailing separator, so callers can append a file
        // name directly.
        return Environment.DIRECTORY_MOVIES + File.separator
    }

    override fun fetchVideoUrl(): String {
        return super.fetchVideoUrl()
    }

    /**
     * Returns the first row whose DISPLAY_NAME equals fileName as an id-appended content Uri. It
     * returns null when the cursor is null, has no rows, or any exception occurs.
     */
    private suspend fun fileNameToUri(fileName: String, context: Context): Uri? {
        return withContext(Dispatchers.IO) {
            try {
                val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME)
                val selection = "${MediaStore.Images.Media.DISPLAY_NAME} = ?"
                val selectionArgs = arrayOf(fileName)
                val query = context.contentResolver?.query(
                    collection,
                    projection,
                    selection,
                    selectionArgs,
                    null
                )
                query?.use {
                    val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    // On a freshly opened cursor, moveToNext moves to the first row.
                    if (it.moveToNext()) {
                        ContentUris.withAppendedId(
                            collection,
                            it.getLong(idColumn)
                        )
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

    override fun findBackgroundVideo(resolver: ContentResolver): Uri? {
        return super.findBackgroundVideo(resolver)
    }

    override fun generateImageTarget(): String {
        // Yields Pictures/MoovOnAndroid/. The trailing separator matters because this string is
        // also stored as RELATIVE_PATH.
        return Environment.DIRECTORY_PICTURES + File.separator + "MoovOnAndroid" + File.separator
    }

    /**
     * Defers entirely to the interface's default check.
     */
    override fun requireIGInstalled(manager: PackageManager) {
        super.requireIGInstalled(manager)
    }
}
