package com.ralvolin.moov.base.impl

/**
 * Lets shared screens ask the hosting activity to show or hide loading.
 */
interface IActivity {
    fun loading(isShown: Boolean)

    /** Whether the asking fragment is the first of its tab's stack; a host without a fragment stack has none. */
    fun isRootFragment(): Boolean = false

    /** The index of the asking fragment's tab; -1: the host gives none. */
    fun getFragmentIndex(): Int = -1
}
