/*
 * Models a vote-information reply as a list of per-product entries holding rankings, vote counts
 * and votability.
 */
package hk.norrezo.core.api.model

/**
 * The list defaults to empty, so a reply built without entries yields none.
 */
data class VoteInfoResponse(
    val `data`: List<Data> = listOf()
) {
    data class Data(
        val productId: String,
        val ranking: Int,
        val previousRanking: Int,
        val bestRanking: Int,
        val votable: Boolean,
        val date: String,
        val dateCount: Int,
        val totalDateCount: Int,
        val userCount: Int,
        val surplusVotes: Int,
        val totalVotes: Int,
    )
}
