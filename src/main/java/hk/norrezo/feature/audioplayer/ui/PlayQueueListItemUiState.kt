/*
 * Immutable data for one play-queue row; its key pairs a fixed tag with id.
 */
package hk.norrezo.feature.audioplayer.ui

import hk.norrezo.core.model.IKey
import hk.norrezo.core.model.Key

data class PlayQueueListItemUiState(
    val id: String,
    val thumbnail: String?,
    val title: String,
    val subtitle: String,
) : IKey {

    override val key: Key
        get() = Key("ADO", id)
}
