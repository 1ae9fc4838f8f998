package hk.norrezo.ui.screen.profile.recent

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.feature.download.manager.DownloadManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.history.RecentPlayedRepository
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.asResult
import hk.norrezo.core.model.ui.ifSuccess
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.domain.collection.AddToPlaylistUseCase
import hk.norrezo.domain.download.AddToDownloadQueueUseCase
import hk.norrezo.domain.download.UnDownloadUseCase
import hk.norrezo.ui.screen.profile.ProfileViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@HiltViewModel
class RecentViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    recentPlayedRepository: RecentPlayedRepository,
    downloadManager: DownloadManager,
    private val addToDownloadQueueUseCase: AddToDownloadQueueUseCase,
    private val addToPlaylistUseCase: AddToPlaylistUseCase,
    private val unDownloadUseCase: UnDownloadUseCase,
) : ProfileViewModel(applicationContext) {

    /**
     * Starts as Loading, so actions before the first list arrives do nothing.
     */
    private val source = recentPlayedRepository.recentProduct()
        .asResult()
        .stateInViewModelScope(initialValue = Result.Loading)

    val uiState = combine(source, downloadManager.map()) { result, downloads ->
        when (result) {
            is Result.Loading -> RecentUiState.Loading
            is Result.Error -> RecentUiState.Error
            is Result.Success -> RecentUiState.Success(
                list = result.data.map { product ->
                    // Each item plays within the recently played queue.
                    val id = mediaId {
                        recent()
                        target = product.id
                    }
                    when (product) {
                        is Product.Audio -> AudioListItemUiState(product).copy(mediaId = id)
                        is Product.Video -> VideoListItemUiState(product).copy(mediaId = id)
                    }
                },
                anyDownload = result.data.any { downloads[it.id]?.status == DownloadStatus.DOWNLOADED },
            )
        }
    }.flowOn(Dispatchers.Default)
        .stateInViewModelScope(initialValue = RecentUiState.Loading)

    override fun onDownload() {
        viewModelScope.launch {
            source.value.ifSuccess { products ->
                addToDownloadQueueUseCase(products.filterIsInstance<Product.Audio>().map { it.id })
            }
        }
    }

    override fun onShuffle() {
        play { recent() }
        shuffle()
    }

    fun onUnDownload() {
        viewModelScope.launch {
            source.value.ifSuccess { products -> unDownloadUseCase(products.map { it.id }) }
        }
    }

    fun onAddToPlaylist() {
        viewModelScope.launch {
            source.value.ifSuccess { products ->
                addToPlaylistUseCase(products.filterIsInstance<Product.Audio>().map { it.id })
            }
        }
    }
}
