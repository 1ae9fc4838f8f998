/*
 * Turns auto-download on under this user playlist's key, passing the given strings on to the use
 * case.
 */
package hk.norrezo.ui.screen.collection.userplaylist.main

import hk.norrezo.core.model.Key

internal class EnableAutoDownloadLambda(
    private val model: UserPlaylistViewModel
) {
    suspend operator fun invoke(it: List<String>) {
        val key = Key(
            type = "UPL",
            id = model.id.value,
        )
        model.autoDownloadUseCase(key, true, it)
    }
}
