/*
 * Backs a paged profile sub-menu screen for the type and id passed in saved state. The list pager
 * loads category entries, and its source reports the selected title, the tab title and the first
 * item's key through callbacks that write into three state flows. When the first item key arrives,
 * the grid switches to a profile pager for that key. The titles are combined with the current
 * language into uiState. Grid and child-menu clicks are forwarded to the action dispatcher for
 * navigation.
 */
package hk.norrezo.feature.profile.menu.pager

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.grid.GridItemAction
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.profile.menu.component.ChildMenuClick
import hk.norrezo.feature.profile.menu.component.ChildMenuListItemUiState
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import okhttp3.OkHttpClient

@HiltViewModel
internal class PagerMenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val languageManager: LanguageManager,
    private val actionDispatcher: ActionDispatcher,
) : ViewModel(), IClick {

    /**
     * Both arguments must be in saved state; if either is missing, building the view model throws
     * NullPointerException.
     */
    private val type: String = savedStateHandle["type"]!!
    private val id: String = savedStateHandle["id"]!!
    /**
     * These three flows start as null and are written only by the list source's callbacks in the
     * companion object.
     */
    private val toolbarTitle = MutableStateFlow<MultiLanguage?>(null)
    private val tabBarTitle = MutableStateFlow<MultiLanguage?>(null)
    private val firstItemKey = MutableStateFlow<Key?>(null)

    /**
     * flatMapLatest cancels collection of the previous grid pager whenever firstItemKey changes.
     * Each non-null key gets a new Pager cached in viewModelScope. While the key is still null the
     * grid emits nothing.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val grid: Flow<PagingData<GridItemUiState>> = firstItemKey.flatMapLatest { key ->
        key?.let {
            Pager(
                config = PagingConfig(
                    pageSize = 20
                ), pagingSourceFactory = { ProfileListPagingDataSource(key, okHttpClient,languageManager) }
            ).flow.cachedIn(viewModelScope)
        } ?: emptyFlow()
    }

    /**
     * The Pager is built once, but pagingSourceFactory runs again on every invalidation, so each
     * new list source fires the title and first-key callbacks again. Here `this` is the view
     * model.
     */
    val list: Flow<PagingData<ChildMenuListItemUiState>> = Pager(
        config = PagingConfig(
            pageSize = 20
        ), pagingSourceFactory = { createListSource(this) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Because the language flow is combined in, titles are translated again on a language change
     * without reloading any page, and a null title becomes an empty string. With Lazily, the flow
     * starts on the first collector and then stays active until viewModelScope is cleared.
     */
    val uiState: StateFlow<PagerMenuUiState> = combine(
        toolbarTitle, tabBarTitle, languageManager.flow(),
    ) { toolbarTitle, tabBarTitle, language ->
        PagerMenuUiState(
            toolbarTitle = toolbarTitle?.value(language).orEmpty(),
            tabBarTitle = tabBarTitle?.value(language).orEmpty(),
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = PagerMenuUiState()
    )

    /**
     * Logs nothing until the toolbar title has loaded, and the name always comes from the zh_HK
     * field whatever language is selected.
     */
    fun ga() {
        toolbarTitle.value?.also {
            logScreenView("sub_menu", type = type, id = id, name = it.zh_HK)
        }
    }

    override fun onClick(click: Click) {
        // Click types other than the two handled below are ignored.
        when (click) {
            is GridItemAction.GoTo -> {
                actionDispatcher.navigate(click.key)
            }

            is ChildMenuClick -> {
                actionDispatcher.navigate(click.key)
            }

            else -> Unit
        }
    }

    companion object {
        /**
         * Each call creates a fresh source keyed by Key(type, id). Its three callbacks route
         * loaded values into the view model's private flows.
         */
        private fun createListSource(viewModel: PagerMenuViewModel) = CategoryListPagingDataSource(
            key = Key(viewModel.type, viewModel.id),
            okHttpClient = viewModel.okHttpClient,
            languageManager = viewModel.languageManager,
            onSelectedLoaded = { updateToolbarTitle(viewModel, it) },
            onTabLoaded = { updateTabBarTitle(viewModel, it) },
            onFirstItemLoaded = { updateFirstItemKey(it, viewModel) }
        )

        private fun updateToolbarTitle(viewModel: PagerMenuViewModel, title: MultiLanguage) {
            viewModel.toolbarTitle.value = title
        }

        private fun updateTabBarTitle(viewModel: PagerMenuViewModel, title: MultiLanguage) {
            viewModel.tabBarTitle.value = title
        }

        private fun updateFirstItemKey(key: Key, viewModel: PagerMenuViewModel) {
            viewModel.firstItemKey.value = key
        }
    }
}
