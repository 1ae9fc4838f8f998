/*
 * Builds the metadata screen state from the session's playing flag and the current media item's
 * badges. Each new item cancels the previous detail lookup, and the badge ids are resolved through
 * the badge repository whenever either input changes.
 */
package hk.norrezo.feature.audioplayer.metadata

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.player.BadgeRepository
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.ui.component.BadgeUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class MetadataViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    val productRepository: ProductRepository,
    private val badgeRepository: BadgeRepository,
) : MediaSessionViewModel(applicationContext) {

    private val badges: Flow<List<String>> = getMediaItem().flatMapLatest { item ->
        flow {
            // A blank id emits nothing, so combine keeps the previous badge list.
            if (item.mediaId.isBlank()) {
                return@flow
            }

            // Only the first value of the detail flow is read; a missing detail or null badges
            // emits nothing.
            val itemDetail = productRepository.itemDetail(item.mediaId).firstOrNull()
            val detailBadges = itemDetail?.badges
            if (detailBadges != null) {
                emit(detailBadges)
            }
        }
    }

    val uiState: StateFlow<MetadataUiState> = combine(
        getPlaying(),
        badges
    ) { playing, badgeIds ->
        val items = try {
            badgeRepository.badges(badgeIds)?.map { pair ->
                BadgeUiState.Item(pair.second, pair.first)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        MetadataUiState(playing, BadgeUiState(items))
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, MetadataUiState())
}
