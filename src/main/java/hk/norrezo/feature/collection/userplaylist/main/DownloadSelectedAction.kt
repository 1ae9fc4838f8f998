/*
 * Queues the selected item ids for download by wrapping each id in its own queue entry and
 * dispatching a single add-to-download-queue action.
 */
package hk.norrezo.feature.collection.userplaylist.main

import hk.norrezo.core.common.base.Action
import hk.norrezo.core.model.AddToDownloadQueueParams

internal class DownloadSelectedAction(
    private val model: UserPlaylistViewModel,
) {
    suspend operator fun invoke(ids: List<String>) {
        model.actionDispatcher.execute(
            Action.AddToDownloadQueue(
                AddToDownloadQueueParams(
                    ids.map { AddToDownloadQueueParams.Action(it) },
                ), true
            )
        )
    }
}
