/*
 * Models the section types of a landing page as a closed set, each with an id, optional heading
 * and styling fields, and a list of its own item type. Each subtype overrides the shared
 * properties and passes them up to the sealed base. Code holding a LandingGroup can therefore read
 * the id, title or target without knowing the subtype, and a when over the subtypes is exhaustive.
 * Only VideoGroup supplies title and description colors; the others pass null.
 */
package hk.norrezo.core.model.landing

import hk.norrezo.core.model.Banner
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile

/**
 * The base constructor values are defaults only; overridden properties read the subclass's own
 * fields.
 */
sealed class LandingGroup(
    open val id: String,
    open val title: String? = null,
    open val titleColor: String? = null,
    open val description: String? = null,
    open val descriptionColor: String? = null,
    open val background: String? = null,
    open val target: Key? = null
) : ILanding {

    /**
     * Passes only its id, so its title, colors, description, background and target stay null.
     */
    data class BannerGroup(
        override val id: String,
        val list: List<Banner>
    ) : LandingGroup(id = id)

    data class BlockGroup(
        override val id: String,
        override val title: String,
        override val description: String?,
        override val background: String?,
        override val target: Key?,
        val list: List<Banner>
    ) : LandingGroup(id, title, null, description, null, background, target)

    data class VideoGroup(
        override val id: String,
        override val title: String,
        override val titleColor: String?,
        override val description: String?,
        override val descriptionColor: String?,
        override val background: String?,
        override val target: Key?,
        val list: List<Item>
    ) : LandingGroup(id, title, titleColor, description, descriptionColor, background, target) {

        /**
         * The key is required, while the text, video URL and thumbnail may each be null.
         */
        data class Item(
            val key: Key,
            val title: String?,
            val description: String?,
            val isAlbumProfile: Boolean,
            val videoUrl: String?,
            val thumbnail: String?
        )
    }

    data class ListGroup(
        override val id: String,
        override val title: String,
        override val description: String?,
        override val background: String?,
        override val target: Key?,
        val list: List<Module>
    ) : LandingGroup(id, title, null, description, null, background, target) {

        /**
         * A titled row of products with its own optional target, separate from the group's target.
         */
        data class Module(
            val title: String,
            val target: Key? = null,
            val list: List<Product>
        )
    }

    data class GridGroup(
        override val id: String,
        override val title: String,
        override val description: String?,
        override val background: String?,
        override val target: Key?,
        val list: List<Profile>
    ) : LandingGroup(id, title, null, description, null, background, target)
}
