/*
 * Immutable value bundling an id with a quality string and two flags.
 */
package hk.norrezo.core.model.download.restore

data class RestoreDownloadParams(
    val downloadQuality: String,
    val studioMaster: Boolean,
    val upSample: Boolean,
    val id: String
)
