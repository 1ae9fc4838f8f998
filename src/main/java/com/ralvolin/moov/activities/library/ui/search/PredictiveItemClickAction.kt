/*
 * Behaves like PredictiveClickAction: when invoked it commits predictiveContent, then calls init
 * with an empty string and the same content.
 */
package com.ralvolin.moov.activities.library.ui.search

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM

class PredictiveItemClickAction(
    private val viewModel: SearchViewModel,
    private val vm: SearchVM.PredictiveVM
): () -> Unit {

    override fun invoke() {
        viewModel.commit(vm.predictiveContent)
        viewModel.init("", vm.predictiveContent)
    }

}
