/*
 * Wraps a Profile with its list of content modules and works out display and playback facts by
 * scanning those modules on each read. id and title come straight from the profile. description
 * and runInterval come from the first module of the matching kind. products collects the contents
 * of ProductList and ProductGrid modules in module order, and audios, audioIds and videoIds filter
 * that list.
 */
package hk.norrezo.core.model

import hk.norrezo.core.model.run.RunInterval

data class ProfileDetail(
    val profile: Profile,
    val modules: List<Module>,
    val artists: List<Profile.Artist>?,
    val label: String?,
    val badgeIds: List<String>?,
    val image: String?,
    val bannerImage: String?,
    val tags: List<String>?,
) {

    val id: String
        get() = profile.id

    val title: MultiLanguage
        get() = profile.title

    val description: MultiLanguage?
        get() = modules.filterIsInstance<Module.Text>().firstOrNull()?.text

    val artistName: String
        get() = artists?.joinToString { it.title.value(Language.TraditionalChinese) } ?: ""

    val artistThumbnail: String?
        get() {
            val artists = artists ?: emptyList()
            // With two or more artists no single thumbnail applies, so null is returned; an empty
            // or null list also ends as null.
            if (artists.size > 1) return null
            return artists.firstOrNull()?.thumbnail
        }

    val audios: List<Product.Audio>
        get() = products.filterIsInstance<Product.Audio>()

    val videoIds: List<String>
        get() = products
            .filterIsInstance<Product.Video>()
            .map { it.id }

    val audioIds: List<String>
        get() = audios.map { it.id }
    val playable: Boolean
        get() = if (modules.isEmpty()) false
        else modules.any {
            it is Module.ProductList && it.products.isNotEmpty()
        }

    val downloadable: Boolean
        get() = if (modules.isEmpty()) false
        else modules.any {
            (it is Module.ProductList) && (it.products.filterIsInstance<Product.Audio>().isNotEmpty())
        }

    val products: List<Product>
        get() {
            val list = mutableListOf<Product>()
            modules.forEach {
                // Modules of any other type add nothing, so with no product modules the result is
                // an empty list.
                when (it) {
                    is Module.ProductList -> {
                        list.addAll(it.products)
                    }

                    is Module.ProductGrid -> {
                        list.addAll(it.products)
                    }

                    else -> {}
                }
            }
            return list
        }

    val runInterval: List<RunInterval>?
        get() = modules.filterIsInstance<Module.RunChart>().firstOrNull()?.intervals

}
