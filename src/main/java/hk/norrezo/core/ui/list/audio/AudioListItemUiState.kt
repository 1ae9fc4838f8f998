/*
 * Holds the display state of one audio row in a list, with a mutable Builder that gathers fields,
 * optionally seeded from a Product.Audio, and then freezes them into the immutable data class
 * through build(). The optional flags and ranking fields start at the same defaults in the Builder
 * and in the constructor.
 */
package hk.norrezo.core.ui.list.audio

import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.model.DownloadDescription
import hk.norrezo.core.model.IKey
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product

data class AudioListItemUiState(
    val id: String,
    val thumbnail: String?,
    val title: String,
    val subtitle: String,
    val target: Boolean = false,
    val playing: Boolean = false,
    val isExplicit: Boolean = false,
    val isOffair: Boolean = false,
    val enabled: Boolean = true,
    val clickable: Boolean = true,
    val moreEnabled: Boolean = true,
    val showRanking: Boolean = false,
    val ranking: Int = -1,
    val rankingChange: RankingChangeUiState = RankingChangeUiState.None,
    val downloadDescription: DownloadDescription? = null,
) : IKey {
    /**
     * The key pairs the fixed tag "ADO" with the id, so two items with the same id give equal
     * keys; it is recomputed on each read.
     */
    override val key: Key get() = Key("ADO", id)

    /**
     * True only when a description exists and its status is DOWNLOADED; a null description yields
     * false.
     */
    fun isDownloaded() = downloadDescription != null && downloadDescription.status == DownloadStatus.DOWNLOADED

    class Builder {
        var id: String = ""
        var thumbnail: String? = null
        var title: String = ""
        var subtitle: String = ""
        var qualities: String? = null
        var target: Boolean = false
        var playing: Boolean = false
        var isExplicit: Boolean = false
        var isOffair: Boolean = false
        var enabled: Boolean = true
        var clickable: Boolean = true
        var moreEnabled: Boolean = true
        var showRanking: Boolean = false
        /**
         * Here -1 matches the constructor default for ranking, and showRanking stays false unless
         * the caller sets it.
         */
        var ranking: Int = -1
        var rankingChange: RankingChangeUiState = RankingChangeUiState.None
        var downloadDescription: DownloadDescription? = null

        constructor()
        /**
         * Copies the product's display fields and maps artistName to subtitle; flags such as
         * playing or enabled keep their defaults for the caller's block to set.
         */
        constructor(product: Product.Audio) {
            id = product.id
            thumbnail = product.thumbnail
            title = product.title
            subtitle = product.artistName
            qualities = product.qualities
            isExplicit = product.isExplicit
            isOffair = product.isOffair
        }

        fun build() = AudioListItemUiState(
            id = id,
            thumbnail = thumbnail,
            title = title,
            subtitle = subtitle,
            target = target,
            playing = playing,
            isExplicit = isExplicit,
            isOffair = isOffair,
            enabled = enabled,
            clickable = clickable,
            moreEnabled = moreEnabled,
            ranking = ranking,
            rankingChange = rankingChange,
            showRanking = showRanking,
            downloadDescription = downloadDescription,
        )
    }
}
