/*
 * Holds a banner list whose items pair an id and image with an optional target key.
 */
package hk.norrezo.core.model.landing

import hk.norrezo.core.model.Key

data class TopBanner(
    val list: List<Item>,
) : ILanding {
    data class Item(
        val id: String,
        val target: Key?,
        val image: String,
    )
}
