/*
 * Backs the detail screen for one canned lyric, whose grid item is handed over through SharedCache
 * under a key built from the route id. The item is read once at construction into a state flow.
 * uiState maps that item into a thumbnail plus one audio list row, and falls back to an empty
 * state when the item is missing. Audio row clicks go to clickAudioUseCase. share() renders the
 * thumbnail to a PNG in internal storage and dispatches a share action that carries its content
 * URI, a title line and a link.
 */
package hk.norrezo.ui.screen.lyricsnap.canned.detail

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.toBitmap
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.model.ui.grid.CannedLyricGridItemUiState
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import hk.norrezo.domain.click.ClickAudioUseCase
import hk.norrezo.feature.share.Share
import hk.norrezo.feature.share.ShareUrl
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CannedLyricsDetailViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val actionDispatcher: ActionDispatcher,
    private val clickAudioUseCase: ClickAudioUseCase,
) : BaseViewModel(applicationContext), IClick {
    /**
     * The typed route is decoded from the navigation arguments, and its id forms the cache key.
     */
    private val route = savedStateHandle.toRoute<Route.LyricSnap.CannedLyricsDetail>()
    val id = route.id

    /**
     * Stays null if the cache has no entry or holds another type, which leaves uiState at its
     * default and makes share() fail early.
     */
    private val item = MutableStateFlow<CannedLyricGridItemUiState?>(null)

    init {
        // For id 42 the key is "canned-lyric-42"; the cache is read only here, so later cache
        // changes are not picked up.
        SharedCache.get()?.get("canned-lyric-$id")?.let { it as? CannedLyricGridItemUiState }?.let { item.value = it }
    }

    /**
     * With SharingStarted.Lazily the mapping starts on first collection and keeps running in
     * viewModelScope, emitting the empty state until then.
     */
    val uiState: StateFlow<CannedLyricsDetailUiState> = item.map { state ->
        try {
            // A null item throws here and is caught below, producing an empty
            // CannedLyricsDetailUiState.
            requireNotNull(state)
            // The row gets no thumbnail; the artwork is exposed separately through
            // CannedLyricsDetailUiState.thumbnail.
            val audio = AudioListItemUiState(
                id = state.productId,
                thumbnail = null,
                title = state.title.zh_HK,
                subtitle = state.subtitle,
                isExplicit = state.isExplicit,
            ).copy(
                mediaId = mediaId {
                    default(state.productId)
                },
                style = AudioListItemUiState.Style.Default(showMore = false),
            )
            CannedLyricsDetailUiState(thumbnail = state.thumbnail, audioListItemUiState = audio)
        } catch (e: Exception) {
            e.printStackTrace()
            CannedLyricsDetailUiState()
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        CannedLyricsDetailUiState(),
    )

    /**
     * Only audio list item clicks are handled; every other click is ignored.
     */
    override fun onClick(click: Click) {
        when (click) {
            is ListItemClick.Audio -> viewModelScope.launch { clickAudioUseCase(click) }
            else -> {}
        }
    }

    fun share() {
        viewModelScope.launch {
            try {
                // A null item throws here, and the outer catch only logs it.
                val state = item.value!!
                withContext(Dispatchers.IO) {
                    try {
                        // Get the bitmap from the URL
                        val loader = ImageLoader(applicationContext)
                        val request = ImageRequest.Builder(applicationContext)
                            .data(state.thumbnail!!)
                            .allowHardware(false)
                            .build()
                        // The image is scaled to 500 by 500; a failed load yields a null image, so
                        // the !! throws into the inner catch.
                        val bitmap = loader.execute(request).image?.toBitmap(500, 500)!!

                        // Create a file in the app's internal files directory
                        val fileName = "LyricSnap-${System.currentTimeMillis()}.png"
                        val file = File(applicationContext.filesDir.path, fileName)
                        val fileOutputStream = FileOutputStream(file)

                        // Compress the bitmap to PNG format and write it to the file
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                        fileOutputStream.flush()
                        fileOutputStream.close()
                        // Get the URI of the file and send the share intent
                        val text = "${state.title.zh_HK} - ${state.subtitle}"
                        val link = ShareUrl(
                            type = "ADO",
                            id = state.productId,
                        ).link()
                        // getUriForFile turns the internal file into a content URI that the
                        // receiving app can open; it throws if no provider with this authority
                        // covers filesDir.
                        val uri = FileProvider.getUriForFile(applicationContext, "com.ralvolin.moov.MoovFileProvider", file);
                        Share(
                            subject = text,
                            text = link,
                            uri = uri,
                        ).let {
                            // The title line becomes the subject, the link becomes the text, and
                            // the PNG is attached through the URI.
                            actionDispatcher.execute(Action.Share(it.toIntent()))
                        }
                    } catch (e: Exception) {
                        // Any load, write or URI failure is only logged, and no share is
                        // dispatched.
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
