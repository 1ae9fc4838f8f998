/*
 * Converts a menu entry or a profile into a ChildMenuVM and copies refType and refValue; only the
 * "CLPM" menu type gets a title string and icon, all else passes -1.
 */
package com.ralvolin.moov.fragment.viewholder

import com.ralvolin.moov.R
import com.ralvolin.moov.network.api.menu.model.Menu
import com.ralvolin.moov.network.model.Profile

fun Menu.Data.toChildMenuVM(): ChildMenuVM {
    // Local copies are needed because inside apply an unqualified refType would resolve to the
    // VM's own property, not the source's.
    val refType = refType
    val refValue = refValue

    val titleId = when (refType) {
        "CLPM" -> R.string.menu_my_lyric_snap
        else -> -1
    }

    val iconId = when (refType) {
        "CLPM" -> R.drawable.ico_lyricsnap_menu
        else -> -1
    }

    return ChildMenuVM(this.name, image ?: "", titleId, iconId).apply {
        this.refType = refType
        this.refValue = refValue
    }
}

fun Profile.toChildMenuVM(): ChildMenuVM {
    val refType = refType
    val refValue = refValue

    return ChildMenuVM(title, image, -1, -1).apply {
        this.refType = refType
        this.refValue = refValue
    }
}
