/*
 * Models the kinds of browsable entries as one sealed hierarchy, each with an id, a multilingual
 * title and an optional thumbnail. Each subtype builds its key by pairing a type tag with its id.
 * The tag is fixed per class, except in Category and Run, where the caller supplies it. Each
 * subtype also answers take(sortBy, any), which returns the text to sort or filter by for a SortBy
 * code, or null when that code has no meaning for it. The any argument is read as a Language, and
 * Traditional Chinese is used whenever it is not one.
 */
package hk.norrezo.core.model

import hk.norrezo.core.constant.SortBy

/**
 * Subclasses override these as open vals, so each data class keeps them in its own constructor,
 * and that makes them part of its equals, hashCode and copy.
 */
sealed class Profile(
    open val id: String,
    open val title: MultiLanguage,
    open val thumbnail: String?,
) : IKey, IFilterable {

    data class UserPlaylist(
        override val id: String,
        override val title: MultiLanguage,
        override val thumbnail: String?,
        val description: String? = null,
    ) : Profile(id, title, thumbnail) {
        override val key: Key
            get() = Key("UPL", id)

        /**
         * Only the Title code gives text here, and every other code, Artist included, gives null.
         * For example, take(SortBy.Title.value, "en") fails the Language cast and returns the
         * Traditional Chinese title.
         */
        override fun take(sortBy: Int, any: Any): String? =
            if (sortBy == SortBy.Title.value) title.value(any as? Language ?: Language.TraditionalChinese)
            else null
    }

    data class OtherUserPlaylist(
        override val id: String,
        override val title: MultiLanguage,
        override val thumbnail: String?,
        val author: String? = null,
        val authorImage: String? = null
    ) : Profile(id, title, thumbnail) {
        override val key: Key
            get() = Key("OUPL", id)

        override fun take(sortBy: Int, any: Any): String? =
            when (sortBy) {
                SortBy.Title.value -> title.value(any as? Language ?: Language.TraditionalChinese)
                // The author name is a plain string, so the result does not change with the
                // language and may be null.
                SortBy.Artist.value -> author
                else -> null
            }
    }

    data class Artist(
        override val id: String,
        override val title: MultiLanguage,
        override val thumbnail: String? = null
    ) : Profile(id, title, thumbnail) {
        /**
         * Always reads the zh_HK entry, whatever language take would use for sorting.
         */
        val name: String
            get() = title.zh_HK

        override val key: Key
            get() = Key("PAT", id)

        override fun take(sortBy: Int, any: Any): String? =
            if (sortBy == SortBy.Title.value) title.value(any as? Language ?: Language.TraditionalChinese)
            else null

        /**
         * The id becomes refId, and a null thumbnail becomes an empty image string through
         * orEmpty, so the Person never gets a null image.
         */
        fun toPerson(): Person {
            return Person(
                name = name,
                refId = id,
                image = thumbnail.orEmpty()
            )
        }
    }

    data class Chart(
        override val id: String,
        override val title: MultiLanguage,
        val subtitle: MultiLanguage,
        override val thumbnail: String?,
        val items: List<String> = listOf(),
        val firstThumbnail: String? = null
    ) : Profile(id, title, thumbnail) {
        override val key: Key
            get() = Key("PC", id)

        override fun take(sortBy: Int, any: Any): String? =
            when (sortBy) {
                SortBy.Title.value -> title.value(any as? Language ?: Language.TraditionalChinese)
                // For charts, the subtitle stands in as the artist text and uses the same language
                // as the title.
                SortBy.Artist.value -> subtitle.value(any as? Language ?: Language.TraditionalChinese)
                else -> null
            }
    }

    data class Playlist(
        override val id: String,
        override val title: MultiLanguage,
        val subtitle: MultiLanguage,
        val description: MultiLanguage = MultiLanguage(),
        override val thumbnail: String?,
        val items: List<String> = listOf(),
        val firstThumbnail: String? = null
    ) : Profile(id, title, thumbnail) {
        override val key: Key
            get() = Key("PP", id)

        override fun take(sortBy: Int, any: Any): String? =
            when (sortBy) {
                SortBy.Title.value -> title.value(any as? Language ?: Language.TraditionalChinese)
                SortBy.Artist.value -> subtitle.value(any as? Language ?: Language.TraditionalChinese)
                else -> null
            }
    }

    data class Album(
        override val id: String,
        override val title: MultiLanguage,
        val subtitle: MultiLanguage? = null,
        override val thumbnail: String? = null,
        val qualities: String? = null,
    ) : Profile(id, title, thumbnail) {
        override val key: Key
            get() = Key("PAB", id)

        override fun take(sortBy: Int, any: Any): String? =
            when (sortBy) {
                SortBy.Title.value -> title.value(any as? Language ?: Language.TraditionalChinese)
                // The subtitle is optional here, so sorting by Artist gives null for albums that
                // have none.
                SortBy.Artist.value -> subtitle?.value(any as? Language ?: Language.TraditionalChinese)
                else -> null
            }
    }

    data class AnnualReport(
        override val id: String,
        override val title: MultiLanguage,
        val author: String?,
        override val thumbnail: String?,
    ) : Profile(id, title, thumbnail) {
        override val key: Key
            get() = Key("PUAPL", id)

        /**
         * Annual reports give null for every code, including Title, so they offer no text to any
         * sort or filter.
         */
        override fun take(sortBy: Int, any: Any): String? = null
    }

    data class Concert(
        override val id: String,
        override val title: MultiLanguage,
        val subtitle: MultiLanguage? = null,
        override val thumbnail: String? = null,
    ) : Profile(id, title, thumbnail) {
        override val key: Key
            get() = Key("PCO", id)

        override fun take(sortBy: Int, any: Any): String? =
            when (sortBy) {
                SortBy.Title.value -> title.value(any as? Language ?: Language.TraditionalChinese)
                // As with albums, a missing subtitle gives null for the Artist code.
                SortBy.Artist.value -> subtitle?.value(any as? Language ?: Language.TraditionalChinese)
                else -> null
            }
    }

    data class Genre(
        override val id: String,
        override val title: MultiLanguage,
        override val thumbnail: String?
    ) : Profile(id, title, thumbnail) {
        override val key: Key
            get() = Key("PG", id)

        /**
         * Genres give null for every code, so they offer no text to sort or filter by.
         */
        override fun take(sortBy: Int, any: Any): String? = null
    }

    data class Special(
        override val id: String,
        override val title: MultiLanguage,
        override val thumbnail: String?
    ) : Profile(id, title, thumbnail) {
        override val key: Key
            get() = Key("SPE", id)

        override fun take(sortBy: Int, any: Any): String? = null
    }

    data class Category(
        val type: String,
        override val id: String,
        override val title: MultiLanguage,
        override val thumbnail: String?
    ) : Profile(id, title, thumbnail) {
        /**
         * The key tag comes from the type value passed at construction, so two categories with
         * equal type and id produce the same tag-id pair.
         */
        override val key: Key
            get() = Key(type, id)

        override fun take(sortBy: Int, any: Any): String? = null
    }

    data class Run(
        val type: String,
        override val id: String,
        override val title: MultiLanguage,
        override val thumbnail: String?
    ) : Profile(id, title, thumbnail) {
        /**
         * Like Category, the tag is the runtime type field rather than a fixed string, and take
         * gives null for every code.
         */
        override val key: Key
            get() = Key(type, id)

        override fun take(sortBy: Int, any: Any): String? = null
    }
}
