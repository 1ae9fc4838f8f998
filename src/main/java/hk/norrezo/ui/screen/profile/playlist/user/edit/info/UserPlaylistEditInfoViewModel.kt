package hk.norrezo.ui.screen.profile.playlist.user.edit.info

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository
import hk.norrezo.core.model.Key
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Edits the name, description and cover of the user playlist named by the route's "id" argument.
 */
@HiltViewModel
class UserPlaylistEditInfoViewModel @Inject constructor(
    @ApplicationContext applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val source: UserPlaylistDetailRepository,
    private val syncManager: SyncManager,
) : BaseViewModel(applicationContext) {

    /**
     * Construction throws if the route has no "id". The screen cannot open without one.
     */
    private val id: String = checkNotNull(savedStateHandle["id"])

    private val title = MutableStateFlow("")
    private val description = MutableStateFlow("")
    /**
     * Null until the stored playlist loads or the user picks a cover.
     */
    private val thumbnail = MutableStateFlow<String?>(null)

    /**
     * Lazily starts collecting on the first subscriber and then keeps running for the ViewModel's
     * life.
     */
    val uiState: StateFlow<UserPlaylistEditUiState> = combine(
        title,
        description,
        thumbnail,
        ::UserPlaylistEditUiState,
    )
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, UserPlaylistEditUiState())

    init {
        // The stored playlist fills the fields once; what the user types afterwards is kept.
        viewModelScope.launch {
            // Anything typed before this first value arrives is overwritten by the stored fields.
            val playlist = source.header(id).first()
            // Only the zh_HK text of the title is edited. A missing description becomes an empty
            // field.
            title.value = playlist.title.zh_HK
            description.value = playlist.description.orEmpty()
            thumbnail.value = playlist.thumbnail
        }
    }

    fun onTitleChange(value: String) {
        title.value = value
    }

    fun onDescriptionChange(value: String) {
        description.value = value
    }

    fun onThumbnailChange(value: String) {
        thumbnail.value = value
    }

    fun done() {
        viewModelScope.launch {
            try {
                // The steps run in order: save, mark for sync, then leave. If any step throws, the
                // error is printed and the screen stays open.
                source.update(id, title.value, description.value, thumbnail.value)
                // The key pairs the playlist id with "UPL" so sync sends the new name and cover.
                syncManager.update(Key("UPL", id))
                onBack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
