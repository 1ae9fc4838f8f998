/*
 * Groups an id with a string quality and two boolean preference flags.
 */
package hk.norrezo.core.model

data class RestoreDownloadParams(
    val downloadQuality: String,
    val studioMaster: Boolean,
    val upSample: Boolean,
    val id: String,
)
