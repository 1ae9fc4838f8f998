/*
 * Merges the player screen's separate state streams into one AudioPlayerUiState stream, rebuilding
 * the whole state each time any source emits. The sources are untyped, so each combined value is
 * matched to its field only by its position in the constructor arguments and then cast to the
 * expected type. Nothing is emitted until every source has produced at least one value, because
 * combine waits for all of them.
 */
package hk.norrezo.feature.audioplayer

import hk.norrezo.feature.audioplayer.model.QualityBarUiState
import hk.norrezo.feature.audioplayer.model.RatingButtonUiState
import hk.norrezo.feature.audioplayer.model.TopFunctionBarUiState
import hk.norrezo.feature.audioplayer.portrait.component.BackgroundUiState
import hk.norrezo.feature.rating.RatingUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

/**
 * Callers must pass at least 23 flows in exactly the index order read below. Index 18 is the media
 * metadata rather than index 0, and indexes 7 to 9 carry plain Int values. A source emitting the
 * wrong type at a position fails with ClassCastException when the flow is collected.
 */
class AudioPlayerStateFlow(private vararg val flows: Flow<Any>) : Flow<AudioPlayerUiState> {
    /**
     * Each collection starts a fresh combine over all sources. playingMini is derived rather than
     * sourced: Scene.None with playing true gives true, and any other scene gives false.
     */
    override suspend fun collect(
        collector: FlowCollector<AudioPlayerUiState>
    ) = combineTransform<Any, AudioPlayerUiState>(*flows, transform = {
        val mediaMetadata = it[18] as AudioPlayerUiState.MediaMetadataUiState
        val toolbar = it[0] as AudioPlayerUiState.ToolbarUiState
        val background = it[1] as BackgroundUiState
        val albumCover = it[2] as AudioPlayerUiState.AlbumCoverUiState
        val topFunctionBar = it[3] as TopFunctionBarUiState
        val bottomFunctionBar = it[4] as AudioPlayerUiState.BottomFunctionBarUiState
        val body = it[5] as AudioPlayerUiState.BodyUiState
        val qualityBar = it[6] as QualityBarUiState
        val progressBox = it[7] as Int
        val rating = it[8] as Int
        val favourite = it[9] as Int
        val more = it[10] as AudioPlayerUiState.MoreUiState
        val metadata = it[11] as AudioPlayerUiState.MetadataUiState
        val timer = it[12] as AudioPlayerUiState.TimerUiState
        val detail = it[13] as AudioPlayerUiState.DetailUiState
        val playControl = it[14] as AudioPlayerUiState.PlayControlUiState
        val progressBar = it[15] as AudioPlayerUiState.ProgressBarUiState
        val lyrics = it[16] as AudioPlayerUiState.LyricsUiState
        val queue = it[17] as AudioPlayerUiState.QueueUiState
        val download = it[19] as AudioPlayerUiState.ContentStreamsUiState
        val ratingState = it[20] as RatingUiState
        val tutorial = it[21] as AudioPlayerUiState.TutorialUiState
        val ratingButton = it[22] as RatingButtonUiState

        emit(
            AudioPlayerUiState(
                media = mediaMetadata,
                toolbar = toolbar,
                background = background,
                albumCover = albumCover,
                topFunctionBar = topFunctionBar,
                bottomFunctionBar = bottomFunctionBar,
                body = body,
                qualityBar = qualityBar,
                progressBox = progressBox,
                rating = rating,
                favourite = favourite,
                more = more,
                metadata = metadata,
                timer = timer,
                detail = detail,
                playControl = playControl,
                progressBar = progressBar,
                lyrics = lyrics,
                queue = queue,
                download = download,
                ratingBar = ratingState,
                tutorial = tutorial,
                ratingButton = ratingButton,
                playingMini = body.scene == AudioPlayerUiState.BodyUiState.Scene.None && playControl.playing,
            )
        )
    }).collect(collector)
}
