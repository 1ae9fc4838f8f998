/*
 * Models a closed set of page module variants, each with a key, a multilingual name, a fixed
 * displayType string and its own payload. Because Module is sealed, a `when` over it can be
 * exhaustive.
 */
package hk.norrezo.core.model

import hk.norrezo.core.model.run.RunInterval

sealed interface Module {
    val key: Key
    val name: MultiLanguage
    /**
     * Each variant fixes this in its class body, so it is left out of the data class constructor,
     * equals, hashCode and copy.
     */
    val displayType: String

    data class Banners(
        override val key: Key,
        override val name: MultiLanguage,
        val banners: List<Banner>,
    ) : Module {
        override val displayType = "banner"
    }

    data class Text(
        override val key: Key,
        override val name: MultiLanguage,
        val text: MultiLanguage,
    ) : Module {
        override val displayType = "text"
    }

    data class RunChart(
        override val key: Key,
        override val name: MultiLanguage,
        val time: Long,
        val intervals: List<RunInterval>,
    ) : Module {
        override val displayType = "run_chart"
    }

    /**
     * Carries nothing beyond key and name.
     */
    data class Button(
        override val key: Key,
        override val name: MultiLanguage,
    ) : Module {
        override val displayType = "button"
    }

    data class ProductGrid(
        override val key: Key,
        override val name: MultiLanguage,
        val products: List<Product>,
        val showMore: Boolean,
    ) : Module {
        override val displayType = "grid"
    }

    data class ProfileGrid(
        override val key: Key,
        override val name: MultiLanguage,
        val profiles: List<Profile>,
        val showMore: Boolean,
    ) : Module {
        /**
         * ProductGrid also reports "grid", so these two variants must be told apart by type, not
         * by displayType.
         */
        override val displayType = "grid"
    }

    data class ProductList(
        override val key: Key,
        override val name: MultiLanguage,
        val products: List<Product>,
        val showMore: Boolean,
    ) : Module {
        override val displayType = "list"
    }
}
