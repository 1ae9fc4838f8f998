/*
 * Drives a paged menu screen from the route's type and id. One pager loads the category list, and
 * its data source gets callbacks that set the toolbar title, the tab bar title and the first item
 * key. A new first item key starts a second pager for the grid of profiles and videos. The two
 * titles are combined into the UI state. Grid item clicks go to the grid use case, and child menu
 * clicks navigate by their key.
 */
package hk.norrezo.ui.screen.menu.pager

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.GridItemClick
import hk.norrezo.core.model.ui.grid.IGridItemUiState
import hk.norrezo.domain.click.ClickGridUseCase
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.menu.child.components.ChildMenuClick
import hk.norrezo.ui.screen.menu.child.components.ChildMenuListItemUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

@HiltViewModel
class PagerMenuViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val languageManager: LanguageManager,
    private val clickGridUseCase: ClickGridUseCase,
) : BaseViewModel(applicationContext), IClick {
    /**
     * The route is read from the saved state, so type and id survive process recreation; both key
     * the category list and the screen-view log.
     */
    private val route = savedStateHandle.toRoute<Route.Menu.Pager>()
    private val type = route.type
    private val id = route.id
    private val toolbarTitle = MutableStateFlow<MultiLanguage?>(null)
    private val tabBarTitle = MutableStateFlow<MultiLanguage?>(null)
    private val firstItemKey = MutableStateFlow<Key?>(null)
    /**
     * Nothing is paged until the category list reports its first item key. A new key starts a new
     * Pager in place of the previous one.
     */
    val grid: Flow<PagingData<IGridItemUiState>> = firstItemKey.flatMapLatest { firstItemKey: Key? ->
        if (firstItemKey == null) {
            emptyFlow()
        } else {
            Pager(
                PagingConfig(pageSize = 20),
            ) {
                // Here the key is never null, so the data source's requireNotNull check passes
                // instead of turning every load into an error. Each Pager is cached in
                // viewModelScope.
                ProfileListPagingDataSource(firstItemKey, okHttpClient)
            }.flow.cachedIn(viewModelScope)
        }
    }
    /**
     * Built once per ViewModel. Its callbacks are the only writers of the three state flows above.
     */
    val list: Flow<PagingData<ChildMenuListItemUiState>> = Pager(
        PagingConfig(pageSize = 20),
    ) {
        CategoryListPagingDataSource(
            Key(type, id), okHttpClient, languageManager,
            onToolbarTitleLoaded = { toolbarTitle.value = it },
            onTabBarTitleLoaded = { tabBarTitle.value = it },
            onFirstItemLoaded = { firstItemKey.value = it },
        )
    }.flow.cachedIn(viewModelScope)
    /**
     * Both sources start as null, so combine emits at once with empty titles. Lazily starts
     * collecting at the first subscriber and keeps running until the ViewModel is cleared.
     */
    val uiState: StateFlow<PagerMenuUiState> = combine(
        toolbarTitle,
        tabBarTitle,
    ) { toolbarTitle, tabBarTitle ->
        PagerMenuUiState(
            toolbarTitle = toolbarTitle,
            tabTitle = tabBarTitle,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = PagerMenuUiState(),
    )

    fun ga() {
        // No screen view is logged until the toolbar title has loaded. The logged name is the
        // zh_HK text.
        val multiLanguage = toolbarTitle.value ?: return
        logScreenView(
            "sub_menu",
            type = type,
            id = id,
            name = multiLanguage.zh_HK,
        )
    }

    override fun onClick(click: Click) {
        // Runs in viewModelScope, so the work ends when the ViewModel is cleared. Click types
        // other than these two are ignored.
        viewModelScope.launch {
            if (click is GridItemClick) {
                clickGridUseCase(click)
            } else if (click is ChildMenuClick) {
                navigate(click.key)
            }
        }
    }
}
