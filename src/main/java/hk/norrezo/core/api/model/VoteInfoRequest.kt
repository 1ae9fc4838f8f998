/*
 * Request body carrying the product ids sent to the vote-info endpoint.
 */
package hk.norrezo.core.api.model

data class VoteInfoRequest(
    val productIds: List<String>,
)
