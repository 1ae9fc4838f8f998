/*
 * Describes a menu entry whose list holds child MenuItems, forming a tree; target defaults to
 * null.
 */
package hk.norrezo.core.model.library.menu

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage

data class MenuItem(
    val id: String,
    val target: Key? = null,
    val name: MultiLanguage,
    val icon: String?,
    val list: List<MenuItem>,
    val tags: List<String>,
)
