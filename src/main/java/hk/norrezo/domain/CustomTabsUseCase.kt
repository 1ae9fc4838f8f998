/*
 * Opens a URL in a Custom Tab started from the application context, with the title, bookmarks
 * button, download button and sharing all turned off.
 */
package hk.norrezo.domain

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CustomTabsUseCase
    @Inject
    constructor(
        @ApplicationContext private val applicationContext: Context,
    ) {
        operator fun invoke(url: String) {
            try {
                Log.i(TAG, "url=$url")
                val intent =
                    CustomTabsIntent
                        .Builder()
                        .setShowTitle(false)
                        .setUrlBarHidingEnabled(true)
                        .setBookmarksButtonEnabled(false)
                        .setDownloadButtonEnabled(false)
                        .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                        .build()
                // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK,
                // or Android refuses the launch. The assignment replaces any flags the builder had
                // set.
                intent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.launchUrl(applicationContext, Uri.parse(url))
            } catch (e: Exception) {
                // Any failure, such as no app being able to handle the URL, is only printed, so
                // the caller gets no signal.
                e.printStackTrace()
            }
        }

        companion object {
            const val TAG = "CustomTabsUseCase"
        }
    }
