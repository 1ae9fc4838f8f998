/*
 * Immutable value pairing a content id and quality string with three flags that default to false,
 * plus name, image, artist and album text.
 */
package hk.norrezo.core.model.download.restore

data class RestoreDownloadItem(
    val contentId: String,
    val pending: Boolean = false,
    val downloadQuality: String,
    val upSample: Boolean = false,
    val studioMaster: Boolean = false,
    val name: String,
    val imageUrl: String,
    val artistName: String,
    val albumTitle: String
)
