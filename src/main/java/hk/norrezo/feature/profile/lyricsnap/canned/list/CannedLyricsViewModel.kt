/*
 * Drives the canned lyrics grid for one id and title taken from the navigation arguments. It
 * combines the repository's flow for that id with the current dialog state into one UI state,
 * turning each audio product into a grid item and dropping anything else. A stored flag opens the
 * guide dialog on start, and opening the guide clears that flag so it appears once. Clicking an
 * item puts it in a shared cache under a key built from its product id, then navigates to the
 * detail screen for that id.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.list

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fredporciuncula.flow.preferences.FlowSharedPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.api.model.CannedLyricResponse
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.profile.CannedLyricsRepository
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.Nav
import hk.norrezo.core.model.Product
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.model.LoadUiState
import javax.inject.Inject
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
    @AppConfig private val appConfig: SharedPreferences,
    savedStateHandle: SavedStateHandle,
    private val source: CannedLyricsRepository,
    private val navController: NavControllerProvider,
) : ViewModel() {
    /**
     * Both arguments are required, so checkNotNull throws at construction if navigation did not
     * supply them.
     */
    private val id = checkNotNull(savedStateHandle.get<String>("id"))
    internal val title = checkNotNull(savedStateHandle.get<String>("title"))

    private val flowSharedPreferences = FlowSharedPreferences(appConfig)
    /**
     * Emits the stored guide flag, which defaults to true when it was never written, so a fresh
     * install shows the guide.
     */
    private val showGuide = flowSharedPreferences
        .getBoolean("KEY_GUIDE", true)
        .asFlow()

    private val _dialogUiState = MutableStateFlow<CannedLyricsUiState.DialogUiState>(CannedLyricsUiState.DialogUiState.None)
    /**
     * The onEach block runs only while uiState is collected, because values pass through it only
     * inside the combined flow.
     */
    private val dialogUiState = _dialogUiState.onEach {
        // the guide is shown only once
        if (it == CannedLyricsUiState.DialogUiState.Guide) {
            appConfig.edit { putBoolean("KEY_GUIDE", false) }
        }
    }
    /**
     * Lazy creation and SharingStarted.Lazily mean the repository flow is subscribed on first
     * collection, and the state stays at its Loading default until that flow first emits.
     */
    val uiState: StateFlow<CannedLyricsUiState> by lazy {
        combine(
            source.flow(id),
            dialogUiState
        ) { data, dialogUiState ->
            CannedLyricsUiState(
                loadUiState = LoadUiState.Success,
                title = title,
                list = (data.data as? CannedLyricResponse)?.list?.mapNotNull {
                    // A product that fails to map, including every video, is logged and turned
                    // into null, so mapNotNull skips it instead of failing the whole list.
                    try {
                        val product = it.product
                        when (product) {
                            is Product.Audio -> GridItemUiState.CannedLyric(
                                it.id,
                                product.id,
                                it.image,
                                product.title,
                                product.artistName,
                                product.qualities,
                                product.isExplicit,
                                false,
                            )
                            is Product.Video -> throw IllegalStateException("not support")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } ?: emptyList(),
                dialogUiState = dialogUiState,
            )
        }
            .stateIn(viewModelScope, SharingStarted.Lazily, CannedLyricsUiState())
    }

    init {
        viewModelScope.launch {
            try {
                // firstOrNull takes only the current flag value; when it is true the guide opens,
                // and the onEach above clears the flag once uiState is collected.
                if (showGuide.firstOrNull() == true) {
                    dialog(CannedLyricsUiState.DialogUiState.Guide)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun dialog(uiState: CannedLyricsUiState.DialogUiState) {
        _dialogUiState.value = uiState
    }

    fun itemClick(item: GridItemUiState.CannedLyric) {
        // For product id 42 the key is canned-lyric-42; if the shared cache is absent, nothing is
        // stored but navigation still happens.
        SharedCache.get()?.put("canned-lyric-${item.productId}", item)
        navController.run { navigate(Nav.cannedLyricsDetail(item.productId)) }
    }

    fun onNavigation() {
        navController.run { popBackStack() }
    }
}
