/*
 * Wraps a Product with its detail fields and passes the product's common fields through as
 * getters, using empty strings when album data is missing. The key getter tags the id by variant,
 * and empty builds a blank audio detail from an id alone.
 */
package hk.norrezo.core.model

data class ProductDetail(
    /** Raw detail data in json. */
    val json: String,
    val product: Product,

    val albumCover: String?,

    val mappedId: String,
    val isrc: String,
    val composer: List<Person>,
    val lyricist: List<Person>,
    val arranger: List<Person>,
    val producer: List<Person>,

    val label: String,
    val copyright: String,

    val lyrics: String,
    val rollingLyrics: String,
    val supportLyricSnap: Boolean,

    val badges: List<String>,
) {
    val id
        get() = product.id

    /**
     * Empty when the product has no album or the album id is null.
     */
    val albumId get() = product.album?.id.orEmpty()

    /**
     * Reads only the zh_HK title and is empty if the album, its title or that entry is absent.
     */
    val albumTitle get() = product.album?.title?.zh_HK.orEmpty()
    val thumbnail get() = product.thumbnail
    val title get() = product.title
    val duration get() = product.duration
    val artistName get() = product.artistName
    val artists get() = product.artists
    val isExplicit get() = product.isExplicit
    val isOffair get() = product.isOffair
    /**
     * Null for any product that isn't Product.Audio.
     */
    val qualities get() = (product as? Product.Audio)?.qualities

    /**
     * Audio gets the ADO prefix and video gets VDO; the when has no else branch, so Product must
     * have exactly these two subtypes.
     */
    val key: Key
        get() = when (product) {
            is Product.Audio -> Key("ADO", id)
            is Product.Video -> Key("VDO", id)
        }

    companion object {
        /**
         * All text is blank, the duration is zero and there is no album, so the key always uses
         * ADO.
         */
        fun empty(id: String) = ProductDetail(
            json = "",
            product = Product.Audio(
                id = id,
                album = null,
                title = "",
                artists = null,
                thumbnail = null,
                isExplicit = false,
                isOffair = false,
                duration = 0,
                qualities = null
            ),
            albumCover = null,
            mappedId = "",
            isrc = "",
            composer = emptyList(),
            lyricist = emptyList(),
            arranger = emptyList(),
            producer = emptyList(),
            label = "",
            copyright = "",
            lyrics = "",
            rollingLyrics = "",
            supportLyricSnap = false,
            badges = emptyList()
        )
    }
}
