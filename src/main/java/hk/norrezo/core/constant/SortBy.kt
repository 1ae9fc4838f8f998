/*
 * Sealed sort options, each carrying the integer code it is stored as.
 */
package hk.norrezo.core.constant

sealed class SortBy(val value: Int) {
    data object CustomOrder : SortBy(0)
    data object Title: SortBy(1)
    data object Artist: SortBy(2)
    data object Album: SortBy(3)
}

/**
 * Null or unknown codes, for example 7, give CustomOrder.
 */
fun Int?.toSortBy(): SortBy = when (this) {
    1 -> SortBy.Title
    2 -> SortBy.Artist
    3 -> SortBy.Album
    else -> SortBy.CustomOrder
}
