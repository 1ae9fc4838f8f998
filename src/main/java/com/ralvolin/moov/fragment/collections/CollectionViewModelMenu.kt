/*
 * Picks a menu resource: the song menu only for "STARRED_SONGS", the general child menu for
 * anything else, null included.
 */
package com.ralvolin.moov.fragment.collections

import androidx.arch.core.util.Function

import com.ralvolin.moov.R

object CollectionViewModelMenu : Function<String?, Int> {
    override fun apply(refValue: String?): Int {
        return if (refValue == "STARRED_SONGS") R.menu.menu_collection_child_song else R.menu.menu_collection_child
    }
}
