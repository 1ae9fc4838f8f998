/*
 * Connects OkHttp's cookie handling to SessionManager. Responses from the listed API paths pass
 * all their cookies to the session manager, and any MTGSESSIONID among them becomes the stored
 * session. Every request, whatever its URL, gets a single MTGSESSIONID cookie built from that
 * stored session.
 */
package com.ralvolin.moov.core.network

import com.ralvolin.moov.firebase.SessionManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CustomCookieJar(private val sessionManager: SessionManager) : CookieJar {


    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // encodedPath starts with "/", so "/music/api/checkout" becomes "music/api/checkout" to
        // match the list entries; the query string is not part of encodedPath.
        val apiRemovePadding = url.encodedPath.substring(1)
        if (WHITE_LIST.contains(apiRemovePadding)) {
            sessionManager.setCookieFromAPIClient(cookies)
            for(cookie in cookies){
                if(cookie.name.equals("MTGSESSIONID")){
                   sessionManager.setSession(cookie.value)
                }
            }
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        try {
            val cookies: MutableList<Cookie> = ArrayList()
            // When no session is stored, the cookie is still sent, with an empty value.
            cookies.add(
                Cookie.Builder()
                    .name("MTGSESSIONID")
                    .value(sessionManager.session ?: "")
                    .hostOnlyDomain("mtg.service.example")
                    .path("/")
                    .expiresAt(-1)
                    .build()
            )
            return cookies
        } catch (e: Exception) {
            e.printStackTrace()

        }
        // Reached only if building the cookie throws, in which case the request carries no
        // cookies.
        return emptyList()
    }

    companion object {
        // API paths whose response cookies are stored in the session
        val WHITE_LIST = object : HashSet<String>() {
            init {
                add("music/api/checkout")
                add("moov/api/user/genTokenForDevice")
                add("moov/api/content/releaseConcurrentPlay")
                add("moov/api/user/deviceMapping")
                add("moov/api/user/unmapDevice")
                add("music/api/autologin")
                add("moov/api/mtLanding/getMusicTherapy")
                add("moov/api/landing/v2/landingList")
                add("moov/api/sync/copyPlayListPage")
            }
        }
    }
}
