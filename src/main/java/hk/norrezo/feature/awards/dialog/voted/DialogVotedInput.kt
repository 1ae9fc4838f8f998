/*
 * Holds a product id, an optional thumbnail, a title, a subtitle and a vote count. Every field has
 * a default, so an empty instance can be built.
 */
package hk.norrezo.feature.awards.dialog.voted

data class DialogVotedInput(
    val productId: String = "",
    val thumbnail: String? = null,
    val title: String = "",
    val subtitle: String = "",
    val votedCount: Int = 0,
)
