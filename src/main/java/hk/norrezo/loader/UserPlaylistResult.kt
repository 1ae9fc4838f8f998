/*
 * Data holder for a nullable title and a nullable thumbnail string.
 */
package hk.norrezo.loader

data class UserPlaylistResult(
    val title: String?, val thumbnail: String?
)
