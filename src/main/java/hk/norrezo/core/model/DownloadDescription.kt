/*
 * Holds per-id download state; quality defaults to -1, status and progress to zero.
 */
package hk.norrezo.core.model

data class DownloadDescription(
    val id: String,
    val status: Int = 0,
    val progress: Float = 0f,
    val quality: Int = -1,
)
