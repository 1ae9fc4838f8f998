/*
 * Holds display-ready text for one screen of devices; every field is preformatted.
 */
package hk.norrezo.feature.download.remote.main

data class RemoteUiState(
    val list: List<ItemUiState> = emptyList(),
) {
    data class ItemUiState(
        val name: String,
        val type: String,
        val count: String,
        val lastUsedDate: String,
    )
}
