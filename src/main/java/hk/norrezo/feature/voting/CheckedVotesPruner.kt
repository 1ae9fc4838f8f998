/*
 * Forwards each incoming product list unchanged after removing, from the view model's checked
 * votes, every entry that list contains.
 */
package hk.norrezo.feature.voting

import kotlinx.coroutines.flow.FlowCollector

class CheckedVotesPruner(
    private val collector: FlowCollector<List<String>?>,
    private val viewModel: VotingViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null list is treated as empty, so no checked vote is removed, yet null itself is still
        // forwarded.
        @Suppress("UNCHECKED_CAST")
        val products = (value as List<String>?) ?: emptyList()
        // check if the vote is still valid
        val validChecked = viewModel.checkedVotes.value.toMutableSet()
        viewModel.checkedVotes.value =
            validChecked.filter { checked -> !products.contains(checked) }
        @Suppress("UNCHECKED_CAST")
        collector.emit(value as List<String>?)
    }
}
