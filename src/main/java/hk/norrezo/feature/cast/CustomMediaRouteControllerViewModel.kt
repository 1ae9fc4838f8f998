package hk.norrezo.feature.cast

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.profile.ProductRepository
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Title, artist and artwork of the item now playing, for the cast controller dialog.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class CustomMediaRouteControllerViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    private val productRepository: ProductRepository,
) : MediaSessionViewModel(applicationContext) {

    /**
     * flatMapLatest drops the lookup for the previous id when mediaId changes, so a late result
     * for an old item never replaces the current one. Eagerly starts collecting at creation and
     * keeps going until viewModelScope ends. The first value is an empty UiState. Null appears
     * only when the repository returns no product.
     */
    val uiState: StateFlow<CustomMediaRouteControllerDialog.UiState?> = mediaId
        .flatMapLatest { id -> productRepository.item(id) }
        .map { product ->
            product?.let {
                CustomMediaRouteControllerDialog.UiState(
                    title = it.title,
                    subtitle = it.artistName,
                    thumbnail = it.thumbnail,
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CustomMediaRouteControllerDialog.UiState())
}
