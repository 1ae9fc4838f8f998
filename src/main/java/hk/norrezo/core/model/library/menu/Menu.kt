/*
 * Wraps the top-level MenuItem list, and each item may nest more.
 */
package hk.norrezo.core.model.library.menu

data class Menu(val items: List<MenuItem>)
