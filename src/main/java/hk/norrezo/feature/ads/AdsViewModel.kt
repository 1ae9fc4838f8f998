/*
 * Holds the ads screen state. A mutable AdsData slot feeds AdsUiStateFlow, which is exposed as
 * uiState. The slot is filled from the saved "ads" entry or by init, and init also asks the
 * repository to consume the ad's key id.
 */
package hk.norrezo.feature.ads

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.model.AdsData
import hk.norrezo.core.model.Key
import hk.norrezo.ui.screen.ads.source.AdsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AdsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val adsRepository: AdsRepository,
    private val actionDispatcher: ActionDispatcher,
) : ViewModel() {
    private val adsData = savedStateHandle.get<AdsData>("ads")
    private val ads = MutableStateFlow<AdsData?>(null)
    /**
     * Lazily waits for the first subscriber, then stays active for the ViewModel's lifetime. The
     * initial null matches the slot's null.
     */
    val uiState: StateFlow<AdsUiState?> = AdsUiStateFlow(ads).stateIn(viewModelScope, SharingStarted.Lazily, null)

    init {
        adsData?.let {
            init(it)
        }
    }

    /**
     * Every call replaces the current ad and launches a fresh consume.
     */
    fun init(ads: AdsData) {
        this.ads.value = ads
        viewModelScope.launch {
            adsRepository.consume(ads.key.id)
        }
    }

    fun onConfirm(key: Key) {
        actionDispatcher.navigate(key)
    }
}
