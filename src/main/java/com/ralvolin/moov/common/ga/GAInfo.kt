/*
 * Holds one event's category, action and label, and formats them for logging.
 */
package com.ralvolin.moov.common.ga

class GAInfo(var categoryType: String? = "", var action: String? = "", var label: String? = "") {

    fun log(): String {
        return "category=$categoryType, action=$action, label=$label"
    }
}
