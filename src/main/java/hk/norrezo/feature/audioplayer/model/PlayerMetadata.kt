/*
 * Optional audio details; each field defaults to null, so callers may supply any subset.
 */
package hk.norrezo.feature.audioplayer.model

data class PlayerMetadata(
    val bitDepth: Int? = null,
    val sampleRate: String? = null,
    val fileFormat: String? = null,
    val version: String? = null,
    val bitrate: Int? = null,
    val fileSize: Int? = null,
)
