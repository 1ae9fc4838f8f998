package hk.norrezo.ui.screen.download.queue.component

/**
 * Flags for each download error scenario.
 */
data class DownloadErrorUiState(
    val errorOfflineMode: Boolean = false,
    val errorWifiDownloadOnly: Boolean = false,
    val errorOverLimit: Boolean = false,
    val errorFreeMember: Boolean = false,
    val errorCancel24bit: Boolean = false,
)
