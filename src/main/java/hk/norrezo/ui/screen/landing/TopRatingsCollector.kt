/*
 * Builds a TopRatingsModuleUiState from each list of rating playlists and emits it downstream.
 * Every playlist becomes a card, with a tag picked from its rating string, and each of its details
 * becomes a list item.
 */
package hk.norrezo.ui.screen.landing

import hk.norrezo.core.model.Key
import hk.norrezo.ui.screen.landing.component.TopRatingsModuleUiState
import hk.norrezo.ui.screen.landing.component.TopRatingsTag
import hk.norrezo.ui.screen.landing.data.TopRatingPlaylist
import kotlinx.coroutines.flow.FlowCollector

internal class TopRatingsCollector<T>(
    private val collector: FlowCollector<TopRatingsModuleUiState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val topRatingPlaylists = value as List<TopRatingPlaylist>?
        val uiState = try {
            TopRatingsModuleUiState(
                topRatingPlaylists?.map { playlist ->
                    TopRatingsModuleUiState.CardUiState(
                        tag = when (playlist.tag) {
                            "5.0" -> TopRatingsTag.TAG50
                            "4.9" -> TopRatingsTag.TAG49
                            else -> TopRatingsTag.TAG48
                        },
                        items = playlist.items.map { detail ->
                            TopRatingsModuleUiState.ListItemUiState(
                                key = Key(detail.productType, detail.productId),
                                title = detail.productTitle,
                                artist = detail.desc(),
                                thumbnail = detail.thumbnail,
                            )
                        }
                    )
                }.orEmpty()
            )
        } catch (ex: Exception) {
            // One failing playlist or item drops the whole module for that emission, not just the
            // bad card.
            ex.printStackTrace()
            null
        }
        if (uiState != null) {
            collector.emit(uiState)
        }
    }
}
