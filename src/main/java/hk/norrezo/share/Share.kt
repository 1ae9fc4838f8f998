/*
 * Turns a share payload into a chooser intent: a plain-text send when there is no attachment, or a
 * PNG send carrying the uri as a stream, wrapped in a system chooser that hides some targets on
 * newer releases.
 */
package hk.norrezo.share

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build

data class Share(val subject: String, val text: String, val uri: Uri? = null) {
    fun toIntent(): Intent {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
            // A null uri gives a text-only share; any uri is labelled image/png whatever it points
            // to.
            if (uri == null) {
                type = "text/plain"
            } else {
                type = "image/png"
                putExtra(Intent.EXTRA_STREAM, uri)
            }
        }
        return Intent.createChooser(intent, null).apply {

            // Sets NEW_TASK by assignment rather than by or-ing, which lets a non-activity context
            // start the chooser.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK

            // Only API levels above N get the exclusion list; the three components named below are
            // hidden from the chooser.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                putExtra(
                    Intent.EXTRA_EXCLUDE_COMPONENTS, arrayOf(
                        //com.taobao.taobao	com.taobao.search.sf.MainSearchResultActivity
                        ComponentName(
                            "com.taobao.taobao",
                            "com.taobao.search.sf.MainSearchResultActivity"
                        ),
                        //com.taobao.taobao	com.tmall.wireless.module.search.searchResult.TMSearchResultActivity
                        ComponentName(
                            "com.taobao.taobao",
                            "com.tmall.wireless.module.search.searchResult.TMSearchResultActivity"
                        ),
                        ComponentName(
                            "com.box.android",
                            "com.box.android.activities.IntentProcessorSend"
                        )
                    )
                )
            }
        }
    }
}
