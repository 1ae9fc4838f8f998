/*
 * Holds display-ready strings for the list of other devices, one text-only row per device.
 */
package hk.norrezo.ui.screen.download.remote.main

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
