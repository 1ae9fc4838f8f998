/*
 * Shows one saved lyric snap, lets the user play, favourite or open more options for its linked
 * audio, delete the snap, or share its image. The snap is loaded by the id from saved state and
 * held in a lazily started StateFlow. That flow is combined with the player's media item, the play
 * state and the bookmark set to build the screen state. Delete and share both start from the
 * loaded snap id or value and hand their results to navigation or to the action dispatcher.
 */
package hk.norrezo.feature.profile.lyricsnap.my.detail

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.toBitmap
import com.ralvolin.moov.audio.connector.MediaSessionViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.IClick
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider
import hk.norrezo.core.data.profile.LyricSnap
import hk.norrezo.core.data.profile.LyricSnapRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.feature.share.Share
import hk.norrezo.feature.share.ShareUrl
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LyricSnapDetailViewModel @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val source: LyricSnapRepository,
    private val actionDispatcher: ActionDispatcher,
    private val navController: NavControllerProvider,
    bookmarkManager: BookmarkManagerProvider,
) : MediaSessionViewModel(applicationContext), IClick {

    /**
     * Taken from the navigation arguments under the key "id"; onDelete and the item flow both use
     * it.
     */
    private val id: Int? = savedStateHandle["id"]

    /**
     * Collected on the IO dispatcher and starts only when first subscribed; it holds null until
     * the repository emits.
     */
    private val item =
        source.item(id!!)
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Recomputed whenever any of the four flows emits, so play state, current track and favourites
     * stay live on the same screen.
     */
    val uiState: StateFlow<LyricSnapDetailUiState> = combine(
        item,
        mediaItem,
        playing,
        bookmarkManager.flow()
    ) { item, mediaItem, playing, favourites ->
        try {
            // While the snap is still null (not yet loaded), or has no product, this throws and
            // the catch below yields the empty default state.
            val it = requireNotNull(item)
            val product = requireNotNull(it.product)
            LyricSnapDetailUiState(
                thumbnail = it.thumbnail,
                audioListItemUiState = product.productListItemUiState {
                    // The list row is built without a thumbnail; the snap's own thumbnail is
                    // passed separately at the top level of the state.
                    thumbnail = null
                    isFavourite = favourites.contains(product.id)
                    // isTarget compares the player's current media id with the product id, while
                    // isPlaying mirrors the global play flag whichever track it is for.
                    isTarget = mediaItem.mediaId == product.id
                    isPlaying = playing
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            LyricSnapDetailUiState()
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, LyricSnapDetailUiState())

    /** Safe item access **/

    private suspend fun item(block: suspend (LyricSnap) -> Unit) {
        // Runs the block only once the snap has loaded; before that, calls do nothing.
        item.value?.let { block(it) }
    }


    /** Actions **/

    fun onDelete() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    source.delete(id!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Navigation runs in finally on the main thread, so the user returns to the
                    // list even if the delete failed.
                    withContext(Dispatchers.Main) {
                        navController.run {
                            navigate("lyrics/my-lyrics") {
                                // Popping up to the list route inclusively replaces any existing
                                // list entry instead of stacking a second one.
                                popUpTo("lyrics/my-lyrics") { inclusive = true }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onClick(click: Click) {
        // Clicks of any other type are ignored.
        when (click) {
            is ListItemClick.Audio.Play -> actionDispatcher.play { id = click.id }

            is ListItemClick.Audio.More -> actionDispatcher.execute(Action.More.Audio(click.id))

            is ListItemClick.Audio.Favourite -> actionDispatcher.star(Key("ADO", click.id), click.remove)

            else -> Unit
        }
    }

    fun onNavigation() {
        navController.run { popBackStack() }
    }

    fun onShare() {
        viewModelScope.launch {
            item { snap ->
                withContext(Dispatchers.IO) {
                    try {
                        val item = requireNotNull(snap.product)

                        val loader = ImageLoader(applicationContext)
                        // Hardware bitmaps are turned off so the decoded image can be read back
                        // and compressed to PNG.
                        val request = ImageRequest.Builder(applicationContext)
                            .data(snap.thumbnail)
                            .allowHardware(false)
                            .build()
                        val result = loader.execute(request).image
                        // The image is scaled to 500 by 500; a failed load leaves it null and
                        // throws, and the catch below ends the share.
                        val bitmap = result?.toBitmap(500, 500)!!
                        // The millisecond timestamp keeps each share in its own file, for example
                        // LyricSnap-1000.png.
                        val filename = "LyricSnap-${System.currentTimeMillis()}.png"
                        val file = File(applicationContext.filesDir.path, filename)
                        FileOutputStream(file).apply {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, this)
                            flush()
                            close()
                        }

                        // Text is "title - artist"; the image goes out as a content URI from the
                        // file provider, not as a raw file path.
                        val share = Share(
                            "${item.title} - ${item.artistName}",
                            ShareUrl("ADO", item.id).link(),
                            FileProvider.getUriForFile(
                                applicationContext,
                                "com.ralvolin.moov.MoovFileProvider",
                                file
                            ),
                        )

                        actionDispatcher.execute(Action.Share(share.toIntent()))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
