package com.ralvolin.moov.activities.login.ui

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class LoginCookieJar(
    private val cookieString: String?,
    private val model: LoginViewModel,
) : CookieJar {
    // Sends each "name=value" pair of the cookie string to both login hosts
    override fun loadForRequest(url: HttpUrl): List<Cookie> = buildList {
        // A null cookie string yields no cookies; text after "; " keeps its leading space.
        cookieString?.split(";")?.forEach { cookie ->
            try {
                // Only the part before a second "=" becomes the value; a pair without "=" throws
                // and is skipped.
                val cookieValues = cookie.split("=")
                add(model.createCookie(cookieValues[0], cookieValues[1], "auth.service.example"))
                add(model.createCookie(cookieValues[0], cookieValues[1], "media.service.example"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Response cookies are not stored
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {}
}
