/*
 * Turns the Firebase pending dynamic link carried by an intent into a DeeplinkResult. resolve
 * waits, fetches the link data through a suspended callback, then picks a handler by URL prefix or
 * path: external login by code or redirect url, upgrade, annual report, or a profile link built
 * from query parameters. Handlers reject unsupported or malformed links by throwing. resolve turns
 * any such exception, or a missing link, into DeeplinkResult.None.
 */
package hk.norrezo.feature.share.deeplink

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import hk.norrezo.core.api.model.profile
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.deeplink.DeeplinkResult
import javax.inject.Inject
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DynamicLinkResolver @Inject constructor(@ApiOkHttpClient val okHttpClient: OkHttpClient) :
    IDeeplinkResolver {

    // #/external-login/<code>
    private fun externalLogin(uri: Uri): DeeplinkResult {
        // the code after "/external-login/" is passed on for external login
        return DeeplinkResult.ExternalLogin(requireNotNull(uri.fragment?.substringAfter("/external-login/")))
    }

    // strips "/#" so that the fragment path becomes the uri path
    private fun fixUri(uri: Uri): Uri {
        return Uri.parse(uri.toString().replace("/#", ""))
    }

    // #/external-login?redirect-url=<url>
    private fun redirectUrl(uri: Uri): String? {
        // Returns "" when the fragment lacks the marker and null only when there is no fragment,
        // so resolve sends both cases to externalLogin.
        return uri.fragment?.substringAfter("external-login?redirect-url=", "")
    }

    private fun externalLoginRedirect(uri: Uri): DeeplinkResult {
        return DeeplinkResult.ExternalLogin(
            redirectUrl = requireNotNull(redirectUrl(uri))
        )
    }

    /**
     * /user/personalchart/{year}
     * #/user/personalchart/{year}
     */
    private fun annualReport(uri: Uri): DeeplinkResult {
        // the last path segment is the year of the annual report
        return try {
            // On an empty path, last() throws, which yields None.
            DeeplinkResult.AnnualReport(fixUri(uri).pathSegments.last())
        } catch (e: Exception) {
            DeeplinkResult.None
        }
    }

    private suspend fun dynamicLink(uri: Uri): DeeplinkResult {
        // maps the "pageid" query parameter to a profile type;
        // OUPL profiles are looked up through the profile api to get their real key
        val pageid = uri.getQueryParameter("pageid")?.toIntOrNull()
        // A missing or unlisted pageid throws here, and resolve catches it and returns None.
        val type = when (pageid) {
            11 -> "PAB"
            21 -> "PCO"
            17 -> "PAT"
            13 -> "PP"
            18 -> "PC"
            121 -> "ADO"
            122 -> "VDO"
            26 -> "OUPL"
            27 -> "PUAPL"
            else -> error("not-support")
        }
        // A missing profileId throws, and resolve maps that to None.
        val id = uri.getQueryParameter("profileId")!!
        Log.e("DynamicLinkResolver", "type=$type id=$id")
        if (type == "OUPL") {
            // OUPL needs a network lookup. A null profile response throws, and resolve maps that
            // to None.
            return okHttpClient.profile(type, id)!!.run {
                val key = data.profile.key
                DeeplinkResult.DynamicLink(key.type, key.id, true)
            }
        }
        return DeeplinkResult.DynamicLink(type, id, true)
    }

    override suspend fun resolve(intent: Intent): DeeplinkResult {
        // Suspends for 500 ms before every Firebase lookup.
        delay(500)
        // Bridges the Firebase task callbacks into this coroutine. A failure resumes with null
        // instead of throwing.
        val data = suspendCoroutine<PendingDynamicLinkData?> {
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener { data ->
                    it.resume(data)
                }
                .addOnFailureListener { e ->
                    e.printStackTrace()
                    it.resume(null)
                }
        }
        if (data == null) return DeeplinkResult.None

        return try {
            val deeplink = data.link
            Log.e("DynamicLinkResolver", "deeplink=$deeplink")
            requireNotNull(deeplink)
            val deeplinkStr = deeplink.toString()
            // The checks run in order: the external-login prefix first, then the paynow path on
            // the raw URI, then the personal chart on the fixed URI so that hash-form links also
            // match, and otherwise a profile link.
            if (deeplinkStr.startsWith("https://music.example/#/external-login")) {
                if (redirectUrl(deeplink).isNullOrBlank()) {
                    externalLogin(deeplink)
                } else {
                    externalLoginRedirect(deeplink)
                }
            } else if (deeplink.path?.startsWith("/reg/paynow.html") == true) {
                DeeplinkResult.Upgrade()
            } else if (fixUri(deeplink).path?.startsWith("/user/personalchart/") == true) {
                annualReport(deeplink)
            } else {
                dynamicLink(deeplink)
            }
        } catch (e: Exception) {
            // Any exception from the checks or handlers above, including the null link, ends as
            // None.
            DeeplinkResult.None
        }
    }
}
