/*
 * Dispatches an add-to-playlist action carrying the given item ids through the view model's action
 * dispatcher.
 */
package hk.norrezo.feature.collection.userplaylist.main

import hk.norrezo.core.common.base.Action

internal class AddToPlaylistAction(
    private val model: UserPlaylistViewModel,
) {
    suspend operator fun invoke(ids: List<String>) {
        model.actionDispatcher.execute(Action.AddToPlaylist(ids))
    }
}
