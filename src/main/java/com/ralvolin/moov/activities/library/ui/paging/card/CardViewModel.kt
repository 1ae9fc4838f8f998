/*
 * Backs a paged card list for the key read from saved state. A Pager creates
 * ProfileListPagingDataSource instances that load pages of VM items and push the title they find
 * into the title flow. That title, the language flow and two flags set once in init are combined
 * into a single CardViewUiState that the screen observes.
 */
package com.ralvolin.moov.activities.library.ui.paging.card

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.network.APIClientCompat
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CardViewModel @Inject constructor(
    apiClientCompat: APIClientCompat,
    languageConfig: LanguageConfig,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read with !!, so creating this ViewModel throws when the saved state has no "key" entry.
     */
    val key = savedStateHandle.get<Key>("key")!!

    private val enableRanking = MutableStateFlow(false)
    private val enableNavigation = MutableStateFlow(false)
    /**
     * Set by the paging source's onTitleChange callback, and each new value re-emits
     * cardViewState.
     */
    internal val title = MutableStateFlow<MultiLanguage?>(null)
    private val langFlow = languageConfig.langFlow()

    data class VM(
        val key: Key,
        val title: String,
        val thumbnail: String,
        val list: List<String>? = null,
    )

    /**
     * Built on first access, with 20 items per page; cachedIn keeps loaded pages in
     * viewModelScope, so collectors that resubscribe share them instead of reloading.
     */
    val list: Flow<PagingData<VM>> by lazy {
        Pager(
            config = PagingConfig(pageSize = 20),
            pagingSourceFactory = {
                ProfileListPagingDataSource(
                    key = key,
                    apiClientCompat = apiClientCompat,
                    languageConfig = languageConfig,
                    onTitleChange = { title.value = it },
                )
            },
        ).flow.cachedIn(viewModelScope)
    }

    /** [cardViewState] combines navigation, language, title and ranking state
     * into [CardViewUiState]; sharing starts with the first subscriber */
    val cardViewState: StateFlow<CardViewUiState> = combine(
        enableNavigation,
        langFlow,
        title,
        enableRanking,
    ) { navigation, lang, title, ranking ->
        CardViewUiState(
            cardViewLoadState = CardViewLoadState.Success,
            navigation = navigation,
            lang = lang,
            title = title,
            enableRanking = ranking,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = CardViewUiState(),
    )

    init {
        // Ranking is shown only for keys whose type contains "PCC".
        if ("PCC" in key.type) {
            enableRanking.value = true
        }

        // Navigation is enabled for every key id except this one.
        if (key.id != "PCC1000000002") {
            enableNavigation.value = true
        }
    }
}
