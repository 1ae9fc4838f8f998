/*
 * Helpers for the menu screen. isTarget tells whether a menu row stands for a navigation Key, and
 * background picks the menu's asset image from an offline flag.
 */
@file:JvmName("MenuViewModelKt")

package com.ralvolin.moov.fragment.menu

import com.ralvolin.moov.adapter.ViewType
import com.ralvolin.moov.adapter.model.BaseVM
import hk.norrezo.core.model.Key

fun BaseVM.isTarget(target: Key?): Boolean {
    target ?: return false

    return when (this.viewType) {
        // Dynamic "LND" rows match on type alone. Other dynamic rows need both type and id, e.g.
        // refType "X", refValue "5" matches only Key type "X" with id "5".
        ViewType.MENU_DYNAMIC -> when (refType) {
            "LND" -> refType == target.type
            else -> refType == target.type && refValue == target.id
        }
        ViewType.MENU_STATIC_SEARCH -> "SEARCH" == target.type
        ViewType.MENU_STATIC_COLLECTIONS -> "COLLECTION" == target.type
        ViewType.MENU_NAVIGATION_FOOTER -> "SETTING" == target.type
        else -> false
    }
}

/**
 * The receiver is the offline flag: true picks the offline image, false the online one.
 */
fun Boolean.background(): String {
    return if (this) {
        "file:///android_asset/img_menu_offline.jpg"
    } else {
        "file:///android_asset/img_menu_online.jpg"
    }
}
