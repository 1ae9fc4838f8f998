/*
 * Turns a profile detail's modules into one flat list of row UI states, keeping module order. The
 * public function walks the modules and hands each one to a private converter chosen by its kind.
 * Text and run-chart rows are built inline instead. For product lists, the caller's bookmark set,
 * download map, playing id and offline flag set each item's flags through builders passed down to
 * the list converter. A module may add no rows or several, and an empty result comes back as null.
 */
package hk.norrezo.feature.profile.library.ext

import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.model.DownloadDescription
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.Module
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.list.ProductListItemUiState
import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.feature.profile.library.component.row.ModuleUiState
import kotlin.math.roundToInt

/**
 * Both hooks receive the state already filled in here, and the row uses whatever they return. They
 * run last, so they can override any flag. By default each returns the state unchanged.
 */
fun ProfileDetail.toUiState(
  playingMediaId: String,
  playing: Boolean,
  language: Language,
  offline: Boolean = false,
  bookmarks: HashSet<String>,
  downloads: HashMap<String, DownloadDescription>,
  consumeFirstTextModule: Boolean = false,
  audioListItemUiState: (Product.Audio, ProductListItemUiState) -> ProductListItemUiState = { _, uiState -> uiState },
  videoListItemUiState: (Product.Video, ProductListItemUiState) -> ProductListItemUiState = { _, uiState -> uiState },
): List<ModuleUiState>? {
  val uiStateList = mutableListOf<ModuleUiState>()
  // The index is the module's position among all modules, and only the Text branch reads it.
  modules.forEachIndexed { index, module ->
    when (module) {
      is Module.Button -> {
        uiStateList += module.toUiState(language)
      }
      is Module.ProfileGrid -> {
        uiStateList += module.toUiState(language, offline)
      }
      is Module.ProductList -> {
        uiStateList += module.toUiState(
          language,
          offline,
          label,
          audioListItemUiState = { product, rowKey ->
            audioListItemUiState(
              product,
              productListItemUiState(product) {
                favourite = bookmarks.contains(product.id)
                val description = downloads[product.id]
                // status 2 marks a finished download
                val downloaded = description != null && description.status == DownloadStatus.DOWNLOADED
                downloadDescription = description
                target = product.id == playingMediaId
                this.playing = playing
                // Offline, an audio row is usable only with a finished download. Without one, both
                // enabled and clickable are false. Online, an off-air track is disabled but still
                // clickable.
                enabled = (!offline || downloaded) && !product.isOffair
                clickable = !(offline && !downloaded)
                moduleKey = rowKey
              },
            )
          },
          videoListItemUiState = { product, rowKey ->
            videoListItemUiState(
              product,
              productListItemUiState(product) {
                favourite = bookmarks.contains(product.id)
                target = product.id == playingMediaId
                this.playing = playing
                // Videos have no download check, so when offline every video row is both disabled
                // and unclickable.
                enabled = !offline && !product.isOffair
                clickable = !offline
                moduleKey = rowKey
              },
            )
          },
        )
      }
      is Module.ProductGrid -> {
        uiStateList += module.toUiState(language, offline)
      }
      is Module.Text -> {
        // With consumeFirstTextModule set, only a Text module at index 0 is skipped. A Text module
        // at index 2 still renders, even when no Text came before it. Blank text adds no row.
        if (!consumeFirstTextModule || index > 0) {
          module.text.value(language).takeIf { it.isNotBlank() }?.let {
            uiStateList += ModuleUiState.TextRowUiState(it)
          }
        }
      }
      is Module.RunChart -> {
        // Time is split as seconds, and the hour field is dropped below one hour. For example,
        // 3725 gives 1 hour, 125 / 60 = 2 minutes and 5 seconds, so "01:02:05". A time of 125
        // gives "02:05". Any exception here yields an empty string.
        val formattedTime = try {
          val hours = module.time / 3600
          if (hours > 0) {
            val minutes = (module.time % 3600) / 60
            val seconds = module.time % 60
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
          } else {
            val minutes = (module.time % 3600) / 60
            val seconds = module.time % 60
            String.format("%02d:%02d", minutes, seconds)
          }
        } catch (e: Exception) {
          ""
        }
        // The calorie figure comes from the first interval only, rounded to the nearest whole
        // number.
        val totalCalories = module.intervals.firstOrNull()?.calories?.roundToInt().toString()
        val intervals = module.intervals
        uiStateList += ModuleUiState.RunChartRowUiState(formattedTime, totalCalories, intervals)
      }
      is Module.Banners -> {
        uiStateList += module.toUiState()
      }
    }
  }
  // Callers get null rather than an empty list, for example when every module was empty or its
  // text was blank.
  return if (uiStateList.isEmpty()) null else uiStateList
}

private fun Module.Button.toUiState(language: Language): List<ModuleUiState> {
  // Only a key whose type equals "RUN" gets the run icon. Every other type gets none.
  val button = ModuleUiState.ButtonRowUiState(
    key = key,
    text = name.value(language),
    icon = if (key.type == "RUN") ModuleUiState.ButtonRowUiState.Icon.Run else ModuleUiState.ButtonRowUiState.Icon.None,
  )
  return listOf(button)
}

