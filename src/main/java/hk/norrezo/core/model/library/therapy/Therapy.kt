/*
 * Holds a therapy screen's content as an immutable tree of four optional sections, each with its
 * own nested item type, so any section may be missing.
 */
package hk.norrezo.core.model.library.therapy

import hk.norrezo.core.model.MultiLanguage

data class Therapy(
    val cover: Cover? = null,
    val textInfo: TextInfo? = null,
    val artistPager: ArtistPager? = null,
    val gridPager: GridPager? = null
) {
    /**
     * Reads through to the cover, so this is null both when there is no cover and when the cover
     * has no background.
     */
    val background: String?
        get() = cover?.background

    data class Cover(
        val background: String?,
        val title:MultiLanguage,
        val audioGuide: MultiLanguage,
        val items: List<Item>
    ) {
        data class Item(
            val type: String,
            val id: String,
            val thumbnail: String?,
            val title:MultiLanguage,
        )
    }

    data class TextInfo(
        val type: String,
        val id: String,
        val thumbnail: String?,
        val title: MultiLanguage,
        val description: MultiLanguage,
        val button: MultiLanguage,
    )
    data class GridPager(
        val title:MultiLanguage,
        val items: List<Item>
    ) {
        /**
         * Grid items carry no title of their own, only a type, an id and an optional thumbnail.
         */
        data class Item(
            val type: String,
            val id: String,
            val thumbnail: String?,
        )
    }

    data class ArtistPager(
        val title:MultiLanguage,
        val items: List<Item>
    ) {
        /**
         * Unlike the other item types, this one has no type field and a plain String title rather
         * than a MultiLanguage one.
         */
        data class Item(
            val id: String,
            val title:String,
            val subtitle:MultiLanguage,
            val description: MultiLanguage,
            val button: MultiLanguage,
            val thumbnail: String?
        )
    }
}
