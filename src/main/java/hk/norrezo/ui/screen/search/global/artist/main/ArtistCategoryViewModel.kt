/*
 * Loads the data for an artist search screen and routes its clicks. Two cold flows each make one
 * request on the IO dispatcher, turn the response into UI items and emit one list, falling back to
 * an empty list on any exception. uiState combines the two lists into one ArtistCategoryUiState
 * held in viewModelScope. A click on a region item or an artist grid item is logged as a
 * button_click event and then navigates to a region artist list or an artist profile.
 */
package hk.norrezo.ui.screen.search.global.artist.main

import android.content.Context

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import hk.norrezo.core.api.model.search.artistCategory
import hk.norrezo.core.api.model.search.artistCategoryDetail
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.GridItemClick
import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState
import hk.norrezo.feature.analytics.logEvent
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.search.global.artist.main.component.ArtistCategoryItemClick
import hk.norrezo.ui.screen.search.global.artist.main.component.ArtistCategoryItemUiState

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

import okhttp3.OkHttpClient

/**
 * Implements IClick so the screen can hand clicks here. okHttpClient is not kept as a property but
 * is captured by both flow builders.
 */
@HiltViewModel
class ArtistCategoryViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    @ApiOkHttpClient okHttpClient: OkHttpClient,
    private val languageManager: LanguageManager,
) : BaseViewModel(applicationContext), IClick {

    /**
     * Emits at most six artists from the first page. Any failure emits an empty list, so the
     * combined state still follows regions.
     */
    private val artists: Flow<List<ArtistGridItemUiState>> = flow {
        emit(
            try {
                // A null response is turned into an exception so it takes the same catch path and
                // yields the empty list.
                val response = okHttpClient.artistCategoryDetail(null, 1, "")
                    ?: throw IllegalArgumentException("api failed")

                // take(6) runs after map, so every item on the page is converted before trimming;
                // for example, a page of 20 gives 20 conversions and 6 items.
                response.list
                    .map(::ArtistGridItemUiState).take(6).toList()
            } catch (e: Exception) {
                e.printStackTrace()
                listOf()
            }
        )
    }
        .flowOn(Dispatchers.IO)

    /**
     * Emits every region that converts, in response order, once per collection.
     */
    private val regions: Flow<List<ArtistCategoryItemUiState>> = flow {

        emit(
            try {
                val response = okHttpClient.artistCategory()
                    ?: throw IllegalArgumentException("api failed")
                // Unlike artists, no count limit is applied here.
                response.list
                    .mapNotNull {
                        // items that cannot be converted are skipped
                        try {
                            // Passes the id, the name object and its zh_HK value; an exception
                            // here, including one from reading zh_HK, drops only this item.
                            ArtistCategoryItemUiState(it.id, it.name, it.name.zh_HK)
                        } catch (e: Exception) {
                            null
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                listOf()
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * combine waits for both flows to emit once; a failed request emits an empty list, so it does
     * not hold back the other. Lazily starts collection on the first subscriber and never stops it.
     */
    val uiState: StateFlow<ArtistCategoryUiState> = combine(artists, regions, ::ArtistCategoryUiState).stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        ArtistCategoryUiState()
    )

    /**
     * Click types other than these two match no branch and do nothing.
     */
    override fun onClick(click: Click) {
        when (click) {
            is ArtistCategoryItemClick -> {
                // custom_name takes the item's tag here, but the click's own name in the artist
                // branch.
                logEvent(
                    "button_click",
                    hashMapOf(
                        "custom_id" to click.item.id,
                        "custom_name" to click.item.tag,
                    )
                )
                // The title is resolved with the language that is current at click time, not when
                // the regions were loaded.
                navigate(
                    Route.Search.RegionArtist(
                        click.item.id,
                        click.item.text.value(languageManager.language())
                    )
                )
            }

            is GridItemClick.GoTo -> {
                logEvent(
                    "button_click",
                    hashMapOf(
                        "custom_id" to click.key.id,
                        "custom_name" to click.name,
                    )
                )
                // Only the key's id goes into the route; the name is used just for logging.
                navigate(Route.Profile.Artist(click.key.id))
            }
        }
    }
}
