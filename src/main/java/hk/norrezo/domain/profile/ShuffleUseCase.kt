/*
 * Builds a shuffled profile media id from the key's type and id and plays it through PlayUseCase,
 * choosing the id variant by the success or failure callback of requireOnlineUseCase.
 */
package hk.norrezo.domain.profile

import android.util.Log
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.Key
import hk.norrezo.domain.RequireOnlineUseCase
import hk.norrezo.domain.player.PlayUseCase
import javax.inject.Inject

/**
 * Plays a Profile in shuffle mode.
 */
class ShuffleUseCase @Inject constructor(
    private val requireOnlineUseCase: RequireOnlineUseCase,
    private val playUseCase: PlayUseCase,
) {

    // shuffle when online, or shuffle downloaded media only when offline
    suspend operator fun invoke(key: Key) {
        Log.i(TAG, "key=$key")

        // Both branches set the same profile and shuffle values and differ only in the
        // downloadOnly flag set in the failure branch.
        requireOnlineUseCase(success = {
            val mediaId = mediaId {
                profile(type = key.type, id = key.id)
                shuffle = true
            }
            playUseCase(mediaId = mediaId)
        }, failure = {
            val mediaId = mediaId {
                profile(type = key.type, id = key.id)
                shuffle = true
                downloadOnly = true
            }
            playUseCase(mediaId = mediaId)
        })
    }

    companion object {
        const val TAG = "ShuffleProfileUseCase"
    }
}
