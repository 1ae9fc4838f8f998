/*
 * Callback that passes each title string to the general implementation's updateTitle.
 */
package com.ralvolin.moov.fragment.profile

/**
 * Used by [LibraryFragment.GeneralImpl]
 */
internal class GeneralTitleCallback internal constructor(
    private val impl: LibraryFragment.GeneralImpl
) : (String) -> Unit {

    override fun invoke(title: String) {
        impl.updateTitle(title)
    }

}
