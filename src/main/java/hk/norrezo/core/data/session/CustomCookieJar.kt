/*
 * Supplies and captures the session cookie for OkHttp requests, backed by the injected session
 * manager. Every outgoing request gets one MTGSESSIONID cookie built from the stored session.
 * Responses update the stored cookies and session only when their path is on the white list.
 */
package hk.norrezo.core.data.session

import hk.norrezo.core.common.base.SessionManagerProvider
import javax.inject.Inject
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CustomCookieJar @Inject constructor(private val sessionManager: SessionManagerProvider) :
    CookieJar {
    companion object {
        // API paths whose responses may update the stored session cookie
        val WHITE_LIST: HashSet<String> = object : HashSet<String>() {
            init {
                add("music/api/checkout")
                add("moov/api/user/genTokenForDevice")
                add("moov/api/content/releaseConcurrentPlay")
                add("moov/api/user/deviceMapping")
                add("moov/api/user/unmapDevice")
                add("moov/api/sync/copyPlayListPage")
                add("moov/api/landing/v2/landingList")
                add("music/api/autologin")
                add("moov/api/mtLanding/getMusicTherapy")
            }
        }
    }

    /**
     * The cookie is built fresh on each call from the current session, and a null session becomes
     * an empty value. Any exception while building it yields no cookies, so the request still
     * proceeds.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        return try {
            val cookies: MutableList<Cookie> = ArrayList()
            val sidCookie: Cookie = Cookie.Builder()
                .value(sessionManager.session() ?: "")
                .name("MTGSESSIONID")
                .hostOnlyDomain("cookies.example")
                .path("/")
                .expiresAt(-1)
                .build()
            cookies.add(sidCookie)
            cookies
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // encodedPath starts with a slash, so substring(1) turns /moov/api/user/unmapDevice into
        // moov/api/user/unmapDevice to match the set's entries.
        val cookieUrl: String = url.encodedPath.substring(1)
        if (WHITE_LIST.contains(cookieUrl)) {
            sessionManager.setCookieFromAPIClient(cookies)
            // If several MTGSESSIONID cookies arrive, each one updates the session in order, so
            // the last one wins.
            for (cookie in cookies) {
                if (cookie.name == "MTGSESSIONID") {
                    sessionManager.updateSession(cookie.value)
                }
            }
        }
    }
}
