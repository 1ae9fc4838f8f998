/*
 * Turns a JSON string held in saved state into badge UI state. The string sits in a flow that is
 * parsed on the IO dispatcher as a list of strings. It is resolved through the badge repository
 * and mapped to items. The result is shared as a StateFlow that begins work on first collection.
 */
package hk.norrezo.feature.profile.library.album.badge

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.lifecycle.HiltViewModel

import hk.norrezo.core.data.player.BadgeRepository
import hk.norrezo.core.ui.component.BadgeUiState

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AlbumBadgeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val badgeRepository: BadgeRepository,
) : ViewModel() {
    private val badges = MutableStateFlow<String?>(null)

    init {
        // This reads the "json" argument and leaves null in the flow when it is absent.
        badges.value = savedStateHandle.get<String>("json")
    }

    // UI State
    val uiState: StateFlow<BadgeUiState> =
        badges.map {
            var listItem: ArrayList<BadgeUiState.Item>? = null
            try {
                val gson = Gson()
                val typeToken = object : TypeToken<List<String>>() {}.type
                // Malformed JSON throws here. A null string makes Gson return null, which fails
                // the non-null check. Both are caught below.
                val items: List<String> = gson.fromJson(it, typeToken)
                val data = badgeRepository.badges(items)
                // Each pair maps first to name and second to type, so ("Gold", t) becomes
                // Item(type = t, name = "Gold").
                listItem = data?.map { item ->
                    BadgeUiState.Item(type = item.second, name = item.first)
                }?.let { ArrayList(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // After an error this still emits a state with a null list, so a failed parse or
            // lookup does not end the flow.
            BadgeUiState(listItem)
        }.flowOn(Dispatchers.IO).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = BadgeUiState()
        )
}
