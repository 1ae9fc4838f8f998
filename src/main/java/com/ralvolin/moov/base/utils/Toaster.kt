/*
 * Declares a callback that shows a toast chosen by type; offline search is the only type.
 */
package com.ralvolin.moov.base.utils

interface Toaster {
    fun toast(type: Type)

    enum class Type {
        SEARCH_OFFLINE
    }
}
