/*
 * Produces a shortened Firebase Dynamic Link for a shared item. link maps the type code to a
 * share-page URL with the id appended. The public create passes that URL to the private suspend
 * create, which bridges the asynchronous shortLinkAsync task into a coroutine by resuming with the
 * short link or with null.
 */
package hk.norrezo.feature.share

import android.net.Uri

import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.domainUriPrefix
import com.google.firebase.dynamiclinks.dynamicLinks
import com.google.firebase.dynamiclinks.iosParameters
import com.google.firebase.dynamiclinks.link
import com.google.firebase.dynamiclinks.shortLinkAsync

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ShareUrlHelper(private val type: String, private val id: String) {

    // Resumes with null when the short link could not be created
    private suspend fun create(url: String): Uri? = suspendCoroutine { cont ->
        Firebase.dynamicLinks.shortLinkAsync {
            link = Uri.parse(url)
            domainUriPrefix = "https://links.example"
            androidParameters {
            }
            iosParameters("YOUR_IOS_BUNDLE_ID") {
            }
        }.addOnSuccessListener { shortDynamicLink ->
            cont.resume(shortDynamicLink.shortLink)
        }.addOnFailureListener { exception ->
            exception.printStackTrace()
            cont.resume(null)
        }
    }

    /**
     * Example: type "PP" with id "42" gives the URL ending in pageid=13&profileId=42. "UPL" and
     * "OUPL" produce the same URL. Any other code makes error throw IllegalStateException.
     */
    private fun link(): String = when (type) {
        "PC" -> "https://share.example/share/appshare.jsp?pageid=18&profileId=" + id
        "PP" -> "https://share.example/share/appshare.jsp?pageid=13&profileId=" + id
        "ADO" -> "https://share.example/share/appshare.jsp?pageid=121&profileId=" + id
        "PAB" -> "https://share.example/share/appshare.jsp?pageid=11&profileId=" + id
        "PAT" -> "https://share.example/share/appshare.jsp?pageid=17&profileId=" + id
        "PCO" -> "https://share.example/share/appshare.jsp?pageid=21&profileId=" + id
        "UPL" -> "https://share.example/share/appshare.jsp?pageid=26&profileId=" + id
        "VDO" -> "https://share.example/share/appshare.jsp?pageid=122&profileId=" + id
        "OUPL" -> "https://share.example/share/appshare.jsp?pageid=26&profileId=" + id
        else -> error("unknown-type")
    }

    /**
     * link() runs before any network request, so an unknown type throws at once. A failed
     * shortening resumes with null, which !! turns into a NullPointerException for the caller.
     */
    suspend fun create() = create(link())!!.toString()

}
