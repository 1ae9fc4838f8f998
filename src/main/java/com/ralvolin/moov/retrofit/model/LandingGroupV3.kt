/*
 * Immutable data holders for a landing group whose nullable module list nests optional banner,
 * product, profile and video lists; as data classes, equality and copy cover every constructor
 * property.
 */
package com.ralvolin.moov.retrofit.model

import hk.norrezo.core.model.Key

data class LandingGroupV3(
    val key: Key?,
    val name: String,
    val desc: String?,
    val nameColor: String?,
    val descColor: String?,
    val background: String?,
    val modules: List<Module>?,
    val displayType: String
) {
    /**
     * Each of the four lists may be null, which differs from empty, and target defaults to null
     * when omitted.
     */
    data class Module(
        val name: String,
        val banners: List<Banner>?,
        val products: List<Product>?,
        val profiles: List<Profile>?,
        val items: List<Video>?,
        val target: Key? = null,
    ) {
        /**
         * Only image must be supplied, because key defaults to null.
         */
        data class Banner(
            val key: Key? = null,
            val image: String
        )

        data class Product(
            val key: Key,
            val title: String,
            val artist: String,
            val thumbnail: String?
        )

        data class Profile(
            val key: Key,
            val name: String,
            val description: String?,
            val thumbnail: String?,
            val qualities: String
        )

        /**
         * Only key and isAlbumProfile are non-null here.
         */
        data class Video(
            val key: Key,
            val title: String?,
            val description: String?,
            val isAlbumProfile: Boolean,
            val videoUrl: String?,
            val thumbnail: String?
        )
    }
}
