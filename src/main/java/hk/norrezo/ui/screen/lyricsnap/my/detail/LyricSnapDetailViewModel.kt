/*
 * Backs the detail screen for one saved lyric snap, whose id comes from the navigation route. The
 * repository flow for that id is held as a nullable state and mapped into UI state: a thumbnail
 * plus an audio row built from the snap's product. Audio row clicks go to the click use case.
 * Delete removes the snap, then returns to the list. Share writes the thumbnail to a PNG file and
 * sends a share intent with a content URI, but only once the snap has loaded.
 */
package hk.norrezo.ui.screen.lyricsnap.my.detail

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
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.profile.LyricSnap
import hk.norrezo.core.data.profile.LyricSnapRepository
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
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
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class LyricSnapDetailViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val source: LyricSnapRepository,
    private val actionDispatcher: ActionDispatcher,
    private val clickAudioUseCase: ClickAudioUseCase,
) : BaseViewModel(applicationContext), IClick {
    /**
     * Route arguments are read from the saved state, so the id survives process recreation.
     */
    private val route = savedStateHandle.toRoute<Route.LyricSnap.MyLyricsDetail>()

    private val id: Int = route.id

    /**
     * Lazily starts collection at the first subscriber and keeps it running; the value stays null
     * until the repository emits, which both uiState and the item helper rely on.
     */
    private val item = source.item(id)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Subscribers see an empty LyricSnapDetailUiState until a snap with a product arrives.
     */
    val uiState = item.map {
        try {
            // A null snap or null product throws here, and the catch turns that into the empty
            // default state.
            val item = requireNotNull(it)
            val product = requireNotNull(item.product)
            LyricSnapDetailUiState(
                thumbnail = item.thumbnail,
                audioListItemUiState = AudioListItemUiState(product).copy(
                    mediaId = mediaId {
                        // The media id is built only from the product id.
                        default(product.id)
                    },
                    style = AudioListItemUiState.Style.Default(),
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LyricSnapDetailUiState()
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, LyricSnapDetailUiState())

    // Runs the block only when the snap has been loaded.
    private suspend fun item(block: suspend (LyricSnap) -> Unit) {
        item.value?.let { block(it) }
    }

    /**
     * Only audio list clicks are handled; any other click is ignored.
     */
    override fun onClick(click: Click) {
        when (click) {
            is ListItemClick.Audio -> {
                viewModelScope.launch {
                    clickAudioUseCase(click)
                }
            }

            else -> {}
        }
    }

    /**
     * The finally block navigates even when the delete throws, so the user always leaves this
     * screen. Popping up to the list inclusively removes the existing list entry and everything
     * above it, including this detail, before the list is opened again.
     */
    fun onDelete() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    source.delete(id)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    navigate(Route.LyricSnap.MyLyrics) {
                        popUpTo(Route.LyricSnap.MyLyrics) {
                            inclusive = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing if the snap has not loaded yet, because item() skips the block on null.
     */
    fun onShare() {
        viewModelScope.launch {
            item {
                withContext(Dispatchers.IO) {
                    try {
                        val product = requireNotNull(it.product)
                        val loader = ImageLoader(applicationContext)
                        val request = ImageRequest.Builder(applicationContext)
                            .data(it.thumbnail)
                            .allowHardware(false) // Disable hardware bitmaps.
                            .build()
                        val result = loader.execute(request).image
                        // The loaded image is converted to a bitmap at the 500 by 500 size passed
                        // here.
                        val bitmap = result?.toBitmap(500, 500)!!

                        // The millisecond timestamp gives each share its own file name in the
                        // app's private files directory.
                        val fileName = "LyricSnap-${System.currentTimeMillis()}.png"
                        val file = File(applicationContext.filesDir.path, fileName)
                        val bos = FileOutputStream(file)
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
                        bos.flush()
                        bos.close()
                        // The subject reads "title - artist". The text is a link built from the
                        // product id. The file is exposed through FileProvider so the receiving
                        // app can read a file in private storage.
                        val data = Share(
                            subject = "${product.title} - ${product.artistName}",
                            text = ShareUrl("ADO", product.id).link(),
                            uri = FileProvider.getUriForFile(
                                applicationContext,
                                "com.ralvolin.moov.MoovFileProvider",
                                file
                            ),
                        )
                        actionDispatcher.execute(Action.Share(data.toIntent()))
                    } catch (e: Exception) {
                        // Any failure here, such as a missing product or image, is only logged,
                        // and no share is sent.
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
