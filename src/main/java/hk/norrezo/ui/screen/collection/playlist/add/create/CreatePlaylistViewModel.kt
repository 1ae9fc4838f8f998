/*
 * Backs a create-playlist form whose title, description and cover image live in three state flows;
 * the setters update them and they combine into one UI state. Title and cover start from
 * add-to-playlist params in SharedCache when present, and the items to add are read from
 * SharedCache at construction. On done, the input is checked, a playlist is created and filled, a
 * sync is requested and navigation pops past the add-to-playlist route.
 */
package hk.norrezo.ui.screen.collection.playlist.add.create

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.collection.UserPlaylistRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.params.AddToPlaylistParams
import hk.norrezo.feature.sync.SyncManager
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import com.ralvolin.moov.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CreatePlaylistViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val source: UserPlaylistRepository,
    private val syncManager: SyncManager,
) : BaseViewModel(applicationContext) {

    private val title = MutableStateFlow("")
    private val description = MutableStateFlow<String?>(null)
    private val thumbnail = MutableStateFlow<String?>(DEFAULT_IMAGE)

    /**
     * Read once at construction, so selections made later are not seen here.
     */
    private val ids = (SharedCache.get()?.get("selected-item") as Array<*>)

    /**
     * Collection starts lazily on first subscriber, showing the default state until then; any edit
     * to the three flows emits a new state.
     */
    val uiState: StateFlow<CreatePlaylistUiState> = combine(
        title,
        description,
        thumbnail,
        ::CreatePlaylistUiState,
    )
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, CreatePlaylistUiState())

    /**
     * Description is never prefilled; a null title becomes empty and a null thumbnail becomes the
     * default image.
     */
    init {
        val params = SharedCache.get()?.get("add-to-playlist") as? AddToPlaylistParams
        if (params != null) {
            title.value = params.title ?: ""
            thumbnail.value = params.thumbnail ?: DEFAULT_IMAGE
        }
    }

    fun onTitleChange(value: String) {
        title.value = value
    }

    fun onDescriptionChange(value: String?) {
        description.value = value
    }

    fun onThumbnailChange(value: String?) {
        thumbnail.value = value
    }

    fun onDone() {
        viewModelScope.launch {
            // Any failed check or call lands in the catch and is only logged, so the screen stays
            // open with its input.
            try {
                require(title.value.isNotBlank())
                require(ids.isNotEmpty())
                // Checked before creation, so 301 selected items show the limit toast and create
                // no playlist.
                if (ids.size > 300) {
                    Toast.makeText(applicationContext, R.string.add_to_playlist_exceeded_limit2, Toast.LENGTH_SHORT).show()
                    error("exceeded limit")
                }
                val title = title.value
                val description = description.value
                val thumbnail = thumbnail.value
                // The returned id feeds both addToPlaylist and the sync key, so creation must come
                // first.
                val playlistId = source.createPlaylist(title, description, thumbnail)
                // Entries that are not strings are dropped silently.
                val ids = ids.filterIsInstance<String>()
                source.addToPlaylist(playlistId, ids)
                syncManager.update(Key("UPL", playlistId))
                // The local title shadows the field, hence the qualified reference below.
                val success = applicationContext.getString(
                    R.string.add_to_playlist_success,
                    this@CreatePlaylistViewModel.title.value,
                )
                Toast.makeText(applicationContext, success, Toast.LENGTH_SHORT).show()
                withContext(Dispatchers.Main) {
                    // Inclusive pop removes the add-to-playlist route itself as well.
                    navController { it.popBackStack(Route.AddToPlaylist, true) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val DEFAULT_IMAGE = "file:///android_asset/img_playlist_cover_preview_00.jpg"
    }
}