private fun Module.Banners.toUiState(): List<ModuleUiState> {
  // Each banner becomes one row, in order, so a module with no banners adds nothing.
  return banners.map {
    ModuleUiState.BannerRowUiState(it.key, it.image)
  }
}

/**
 * An empty profile list adds nothing, not even a header. The header appears only when showMore is
 * set, and it is not clickable while offline.
 */
private fun Module.ProfileGrid.toUiState(language: Language, offline: Boolean): List<ModuleUiState> {
  return mutableListOf<ModuleUiState>().also { uiStateList ->
    if (profiles.isNotEmpty()) {
      // MODULE_HEADER
      if (showMore) {
        uiStateList += ModuleUiState.ModuleHeaderUiState(key, name.value(language), enableClick = !offline)
      }
      // GRID_ITEM
      val gridItemUiStateList = mutableListOf<GridItemUiState>()
      profiles.forEach { profile ->
        try {
          when (profile) {
            is Profile.Album -> {
              gridItemUiStateList += GridItemUiState.Album(
                id = profile.id,
                artwork = profile.thumbnail,
                title = profile.title.value(language),
                subtitle = profile.subtitle!!.value(language),
                qualities = profile.qualities,
                downloaded = false,
              )
            }

            is Profile.Artist -> {
              gridItemUiStateList += GridItemUiState.Artist(
                id = profile.id,
                artwork = profile.thumbnail,
                title = profile.title.value(language),
              )
            }

            is Profile.Concert -> {
              gridItemUiStateList += GridItemUiState.Concert(
                id = profile.id,
                artwork = profile.thumbnail,
                title = profile.title.value(language),
                subtitle = profile.subtitle!!.value(language),
              )
            }

            is Profile.Playlist -> {
              gridItemUiStateList += GridItemUiState.Playlist(
                profile.type,
                id = profile.id,
                artwork = profile.thumbnail,
                title = profile.title.value(language),
                subtitle = profile.subtitle.value(language),
              )
            }

            is Profile.Run -> {
              gridItemUiStateList += GridItemUiState.RunDetail(
                id = profile.id,
                artwork = profile.thumbnail,
                title = profile.title.value(language),
              )
            }
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      // The grid row is added even when every profile was skipped, so it can hold no items.
      uiStateList += ModuleUiState.GridRowUiState(key, gridItemUiStateList)
    }
  }
}

/**
 * Works like the profile grid: the header appears only with showMore, and an empty product list
 * adds nothing at all.
 */
private fun Module.ProductGrid.toUiState(language: Language, offline: Boolean): List<ModuleUiState> {
  return mutableListOf<ModuleUiState>().also { uiStateList ->
    if (products.isNotEmpty()) {
      // MODULE_HEADER
      if (showMore) {
        uiStateList += ModuleUiState.ModuleHeaderUiState(key, name.value(language), enableClick = !offline)
      }
      // GRID_ITEM
      val gridItemUiStateList = mutableListOf<GridItemUiState>()
      products.forEach { product ->
        try {
          when (product) {
            is Product.Audio -> {
              // audio products get no grid item
            }

            is Product.Video -> {
              gridItemUiStateList += GridItemUiState.Video(
                id = product.id,
                title = product.title,
                subtitle = product.artistName,
                artwork = product.thumbnail,
                explicit = product.isExplicit,
              )
            }
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      // Audio products are dropped, so a grid holding only audio still adds a row with no items.
      uiStateList += ModuleUiState.GridRowUiState(key, gridItemUiStateList)
    }
  }
}

/**
 * Each call adds either a header (when showMore is set) or a footer (otherwise), never both, with
 * the product rows between.
 */
private fun Module.ProductList.toUiState(
  language: Language,
  offline: Boolean,
  label: String,
  audioListItemUiState: (Product.Audio, Key?) -> ProductListItemUiState,
  videoListItemUiState: (Product.Video, Key?) -> ProductListItemUiState,
): List<ModuleUiState> {
  return mutableListOf<ModuleUiState>().also { uiStateList ->
    if (products.isNotEmpty()) {
      // MODULE_HEADER
      if (showMore) {
        uiStateList += ModuleUiState.ModuleHeaderUiState(key, name.value(language), enableClick = !offline)
      }
      // PRODUCT_LIST
      val rowKey = if (showMore) key else null
      val rows = products.mapNotNull { product ->
        when (product) {
          is Product.Audio -> ModuleUiState.AudioRowUiState(audioListItemUiState(product, rowKey))
          is Product.Video -> ModuleUiState.VideoRowUiState(videoListItemUiState(product, rowKey))
        }
      }
      uiStateList += rows
      // MODULE_FOOTER
      if (!showMore) {
        // The footer shows the number of rows, the durations of all products summed, and the label
        // taken from the ProfileDetail.
        uiStateList += ModuleUiState.ModuleFooterUiState(rows.size, products.sumOf { it.duration }, label)
      }
    }
  }
}
