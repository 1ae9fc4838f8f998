/*
 * Acts as a no-argument function: invoking it commits the suggestion's predictiveContent, then
 * passes an empty string and that same content to init.
 */
package com.ralvolin.moov.activities.library.ui.search

import com.ralvolin.moov.activities.library.ui.search.model.SearchVM

class PredictiveClickAction(
    private val viewModel: SearchViewModel,
    private val vm: SearchVM.PredictiveVM
): () -> Unit {
    override fun invoke() {
        viewModel.commit(vm.predictiveContent)
        viewModel.init("", vm.predictiveContent)
    }

}
