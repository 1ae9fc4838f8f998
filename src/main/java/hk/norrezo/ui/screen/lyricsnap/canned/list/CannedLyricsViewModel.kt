/*
 * Builds the canned lyrics screen state by combining the repository's lyrics for the routed id
 * with the dialog state. Repository results are mapped to Error, Loading or Success, and audio
 * products become grid items. A stored preference flag decides at start-up whether the guide
 * dialog opens. Showing the guide clears that flag. Item clicks cache the item and then navigate
 * to the detail route.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.list

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.fredporciuncula.flow.preferences.FlowSharedPreferences

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.profile.CannedLyricsRepository
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.library.lyricsnap.CannedLyrics
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.core.model.ui.grid.CannedLyricGridItemUiState
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.lyricsnap.canned.list.CannedLyricsUiState.DialogUiState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CannedLyricsViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    @AppConfig private val appConfig: SharedPreferences,
    savedStateHandle: SavedStateHandle,
    repository: CannedLyricsRepository,
) : BaseViewModel(applicationContext) {

    /**
     * The route's id selects which canned lyrics the repository loads, and its title is copied
     * into every UI state.
     */
    private val route = savedStateHandle.toRoute<Route.LyricSnap.CannedLyrics>()
    val id: String = route.id
    val title: String = route.title

    private val flowSharedPreferences = FlowSharedPreferences(appConfig)
    /**
     * Defaults to true when the key has never been written, so the guide is offered until
     * something stores false.
     */
    private val showGuide = flowSharedPreferences.getBoolean("KEY_GUIDE", true).asFlow()
    private val _dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)

    // Once the guide dialog is shown, it is not shown automatically again
    private val dialogUiState: Flow<DialogUiState> = _dialogUiState.onEach {
        if (it == DialogUiState.Guide) {
            appConfig.edit {
                putBoolean("KEY_GUIDE", false)
            }
        }
    }

    /**
     * Lazily starts the repository flow on the first subscriber and keeps it running for the
     * ViewModel's lifetime, emitting Loading until a result arrives.
     */
    private val source: StateFlow<Result<CannedLyrics>> =
        repository.cannedLyrics(id).asResult()
            .stateIn(viewModelScope, SharingStarted.Lazily, Result.Loading)

    /**
     * combine waits for a value from both flows; source starts at Loading and the dialog at None,
     * so the first state is Loading(title).
     */
    val uiState: StateFlow<CannedLyricsUiState> = source.combine(dialogUiState) { source, dialogUiState ->
        when (source) {
            is Result.Error -> {
                CannedLyricsUiState.Error(title)
            }
            Result.Loading -> {
                CannedLyricsUiState.Loading(title)
            }
            is Result.Success -> {
                CannedLyricsUiState.Success(
                    title = title,
                    list = source.data.items.mapNotNull {
                        try {
                            // Only Audio products become grid items; Video throws, and the catch
                            // below turns that into null, so mapNotNull drops the item.
                            when (val product = it.product) {
                                is Product.Audio -> CannedLyricGridItemUiState(
                                    id = it.id,
                                    thumbnail = it.image,
                                    audio = product,
                                )
                                is Product.Video -> error("not support")
                            }
                        } catch (e: Exception) {
                            // Any failure while mapping one item skips only that item, leaving the
                            // rest of the list intact.
                            e.printStackTrace()
                            null
                        }
                    },
                    dialogUiState = dialogUiState
                )
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, CannedLyricsUiState.Loading(title))

    init {
        viewModelScope.launch {
            try {
                // firstOrNull reads only the stored value at start-up, not later changes.
                if (showGuide.firstOrNull() == true) {
                    dialog(DialogUiState.Guide)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Passing None closes the current dialog.
     */
    fun dialog(uiState: DialogUiState) {
        _dialogUiState.value = uiState
    }

    fun itemClick(item: CannedLyricGridItemUiState) {
        // If SharedCache.get() returns null, the put is skipped but navigation still happens with
        // the same productId.
        SharedCache.get()?.put("canned-lyric-${item.productId}", item)
        navigate(Route.LyricSnap.CannedLyricsDetail(id = item.productId))
    }
}
