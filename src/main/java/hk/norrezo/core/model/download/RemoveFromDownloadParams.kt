/*
 * Ids to remove from downloads; the list itself may be null.
 */
package hk.norrezo.core.model.download

data class RemoveFromDownloadParams(
    val ids: List<String>?
)
