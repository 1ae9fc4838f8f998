/*
 * Models the audio player's detail area as one of three sealed variants; each overrides the base
 * metadata property, so callers can read the optional track Metadata without first matching which
 * variant is active.
 */
package hk.norrezo.feature.audioplayer.model

import hk.norrezo.core.ui.list.audio.RankingChangeUiState

sealed class DetailScreenUiState(open val metadata: Metadata?) {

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
         * Not stored: it returns subtitle on every read, so the artist name always equals subtitle
         * and copy() changes both together.
         */
        val artistName: String? get() = subtitle
    }

    data class Default(
        override val metadata: Metadata? = null,
    ) : DetailScreenUiState(metadata)

    data class None(
        override val metadata: Metadata? = null,
    ) : DetailScreenUiState(metadata)

    data class MusicAwards(
        override val metadata: Metadata? = null,
        val date: String = "2024.02.13",
        val ranking: Int = 28,
        val rankingChangeUiState: RankingChangeUiState = RankingChangeUiState.Up(4),
        val bestRanking: Int = 6,
        val dayCount: Int = 46,
        val dayTotal: Int = 90,
        val userCount: Int = 0,
    ) : DetailScreenUiState(metadata)

}
