/*
 * Supports sharing to Instagram by checking that its app is installed, copying streams, and
 * finding a background video in the device's shared video store. The lookup matches a video's
 * display name against the last path segment of a URL, which is read from Firebase Remote Config
 * on each call. Implementers supply video preparation, the target strings and bitmap saving.
 */
package com.ralvolin.moov.feature.share.ig

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

interface ShareToIGImpl {
    fun requireIGInstalled(packageManager: PackageManager) {
        try {
            packageManager.getPackageInfo("com.instagram.android", 0)
        } catch (ex: PackageManager.NameNotFoundException) {
            throw IllegalArgumentException("instagram not install")
        }
    }

    // Copies everything from the input to the output; the caller closes both streams.
    @Throws(IOException::class)
    fun copyFile(
        inputStream: InputStream,
        out: OutputStream,
    ) {
        val buffer = ByteArray(8024)
        while (true) {
            val length = inputStream.read(buffer)
            if (length == -1) break
            out.write(buffer, 0, length)
        }
    }

    suspend fun prepareBackgroundVideo(context: Context)

    fun findBackgroundVideo(contentResolver: ContentResolver): Uri? {
        val externalUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // A null cursor returns null through the elvis, and use closes the cursor on every return
        // path.
        contentResolver.query(
            externalUri,
            arrayOf(MediaStore.Video.Media._ID),
            "${MediaStore.Video.Media.DISPLAY_NAME} = ?",
            arrayOf(fetchVideoUrl().substringAfterLast("/")),
            null,
        ).use { cursor ->
            val idColumnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Video.Media._ID) ?: return null
            // Only the first matching row counts, and no match yields null.
            val hasBackgroundVideo = cursor.moveToNext()
            return if (hasBackgroundVideo) {
                ContentUris.withAppendedId(externalUri, cursor.getLong(idColumnIndex))
            } else {
                null
            }
        }
    }

    fun fetchVideoUrl(): String = Firebase.remoteConfig.getString("ig_story_video_url")

    fun backgroundVideoTarget(): String

    fun generateImageTarget(): String

    suspend fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        filename: String?,
    ): Uri?
}
