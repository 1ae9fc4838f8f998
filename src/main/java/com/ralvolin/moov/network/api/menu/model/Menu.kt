/*
 * Holds a menu tree: data is the top-level list, and each Data entry nests its own children in
 * childMenu.
 */
package com.ralvolin.moov.network.api.menu.model

import com.ralvolin.moov.network.model.Root

class Menu : Root() {
    class Data {
        var image: String? = null
        var thumbnail: String? = null
        var menuId: String = ""
        var parentMenuId: String = ""
        var refType: String = ""
        var refValue: String = ""
        var name: String = ""
        var screenName: String = ""

        /**
         * Starts empty, so hasChildMenu is false for a leaf entry.
         */
        var childMenu: MutableList<Data> = ArrayList()

        fun hasChildMenu() = childMenu.isNotEmpty()
    }

    var data: MutableList<Data>? = null
}
