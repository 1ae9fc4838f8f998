/*
 * Prepares a destination URI for a camera capture and hands it to onNext, or calls onError when no
 * camera app is available. On releases after Q, the URI is a new MediaStore image row on the
 * primary external volume. On earlier releases, it is a file URI for a temp JPEG in the app's
 * external pictures directory.
 */
package hk.norrezo.core.common.ext

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Context.openCamera(
    onNext: (photoUri: Uri) -> Unit,
    onError: () -> Unit
) {
    // No activity handles the capture intent, so onError runs and nothing is created.
    if (Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(this.packageManager) == null) {
        onError()
        return
    }

    try {
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
        val displayName = "JPEG_$timeStamp"
        // allow file:// Uris to be handed to the camera app
        try {
            val builder = StrictMode::class.java.getMethod("disableDeathOnFileUriExposure")
            builder.invoke(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val externalContentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val dateContent = ContentValues()
            dateContent.put(MediaStore.MediaColumns.TITLE, "$displayName.jpg")
            dateContent.put(MediaStore.MediaColumns.DISPLAY_NAME, "$displayName.jpg")
            dateContent.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
            val photoUri = contentResolver.insert(externalContentUri, dateContent)
                ?: throw IllegalArgumentException("Required value was null.")
            onNext(photoUri)
        } else {
            // createTempFile adds random digits between the JPEG_ timestamp prefix and the .jpg
            // suffix, so repeated calls in the same second still get distinct files.
            val tempCameraFile = File.createTempFile(
                displayName,
                ".jpg",
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
            val photoUri = Uri.fromFile(tempCameraFile)
            onNext(photoUri)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}
