/*
 * Takes the image URI and content id passed as fragment arguments and turns them into outgoing
 * intents started from the application context. shareToIG grants another package read access to
 * the image URI and fires a story-share intent, but only when some activity resolves it and, below
 * Android 13, when that package holds storage read permission. share fetches product data for the
 * content id, builds a link with ShareUrl and starts the intent made by Share. Both run in
 * viewModelScope and catch every exception by printing it, so the user sees nothing when a share
 * fails.
 */
package com.ralvolin.moov.fragment.lyricsnap.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.R
import com.ralvolin.moov.activities.running.utils.Text
import com.ralvolin.moov.feature.share.ig.ShareToIG
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.model.products
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.feature.share.Share
import hk.norrezo.feature.share.ShareUrl
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

@HiltViewModel
class LyricsShareViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    @ApiOkHttpClient val okHttpClient: OkHttpClient
) : ViewModel() {
    /**
     * Starts with the path from the arguments, or null if none was given; the fragment observes it
     * to show the image.
     */
    val image = MutableLiveData<String>().apply {
        value = savedStateHandle.get<String>(KEY_ARGS_VALUE)
    }
    /**
     * Throws during construction if the content id is missing, and the cast requires it to be a
     * String.
     */
    private val contentId = savedStateHandle.get<Any>(KEY_ARGS_CONTENT_ID)!! as String
    fun shareToIG() {
        viewModelScope.launch {
            try {
                // With no image path this throws IllegalArgumentException, which the catch below
                // swallows.
                val uri = Uri.parse(requireNotNull(image.value))
                with(ShareToIG()) {
                    requireIGInstalled(applicationContext.packageManager)
                    // The explicit grant covers the target package even though the intent also
                    // carries the read-URI flag.
                    applicationContext.grantUriPermission("com.instagram.android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val intent = Intent("com.instagram.share.ADD_TO_STORY").apply {
                    putExtra("source_application", applicationContext.getString(R.string.facebook_app_id))
                    // NEW_TASK is needed because startActivity is called on the application
                    // context, not an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    type = "image/jpeg"
                    setDataAndType(uri, "image/png")
                }

                // resolveActivity returns null when no installed app handles this action, and the
                // method then returns without feedback.
                val activity: ResolveInfo? =
                    applicationContext.packageManager.resolveActivity(intent, 0)
                if (activity == null
                ) {
                    return@launch
                }
                // Before Android 13 Instagram needs storage read permission to open the image
                if (applicationContext.packageManager.checkPermission("android.permission.READ_EXTERNAL_STORAGE", "com.instagram.android") != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    // Both conditions must hold: on API 32 without the permission it stops here,
                    // and on API 33 and later this branch is never taken.
                    return@launch
                }
                applicationContext.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun share() {
        viewModelScope.launch {
            try {
                // Stays null when no image path was given, and is passed to Share as is.
                val uri = image.value?.let { Uri.parse(it) }
                val response = okHttpClient.products(contentId)
                requireNotNull(response)
                // first() throws NoSuchElementException on an empty product list, so nothing is
                // shared.
                val product = response.list.first()
                val url = ShareUrl(
                    type = "ADO",
                    id = contentId,
                ).link()
                val share = Share(
                    subject = Text.subtitle(product.title, product.artistName),
                    text = url,
                    uri = uri
                )
                applicationContext.startActivity(share.toIntent())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * These must match the fragment's keys exactly, or the values read back as null.
         */
        private const val KEY_ARGS_VALUE = "KEY_ARGS_VALUE"
        private const val KEY_ARGS_CONTENT_ID = "KEY_ARGS_CONTENT_ID"
    }
}
