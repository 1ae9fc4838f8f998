/*
 * Callback that passes an Int and optional Bundle pair, unchanged, to the concert fragment's
 * updateLoadStatus.
 */
package com.ralvolin.moov.fragment.profile

import android.os.Bundle

/**
 * Used by [LibraryFragment.ConcertImpl]
 */
internal class ConcertLoadStatusCallback internal constructor(
    private val impl: LibraryFragment.ConcertImpl
) : (Pair<Int, Bundle?>) -> Unit {

    override fun invoke(pair: Pair<Int, Bundle?>) {
        impl.fragment.updateLoadStatus(pair)
    }

}
