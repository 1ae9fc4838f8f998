/*
 * Assembles a share link from a fixed base, a page query chosen by ref type and a tracking suffix,
 * joined in that order inside create. Ref type and ref value appear in both the query and
 * utm_campaign, and the target package name is reduced to a short medium label.
 */
package com.ralvolin.moov.share

class ShareUrlHelper(private val refType: String, private val refValue: String, private val packageName: String) {

    fun create(): String {
        return "https://share.example/share/" + parameter() + utm(medium(packageName))
    }

    private fun parameter(): String {
        // Only the eight listed ref types produce a query; any other returns an empty string, so
        // the tracking suffix then follows the base directly, starting with "&".
        when (refType) {

            "PC" -> return "appshare.jsp?pageid=18&profileId=$refValue"
            "PP" -> return "appshare.jsp?pageid=13&profileId=$refValue"
            "ADO" -> return "appshare.jsp?pageid=121&profileId=$refValue"
            "PAB" -> return "appshare.jsp?pageid=11&profileId=$refValue"
            "PAT" -> return "appshare.jsp?pageid=17&profileId=$refValue"
            "PCO" -> return "appshare.jsp?pageid=21&profileId=$refValue"
            "UPL" -> return "appshare.jsp?pageid=26&profileId=$refValue"
            "VDO" -> return "appshare.jsp?pageid=122&profileId=$refValue"
        }

        return ""
    }

    /**
     * Example: refType "UPL", refValue "9", medium "email" gives
     * &utm_source=android&utm_medium=email&utm_campaign=sharing_UPL-9; values are inserted without
     * URL encoding.
     */
    private fun utm(medium: String): String {
        return "&utm_source=android&utm_medium=$medium&utm_campaign=sharing_$refType-$refValue"
    }

    // Maps a target package to its tracking medium; unknown packages are used as is
    private fun medium(packageName: String): String {
        var medium = packageName

        // Both "android.email" and "android.gm" map to the same "email" label.
        when (packageName) {
            "android.email" -> medium = "email"
            "com.whatsapp" -> medium = "whatsapp"
            "com.tencent.mm" -> medium = "wechat"
            "com.instagram.android" -> medium = "instagram"
            "com.facebook.katana" -> medium = "fb"
            "android.gm" -> medium = "email"
            "com.sina.weibo" -> medium = "sina_weibo"
        }

        return medium
    }
}
