/*
 * Holds the immutable screen state for an audio player. One AudioPlayerUiState aggregates a
 * sub-state per screen section, and every field has a default, so a fresh instance can render
 * before any data arrives. Sealed types model sections that move between loading, empty and loaded
 * forms. Getters on the outer class read through to the loaded media metadata and fall back to
 * empty strings or null. All types are data classes or data objects, so updates are made with copy
 * and equality is structural.
 */
package hk.norrezo.feature.audioplayer

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.player.ContentStream
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState
import hk.norrezo.core.ui.component.BadgeUiState
import hk.norrezo.core.ui.icon.QualitiesIconUiState
import hk.norrezo.feature.audioplayer.model.InfoBarUiState
import hk.norrezo.core.model.player.Lrc
import hk.norrezo.feature.audioplayer.model.QualityBarUiState
import hk.norrezo.feature.audioplayer.model.RatingButtonUiState
import hk.norrezo.feature.audioplayer.model.TopFunctionBarUiState
import hk.norrezo.feature.audioplayer.model.button.LoopButton
import hk.norrezo.feature.audioplayer.model.button.LyricsButton
import hk.norrezo.feature.audioplayer.model.font.FontSize
import hk.norrezo.feature.audioplayer.portrait.component.BackgroundUiState
import hk.norrezo.feature.rating.RatingUiState

/**
 * Colors are kept as packed ARGB Int values produced by toArgb rather than as Compose Color
 * objects.
 */
