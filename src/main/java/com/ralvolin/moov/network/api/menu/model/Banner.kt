/*
 * Holds a banner's type plus Chinese and English link and image addresses, and url and image
 * choose between each pair by the isEnglish flag.
 */
package com.ralvolin.moov.network.api.menu.model

import com.ralvolin.moov.network.model.Root

class Banner : Root() {
    var type: String? = null
    var chiUrl: String? = null
    var engUrl: String? = null

    var chiBannerImageUrl: String? = null
    var engBannerImageUrl: String? = null

    fun url(isEnglish: Boolean): String? = if (isEnglish) engUrl else chiUrl
    fun image(isEnglish: Boolean): String? = if (isEnglish) engBannerImageUrl else chiBannerImageUrl
}
