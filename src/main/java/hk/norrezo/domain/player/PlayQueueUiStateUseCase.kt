/*
 * Builds the audio player's queue UI state from the play queue repository. It maps each queued
 * item to an item state and allows dragging only while shuffle is off.
 */
package hk.norrezo.domain.player

import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.data.player.PlayQueueRepository
import hk.norrezo.core.model.Key
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.QueueUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.QueueUiState.ItemUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

class PlayQueueUiStateUseCase @Inject constructor(
    private val playQueueRepository: PlayQueueRepository,
) {
    /**
     * Each item's UI id puts its list position before its own id, so an item queued twice still
     * gets distinct ids.
     */
    operator fun invoke(shuffleMode: Flow<Boolean>): Flow<QueueUiState> {
        // flatMapLatest drops the previous repository flow whenever the shuffle flag changes.
        // combine then pairs the latest queue with the latest flag, so a flag change also rebuilds
        // the state.
        return shuffleMode.flatMapLatest {
            playQueueRepository.flow(it)
        }.combine(shuffleMode) { queue, shuffle ->
            QueueUiState(
                list = queue.mapIndexed { index, item ->
                    ItemUiState(
                        id = "$index${item.id}",
                        windowIndex = item.index,
                        key = Key("ADO", item.id),
                        thumbnail = item.thumbnail,
                        text1 = item.title,
                        text2 = item.artistName,
                        mediaId = MediaId.Builder(item.mediaId).build(),
                        offair = item.offair,
                    )
                },
                draggable = !shuffle,
            )
        }.flowOn(Dispatchers.Default)
    }
}
