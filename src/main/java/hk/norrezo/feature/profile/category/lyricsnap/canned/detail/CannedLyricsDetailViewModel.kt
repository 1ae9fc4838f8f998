/*
 * Backs the detail screen for one canned lyric. The item is read once from a shared cache, keyed
 * by the navigation id. It is then combined with the media session's current item and playing flag
 * into a UI state. List actions go to the action dispatcher. Sharing turns the lyric thumbnail
 * into a PNG file and sends a share intent with a product link through the dispatcher.
 */
package hk.norrezo.feature.profile.category.lyricsnap.canned.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import coil.ImageLoaders
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.list.audio.AudioListItemAction
import hk.norrezo.core.ui.list.audio.audioListItemUiState
import hk.norrezo.feature.share.Share
import hk.norrezo.feature.share.ShareUrlHelper
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CannedLyricsDetailViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val actionDispatcher: ActionDispatcher
) : MediaSessionViewModel(
    applicationContext = applicationContext,
) {

    /**
     * Read from the saved state key "id"; if it is absent, the cache key below becomes
     * "canned-lyric-null".
     */
    private val id = savedStateHandle.get<String>("id")
    private val item = MutableStateFlow<GridItemUiState.CannedLyric?>(null)

    /**
     * The cache is read only once, at construction; a missing entry or one of another type leaves
     * item null for the life of this ViewModel.
     */
    init {
        SharedCache.get()
            ?.get("canned-lyric-$id")
            ?.let { it as? GridItemUiState.CannedLyric }
            ?.let { item.value = it }
    }

    /**
     * Lazily starts collecting on the first subscriber and keeps going while viewModelScope lives;
     * until then the empty default state is shown.
     */
    val uiState: StateFlow<CannedLyricsDetailUiState> = combine(
        item, getMediaItem(), getPlaying()
    ) { item, mediaItem, isPlaying ->
        try {
            // A null item throws here, and the catch below turns it into an empty default state
            // rather than a crash.
            requireNotNull(item)
            CannedLyricsDetailUiState(
                thumbnail = item.thumbnail,
                audioListItemUiState = audioListItemUiState {
                    id = item.productId
                    title = item.title
                    subtitle = item.subtitle
                    qualities = item.qualities
                    explicit = item.isExplicit
                    // Marks this row as the session's loaded track when the product id equals the
                    // current media id.
                    target = item.productId == mediaItem.mediaId
                    playing = isPlaying
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            CannedLyricsDetailUiState()
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, CannedLyricsDetailUiState())

    fun action(action: AudioListItemAction) {
        // Offair is accepted but does nothing.
        when (action) {
            is AudioListItemAction.Offair -> {}
            is AudioListItemAction.Play -> actionDispatcher.play { id = action.id }
            is AudioListItemAction.Like -> actionDispatcher.star(key = action.key, like = action.remove)
            is AudioListItemAction.More -> actionDispatcher.execute(event = Action.More(action.key))
        }
    }

    // Saves the lyric image as a PNG in the app files dir and shares it together with the product link
    fun share() {
        viewModelScope.launch {
            try {
                // A null item throws here and is caught by the outer catch, so share does nothing.
                val item = this@CannedLyricsDetailViewModel.item.value!!
                withContext(Dispatchers.IO) {
                    try {
                        val loader = ImageLoaders.create(applicationContext)
                        // Hardware bitmaps cannot be read back by the CPU, so a software bitmap is
                        // requested for the compress call below.
                        val request = ImageRequest.Builder(applicationContext)
                            .data(item.thumbnail!!)
                            .allowHardware(false)
                            .build()
                        // A failed load returns a non-success result, so this cast throws and the
                        // inner catch stops the share.
                        val result = loader.execute(request) as SuccessResult
                        val bitmap = (result.drawable as BitmapDrawable).bitmap

                        // The millisecond timestamp gives each share its own file, so earlier
                        // files stay in filesDir.
                        val fileName = "LyricSnap-" + System.currentTimeMillis() + ".png"
                        val path = File(applicationContext.filesDir.path, fileName)
                        val stream = FileOutputStream(path)
                        // PNG is lossless, so Android ignores the quality value of 100.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.flush()
                        stream.close()

                        val title = "${item.title} - ${item.subtitle}"
                        val url = ShareUrlHelper(merchant = "ADO", productId = item.productId).create()
                        // The authority must match a FileProvider declared for a path covering
                        // filesDir; otherwise this throws and is caught below.
                        val file = FileProvider.getUriForFile(
                            applicationContext,
                            "com.ralvolin.moov.MoovFileProvider",
                            path
                        )
                        // The share action is sent from the IO dispatcher thread.
                        actionDispatcher.execute(Action.Share(Share(title, url, file).toIntent()))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
