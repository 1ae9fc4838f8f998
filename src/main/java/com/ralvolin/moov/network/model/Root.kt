/*
 * Holds the status fields shared by response models: a result code, a message, a checksum and the
 * raw json text.
 */
package com.ralvolin.moov.network.model

open class Root {
    var checksum: String? = null
    var resultCode: String? = null
    var resultMessage: String? = null
    var resultMessageUrl: String? = null

    var json: String? = null

    open fun isSuccess(): Boolean {
        // Only a code of exactly "0" counts as success; null or any other code does not.
        return !resultCode.isNullOrBlank() && resultCode == "0"
    }

    fun isSame(root: Root?): Boolean {
        // Two blank or null checksums never count as the same.
        if (root == null || checksum.isNullOrBlank() || root.checksum.isNullOrBlank()) {
            return false
        }
        return checksum == root.checksum
    }
}
