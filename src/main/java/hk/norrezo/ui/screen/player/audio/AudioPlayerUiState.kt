/*
 * Holds the whole audio player screen as one immutable state tree, with a nested type for each
 * panel: metadata, lyrics, queue, progress, content streams, timer and tutorials. Several parts
 * are sealed types with a Loading or None variant next to the loaded one, so the screen can tell
 * data that has not arrived from data that has. The root's derived getters read only the Success
 * variant of the media metadata and fall back to an empty string or null otherwise. Every property
 * is a val, so a change means building a new instance, usually with copy.
 */
package hk.norrezo.ui.screen.player.audio

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.player.ContentStream
import hk.norrezo.core.model.player.Lrc
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState
import hk.norrezo.core.ui.component.BadgeUiState
import hk.norrezo.core.ui.icon.QualitiesIconUiState
import hk.norrezo.feature.rating.RatingUiState
import hk.norrezo.ui.screen.player.audio.model.InfoBarUiState
import hk.norrezo.ui.screen.player.audio.model.QualityBarUiState
import hk.norrezo.ui.screen.player.audio.model.RatingButtonUiState
import hk.norrezo.ui.screen.player.audio.model.TopFunctionBarUiState
import hk.norrezo.ui.screen.player.audio.model.button.LoopButton
import hk.norrezo.ui.screen.player.audio.model.button.LyricsButton
import hk.norrezo.ui.screen.player.audio.portrait.component.BackgroundUiState

/**
 * Defaults give a grey colour stored as an ARGB int and a transparent background fill. fontSize is
 * a separate field from lyricsUiState.fontStyle.fontSize, so changing one does not change the
 * other.
 */
