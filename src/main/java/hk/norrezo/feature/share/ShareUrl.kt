/*
 * Builds the public share-page link for a content type code and an id.
 */
package hk.norrezo.feature.share

class ShareUrl(
    private val type: String,
    private val id: String,
) {

    /**
     * Each type code selects a fixed pageid, and the id is inserted without escaping as profileId.
     * UPL and OUPL produce the same link. Any unrecognised code, including a lower-case form of a
     * known one, throws IllegalStateException through error().
     */
    fun link(): String = when (type) {
        "PC" -> "https://music-app.example/share/appshare.jsp?pageid=18&profileId=$id"
        "PP",
        -> "https://music-app.example/share/appshare.jsp?pageid=13&profileId=$id"
        "ADO" -> "https://music-app.example/share/appshare.jsp?pageid=121&profileId=$id"
        "PAB" -> "https://music-app.example/share/appshare.jsp?pageid=11&profileId=$id"
        "PAT" -> "https://music-app.example/share/appshare.jsp?pageid=17&profileId=$id"
        "PCO" -> "https://music-app.example/share/appshare.jsp?pageid=21&profileId=$id"
        "UPL" ->
            "https://music-app.example/share/appshare.jsp?pageid=26&profileId=$id"
        "VDO",
        -> "https://music-app.example/share/appshare.jsp?pageid=122&profileId=$id"
        "OUPL",
        -> "https://music-app.example/share/appshare.jsp?pageid=26&profileId=$id"
        else -> error("unknown-type")
    }
}
