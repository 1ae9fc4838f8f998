/*
 * Callback that passes each author string to the general implementation's updateAuthor.
 */
package com.ralvolin.moov.fragment.profile

/**
 * Used by [LibraryFragment.GeneralImpl]
 */
internal class GeneralAuthorCallback internal constructor(
    private val impl: LibraryFragment.GeneralImpl
) : (String) -> Unit {

    override fun invoke(author: String) {
        impl.updateAuthor(author)
    }

}
