/*
 * Builds an Instagram awards-ranking share from the view model's vote state and current media
 * item. It logs the share event, then runs the share on the main thread. Any failure along the way
 * is printed and swallowed, so nothing is logged or shared after it.
 */
package hk.norrezo.feature.audioplayer.model

import androidx.media3.common.MediaItem

import com.ralvolin.moov.audio.utils.artworkUri
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title

import hk.norrezo.feature.analytics.logShareEvent
import hk.norrezo.feature.awards.model.VoteUiState
import hk.norrezo.feature.share.instagram.ShareIG

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun shareAwards(
  model: AudioPlayerViewModel,
  block: (String) -> Unit,
) {
  try {
    // A null or wrongly typed value throws here and lands in the catch block.
    val uiState = model.voteUiState.value as VoteUiState
    val mediaItem = model.mediaItem.value as MediaItem
    // If the item has no artwork, an empty string is passed instead of null.
    val artworkUri = artworkUri(mediaItem) ?: ""
    // Non-votable states stop here, before anything is logged or shared.
    require(uiState is VoteUiState.Votable)
    val ranking = ShareIG.Awards.Ranking(
      title = title(mediaItem),
      subtitle = subtitle(mediaItem),
      artworkUri = artworkUri,
      previousRanking = uiState.previousRanking,
      ranking = uiState.ranking,
      date = uiState.date
    )
    logShareEvent("Instagram", "individual", model.mediaId)
    // The `immediate` dispatcher skips a redispatch if the caller is already on the main thread.
    withContext(Dispatchers.Main.immediate) {
      shareAwardsRanking(ranking, block)
    }
  } catch (e: Exception) {
    e.printStackTrace()
  }
}
