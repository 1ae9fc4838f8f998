/*
 * Builds the state for a child menu screen. The route read from the saved state gives an id and a
 * type, and the repository's menu flow is narrowed to the item whose id matches. That item is then
 * mapped into a list UI state. Both source and uiState start lazily in viewModelScope, so ga and
 * onItem, which read their current values, see the initial null or default state until uiState has
 * been collected. Taps navigate by index into the matched item's list.
 */
package hk.norrezo.ui.screen.menu.child

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.menu.MenuRepository
import hk.norrezo.core.model.library.menu.MenuItem
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.menu.child.components.ChildMenuListItemUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ChildMenuViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    menuRepository: MenuRepository
) : BaseViewModel(applicationContext) {
    private val route = savedStateHandle.toRoute<Route.Menu.Child>()
    private val id = route.id
    private val type = route.type

    private val source: StateFlow<MenuItem?> = menuRepository.menu()
        .asResult()
        .map { result ->
            try {
                // Any result other than Success throws here and becomes null, and firstOrNull also
                // gives null when no item has the route's id.
                require(result is Result.Success)
                result.data.items.firstOrNull { it.id == id }
            } catch (e: Exception) {
                null
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null
        )

    val uiState: StateFlow<ChildMenuUiState> = source
        .map { data ->
            try {
                // A null item throws here and falls to the catch, which yields the default state.
                requireNotNull(data)
                // An item whose list is empty is shown as Error rather than an empty success.
                // showLyricSnap is true only when the route type is exactly "CLPM".
                ChildMenuUiState(
                    loadUiState = if (data.list.isEmpty()) LoadUiState.Error else LoadUiState.Success,
                    title = data.name,
                    showLyricSnap = type == "CLPM",
                    list = data.list.map {
                        ChildMenuListItemUiState(
                            target = it.target,
                            icon = it.icon,
                            text = it.name
                        )
                    }
                )
            } catch (e: Exception) {
                ChildMenuUiState()
            }
        }
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = ChildMenuUiState()
        )

    fun ga() {
        val title = uiState.value.title
        // Skips logging while the title is blank, e.g. before the state has loaded.
        if (title.isNotBlank()) {
            logScreenView("sub_menu", name = title.zh_HK)
        }
    }

    fun lyricSnap() {
        navigate(Route.LyricSnap.MyLyrics)
    }

    fun onItem(index: Int, name: String) {
        viewModelScope.launch {
            try {
                // The index refers to the source item's list, which keeps the order uiState maps
                // it in. A null source, an out-of-range index or a null target ends in the catch,
                // which only prints the trace, so the tap does nothing.
                val item = source.value!!.list[index]
                val target = requireNotNull(item.target)
                // A target of type "CLC" opens the canned lyrics route with its id and the passed
                // name. Any other target is navigated to as it is.
                if (target.type == "CLC") { // canned lyrics
                    navigate(Route.LyricSnap.CannedLyrics(target.id, name))
                } else {
                    navigate(target)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
