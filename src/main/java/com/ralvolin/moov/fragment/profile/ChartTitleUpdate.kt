/*
 * Callback that passes each received title string to impl.updateTitle().
 */
package com.ralvolin.moov.fragment.profile

internal class ChartTitleUpdate(private val impl: LibraryFragment.ChartImpl) :
        (String) -> Unit {

    override fun invoke(t: String) {
        impl.updateTitle(t)
    }
}
