/*
 * Backs a screen where the user picks which items to add to a playlist. It reads the pending
 * AddToPlaylistParams from SharedCache, loads the products for their ids and turns each into an
 * audio or video list row. Those rows are combined with the set of selected keys into a
 * SelectItemUiState. onSelect and onSelectAll change only that key set, and onNext passes the
 * checked ids on through SharedCache before navigating to playlist selection.
 */
package hk.norrezo.ui.screen.collection.playlist.add.select.item

import android.content.Context
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.core.model.params.AddToPlaylistParams
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.core.model.ui.list.IListItemUiState
import hk.norrezo.core.model.ui.list.VideoListItemUiState
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SelectItemViewModel @Inject constructor(
    @param:ApplicationContext val applicationContext: Context,
    private val productRepository: ProductRepository,
) : BaseViewModel(applicationContext) {
    /**
     * An AddToPlaylistParams must already be stored under this key when the view model is built; a
     * missing entry makes the cast throw during construction.
     */
    private val action: AddToPlaylistParams = SharedCache.get()?.get("add-to-playlist") as AddToPlaylistParams
    /**
     * Selection is kept apart from the product rows, so ticking a box rebuilds the UI state
     * without reloading products.
     */
    private val selections: MutableStateFlow<Set<Key>> = MutableStateFlow(emptySet())
    /**
     * flowOf emits the ids once, so flatMapLatest follows a single repository flow. With
     * SharingStarted.Lazily the load starts only when the state is first collected, and an empty
     * list is exposed until then.
     */
    private val products = flowOf(action.ids).flatMapLatest {
        productRepository.items(it)
    }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    private val list: Flow<List<IListItemUiState>> = products
        .map { items ->
            items.map {
                when (it) {
                    is Product.Audio -> AudioListItemUiState(it)
                    is Product.Video -> VideoListItemUiState(it)
                }
            }
        }.flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
    /**
     * Every change to the rows or the selection rebuilds each row with its checked flag and the
     * CheckBox style. For example, 5 rows with 2 selected keys give totalCount 5 and selectedCount
     * 2.
     */
    val uiState = combine(list, selections) { items, selection ->
        SelectItemUiState(
            totalCount = items.size,
            selectedCount = selection.size,
            list = items.mapNotNull {
                when (it) {
                    is AudioListItemUiState -> it.copy(
                        checked = (it.key in selection),
                        style = AudioListItemUiState.Style.CheckBox,
                    )

                    is VideoListItemUiState -> it.copy(
                        checked = (it.key in selection),
                        style = VideoListItemUiState.Style.CheckBox,
                    )

                    else -> null
                }
            }
        )
    }.flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, SelectItemUiState())

    fun onNext() {
        viewModelScope.launch(Dispatchers.Default) {
            val checked = uiState.value.list.filter { it.checked }
            // Only the id of each checked key is passed on, as an array.
            val keys = checked.map { it.key.id }.toTypedArray()
            SharedCache.get()?.put("selected-item", keys)
            navigate(Route.AddToPlaylist.SelectPlaylist)
        }
    }

    fun onSelect(key: Key) {
        // Toggles membership, so a second tap on the same item deselects it.
        if (key in selections.value) {
            selections.value -= key
        } else {
            selections.value += key
        }
    }


    fun onSelectAll() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                try {
                    val uiState = uiState.value
                    // If the current state allows select-all, every key in keySets is merged into
                    // the selection; otherwise the selection is emptied.
                    if (uiState.selectAllEnabled) {
                        selections.value = selections.value + uiState.keySets
                    } else {
                        selections.value = emptySet()
                    }
                } catch (e: Exception) {
                    // Any exception is only printed, and the selection keeps its previous value.
                    e.printStackTrace()
                }
            }
        }
    }
}
