/*
 * Holds one ranked voting entry; isTarget and isPlaying are mutable, so callers can flag the entry
 * in place.
 */
package hk.norrezo.core.model

data class VotingProduct(
    val id: String = "",
    val title: String = "",
    val artists: List<Profile.Artist>? = emptyList(),
    val thumbnail: String? = "",
    val isExplicit: Boolean,
    val rank: Int? = -1,
    val previousRank: String? = "" ,
    val movement: String? = "",
    var isTarget: Boolean = false,
    var isPlaying:Boolean = false
) {
    /**
     * Joins artist titles in Traditional Chinese with ", "; null artists give an empty string.
     */
    val artistName: String
        get() = artists?.joinToString(", ") { it.title.value(Language.TraditionalChinese) } ?: ""

    fun getKey() : Key {
        return Key("ADO",id)
    }
}
