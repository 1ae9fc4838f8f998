/*
 * Turns a ProfileDetail's modules into a flat list of ModuleUiState rows for the profile screen.
 * The public ProfileDetail.toUiState walks the modules in order and passes each kind to a private
 * extension, which returns zero or more rows, so row order follows module order. Grid and list
 * modules add a header row only when showMore is set. Product modules build each item's mediaId
 * from either the profile key alone or the profile key plus the module key. A detail that produces
 * no rows at all gives null instead of an empty list.
 */
package hk.norrezo.ui.screen.profile.ext

import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Module
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.ui.grid.AlbumGridItemUiState
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.core.model.ui.grid.ChartGridItemUiState
import hk.norrezo.core.model.ui.grid.ConcertGridItemUiState
import hk.norrezo.core.model.ui.grid.PlaylistGridItemUiState
import hk.norrezo.core.model.ui.grid.RunDetailGridItemUiState
import hk.norrezo.core.model.ui.grid.VideoGridItemUiState
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Returns null when no module produced a row, so callers can tell "nothing to show" apart from a
 * list of rows. Each branch appends directly into the list being built, so rows from one module
 * stay together.
 */
fun ProfileDetail.toUiState(consumeFirstTextModule: Boolean = false): List<ModuleUiState>? = buildList<ModuleUiState> {
    modules.forEachIndexed { index, module ->
        when (module) {
            is Module.Button -> {
                addAll(module.toUiState())
            }

            is Module.Banners -> {
                addAll(module.toUiState())
            }

            is Module.ProfileGrid -> {
                addAll(module.toUiState())
            }


            is Module.ProductGrid -> {
                addAll(module.toUiState(profileKey = profile.key))
            }

            is Module.ProductList -> {
                addAll(module.toUiState(profileKey = profile.key, sectionName = label))
            }

            is Module.Text -> {
                // When the App uses ProfileDetail to read the information page,
                // the first Text does not need to be displayed
                if (!consumeFirstTextModule || index > 0) {
                    // The skip applies only to a Text module at index 0 of modules. A Text module
                    // that first appears later is still shown. Blank text never produces a row.
                    val text = module.text
                    if (text.isNotBlank()) add(ModuleUiState.TextRowUiState(text))
                }
            }

            is Module.RunChart -> {
                // The time is split as seconds. For example, 3725 gives 1 hour, 125/60 = 2 minutes
                // and 5 seconds, so "01:02:05". A value of 125 has no hour part and gives "02:05".
                // Any exception during formatting leaves the duration as an empty string, and the
                // row is still added.
                val timeStr = try {
                    val time = module.time
                    if (time / 3600 > 0) {
                        String.format(
                            Locale.US, "%02d:%02d:%02d",
                            time / 3600,
                            (time % 3600) / 60,
                            (time % 60)
                        )
                    } else {
                        String.format(
                            Locale.US, "%02d:%02d",
                            (time % 3600) / 60,
                            (time % 60)
                        )
                    }
                } catch (e: Exception) {
                    ""
                }
                // Calories come only from the first interval, rounded to the nearest whole number.
                // The full interval list is passed on unchanged for the chart.
                add(
                    ModuleUiState.RunChartRowUiState(
                        duration = timeStr,
                        calories = module.intervals.firstOrNull()?.calories?.roundToInt()
                            .toString(),
                        intervals = module.intervals
                    )
                )
            }
        }
    }
}.ifEmpty { null }

/**
 * Always yields exactly one row. The Run icon is chosen only when key.type is exactly "RUN"; every
 * other type gets Icon.None.
 */
private fun Module.Button.toUiState(): List<ModuleUiState> {
    return listOf(
        ModuleUiState.ButtonRowUiState(
            key = key,
            text = name,
            icon = when (key.type) {
                "RUN" -> ModuleUiState.ButtonRowUiState.Icon.Run
                else -> ModuleUiState.ButtonRowUiState.Icon.None
            }
        )
    )
}

/**
 * Emits one BannerRowUiState per banner, so an empty banner list adds no rows.
 */
private fun Module.Banners.toUiState(): List<ModuleUiState> {
    return banners.map { banner ->
        ModuleUiState.BannerRowUiState(
            key = banner.key,
            banner = banner.image,
        )
    }
}

