/*
 * Pairs a tag string with the list of top-ratings product details grouped under it.
 */
package hk.norrezo.ui.screen.landing.data

import hk.norrezo.core.api.v2.rating.model.TopRatingsResponse

data class TopRatingPlaylist(
    val tag: String,
    val items: List<TopRatingsResponse.ProductDetail>,
)
