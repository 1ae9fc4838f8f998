/*
 * Adapts viewModel.play into a two-string function value, passing both arguments in their given
 * order.
 */
package com.ralvolin.moov.activities.library.ui.search

internal class SearchPlayFunction9(
    private val viewModel: SearchViewModel,
) : Function2<String, String, Unit> {
    override fun invoke(
        p1: String,
        p2: String,
    ) = viewModel.play(p1, p2)
}
