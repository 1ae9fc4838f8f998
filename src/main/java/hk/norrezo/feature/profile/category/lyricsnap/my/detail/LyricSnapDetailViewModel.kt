/*
 * Builds the detail screen state for one lyric snap by combining three flows: the repository item
 * for the id taken from saved state, and the inherited mediaItem and playing flows. Each time any
 * of them emits, the song row is rebuilt. uiState is started lazily in viewModelScope and begins
 * as an empty LyricSnapDetailUiState. List-item actions and the more menu are passed on to the
 * ActionDispatcher.
 */
package hk.norrezo.feature.profile.category.lyricsnap.my.detail

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.data.profile.LyricSnapRepository
import hk.norrezo.core.model.Nav
import hk.norrezo.core.ui.list.audio.AudioListItemAction
import hk.norrezo.core.ui.list.audio.audioListItemUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LyricSnapDetailViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    source: LyricSnapRepository,
    private val actionDispatcher: ActionDispatcher,
) : MediaSessionViewModel(applicationContext) {

    /**
     * Read from the navigation arguments under the key "id"; it stays nullable here, so more()
     * checks it again.
     */
    private val id: Int? = savedStateHandle["id"]

    val uiState: StateFlow<LyricSnapDetailUiState> = combine(
        source.item(id!!),
        mediaItem,
        playing,
    ) { snap, item, playing ->
        try {
            // A snap with no product throws here, and the catch below turns that into an empty
            // state.
            val product = requireNotNull(snap.product)
            LyricSnapDetailUiState(
                thumbnail = snap.thumbnail,
                song = product.audioListItemUiState {
                    // Marks the row as the loaded track only when its product id matches the
                    // player's mediaId, e.g. product 12 against mediaId 12.
                    target = product.id == item.mediaId
                    this.playing = playing
                }
            )
        } catch (e: Exception) {
            // Any failure falls back to the default state, so the combined flow keeps running
            // instead of ending with an error.
            e.printStackTrace()
            LyricSnapDetailUiState()
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = LyricSnapDetailUiState()
    )

    fun action(action: AudioListItemAction) {
        // Offair does nothing; the other actions each map to one dispatcher call.
        when (action) {
            is AudioListItemAction.Like -> actionDispatcher.star(action.key, action.remove)
            is AudioListItemAction.More -> actionDispatcher.execute(Action.More(action.key))
            is AudioListItemAction.Offair -> Unit
            is AudioListItemAction.Play -> actionDispatcher.play { id = action.id }
        }
    }

    fun more() {
        // Nothing happens when no id was passed.
        id?.let { actionDispatcher.navigate(Nav.myLyricSnapMore(it.toString())) }
    }
}
