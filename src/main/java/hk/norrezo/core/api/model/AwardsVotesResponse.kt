/*
 * Carries the surplus and total vote counts under a data wrapper, each defaulting to zero.
 */
package hk.norrezo.core.api.model

data class AwardsVotesResponse(
    val data: VotesData = VotesData(),
) {
    data class VotesData(
        val surplusVotes: Int = 0,
        val totalVotes: Int = 0,
    )
}
