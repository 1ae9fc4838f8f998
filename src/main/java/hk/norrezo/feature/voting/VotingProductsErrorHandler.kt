/*
 * Handles a voting-products error by clearing the view model's vote-list loading flag.
 */
package hk.norrezo.feature.voting

import hk.norrezo.core.model.Product
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun VotingViewModel.handleVotingProductsError(
    collector: FlowCollector<List<Product>>,
    throwable: Throwable,
) {
    isVoteListLoading.value = false
}
