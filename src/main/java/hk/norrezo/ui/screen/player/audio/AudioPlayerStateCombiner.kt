/*
 * Turns one combined emission, an array holding the latest value of every source flow, into a
 * single AudioPlayerUiState and passes it downstream. emit reads 24 slots by fixed position and
 * casts each one to its expected type. It then derives the playing flag and the lyrics font size
 * and hands the assembled state to the wrapped collector. No state is kept between calls, so each
 * emission is built only from the array it receives.
 */
package hk.norrezo.ui.screen.player.audio

import hk.norrezo.feature.rating.RatingUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.AlbumCoverUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.BodyUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.BottomFunctionBarUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.ContentStreamsUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.DetailUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.LyricsUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.MediaMetadataUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.MetadataUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.MoreUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.PlayControlUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.ProgressBarUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.QueueUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.TimerUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.ToolbarUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.TutorialUiState
import hk.norrezo.ui.screen.player.audio.model.QualityBarUiState
import hk.norrezo.ui.screen.player.audio.model.RatingButtonUiState
import hk.norrezo.ui.screen.player.audio.model.TopFunctionBarUiState
import hk.norrezo.ui.screen.player.audio.portrait.component.BackgroundUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds an [AudioPlayerUiState] from the latest values of all combined flows
 * and emits it to [collector].
 */
class AudioPlayerStateCombiner(
    private val collector: FlowCollector<AudioPlayerUiState>,
) : FlowCollector<Any?> {
    /**
     * Each slot index here must match the position of the matching flow in the array that feeds
     * the combine. A shorter array, or a value of another type at any index, makes this method
     * throw before anything is emitted.
     */
    override suspend fun emit(value: Any?) {
        // value is expected to be the array built by the combine's array factory; any other object
        // makes this cast fail.
        val values = value as Array<*>
        val toolbar = values[0] as ToolbarUiState
        val background = values[1] as BackgroundUiState
        val albumCover = values[2] as AlbumCoverUiState
        val topFunctionBar = values[3] as TopFunctionBarUiState
        val bottomFunctionBar = values[4] as BottomFunctionBarUiState
        val body = values[5] as BodyUiState
        val qualityBar = values[6] as QualityBarUiState
        // Slots 7 to 9 and 23 are plain counts cast to non-null Int, so a null arriving there
        // throws just as a wrong type would.
        val favoriteCount = values[7] as Int
        val likeCount = values[8] as Int
        val viewCount = values[9] as Int
        val more = values[10] as MoreUiState
        val metadata = values[11] as MetadataUiState
        val timer = values[12] as TimerUiState
        val detail = values[13] as DetailUiState
        val playControl = values[14] as PlayControlUiState
        val progressBar = values[15] as ProgressBarUiState
        val lyrics = values[16] as LyricsUiState
        val queue = values[17] as QueueUiState
        val mediaMetadata = values[18] as MediaMetadataUiState
        val contentStreams = values[19] as ContentStreamsUiState
        val rating = values[20] as RatingUiState
        val tutorial = values[21] as TutorialUiState
        val ratingButton = values[22] as RatingButtonUiState
        val fontSize = values[23] as Int

        // Playing is only reported while the body state is None
        val playing = if (body == BodyUiState.None) playControl.playing else false

        // 1 = middle, 2 = large, anything else = small
        val lyricsFontSize = when (fontSize) {
            // For example, fontSize 2 maps to Large, while 0, 3 or -1 all fall through to Small.
            1 -> LyricsUiState.FontSize.Middle
            2 -> LyricsUiState.FontSize.Large
            else -> LyricsUiState.FontSize.Small
        }

        // Arguments are positional, so they follow the constructor's parameter order rather than
        // the slot order above. The derived playing and lyricsFontSize are passed in place of the
        // raw fontSize, while playControl still goes in unchanged.
        collector.emit(
            AudioPlayerUiState(
                favoriteCount,
                mediaMetadata,
                toolbar,
                background,
                albumCover,
                topFunctionBar,
                bottomFunctionBar,
                qualityBar,
                body,
                playing,
                likeCount,
                viewCount,
                playControl,
                progressBar,
                lyrics,
                queue,
                detail,
                more,
                metadata,
                timer,
                contentStreams,
                rating,
                tutorial,
                ratingButton,
                lyricsFontSize,
            )
        )
    }
}
