/*
 * Adapts viewModel.star into a function value, forwarding a Key and a Boolean flag in that order.
 */
package com.ralvolin.moov.activities.library.ui.search

import hk.norrezo.core.model.Key

internal class SearchStarFunction10(
    private val viewModel: SearchViewModel,
) : Function2<Key, Boolean, Unit> {
    override fun invoke(
        p1: Key,
        p2: Boolean,
    ) = viewModel.star(p1, p2)
}
