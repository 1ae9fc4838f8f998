/*
 * Immutable state holding a list of rows whose fields are all preformatted strings, empty by
 * default.
 */
package hk.norrezo.feature.download.remote

data class DownloadRemoteUiState(
    val list: List<ItemUiState> = emptyList(),
) {
    data class ItemUiState(
        val name: String,
        val type: String,
        val count: String,
        val lastUsedDate: String,
    )
}
