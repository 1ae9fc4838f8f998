/*
 * Models the global search screen as one immutable value: the typed keyword, which scene is shown,
 * past search strings, suggestions and the latest result. Results form a sealed hierarchy in which
 * each variant fixes a page number: 0 for the combined view, 1 to 7 for single kinds and -1 for
 * Idle. Empty maps a SearchType to the same page numbers. Only the combined variant keeps result
 * lists, converted from the core Search.All model; single-kind variants keep just their total
 * count.
 */
package hk.norrezo.ui.screen.search.global.main

import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.search.Search
import hk.norrezo.core.model.search.SearchType
import hk.norrezo.core.model.ui.list.AlbumListItemUiState
import hk.norrezo.core.model.ui.list.ArtistListItemUiState
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.ConcertListItemUiState
import hk.norrezo.core.model.ui.list.LyricListItemUiState
import hk.norrezo.core.model.ui.list.PlaylistListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState

/**
 * The defaults describe a fresh screen: an empty keyword, the History scene, no history entries,
 * and Idle prediction and result states.
 */
data class SearchUiState(
    val keyword: String = "",
    val scene: Scene = Scene.History,
    val history: HistoryUiState = HistoryUiState(),
    val prediction: PredictionUiState = PredictionUiState.Idle,
    val search: SearchResultState = SearchResultState.Idle,
) {
    data class HistoryUiState(
        val list: List<String> = emptyList(),
    ) {
        /**
         * True only when at least one past entry exists, so an empty list turns history off.
         */
        val historyEnabled: Boolean
            get() = list.isNotEmpty()
    }

    sealed interface PredictionUiState {
        data object Idle : PredictionUiState

        sealed interface Item {
            data class Audio(
                val name: String,
            ) : Item

            data class Artist(
                val name: String,
            ) : Item
        }

        /**
         * An Active state with an empty list is still distinct from Idle, so the two cases must be
         * checked separately.
         */
        data class Active(
            val list: List<Item>,
        ) : PredictionUiState
    }

    /**
     * The page number identifies which result kind the state belongs to, so the values fixed by
     * the subclasses and by Empty must stay in step.
     */
    sealed class SearchResultState(
        val page: Int,
    ) {
        /**
         * Only single-kind variants report their own total. All, Idle and Empty fall through to
         * the else branch and yield 0, so the combined view's counts must be read from its
         * per-kind fields. For example, Audios(total = 42).totalCount is 42, while an All with
         * audiosTotal 42 still gives 0.
         */
        val totalCount: Int
            get() = when (this) {
                is Artists -> total
                is Audios -> total
                is Playlists -> total
                is Albums -> total
                is Lyrics -> total
                is Videos -> total
                is Concerts -> total
                else -> 0
            }

        /**
         * -1 is a page number that no other variant uses.
         */
        data object Idle : SearchResultState(-1)

        data class All(
            val artists: List<ArtistListItemUiState>,
            val artistsTotal: Int,
            val audios: List<AudioListItemUiState>,
            val audiosTotal: Int,
            val playlists: List<PlaylistListItemUiState>,
            val playlistsTotal: Int,
            val albums: List<AlbumListItemUiState>,
            val albumsTotal: Int,
            val lyrics: List<LyricListItemUiState>,
            val lyricsTotal: Int,
            val videos: List<VideoListItemUiState>,
            val videosTotal: Int,
            val concerts: List<ConcertListItemUiState>,
            val concertsTotal: Int,
        ) : SearchResultState(page = 0) {
            /**
             * Converts every section of Search.All into list item states and copies each section's
             * total unchanged.
             */
            constructor(all: Search.All) : this(
                artists = all.artists.list.map { ArtistListItemUiState(it) },
                artistsTotal = all.artists.total,
                // each audio item carries its position in the result list
                audios = all.audios.list.mapIndexed { i, audio ->
                    AudioListItemUiState(audio).copy(index = i)
                },
                audiosTotal = all.audios.total,
                playlists = all.playlists.list.map { PlaylistListItemUiState(it) },
                playlistsTotal = all.playlists.total,
                albums = all.albums.list.map { AlbumListItemUiState(it) },
                albumsTotal = all.albums.total,
                lyrics = all.lyrics.list.map { LyricListItemUiState(it) },
                lyricsTotal = all.lyrics.total,
                videos = all.videos.list.map { VideoListItemUiState(it) },
                videosTotal = all.videos.total,
                concerts = all.concerts.list.map { ConcertListItemUiState(it) },
                concertsTotal = all.concerts.total,
            )
        }

        data class Artists(
            val total: Int,
        ) : SearchResultState(page = 1) {
            /**
             * Only the count is kept; the result items themselves are not stored in this state.
             */
            constructor(artist: Search.Artists) : this(artist.data.total)
        }

        data class Audios(
            val total: Int,
        ) : SearchResultState(page = 2) {
            constructor(audio: Search.Audios) : this(audio.data.total)
        }

        data class Playlists(
            val total: Int,
        ) : SearchResultState(page = 3) {
            constructor(playlist: Search.Playlists) : this(playlist.data.total)
        }

        data class Albums(
            val total: Int,
        ) : SearchResultState(page = 4) {
            constructor(album: Search.Albums) : this(album.data.total)
        }

        data class Lyrics(
            val total: Int,
        ) : SearchResultState(page = 5) {
            constructor(lyric: Search.Lyrics) : this(lyric.data.total)
        }

        data class Videos(
            val total: Int,
        ) : SearchResultState(page = 6) {
            constructor(video: Search.Videos) : this(video.data.total)
        }

        data class Concerts(
            val total: Int,
        ) : SearchResultState(page = 7) {
            constructor(concert: Search.Concerts) : this(concert.data.total)
        }

        /**
         * Empty reuses the page of the kind that was searched, so SearchType.Lyric gives page 5,
         * the same as Lyrics. Because this when is used as a value it must be exhaustive, so
         * adding a SearchType entry requires a new branch here.
         */
        data class Empty(
            val type: SearchType,
        ) : SearchResultState(
            page = when (type) {
                SearchType.All -> 0
                SearchType.Artist -> 1
                SearchType.Audio -> 2
                SearchType.Playlist -> 3
                SearchType.Album -> 4
                SearchType.Lyric -> 5
                SearchType.Video -> 6
                SearchType.Concert -> 7
            },
        )
    }

    /**
     * Scene is held apart from the prediction and result fields, so a state can, for example, keep
     * an Active prediction while it shows History.
     */
    sealed interface Scene {
        data object History : Scene
        data object Search : Scene
        data object Prediction : Scene
    }
}
