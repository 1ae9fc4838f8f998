/*
 * Maps a reference type and value to a share link: create prefixes a fixed base address to a query
 * string chosen by type.
 */
package hk.norrezo.share

class ShareUrlHelper(private val refType: String, private val refValue: String) {

    fun create(): String {
        return "https://music-share.example/share/" + parameter()
    }

    /**
     * Each known type picks a page id and passes refValue as profileId, e.g. "PP" with "42" gives
     * appshare.jsp?pageid=13&profileId=42; "UPL" and "OUPL" share page 26, and unknown types yield
     * "", leaving just the base.
     */
    private fun parameter(): String {
        return when (refType) {
            "UPL" -> "appshare.jsp?pageid=26&profileId=$refValue"
            "ADO" -> "appshare.jsp?pageid=121&profileId=$refValue"
            "VDO" -> "appshare.jsp?pageid=122&profileId=$refValue"
            "PC" -> "appshare.jsp?pageid=18&profileId=$refValue"
            "PP" -> "appshare.jsp?pageid=13&profileId=$refValue"
            "PAB" -> "appshare.jsp?pageid=11&profileId=$refValue"
            "PAT" -> "appshare.jsp?pageid=17&profileId=$refValue"
            "PCO" -> "appshare.jsp?pageid=21&profileId=$refValue"
            "OUPL" -> "appshare.jsp?pageid=26&profileId=$refValue"
            else -> ""
        }
    }
}
