/*
 * Adapts viewModel.artistClick into a function value that receives a Key and forwards it
 * unchanged.
 */
package com.ralvolin.moov.activities.library.ui.search

import hk.norrezo.core.model.Key

internal class SearchArtistFunction13(
    private val viewModel: SearchViewModel,
) : Function1<Key, Unit> {
    override fun invoke(p1: Key) = viewModel.artistClick(p1)
}
