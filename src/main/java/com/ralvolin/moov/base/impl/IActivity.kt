package com.ralvolin.moov.base.impl

/**
 * Lets shared screens ask the hosting activity to show or hide loading.
 */
interface IActivity {
    fun loading(isShown: Boolean)
}