data class AudioPlayerUiState(
    val color: Int = Color(0xFF555555).toArgb(),
    val mediaMetadataUiState: MediaMetadataUiState = MediaMetadataUiState.Loading,
    val toolbarUiState: ToolbarUiState = ToolbarUiState(),
    val backgroundUiState: BackgroundUiState = BackgroundUiState.Fill(Color(0).toArgb()),
    val albumCoverUiState: AlbumCoverUiState = AlbumCoverUiState(),
    val topFunctionBarUiState: TopFunctionBarUiState = TopFunctionBarUiState.None,
    val bottomFunctionBarUiState: BottomFunctionBarUiState = BottomFunctionBarUiState(),
    val qualityBarUiState: QualityBarUiState = QualityBarUiState.None,

    val bodyUiState: BodyUiState = BodyUiState(),

    val enableRipple: Boolean = false,
    val portraitPageIndex: Int = 0,
    val landscapePageIndex: Int = 1,
    val playControlUiState: PlayControlUiState = PlayControlUiState(),
    val progressBarUiState: ProgressBarUiState = ProgressBarUiState(),
    val lyricsUiState: LyricsUiState = LyricsUiState.None,
    val queueUiState: QueueUiState = QueueUiState(),
    val detailUiState: DetailUiState = DetailUiState.None(),
    val moreUiState: MoreUiState = MoreUiState.Loading,
    val metadataUiState: MetadataUiState = MetadataUiState(),
    val timerUiState: TimerUiState = TimerUiState(),
    val contentStreamsUiState: ContentStreamsUiState = ContentStreamsUiState.Loading,
    val ratingUiState: RatingUiState = RatingUiState.Loading,
    val tutorialUiState: TutorialUiState = TutorialUiState.None,
    val ratingButtonUiState: RatingButtonUiState = RatingButtonUiState(),
) {

    // While metadata is Loading, the safe cast yields null and orEmpty turns it into "", so title
    // and subtitle are never null; thumbnail passes the null through instead.
    val subtitle: String
        get() = (mediaMetadataUiState as? MediaMetadataUiState.Success)?.subtitle.orEmpty()

    val thumbnail: String?
        get() = (mediaMetadataUiState as? MediaMetadataUiState.Success)?.albumCover

    val title: String
        get() = (mediaMetadataUiState as? MediaMetadataUiState.Success)?.title.orEmpty()

    // True only for Success, even when its list is empty; Loading and Empty both give false.
    val contentStreamEnabled: Boolean
        get() = contentStreamsUiState is ContentStreamsUiState.Success

    sealed interface ContentStreamsUiState {

        data object Loading : ContentStreamsUiState

        data object Empty : ContentStreamsUiState

        data class Success(
            val list: List<ContentStream>,
            val isConnectedToWifi: Boolean,
        ) : ContentStreamsUiState

        /**
         * The smart cast inside the getter lets it read isConnectedToWifi. Success with Wi-Fi
         * gives true; Success without Wi-Fi, Loading and Empty give false.
         */
        val autoPlay: Boolean
            get() = this is Success && isConnectedToWifi
    }

    // Numeric fields default to 0 and text fields to null until filled. Separate quality pickers
    // are kept for Wi-Fi and mobile streaming.
    data class MetadataUiState(
        val playing: Boolean = false,
        val badgeUiState: BadgeUiState = BadgeUiState(),
        val bitDepth: Int = 0,
        val sampleRate: String? = null,
        val fileFormat: String? = null,
        val version: String? = null,
        val bitrate: Int = 0,
        val fileSize: Int = 0,
        val wifiStreamingQualityPicker: AudioQualityPickerUiState = AudioQualityPickerUiState(),
        val mobileStreamingQualityPicker: AudioQualityPickerUiState = AudioQualityPickerUiState(),
    )

    data class BodyUiState(
        val scene: Scene = Scene.None,
    ) {
        /**
         * The body shows either no extra scene or the queue.
         */
        sealed class Scene {
            data object None : Scene()
            data object Queue : Scene()
        }
    }

    // second is a plain count of seconds, paired with a running flag.
    data class TimerUiState(
        val running: Boolean = false,
        val second: Int = 0,
    )

    sealed interface MoreUiState {

        data object Loading : MoreUiState

        /**
         * Every field has a default, so Success() can be built before any of its data is known.
         */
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

    // metadata is declared in the base class and overridden in each subclass, so callers can read
    // it without checking the subtype. None and Default carry the same data and differ only by
    // type. Because None is a class, the outer default needs DetailUiState.None().
    sealed class DetailUiState(
        open val metadata: Metadata?,
    ) {
        data class None(
            override val metadata: Metadata? = null
        ) : DetailUiState(metadata)

        data class Default(
            override val metadata: Metadata? = null
        ) : DetailUiState(metadata)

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
            /**
             * Only an alias for subtitle; it holds no separate value.
             */
            val artistName: String?
                get() = subtitle
        }
    }

    // Only None takes the base default of FontSize.Middle. Static and Rolling require the caller
    // to pass a font size, since their fontSize override has no default.
    sealed class LyricsUiState(
        open val fontSize: FontSize = FontSize.Middle
    ) {
        data object None : LyricsUiState()

        data class Static(
            val data: List<String> = emptyList(),
            val composer: String? = null,
            val lyricist: String? = null,
            val arrangers: String? = null,
            val producers: String? = null,
            override val fontSize: FontSize,
        ) : LyricsUiState(fontSize)

        /**
         * index defaults to 0, the first entry of data, and data holds Lrc entries rather than the
         * plain strings used by Static.
         */
        data class Rolling(
            val autoScroll: Boolean = false,
            val index: Int = 0,
            val data: List<Lrc> = emptyList(),
            val composer: String? = null,
            val lyricist: String? = null,
            val arrangers: String? = null,
            val producers: String? = null,
            override val fontSize: FontSize,
        ) : LyricsUiState(fontSize)
    }

    data class QueueUiState(
        val key: Key? = null,
        val title: String? = null,
        val list: List<ItemUiState> = emptyList(),
        val draggable: Boolean = false,
    ) {
        /**
         * windowIndex defaults to -1, which is outside any list position. key, text1 and text2
         * have no defaults and must always be supplied.
         */
        data class ItemUiState(
            val windowIndex: Int = -1,
            val key: Key,
            val thumbnail: String? = null,
            val text1: String,
            val text2: String,
            val playing: Boolean = false,
        )
    }

    data class PlayControlUiState(
        val playing: Boolean = false,
        val enableFavourite: Boolean = false,
        val enableQueue: Boolean = false,
        val enableSleep: Boolean = false,
        val lyricsButton: LyricsButton = LyricsButton.TraditionalChinese(false),
        val enableShuffle: Boolean = false,
        val loopButton: LoopButton = LoopButton.None,
        val enableRating: Boolean = false,
    )

    data class ProgressBarUiState(
        val durationMs: Long = 0L,
        val positionMs: Long = 0L,
        val bufferedMs: Long = 0L,
    ) {
        /**
         * The result is the position divided by the duration, for example 50000 ms of 200000 ms
         * gives 0.25. A zero duration returns 0f rather than dividing by zero. The result is not
         * clamped, so a position past the duration gives a value above 1.
         */
        val progress: Float
            get() = if (durationMs == 0L) 0f else positionMs / durationMs.toFloat()
    }

    sealed interface MediaMetadataUiState {

        data object Loading : MediaMetadataUiState

        /**
         * Defaults let an empty Success exist, which the outer getters then report as blank title
         * and subtitle.
         */
        data class Success(
            val title: String = "",
            val subtitle: String = "",
            val albumCover: String? = null,
        ) : MediaMetadataUiState
    }

    // Only one tutorial state holds at a time: none, the audio player tutorial or the rating
    // tutorial.
    sealed interface TutorialUiState {
        data object None : TutorialUiState
        data object AudioPlayer : TutorialUiState
        data object Rating : TutorialUiState
    }

    data class ToolbarUiState(
        val playing: Boolean = false,
        val enableChromecast: Boolean = false,
    )

    // The bottom bar starts visible, and AlbumCoverUiState likewise starts expanded.
    data class BottomFunctionBarUiState(
        val visible: Boolean = true,
        val infoBarUiState: InfoBarUiState = InfoBarUiState(),
    )

    data class AlbumCoverUiState(
        val thumbnail: String? = null,
        val expand: Boolean = true,
    )
}
