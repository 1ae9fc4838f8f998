/*
 * Builds the detail screen state for a media item. Its metadata comes from the item itself and
 * from the product detail's credit lists. The vote state then chooses between a default screen and
 * a music awards screen that also carries ranking and count fields.
 */
package com.ralvolin.moov.activities.audio

import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.utils.albumTitle
import com.ralvolin.moov.audio.utils.artworkUri
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title
import hk.norrezo.core.model.ProductDetail
import hk.norrezo.core.model.toNames
import hk.norrezo.feature.audioplayer.model.DetailScreenUiState
import hk.norrezo.feature.awards.model.VoteUiState

fun buildDetailScreenUiState(
    item: MediaItem,
    detail: ProductDetail,
    voteUiState: VoteUiState,
): DetailScreenUiState {
    val artworkUrl = item.artworkUri()

    // One metadata object feeds both result variants, so the credits are converted to names only
    // once.
    val metadata = DetailScreenUiState.Metadata(
        title = item.title(),
        subtitle = item.subtitle(),
        artworkUrl = artworkUrl,
        albumTitle = item.albumTitle(),
        composer = detail.composer.toNames(),
        lyricist = detail.lyricist.toNames(),
        arranger = detail.arranger.toNames(),
        producer = detail.producer.toNames(),
    )

    // None and NonVotable both fall back to Default; only Votable copies its date, rankings, day
    // counts and user count.
    return when (voteUiState) {
        is VoteUiState.None,
        is VoteUiState.NonVotable,
        -> DetailScreenUiState.Default(metadata = metadata)

        is VoteUiState.Votable -> DetailScreenUiState.MusicAwards(
            metadata = metadata,
            date = voteUiState.date,
            ranking = voteUiState.ranking,
            rankingChange = voteUiState.rankingChangeUiState,
            bestRanking = voteUiState.bestRanking,
            dayCount = voteUiState.dayCount,
            dayTotal = voteUiState.dayTotal,
            userCount = voteUiState.userCount,
        )
    }
}
