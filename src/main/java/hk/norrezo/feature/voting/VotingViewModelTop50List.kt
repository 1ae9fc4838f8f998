package hk.norrezo.feature.voting

import androidx.media3.common.MediaItem
import hk.norrezo.core.model.VotingProduct

// Marks each product in place as target/playing according to the current media item
internal fun VotingViewModel.top50List(list: List<VotingProduct>?, it: MediaItem, playing: Boolean): List<VotingProduct>? {
    val mediaId = it.mediaId
    // Mutates the shared product objects; every item gets the same playing flag, only the target
    // differs.
    return list?.map {
        it.isTarget = it.id == mediaId
        it.isPlaying = playing
        it
    }
}
