/*
 * Pairs a product identifier with a quantity for one voting request.
 */
package hk.norrezo.core.api.model

data class VotingRequest(
    val productId: String,
    val quantity: Int,
)
