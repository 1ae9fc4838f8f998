/*
 * Gives every request, whatever its URL, cookies parsed from one semicolon-separated string, with
 * each cookie built once for each of two fixed hosts. Cookies sent back in responses are dropped.
 */
package hk.norrezo.ui.screen.account.login

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class LoginCookieJar(
    private val cookies: String?,
    private val model: LoginViewModel
) : CookieJar {
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookieList = ArrayList<Cookie>()
        if (cookies != null) {
            for (c in cookies.split(";")) {
                try {
                    // For example, "a=1;b=2" yields four cookies: a and b, each for both hosts. A
                    // part without "=" throws on cookie[1] and is skipped.
                    val cookie = c.split("=")
                    cookieList.add(model.createCookie(cookie[0], cookie[1], "reg.service.example"))
                    cookieList.add(model.createCookie(cookie[0], cookie[1], "mtg.service.example"))
                } catch (exc: Exception) {
                    exc.printStackTrace()
                }
            }
        }
        return cookieList
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // IGNORE
    }
}
