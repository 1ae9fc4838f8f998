/*
 * Groups the item ids to add to a playlist; the title and thumbnail default to null when omitted.
 */
package hk.norrezo.core.model.params

data class AddToPlaylistParams(
    val ids: List<String>,
    val title: String? = null,
    val thumbnail: String? = null,
)
