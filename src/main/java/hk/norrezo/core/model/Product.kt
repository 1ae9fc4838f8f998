/*
 * Models catalogue items as a closed set of audio and video variants that share common metadata
 * and derive album and artist strings for display and sorting. Each variant supplies a prefixed
 * key and a take method that returns the string to sort or filter on for a given sort mode. The
 * language falls back to Traditional Chinese when no Language is passed.
 */
package hk.norrezo.core.model

import hk.norrezo.core.constant.SortBy
import hk.norrezo.core.model.download.DownloadDescription

sealed class Product(
    open val id: String,
    open val thumbnail: String?,
    open val title: String,
    open val artists: List<Profile.Artist>?,
    open val album: Profile?,
    open val isExplicit: Boolean,
    open val isOffair: Boolean,
    open val duration: Int,
    open val databaseId: Int,
) : IFilterable {

    /**
     * Only Album and Concert profiles yield an id; any other profile, or a null album, gives an
     * empty string.
     */
    val albumId: String
        get() = when (val album = album) {
            is Profile.Album -> album.id
            is Profile.Concert -> album.id
            else -> ""
        }

    /**
     * Always reads the zh_HK field, unlike take, which uses the requested language.
     */
    val albumTitle: String
        get() = when (val album = album) {
            is Profile.Album -> album.title.zh_HK
            is Profile.Concert -> album.title.zh_HK
            else -> ""
        }

    /**
     * Artist titles are joined with ", ", so two artists A and B give "A, B"; a null list gives
     * "".
     */
    val artistName: String
        get() = artists?.joinToString(", ") { it.title.value(Language.TraditionalChinese) } ?: ""

    /**
     * The when needs no else because Product is sealed, so adding a subtype forces a new branch
     * here.
     */
    val productType: ProductType
        get() = when (this) {
            is Audio -> ProductType.Audio
            is Video -> ProductType.Video
        }

    data class Audio(
        override val id: String,
        override val thumbnail: String?,
        override val title: String,
        override val artists: List<Profile.Artist>?,
        override val album: Profile?,
        override val isExplicit: Boolean,
        override val isOffair: Boolean,
        override val duration: Int,
        val qualities: String?,
        override val databaseId: Int = -1,

        val ranking: Int = -1,
        val previousRanking: Int = -1,

        val downloadDescription: DownloadDescription? = null,

        val lyric: String? = null,
    ) : Product(id, thumbnail, title, artists, album, isExplicit, isOffair, duration, databaseId) {
        /**
         * The "ADO" prefix keeps an audio key distinct from a video key with the same id.
         */
        override val key: Key
            get() = Key("ADO", id)

        /**
         * Sort modes other than title, artist and album return null, and the title is returned
         * unchanged whatever the language.
         */
        override fun take(sortBy: Int, any: Any): String? {
            val lang = (any as? Language) ?: Language.TraditionalChinese
            return when (sortBy) {
                SortBy.Title.value -> title
                SortBy.Artist.value -> artistName
                SortBy.Album.value -> album?.title?.value(lang)
                else -> null
            }
        }
    }

    data class Video(
        override val id: String,
        override val thumbnail: String?,
        override val title: String,
        override val artists: List<Profile.Artist>?,
        override val album: Profile?,
        override val isExplicit: Boolean,
        override val isOffair: Boolean,
        override val duration: Int,
        override val databaseId: Int = -1,
    ) : Product(id, thumbnail, title, artists, album, isExplicit, isOffair, duration, databaseId) {
        /**
         * The "VDO" prefix separates video keys from audio keys.
         */
        override val key: Key
            get() = Key("VDO", id)

        override fun take(sortBy: Int, any: Any): String? {
            val lang = (any as? Language) ?: Language.TraditionalChinese
            return when (sortBy) {
                SortBy.Title.value -> title
                SortBy.Artist.value -> artistName
                SortBy.Album.value -> album?.title?.value(lang)
                else -> null
            }
        }
    }
}
