package util

/**
 * Keys for lazy-list items built from more than one value.
 */
object ItemKeys {
    /**
     * Packs two ints into one long: the first in the high 32 bits, the second in the low 32 bits,
     * so different pairs always give different keys.
     */
    fun concatInts(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xFFFFFFFFL)
}
