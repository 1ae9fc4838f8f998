/*
 * Event payload for Analytics: category, action and label, plus an optional mutable value.
 */
package com.ralvolin.moov.base.ga

data class GAInfo(val categoryType: String? = "",
                  val action: String? = "",
                  val label: String? = "") {

    var value: Long? = null

    override fun toString(): String {
        return "category=$categoryType, action=$action, label=$label, value=$value"
    }

    /**
     * Only the three constructor fields count for equals and hashCode, so infos differing only in
     * value are equal, though toString shows value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GAInfo) return false

        if (categoryType != other.categoryType) return false
        if (action != other.action) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryType?.hashCode() ?: 0
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

}
