/*
 * Data holder for a title and a thumbnail string, either of which may be null.
 */
package hk.norrezo.loader

data class RecentlyPlayResult(
    val title: String?, val thumbnail: String?
)
