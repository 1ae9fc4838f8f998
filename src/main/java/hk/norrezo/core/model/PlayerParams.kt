/*
 * Immutable description of a track for playback: identifiers, display text, quality and mode
 * flags, nested file details and a start time, all with defaults so callers set only what they
 * know.
 */
package hk.norrezo.core.model

import hk.norrezo.core.constant.AudioQuality

data class PlayerParams(
    val mediaId: String = "",
    val contentId: String = "",
    val title: String = "",
    val albumName: String = "",
    val artistName: String = "",
    val quality: AudioQuality = AudioQuality.Unknown,
    val download: Boolean = false,
    val isUpSample: Boolean = false,
    val isStudioMaster: Boolean = false,
    val fileMetadata: FileMetadata = FileMetadata(),
    val startTime: Long = System.currentTimeMillis(),
) {
    data class FileMetadata(
        val bitDepth: Int = 0,
        val sampleRate: Double? = null,
        val bitRate: Double? = null,
        val fileFormat: String? = "",
        val description: MultiLanguage? = null,
        val fileSize: Int? = null
    )

    companion object {
        /**
         * Built once when the companion object loads, so its startTime stays fixed at that moment
         * instead of taking the current time on each use.
         */
        val EMPTY = PlayerParams()
    }
}
