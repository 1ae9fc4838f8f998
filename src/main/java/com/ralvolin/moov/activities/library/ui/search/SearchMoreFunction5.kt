/*
 * Adapts viewModel.more into a function value that forwards the given Key unchanged.
 */
package com.ralvolin.moov.activities.library.ui.search

import hk.norrezo.core.model.Key

internal class SearchMoreFunction5(
    private val viewModel: SearchViewModel,
) : Function1<Key, Unit> {
    override fun invoke(p1: Key) = viewModel.more(p1)
}
