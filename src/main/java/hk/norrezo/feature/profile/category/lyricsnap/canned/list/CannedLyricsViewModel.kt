/*
 * Builds the state of a canned-lyrics list screen for the id and title taken from saved state,
 * combining repository data, a stored guide flag and the current dialog into one StateFlow.
 * Setting a dialog feeds a flow whose side effect clears the guide flag, so showGuide then emits
 * false. Item clicks log an event, cache the item and navigate to its detail.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.list

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.api.model.CannedLyricResponse
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.profile.CannedLyricsRepository
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.Product
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.analytics.GA_LyricSnap
import hk.norrezo.feature.profile.category.lyricsnap.canned.list.CannedLyricsUiState.DialogUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CannedLyricsViewModel @Inject constructor(
    @AppConfig
    private val appConfig: SharedPreferences,
    savedStateHandle: SavedStateHandle,
    private val actionDispatcher: ActionDispatcher,
    private val source: CannedLyricsRepository,
) : ViewModel() {
    /**
     * Both keys must be present; a missing one throws when the ViewModel is created.
     */
    private val id = savedStateHandle.get<String>("id")!!
    private val title = savedStateHandle.get<String>("title")!!

    private val flowSharedPreferences = FlowSharedPreferences(appConfig)
    /**
     * Emits true while the key is unset, and emits again after the write below.
     */
    val showGuide = flowSharedPreferences.getBoolean("KEY_GUIDE", true).asFlow()
    private val _dialogUiState = MutableStateFlow<DialogUiState>(DialogUiState.None)

    // Once the guide dialog has been shown, it is not shown again
    private val dialogUiState = _dialogUiState.onEach {
        // Runs only while uiState is being collected, because onEach is lazy and nothing else
        // subscribes to this flow.
        if (it == DialogUiState.Guide)
            appConfig.edit {
                putBoolean("KEY_GUIDE", false)
            }
    }

    /**
     * Nothing emits until a subscriber arrives and all three sources have produced a value; until
     * then the default CannedLyricsUiState() is the value.
     */
    val uiState by lazy {
        combine(
            source.flow(id),
            showGuide,
            dialogUiState,
        ) { data, guide, dialog ->
            CannedLyricsUiState(
                loadUiState = LoadUiState.Success,
                title = title,
                list = (data.data as? CannedLyricResponse)?.list?.mapNotNull {
                    // Video entries hit error() and, like any other exception here, map to null,
                    // so mapNotNull drops them. A response of another type or a null list yields
                    // an empty list.
                    try {
                        when (val product = it.product) {
                            is Product.Audio -> GridItemUiState.CannedLyric(
                                id = it.id,
                                productId = product.id,
                                image = it.image,
                                title = product.title,
                                artistName = product.artistName,
                                qualities = product.qualities,
                                explicit = product.isExplicit,
                            )

                            is Product.Video -> error("not support")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } ?: emptyList(),
                showGuide = guide,
                dialogUiState = dialog,
            )
        }.stateIn(viewModelScope, SharingStarted.Lazily, CannedLyricsUiState())
    }

    fun dialog(uiState: DialogUiState) {
        _dialogUiState.value = uiState
    }

    fun itemClick(item: GridItemUiState.CannedLyric) {
        GA_LyricSnap("click_my_lyricsnap", item.productId)
        // Cached under the same productId passed to navigation, before navigating. With no cache,
        // only the navigation happens.
        SharedCache.get()?.put("canned-lyric-${item.productId}", item)
        actionDispatcher.navigate(Nav.cannedLyricsDetail(item.productId))
    }
}
