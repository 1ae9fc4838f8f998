/*
 * Sort and toggle state that filter popups read, change, then report through ga with an action
 * code.
 */
package com.ralvolin.moov.filter

interface IFilterInfo {

    var sortBy: Int
    fun resetSorting()
    fun isToggleEnable(action: Int): Boolean
    fun toggle(action: Int)
    fun resetFilter()
    fun isEnable(): Boolean
    fun isActive(): Boolean
    fun ga(action: Int)

    companion object {
        const val SORT_BY = "SORT_BY"
    }
}
