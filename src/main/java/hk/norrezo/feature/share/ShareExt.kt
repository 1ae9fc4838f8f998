/*
 * Provides independent share helpers that share no state: loading a URL into a software bitmap,
 * finding a MediaStore image URI by display name, and detecting CJK ideographs in text. Both
 * suspend functions return null instead of throwing when the work does not succeed.
 */
package hk.norrezo.feature.share

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchBitmap(context: Context, url: String): Bitmap? {
    val loader = ImageLoader(context)
    // Hardware bitmaps are turned off so that the returned pixels can be read or drawn on a
    // software canvas.
    val request = ImageRequest.Builder(context)
        .data(url)
        .allowHardware(false)
        .build()
    // An error result or a drawable that is not a bitmap yields null.
    return loader.execute(request)
        .let { it as? SuccessResult }
        ?.drawable
        ?.let { it as? BitmapDrawable }
        ?.bitmap
}

/**
 * Retrieves the URI of a file in the MediaStore based on its file name.
 */
suspend fun String.fileNameToUri(context: Context): Uri? = withContext(Dispatchers.IO) {
    return@withContext try {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
        )
        val selection = MediaStore.Images.Media.DISPLAY_NAME + " = ?"
        val selectionArgs = arrayOf(this@fileNameToUri)

        context.contentResolver?.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null,
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            // Only the first matching row is used when several images share the name.
            if (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            } else {
                null
            }
        }
    } catch (e: Exception) {
        // Any failure, including a missing column, is logged and turned into null.
        e.printStackTrace()
        null
    }
}

fun isCJK(text: String): Boolean {
    for (i in 0 until text.length) {
        // Each UTF-16 char is checked alone, so ideographs outside the BMP are missed, and an
        // empty string returns false.
        val block = Character.UnicodeBlock.of(text[i])
        if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
            block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
            block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
        ) {
            return true
        }
    }
    return false
}
