/*
 * Builds the state for an artist category screen and handles its clicks. A one-shot fetch of
 * artists and a list of region categories are both loaded over HTTP on the IO dispatcher, and the
 * two results are combined into a single uiState. Region labels are re-fetched whenever the
 * language changes. Click handling logs an analytics event first, then navigates to the region or
 * artist screen through the shared navigation provider.
 */
package hk.norrezo.feature.search.global.artist.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.api.model.search.artistCategory
import hk.norrezo.core.api.model.search.artistCategoryDetail
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.grid.GridItemAction
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.feature.search.global.artist.main.component.ArtistCategoryItemClick
import hk.norrezo.feature.search.global.artist.main.component.ArtistCategoryItemUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import okhttp3.OkHttpClient

@HiltViewModel
class ArtistCategoryViewModel @Inject constructor(
    @ApiOkHttpClient okHttpClient: OkHttpClient,
    languageManager: LanguageManager,
    private val navController: NavControllerProvider,
) : ViewModel(), IClick {

    /**
     * One-shot flow: fetches the first page once per collection and emits a single list; on any
     * failure it emits an empty list so combine can still produce a value.
     */
    private val artists = flow {
        emit(
            try {
                // Requests page 1 with a null argument and an empty string, and turns a null
                // response into an exception so the catch branch supplies the empty list.
                val response = artistCategoryDetail(okHttpClient, null, 1, "")
                if (response == null) {
                    throw IllegalArgumentException("api failed")
                }
                // The list is cut to the first six items before shuffling, so only the order
                // varies and not which artists appear. For example, ten returned artists always
                // yield items 1–6 in a random order. Titles use the zh_HK text whatever the
                // language.
                response.list.map {
                    GridItemUiState.Artist(
                        it.id,
                        it.thumbnail,
                        it.title.zh_HK,
                    )
                }
                    .take(6)
                    .shuffled()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList<GridItemUiState.Artist>()
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Each language emission triggers a new artistCategory call, so a language switch refetches
     * the data instead of relabelling the old list.
     */
    private val regions = languageManager.flow()
        .map { language ->
            try {
                val response = artistCategory(okHttpClient)
                if (response == null) {
                    throw IllegalArgumentException("api failed")
                }
                // Items that fail to convert are skipped
                response.list.mapNotNull {
                    try {
                        // The localised name becomes the display text, while the zh_HK name is
                        // kept as the tag that onClick logs as custom_name.
                        ArtistCategoryItemUiState(
                            it.id,
                            it.name.value(language),
                            it.name.zh_HK,
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Like artists, a failure here still emits an empty list so the combine can
                // proceed once artists emits.
                emptyList()
            }
        }
        .flowOn(Dispatchers.IO)

    /**
     * Until both flows have emitted, subscribers see the default ArtistCategoryUiState(). Lazily
     * starts collection on the first subscriber and keeps it running for the viewModelScope
     * lifetime, so the artists fetch runs once per ViewModel.
     */
    val uiState = combine(artists, regions, ::ArtistCategoryUiState)
        .stateIn(viewModelScope, SharingStarted.Lazily, ArtistCategoryUiState())

    override fun onClick(click: Click) {
        when (click) {
            is ArtistCategoryItemClick -> {
                logEvent(
                    "button_click",
                    hashMapOf(
                        "custom_id" to click.item.id,
                        "custom_name" to click.item.tag,
                    ),
                )
                navController.run {
                    // The display text is passed along with the id, so the region screen receives
                    // the localised name.
                    navigate(Nav.regionArtist(click.item.id, click.item.text))
                }
            }

            is GridItemAction.GoTo -> {
                logEvent(
                    "button_click",
                    hashMapOf(
                        "custom_id" to click.key.id,
                        "custom_name" to click.name,
                    ),
                )
                navController.run {
                    // Only the artist id is passed; the clicked name is used just for logging.
                    navigate(Nav.artist(click.key.id))
                }
            }

            else -> Unit
        }
    }

    /**
     * Pops the back stack to leave this screen.
     */
    fun onNavigation() {
        navController.run {
            popBackStack()
        }
    }
}
