/*
 * Logs the requested media id, then plays a non-null id through the action dispatcher inside the
 * block passed to requireMemberUseCase.
 */
package hk.norrezo.domain.player

import android.util.Log
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.constant.MediaId
import hk.norrezo.domain.RequireMemberUseCase
import javax.inject.Inject

class PlayUseCase @Inject constructor(
    private val requireMemberUseCase: RequireMemberUseCase,
    private val actionDispatcher: ActionDispatcher,
) {

    // Play the given media, members only
    suspend operator fun invoke(mediaId: MediaId?) {
        // A null id is still logged, as the text "null", before the membership step runs.
        Log.i(TAG, mediaId.toString())

        requireMemberUseCase {
            // play selected media
            mediaId?.let {
                actionDispatcher.play(it)
            }
        }
    }

    companion object {
        const val TAG = "PlayUseCase"
    }

}
