/*
 * Backs a detail screen for one canned lyric. The init block looks the lyric up in SharedCache
 * under a key built from the "id" argument, and uiState combines it with the session's media item,
 * the playing flag and the bookmark flow into one CannedLyricsDetailUiState. Clicks become play,
 * star or more actions through ActionDispatcher, and share turns the thumbnail into a PNG file and
 * dispatches a share intent. If the lyric is not in the cache when the view model is built, item
 * stays null, the screen gets the default state and share dispatches nothing.
 */
package hk.norrezo.feature.profile.lyricsnap.canned.detail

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
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.common.base.collection.BookmarkManagerProvider
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.ProductType
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.click.ListItemClick
import hk.norrezo.core.ui.grid.GridItemUiState
import hk.norrezo.core.ui.list.productListItemUiState
import hk.norrezo.feature.share.Share
import hk.norrezo.feature.share.ShareUrl
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class CannedLyricsDetailViewModel @Inject constructor(
    @param:ApplicationContext private val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    bookmarkManager: BookmarkManagerProvider,
    private val actionDispatcher: ActionDispatcher,
) : MediaSessionViewModel(applicationContext), IClick {

    /**
     * Read from the saved-state arguments and may be null, which still yields the cache key
     * "canned-lyric-null".
     */
    private val id: String? = savedStateHandle["id"]
    /**
     * Null until the cache lookup in init succeeds; nothing else in this class writes it.
     */
    private val item = MutableStateFlow<GridItemUiState.CannedLyric?>(null)
    init {
        val path = "canned-lyric-$id"
        // The safe cast means a missing cache, a missing entry or a value of another type all
        // leave item null instead of throwing.
        val lyric = SharedCache.get()?.get(path) as? GridItemUiState.CannedLyric
        if (lyric != null) {
            item.value = lyric
        }
    }
    val uiState: StateFlow<CannedLyricsDetailUiState> = combine(
        item,
        mediaItem,
        playing,
        bookmarkManager.flow()
    ) { item, mediaItem, playing, bookmark ->
        try {
            // Throws when item is null; the catch below logs it and emits the empty default state
            // instead.
            requireNotNull(item)
            CannedLyricsDetailUiState(
                item.thumbnail,
                productListItemUiState {
                    this.productType = ProductType.Audio
                    this.id = item.productId
                    this.title = item.title
                    this.subtitle = item.subtitle
                    this.explicit = item.isExplicit
                    // True only when the session's current media id equals this lyric's product
                    // id.
                    this.target = item.productId == mediaItem.mediaId
                    this.playing = playing
                    // Favourite state is a membership check of the product id in the latest
                    // bookmark set.
                    this.favourite = bookmark.contains(item.productId)
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            CannedLyricsDetailUiState()
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, CannedLyricsDetailUiState())

    override fun onClick(click: Click) {
        when (click) {
            is ListItemClick.Audio.Play -> {
                actionDispatcher.play {
                    this.id = click.id
                }
            }
            is ListItemClick.Audio.Favourite -> {
                // Uses the same "ADO" value that share passes to ShareUrl.
                val id = Key("ADO", click.id)
                actionDispatcher.star(id, click.remove)
            }
            is ListItemClick.Audio.More -> actionDispatcher.execute(Action.More.Audio(click.id))
        }
    }

    // Saves the lyric image as a PNG in the app's files directory and shares it with the song link.
    fun share() {
        viewModelScope.launch {
            try {
                // Throws when no lyric was loaded; the outer catch logs it and nothing is shared.
                val item = item.value!!
                // Image loading and file writes run on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    try {
                        val imageUrl = item.thumbnail!!
                        val loader = ImageLoader(applicationContext)
                        val request = ImageRequest.Builder(applicationContext)
                            .data(imageUrl)
                            .allowHardware(false) // Disable hardware bitmaps.
                            .build()
                        // A failed load can leave image null, so the next line throws and the
                        // inner catch logs it.
                        val result = loader.execute(request).image
                        // Converts to a 500 by 500 bitmap whatever the source size.
                        val bitmap = result!!.toBitmap(500, 500)
                        // The millisecond timestamp gives each share a new file name.
                        val fileName = "LyricSnap-${System.currentTimeMillis()}.png"
                        val outputDirectory = applicationContext.filesDir
                        val outputFile = File(outputDirectory.path, fileName)
                        val outputStream = FileOutputStream(outputFile)
                        // PNG is lossless, so the quality argument of 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        outputStream.flush()
                        outputStream.close()
                        val share = Share(
                            "${item.title} - ${item.subtitle}",
                            ShareUrl("ADO", item.productId).link(),
                            FileProvider.getUriForFile(
                                applicationContext,
                                "com.ralvolin.moov.MoovFileProvider",
                                outputFile
                            )
                        )
                        actionDispatcher.execute(Action.Share(share.toIntent()))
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
