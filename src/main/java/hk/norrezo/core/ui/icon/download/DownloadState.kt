package hk.norrezo.core.ui.icon.download

sealed interface DownloadState {
    /**
     * True only for the three finished formats. Pending, Downloading and None give false.
     */
    val downloaded
        get() = this == Downloaded128kbpsOr320kbps || this == Downloaded16bit || this == Downloaded24bit

    data object None : DownloadState
    data object Pending : DownloadState
    data class Downloading(val progress: Float) : DownloadState
    data object Downloaded128kbpsOr320kbps : DownloadState
    data object Downloaded16bit : DownloadState
    data object Downloaded24bit : DownloadState
}
