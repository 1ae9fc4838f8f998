package hk.norrezo.core.data.vote

import hk.norrezo.core.api.model.VoteInfoResponse
import hk.norrezo.database.model.VoteInfo

/**
 * A one-to-one field copy with no conversion, so new response fields need adding here.
 */
internal fun VoteInfoResponse.Data.toVoteInfo() = VoteInfo(
    productId = productId,
    ranking = ranking,
    previousRanking = previousRanking,
    bestRanking = bestRanking,
    votable = votable,
    date = date,
    dateCount = dateCount,
    totalDateCount = totalDateCount,
    userCount = userCount,
    surplusVotes = surplusVotes,
    totalVotes = totalVotes,
)