data class AudioPlayerUiState(
    // basic
    val color: Int = Color(0xFF555555).toArgb(),
    val mediaMetadataUiState: MediaMetadataUiState = MediaMetadataUiState.Loading,
    val toolbarUiState: ToolbarUiState = ToolbarUiState(),
    val backgroundUiState: BackgroundUiState = BackgroundUiState.Fill(Color.Transparent.toArgb()),
    val albumCoverUiState: AlbumCoverUiState = AlbumCoverUiState(),

    // top (optional)
    val topFunctionBarUiState: TopFunctionBarUiState = TopFunctionBarUiState.None,

    // center (optional)
    val bottomFunctionBarUiState: BottomFunctionBarUiState = BottomFunctionBarUiState(),
    val qualityBarUiState: QualityBarUiState = QualityBarUiState.None,
    val bodyUiState: BodyUiState = BodyUiState.None,

    // bottom
    val enableRipple: Boolean = false,
    val portraitPageIndex: Int = 0,
    val landscapePageIndex: Int = 1,

    val playControlUiState: PlayControlUiState = PlayControlUiState(),
    val progressBarUiState: ProgressBarUiState = ProgressBarUiState(),

    // function bar
    val lyricsUiState: LyricsUiState = LyricsUiState(),
    val queueUiState: QueueUiState = QueueUiState(),
    val detailUiState: DetailUiState = DetailUiState.None(),
    val moreUiState: MoreUiState = MoreUiState.Loading,
    val metadataUiState: MetadataUiState = MetadataUiState(),
    val timerUiState: TimerUiState = TimerUiState(),
    val contentStreamsUiState: ContentStreamsUiState = ContentStreamsUiState.Loading,
    val ratingUiState: RatingUiState = RatingUiState.Loading,
    val tutorialUiState: TutorialUiState = TutorialUiState.None,
    val ratingButtonUiState: RatingButtonUiState = RatingButtonUiState.None,

    // selected option
    val fontSize: LyricsUiState.FontSize = LyricsUiState.FontSize.Small,
) {

    // Only the Success variant gives true; both Loading and Empty give false.
    val contentStreamEnabled: Boolean
        get() = contentStreamsUiState is ContentStreamsUiState.Success

    // While metadata is Loading this is an empty string, not null, so callers cannot use null to
    // tell loading from a blank subtitle.
    val subtitle: String
        get() = (mediaMetadataUiState as? MediaMetadataUiState.Success)?.subtitle ?: ""

    // Null both while loading and when Success carries no album cover. It is read from
    // mediaMetadataUiState, not from albumCoverUiState.thumbnail, which is kept on its own.
    val thumbnail: String?
        get() = (mediaMetadataUiState as? MediaMetadataUiState.Success)?.albumCover

    val title: String
        get() = (mediaMetadataUiState as? MediaMetadataUiState.Success)?.title ?: ""

    data class AlbumCoverUiState(
        val thumbnail: String? = null,
        val expand: Boolean = true,
    )

    // Chooses which panel fills the body. LyricsUiState declares a different type with the same
    // name, so the two need to be qualified where both are in scope.
    sealed interface BodyUiState {
        data object None : BodyUiState
        data object Lyrics : BodyUiState
        data object Queue : BodyUiState
    }

    data class BottomFunctionBarUiState(
        val visible: Boolean = true,
        val infoBarUiState: InfoBarUiState = InfoBarUiState(),
    )

    sealed interface ContentStreamsUiState {

        data object Loading : ContentStreamsUiState
        data class Success(
            val description: String,
            val list: List<ContentStream>,
            val isConnectedToWifi: Boolean,
        ) : ContentStreamsUiState

        data object Empty : ContentStreamsUiState

        /**
         * True only for Success with isConnectedToWifi set. For example, Success on mobile data
         * gives false, and so do Loading and Empty.
         */
        val autoPlay: Boolean
            get() = if (this is Success) isConnectedToWifi else false
    }

    // Both variants carry the same optional metadata, so code can read metadata without checking
    // which variant it holds.
    sealed class DetailUiState(open val metadata: Metadata?) {

        data class Metadata(
            val title: String?,
            val subtitle: String?,
            val thumbnail: String?,
            val albumTitle: String? = null,
            val composer: String? = null,
            val lyricist: String? = null,
            val arrangers: String? = null,
            val producers: String? = null,
        ) {
            // The subtitle holds the artist name
            val artistName: String?
                get() = subtitle
        }

        data class Default(override val metadata: Metadata? = null) : DetailUiState(metadata)

        data class None(override val metadata: Metadata? = null) : DetailUiState(metadata)
    }

    // By default the font is Small and the selected and normal lines are both white, so the
    // current line looks the same as the others until fontColor changes.
    data class LyricsUiState(
        val fontStyle: FontStyle = FontStyle(FontSize.Small, FontColor(Color.White, Color.White)),
        val bodyUiState: BodyUiState = BodyUiState.Empty,
    ) {
        /**
         * Each size holds its own text size: 14, 20 or 30 sp.
         */
        sealed class FontSize(val sp: TextUnit) {
            object Small : FontSize(14.sp)
            object Middle : FontSize(20.sp)
            object Large : FontSize(30.sp)
        }

        data class FontColor(
            val selected: Color,
            val normal: Color,
        )

        data class FontStyle(val fontSize: FontSize, val fontColor: FontColor)

        /**
         * Empty means no lyrics. RollingLyrics holds timed Lrc lines with a current index.
         * StaticLyrics holds plain text lines with no index.
         */
        sealed class BodyUiState {
            object Empty : BodyUiState()
            /**
             * index defaults to 0 even when data is empty, so reading data[index] needs a bounds
             * check.
             */
            data class RollingLyrics(
                val autoScroll: Boolean = false,
                val index: Int = 0,
                val data: List<Lrc> = emptyList(),
                val composer: String? = null,
                val lyricist: String? = null,
                val arrangers: String? = null,
                val producers: String? = null,
            ) : BodyUiState()

            data class StaticLyrics(
                val data: List<String> = emptyList(),
                val composer: String? = null,
                val lyricist: String? = null,
                val arrangers: String? = null,
                val producers: String? = null,
            ) : BodyUiState()
        }
    }

    sealed interface MediaMetadataUiState {
        data object Loading : MediaMetadataUiState
        data class Success(
            val title: String = "",
            val subtitle: String = "",
            val albumCover: String? = null
        ) : MediaMetadataUiState
    }

    // Holds two separate quality pickers, one for Wi-Fi and one for mobile streaming. They are
    // built from the same default and are then set on their own.
    data class MetadataUiState(
        val playing: Boolean = false,
        val badgeUiState: BadgeUiState = BadgeUiState(),
        val bitDepth: Int = 0,
        val sampleRate: String? = null,
        val fileFormat: String? = null,
        val version: MultiLanguage? = null,
        val bitrate: Int = 0,
        val fileSize: Int = 0,
        val wifiStreamingQualityPicker: AudioQualityPickerUiState = AudioQualityPickerUiState(),
        val mobileStreamingQualityPicker: AudioQualityPickerUiState = AudioQualityPickerUiState(),
    )

    sealed interface MoreUiState {
        data object Loading : MoreUiState
        data class Success(
            val id: String = "",
            val title: String = "",
            val subtitle: String = "",
            val thumbnail: String? = null,
            val qualitiesIconUiState: QualitiesIconUiState = QualitiesIconUiState.None,
            val isFavourite: Boolean = false,
            val isDownload: Boolean = false,
            val lyricSnapEnabled: Boolean = false,
            val ratingEnabled: Boolean = false,
        ) : MoreUiState
    }

    // playing is also stored in ToolbarUiState and MetadataUiState, and the three fields do not
    // depend on each other, so each must be updated on its own.
    data class PlayControlUiState(
        val playing: Boolean = false,
        val enableFavourite: Boolean = false,
        val enableQueue: Boolean = false,
        val enableSleep: Boolean = false,
        val lyricsButton: LyricsButton = LyricsButton(false),
        val enableShuffle: Boolean = false,
        val loopButton: LoopButton = LoopButton.None,
        val enableRating: Boolean = false,
    )

    data class ProgressBarUiState(
        val durationMs: Long = 0,
        val positionMs: Long = 0,
        val bufferedMs: Long = 0,
    ) {
        /**
         * Returns 0 when the duration is 0, to avoid dividing by zero. For example, positionMs
         * 30000 with durationMs 120000 gives 0.25. The result is not clamped, so a position past
         * the duration gives more than 1.
         */
        val progress: Float
            get() = if (durationMs == 0L) 0f else positionMs / durationMs.toFloat()
    }

    data class QueueUiState(
        val key: Key? = null,
        val title: String? = null,
        val list: List<ItemUiState> = emptyList(),
        val draggable: Boolean = false,
    ) {
        /**
         * windowIndex defaults to -1, which is outside any non-negative index range. key, text1
         * and text2 have no defaults and must be given.
         */
        data class ItemUiState(
            val id: String = "",
            val windowIndex: Int = -1,
            val key: Key,
            val thumbnail: String? = null,
            val text1: String,
            val text2: String,
            val mediaId: MediaId? = null,
            val offair: Boolean = false,
        )
    }

    // second is a whole number of seconds held next to the running flag. It is not reset when
    // running is false.
    data class TimerUiState(
        val running: Boolean = false,
        val second: Int = 0,
    )

    data class ToolbarUiState(
        val playing: Boolean = false,
        val enableChromecast: Boolean = false,
    )

    // None means no tutorial is shown. The other two name which tutorial to show.
    sealed interface TutorialUiState {
        data object None : TutorialUiState
        data object AudioPlayer : TutorialUiState
        data object Rating : TutorialUiState
    }
}
