/*
 * Loads the value cached under the "artist/select" key once, at construction, and maps it into a
 * screen state of id and name items. uiState starts lazily in viewModelScope and holds an empty
 * default until first collected; count reads the raw list directly.
 */
package hk.norrezo.feature.profile.library.artist.select

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.model.Person
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ArtistSelectViewModel @Inject constructor(
    @param:ApplicationContext val applicationContext: Context
) : ViewModel() {
    private val artists = MutableStateFlow<List<Person>>(emptyList())
    val uiState: StateFlow<ArtistSelectUiState>
    val count get() = artists.value.size

    init {
        // If the cache or key is missing, or the value is not a list, this yields an empty list;
        // non-Person elements are dropped.
        artists.value = SharedCache.get()?.get("artist/select")?.let {
            (it as? List<*>)?.filterIsInstance<Person>()
        }.orEmpty()
        uiState = artists.map {
            ArtistSelectUiState(it.map { ArtistSelectUiState.Item(it.refId, it.name) })
        }.stateIn(viewModelScope, SharingStarted.Lazily, ArtistSelectUiState())
    }
}
