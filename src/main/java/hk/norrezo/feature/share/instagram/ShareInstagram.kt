/*
 * Builds an Instagram story share intent from two downloaded images and hands it to the caller.
 * For a General share, execute runs onStart and checks that Instagram is installed. It then
 * downloads both images through Coil, writes each as a PNG under filesDir and wraps it in a
 * FileProvider content URI. The first image becomes the interactive sticker and the second the
 * background.
 */
package hk.norrezo.feature.share.instagram

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.util.Log

import androidx.core.content.FileProvider

import coil3.ImageLoader
import coil3.toBitmap
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware

import dagger.hilt.android.qualifiers.ApplicationContext

import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.feature.share.R

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

class ShareInstagram @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
) {
    companion object {
        /**
         * Serves as the log tag and as the prefix of saved file names.
         */
        const val TAG = "ShareInstagram"
    }

    /**
     * Builds a fresh ImageLoader on each call; a failed load yields a non-success result, the cast
     * below throws, and the catch returns null.
     */
    private suspend fun bitmap(url: String): Bitmap? = withContext(Dispatchers.IO) {
        try {
            val loader = ImageLoader(applicationContext)
            val request = ImageRequest.Builder(applicationContext)
                .data(url)
                .allowHardware(false) // Disable hardware bitmaps.
                .build()

            val result = (loader.execute(request) as SuccessResult).image.toBitmap()

            result
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Throws IllegalArgumentException when the package is missing; execute does not catch it, so
     * it reaches the caller after onStart has already run.
     */
    private fun requireIGInstalled() {
        try {
            applicationContext.packageManager.getPackageInfo("com.instagram.android", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            throw IllegalArgumentException("instagram not install")
        }
    }

    /**
     * Writes into app-internal storage and overwrites any file of the same name; the PNG quality
     * argument has no effect because PNG is lossless.
     */
    private suspend fun save(
        bitmap: Bitmap,
        fileName: String,
    ): File? = withContext(Dispatchers.IO) {
        try {
            val file = File(applicationContext.filesDir.path, fileName)
            val fout = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout)
            fout.flush()
            fout.close()

            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun execute(
        share: ShareIG,
        onStart: () -> Unit = {},
        onSuccess: (Intent) -> Unit,
        onError: () -> Unit,
    ) {
        onStart()
        requireIGInstalled()
        when (share) {
            is ShareIG.General -> {
                // The first URL of the pair is used for the sticker and the second for the
                // background.
                val urls = share.shareImageUrl(okHttpClient)
                // A null from bitmap or save makes the !! throw NullPointerException out of
                // execute instead of calling onError.
                val stickerBitmap = bitmap(urls.first)!!
                val stickerFile = save(stickerBitmap, "$TAG-${System.currentTimeMillis()}.png")!!
                // The file must sit under a path this provider authority shares, or getUriForFile
                // throws IllegalArgumentException.
                val stickerUri = FileProvider.getUriForFile(
                    applicationContext,
                    "com.ralvolin.moov.MoovFileProvider",
                    stickerFile,
                )

                val backgroundBitmap = bitmap(urls.second)!!
                val backgroundFile = save(backgroundBitmap, "$TAG-${System.currentTimeMillis()}.png")!!
                val bgUri = FileProvider.getUriForFile(
                    applicationContext,
                    "com.ralvolin.moov.MoovFileProvider",
                    backgroundFile,
                )
                // Only the sticker URI is granted here; the background URI is the intent's data,
                // so FLAG_GRANT_READ_URI_PERMISSION covers it when the intent is started.
                applicationContext.grantUriPermission(
                    "com.instagram.android",
                    stickerUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION,
                )
                val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                    putExtra("source_application", applicationContext.getString(R.string.facebook_app_id))
                    this.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    setDataAndType(bgUri, "image/*")
                    putExtra("interactive_asset_uri", stickerUri)
                    putExtra("content_url", share.url)
                }

                // Only proceed when an activity can handle the story intent.
                if (applicationContext.packageManager.resolveActivity(intent, 0) != null) {
                    // This passes on API 33 and above whatever Instagram's grant is; below that,
                    // Instagram must hold READ_EXTERNAL_STORAGE.
                    if (applicationContext.packageManager.checkPermission(
                            "android.permission.READ_EXTERNAL_STORAGE", "com.instagram.android"
                        ) ==
                        PackageManager.PERMISSION_GRANTED ||
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ) {
                        // The intent is only handed over here; the caller must start it.
                        onSuccess(intent)
                    } else {
                        Log.e(TAG, "check permission granted failed")
                        onError()
                    }
                }
            }
        }
    }
}