private fun Module.ProfileGrid.toUiState(): List<ModuleUiState> {
    return buildList {
        // An empty profile list adds nothing, not even the header. Otherwise the grid row is added
        // even if every profile is later dropped.
        if (profiles.isNotEmpty()) {
            if (showMore) {
                add(ModuleUiState.ModuleHeaderUiState(key, name))
            }
            add(
                ModuleUiState.GridRowUiState(
                    moduleKey = key,
                    list = buildList {
                        profiles.forEach {
                            // Each profile is converted on its own. If a constructor throws, the
                            // stack trace is printed and only that item is lost, so the rest of
                            // the grid survives. Profile kinds not listed are dropped silently.
                            try {
                                when (it) {
                                    is Profile.Album -> add(AlbumGridItemUiState(it))
                                    is Profile.Artist -> add(ArtistGridItemUiState(it))
                                    is Profile.Concert -> add(ConcertGridItemUiState(it))
                                    is Profile.Chart -> add(ChartGridItemUiState(it))
                                    is Profile.Playlist -> add(PlaylistGridItemUiState(it))
                                    is Profile.Run -> add(RunDetailGridItemUiState(it))
                                    else -> Unit
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                )
            )
        }
    }
}

private fun Module.ProductGrid.toUiState(profileKey: Key): List<ModuleUiState> {
    return buildList {
        if (products.isNotEmpty()) {
            if (showMore) {
                add(ModuleUiState.ModuleHeaderUiState(key, name))
            }
            // moduleKey is non-null only when showMore is set, and it decides the mediaId scope
            // below. The grid row itself still receives key either way.
            val moduleKey = key.takeIf { showMore }
            add(
                ModuleUiState.GridRowUiState(
                    moduleKey = key,
                    list = buildList {
                        products.forEach { product ->
                            try {
                                // Without showMore, the id is built from the profile type and id
                                // plus the product id as the target. With showMore, it also
                                // includes the module's type and id.
                                val id = if (moduleKey == null) {
                                    mediaId {
                                        profile(profileKey.type, profileKey.id)
                                        target = product.id
                                    }
                                } else {
                                    mediaId {
                                        module(profileKey.type, profileKey.id, moduleKey.type, moduleKey.id)
                                        target = product.id
                                    }
                                }
                                // Only video products become grid items. The copy replaces the
                                // item's mediaId with the scoped id built above.
                                when (product) {
                                    is Product.Audio -> { /* Audio products are not shown in the grid */
                                    }

                                    is Product.Video -> add(
                                        VideoGridItemUiState(product)
                                            .copy(mediaId = id)
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                )
            )
        }
    }
}

/**
 * Unlike the grids, this function has no try/catch. An exception from mediaId or an item
 * constructor propagates out of ProfileDetail.toUiState.
 */
private fun Module.ProductList.toUiState(
    profileKey: Key,
    sectionName: String?
): List<ModuleUiState> {
    return buildList {
        if (products.isNotEmpty()) {
            // Thumbnails are hidden only for "PAB" profiles, and ranking is shown only for "PC"
            // profiles. Both checks compare the profile key type, not the module key type.
            val isNotPab = profileKey.type != "PAB"
            val isPc = profileKey.type == "PC"
            if (showMore) {
                add(ModuleUiState.ModuleHeaderUiState(key, name))
            }
            val moduleKey = key.takeIf { showMore }
            // The rows are built into a separate list so that their count can feed the footer.
            val listRows = buildList {
                products.forEachIndexed { index, product ->
                    val id = if (moduleKey == null) {
                        mediaId {
                            profile(profileKey.type, profileKey.id)
                            target = product.id
                        }
                    } else {
                        mediaId {
                            module(profileKey.type, profileKey.id, moduleKey.type, moduleKey.id)
                            target = product.id
                        }
                    }
                    // index is the zero-based position in the whole product list, videos included.
                    // An audio item after one video therefore gets index 1.
                    when (product) {
                        is Product.Audio -> add(
                            ModuleUiState.AudioRowUiState(
                                AudioListItemUiState(product)
                                    .copy(
                                        mediaId = id,
                                        style = AudioListItemUiState.Style.Default(
                                            showThumbnail = isNotPab,
                                            showRanking = isPc,
                                        ),
                                        index = index
                                    )
                            )
                        )

                        is Product.Video -> add(
                            ModuleUiState.VideoRowUiState(
                                VideoListItemUiState(product).copy(mediaId = id)
                            )
                        )
                    }
                }
            }
            addAll(listRows)
            // The footer appears only when showMore is false. Its count is the number of rows
            // built, and its duration is the sum over all products. For example, three products of
            // 180, 200 and 220 give a count of 3 and a duration of 600. The label is the
            // ProfileDetail's label passed in as sectionName.
            if (!showMore) {
                add(
                    ModuleUiState.ModuleFooterUiState(
                        count = listRows.size,
                        duration = products.sumOf { it.duration },
                        label = sectionName
                    )
                )
            }
        }
    }
}
