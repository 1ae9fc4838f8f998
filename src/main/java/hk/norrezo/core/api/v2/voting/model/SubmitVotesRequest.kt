/*
 * Request body for a vote submission: the list of product strings.
 */
package hk.norrezo.core.api.v2.voting.model

data class SubmitVotesRequest(
    val products: List<String>,
)
