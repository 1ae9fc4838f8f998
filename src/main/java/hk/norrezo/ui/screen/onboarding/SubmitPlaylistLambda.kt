/*
 * Submits the popular-song list as a named playlist, starts playback of it, and then finishes
 * onboarding on the main thread. Errors are printed, not thrown.
 */
package hk.norrezo.ui.screen.onboarding

import com.ralvolin.moov.R
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.constant.mediaId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubmitPlaylistLambda(
    private val model: OnboardingViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        runCatching {
            val productIds = model.popularSongList.value.map { it.productId }
            // An empty list skips both submit and playback, but onComplete still runs.
            require(productIds.isNotEmpty())
            model.repository.submitPlaylist(
                name = model.applicationContext.resources.getString(R.string.on_boarding_playlist_title),
                ids = productIds
            )
            // A playback failure is caught on its own, after the playlist has already been
            // submitted.
            runCatching {
                model.play(mediaId { setDefaultPlaylist(productIds, this) }.toString())
            }.onFailure {
                it.printStackTrace()
            }
        }.onFailure {
            it.printStackTrace()
        }
        withContext(Dispatchers.Main) {
            model.onComplete()
        }
    }

    companion object {
        private fun setDefaultPlaylist(productIds: List<String>, builder: MediaId.Builder) {
            // Ids are joined with commas, so [a, b] gives a,b.
            builder.default(productIds.joinToString(","))
        }
    }
}
