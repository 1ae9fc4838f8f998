/*
 * Holds a web profile's reference, URL and titles in English and Chinese. getTitle returns the
 * first title in the chosen language, or an empty string when that array is null or empty.
 */
package com.ralvolin.moov.network.api.profile.model

import com.ralvolin.moov.network.model.Root

class WebProfile: Root() {
    var refType: String? = null
    var refValue: String? = null
    var url: String? = null
    var engTitle: Array<String>? = null
    var chiTitle: Array<String>? = null

    fun getTitle(isEnglish: Boolean): String
    {
        var title = ""

        try {
            title = if (isEnglish) engTitle!![0] else chiTitle!![0]
        }
        catch (e: Exception)
        {

        }

        return title
    }
}
