package com.sytavio.shazamkit.internal.catalog.custom.model

/**
 * NB data here is the actual signature binary data encoded to base64 in the JSON
 */
internal data class RawSignature(val data: ByteArray) {
    /**
     * Decodes the bytes as UTF-8 text. Binary signature bytes may not form readable text.
     */
    override fun toString(): String =
        data.toString(Charsets.UTF_8)

    /**
     * Compares array contents. The data class default would compare array references, so equal
     * bytes would not be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RawSignature

        if (!data.contentEquals(other.data)) return false

        return true
    }

    /**
     * Hashes array contents so that it stays consistent with equals.
     */
    override fun hashCode(): Int =
        data.contentHashCode()
}
