/*
 * Immutable screen state; both flags start false unless a new instance sets them.
 */
package hk.norrezo.feature.collection.audio.more

data class CollectionAudioMoreUiState(
    /**
     * 是否開啟自動下載
     */
    val enableAutoDownload: Boolean = false,
    /**
     * 是否開啟刪除下載選項
     */
    val enableUnDownload: Boolean = false,
)
