/*
 * Builds the screen state for one category named by the saved-state key. A Store fetches that
 * category once and streams the result. The grid and the UI state are both derived from that
 * stream, while the list pages the category on its own. The grid restarts a profile pager from
 * each emission's first profile, and the UI state turns the same emission into toolbar and tab
 * titles.
 */
package com.ralvolin.moov.activities.library.ui.menu.pager

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.ralvolin.moov.di.ApiHub
import com.ralvolin.moov.network.api.profile.CategoryList
import com.ralvolin.moov.network.api.profile.CategoryListAPI

import dagger.hilt.android.lifecycle.HiltViewModel

import hk.norrezo.core.model.Key

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class PagerMenuViewModel @Inject constructor(
    private val apiHub: ApiHub,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Throws IllegalStateException while the ViewModel is being built if the saved state has no
     * "key".
     */
    val key = checkNotNull(savedStateHandle.get<Key>("key"))

    private val categoryStore by lazy {
        StoreBuilder
            .from(fetcher = Fetcher.of<Any, CategoryList> {
                // The fetcher is typed on Any, so a request that is not a Key fails here; only
                // page 1 of the category is requested.
                val key = (it as? Key) ?: error("unknown key")
                val response = (apiHub.categoryListAPI.get() as CategoryListAPI).call(key.type, key.id, 1)
                val model = response.model as CategoryList
                // An unsuccessful response throws, so Store reports an error response instead of
                // data.
                require(model.isSuccess)
                model
            })
            .build()
    }

    /**
     * cached(key, false) serves a cached value when there is one and fetches otherwise; any
     * upstream exception is printed and ends the stream.
     */
    private val categoryDataSource = categoryStore
        .stream(StoreRequest.cached(key, false))
        .flowOn(Dispatchers.IO)
        .catch { e -> e.printStackTrace() }

    val list by lazy {
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = { CategoryListPagingDataSource(key, apiHub) },
        ).flow.cachedIn(viewModelScope)
    }

    // Pages the profiles of the category's first profile, keyed by the type without "G"
    val grid by lazy {
        // transformLatest cancels the previous pager whenever a new key arrives: type "G1" with
        // first profile refValue "7" pages Key("1", "7").
        categoryDataSource
            .map { it ->
                Key(
                    type = key.type.replace("G", ""),
                    id = it.dataOrNull()?.profiles?.firstOrNull()?.refValue ?: "")
            }
            .transformLatest { key ->
                emitAll(
                    Pager(
                        config = PagingConfig(pageSize = 20),
                        pagingSourceFactory = { ProfileListPagingDataSource(key, apiHub) },
                    ).flow
                )
            }
            .cachedIn(viewModelScope)
    }

    /**
     * Collection starts with the first subscriber, and the default state shows until then; loading
     * or error responses give empty titles.
     */
    val uiState by lazy {
        categoryDataSource
            .map {
                PagerMenuUiState(
                    toolbarTitle = it.dataOrNull()?.name ?: "",
                    tabTitle = it.dataOrNull()?.profiles?.firstOrNull()?.title ?: ""
                )
            }
            .stateIn(viewModelScope, SharingStarted.Lazily, PagerMenuUiState())
    }
}
