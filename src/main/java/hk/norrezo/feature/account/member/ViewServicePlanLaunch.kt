/*
 * Opens the service plan page in a Custom Tab by wrapping the page URL in an auto-login URL that
 * also carries the session token and device ID. The page URL takes its language from the locale
 * parameters. Any exception while building or launching is printed and does not reach the caller.
 */
package hk.norrezo.feature.account.member

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import java.net.URLEncoder

class ViewServicePlanLaunch constructor(
    private val model: MemberViewModel,
    private val deviceId: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        try {

            val endUrl = "https://app.example/userform/tab_form_viewPlan.html?lets_moov=0&lang=" + model.languageManager.localeParams()
            // Encoding keeps the inner URL's ? and & from being read as parameters of the outer
            // URL, so &lang= becomes %26lang%3D.
            val endUrlEncoded = URLEncoder.encode(endUrl)

            val url =
                "https://app.example/mobile/autologin.jsp?MTGLOGONTOKEN=" + model.sessionManager.token() + "&DEVICEID=" + deviceId + "&URL=" + endUrlEncoded

            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder
                .setShowTitle(false)
                .setUrlBarHidingEnabled(true)
                .setBookmarksButtonEnabled(false)
                .setDownloadButtonEnabled(false)
                .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                .build()
            customTabsIntent.launchUrl(context, Uri.parse(url))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
