/*
 * Immutable holder of five independent download error flags, each false unless set at
 * construction.
 */
package hk.norrezo.feature.download.queue.component

data class DownloadErrorUiState(
    val errorOfflineMode: Boolean = false,
    val errorWifiDownloadOnly: Boolean = false,
    val errorOverLimit: Boolean = false,
    val errorFreeMember: Boolean = false,
    val errorCancel24bit: Boolean = false,
)
