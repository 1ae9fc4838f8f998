/*
 * Popups call sortBy after both sort and toggle changes.
 */
package com.ralvolin.moov.filter

interface FilterCallback {
    fun sortBy(filterInfo: IFilterInfo)
    fun openFilter()
    fun resetFilter()
}
