/*
 * Turns each upstream MoovData into a list of landing module UI states and forwards that list to
 * the wrapped collector. Only data that is a LandingBodyResponse is read. Its groups are sorted by
 * displayType into banner, grid, list, block or video builders, and unknown types are dropped. A
 * null value, other data types or a missing dataObject forward null rather than an empty list.
 */
package hk.norrezo.feature.landing

import hk.norrezo.core.api.model.MoovData
import hk.norrezo.core.api.model.landing.LandingBodyResponse
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.landing.component.BannerModuleUiState
import hk.norrezo.feature.landing.component.BlockModuleUiState
import hk.norrezo.feature.landing.component.GridModuleUiState
import hk.norrezo.feature.landing.component.ListModuleUiState
import hk.norrezo.feature.landing.component.ModuleHeaderUiState
import hk.norrezo.feature.landing.component.VideoModuleUiState
import kotlinx.coroutines.flow.FlowCollector

// Maps each landing group to its module UI state; groups that fail to map are skipped.
class LandingDataSourceMapCollector<T>(
    private val collector: FlowCollector<List<Any?>?>,
) : FlowCollector<MoovData?> {
    /**
     * Runs once per upstream value, and each run emits a whole new list, so downstream gets full
     * replacements rather than changes.
     */
    override suspend fun emit(value: MoovData?) {
        // The safe cast and ?. chain turn non-landing data into a null emission, and mapNotNull
        // drops groups whose when gives null or whose mapping throws.
        collector.emit((value?.data as? LandingBodyResponse)?.dataObject?.mapNotNull { group ->
            try {
                when (group.displayType) {
                    "banner" -> {
                        // Only the first module's banners are used; a group with no modules or no
                        // banners still gives a BannerModuleUiState with an empty list.
                        val item = group.modules?.firstOrNull()
                        val banners = item?.banners
                        BannerModuleUiState(banners?.map {
                            BannerModuleUiState.ItemUiState(it.key, it.image)
                        } ?: emptyList())
                    }

                    "grid" -> {
                        // The header shows a more button only when the group has a non-null key.
                        GridModuleUiState(
                            id = group.key,
                            title = group.name,
                            header = ModuleHeaderUiState.OneRow(group.name, hasMoreButton = group.key != null),
                            items = group.modules?.firstOrNull()?.profiles!!.mapNotNull {
                                // The profile type code picks the grid item kind: PP and PC both
                                // become Playlist and keep their type, and any other code drops
                                // only that item. For example, types PAB, XYZ and PAT give an
                                // Album and an Artist.
                                when (it.key.type) {
                                    "PP", "PC" -> GridItemUiState.Playlist(
                                        it.key.type,
                                        it.key.id,
                                        thumbnail = it.thumbnail,
                                        title = it.name,
                                        desc = it.description ?: ""
                                    )

                                    "PAB" -> GridItemUiState.Album(
                                        it.key.id,
                                        it.thumbnail,
                                        it.name,
                                        it.description ?: "",
                                        it.qualities,
                                        false,
                                    )

                                    "PAT" -> GridItemUiState.Artist(
                                        id = it.key.id,
                                        thumbnail = it.thumbnail,
                                        title = it.name
                                    )

                                    "PCO" -> GridItemUiState.Concert(
                                        id = it.key.id,
                                        thumbnail = it.thumbnail,
                                        title = it.name,
                                        date = it.description ?: "",
                                    )

                                    else -> null
                                }
                            }
                        )
                    }

                    "list" -> {
                        // Unlike grid and block, every module of the group becomes a card, each
                        // listing its own products as chart rows; missing modules or products give
                        // empty lists.
                        ListModuleUiState(
                            id = group.key,
                            title = group.name,
                            desc = group.desc,
                            backgroundImage = group.background,
                            items = group.modules?.map {
                                ListModuleUiState.CardUiState(
                                    target = it.target,
                                    title = it.name,
                                    chartList = it.products?.map { item ->
                                        ListModuleUiState.ListItemUiState(
                                            id = item.key,
                                            title = item.title,
                                            desc = item.artist,
                                            thumbnail = item.thumbnail,
                                        )
                                    } ?: emptyList(),
                                )
                            } ?: emptyList()
                        )
                    }

                    "block" -> {
                        val item = group.modules?.firstOrNull()
                        val banners = item?.banners
                        // The trailing !! on items means that a first module without banners
                        // throws, and the outer catch then skips the whole block group.
                        BlockModuleUiState(
                            id = group.key,
                            title = group.name,
                            header = ModuleHeaderUiState.OneRow(group.name, hasMoreButton = group.key != null),
                            items = banners?.mapNotNull {
                                // This try wraps each banner on its own: a banner with a null key
                                // throws at !! and only that banner is dropped, so the rest of the
                                // block still renders.
                                try {
                                    BlockModuleUiState.ItemUiState(
                                        id = it.key!!,
                                        thumbnail = it.image
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    null
                                }
                            }!!
                        )
                    }

                    "video" -> {
                        // The pause button follows whether the group has a key, and only the first
                        // module's items become videos, which is empty if there are none.
                        VideoModuleUiState(
                            id = group.key,
                            title = group.name,
                            desc = group.desc,
                            nameColor = group.nameColor,
                            descColor = group.descColor,
                            showPauseButton = group.key != null,
                            backgroundImage = group.background,
                            items = group.modules?.firstOrNull()?.items?.map {
                                VideoModuleUiState.Item(
                                    id = it.key,
                                    title = it.title,
                                    desc = it.description,
                                    thumbnail = it.thumbnail,
                                    videoUrl = it.videoUrl
                                )
                            } ?: emptyList()
                        )
                    }

                    else -> null
                }
            } catch (e: Exception) {
                // Any exception from a branch, including the !! failures above, is printed, and
                // the group becomes null so that mapNotNull leaves it out.
                e.printStackTrace()
                null
            }
        })
    }
}
