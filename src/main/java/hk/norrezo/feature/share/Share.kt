/*
 * Describes one item to share and turns it into a system share-sheet Intent. toIntent builds an
 * ACTION_SEND intent with the subject and text, and attaches the optional uri as a stream. It
 * grants URI access, then wraps the intent in a chooser that can start outside an activity and, on
 * newer platforms, hides three receiving activities.
 */
package hk.norrezo.feature.share

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable

data class Share(
    val subject: String,
    val text: String,
    val uri: Uri? = null,
) {
    fun toIntent(): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // With no uri the share is plain text. A non-null uri is always labelled image/png,
        // whatever it points to.
        if (uri == null) {
            intent.type = "text/plain"
        } else {
            intent.type = "image/png"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
        }
        intent.apply {
            // Let the receiving app read and write the shared URI
            this.flags =
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
        // A null title leaves the chooser heading to the system default. NEW_TASK is set only on
        // the chooser, not on the inner intent.
        val chooser = Intent.createChooser(intent, null)
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The test is strictly greater than N, so the exclusion list is sent only from API 25
        // upward.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            // Keep these activities out of the share chooser
            val taobaoSearchResult = ComponentName("com.taobao.taobao", "com.taobao.search.sf.MainSearchResultActivity")
            val tmallSearchResult =
                ComponentName(
                    "com.taobao.taobao",
                    "com.tmall.wireless.module.search.searchResult.TMSearchResultActivity",
                )
            val boxSend = ComponentName("com.box.android", "com.box.android.activities.IntentProcessorSend")
            chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, arrayOf<Parcelable>(taobaoSearchResult, tmallSearchResult, boxSend))
        }
        return chooser
    }
}
