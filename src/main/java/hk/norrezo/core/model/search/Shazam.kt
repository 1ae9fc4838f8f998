/*
 * Immutable value for one result, in which only albumCover and qualities may be null.
 */
package hk.norrezo.core.model.search

/**
 * Shazam result
 */
data class Shazam(
    val id: String,
    val name: String,
    val artistName: String,
    val albumCover: String?,
    val albumId: String,
    val qualities: String?,
    val explicit: Boolean,
    val source: Source,
) {
    /**
     * These are plain objects, not data objects, so their toString is the default one with the
     * class name and hash.
     */
    sealed interface Source {
        object ByExactMatch : Source
        object ByPhrase : Source
        object ByISRC : Source
        object Unknown : Source
    }
}
