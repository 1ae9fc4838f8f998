/*
 * Carries a bookmark or un-bookmark action for a reference type and value; isSame matches only
 * when both pairs are non-null and equal.
 */
package com.ralvolin.moov.fragment.collections.manager

class BookmarkEvent(val action: Int, val refType: String?, val refValue: String?) {
    companion object {
        const val BOOKMARK = 0
        const val UN_BOOKMARK = 1
    }

    fun isSame(refType: String?, refValue: String?): Boolean {
        if (this.refType == null ||
            this.refValue == null ||
            refType == null ||
            refValue == null) {
            return false
        }
        return refType == this.refType && refValue == this.refValue
    }
}
