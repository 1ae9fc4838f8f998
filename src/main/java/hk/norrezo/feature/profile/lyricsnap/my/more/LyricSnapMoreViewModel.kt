/*
 * Backs a screen for a single lyric snap, looked up by the id in its saved state, and offers two
 * actions: delete it or share it. The repository's item flow is kept in view-model scope with one
 * cached value, which share() reads once. Delete removes the item and then dispatches a route to
 * the user's lyric list. Share renders the thumbnail to a PNG in app storage and dispatches a
 * share intent with a title, link and content URI. Each action catches and prints its own
 * exceptions.
 */
package hk.norrezo.feature.profile.lyricsnap.my.more

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.data.profile.LyricSnapRepository
import hk.norrezo.feature.share.Share
import hk.norrezo.feature.share.ShareUrlHelper
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
class LyricSnapMoreViewModel @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    savedStateHandle: SavedStateHandle,
    private val source: LyricSnapRepository,
    private val actionDispatcher: ActionDispatcher,
) : ViewModel() {
    /**
     * Read from navigation state under the key "id"; if it is absent, the !! on the next line
     * throws while the view model is being built.
     */
    private val id: Int? = savedStateHandle["id"]
    /**
     * A replay of one lets a later collector, such as share(), get the last emitted item at once,
     * while upstream runs only while collected.
     */
    private val item = source.item(id!!).shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    fun delete() {
        viewModelScope.launch {
            try {
                source.delete(id!!)
                // This runs only after delete returns, so a failed delete leaves the user on this
                // screen.
                actionDispatcher.execute(Action.Route("lyrics/my-lyrics", "lyrics/my-lyrics", true))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun share() {
        viewModelScope.launch {
            // Only the first item is taken, so later emissions from the repository do not
            // build or dispatch another share.
            item.first().let {
                withContext(Dispatchers.IO) {
                    try {
                        // A missing product throws here, and the catch below means nothing is
                        // shared.
                        val audio = requireNotNull(it.product)

                        val imageLoader = ImageLoader(applicationContext)
                        // Disabling hardware bitmaps asks Coil for a bitmap that the code can read
                        // and compress.
                        val request = ImageRequest.Builder(applicationContext)
                            .data(it.thumbnail)
                            .allowHardware(false)
                            .build()
                        // An error result fails this cast, and the catch below ends the share.
                        val result = imageLoader.execute(request) as SuccessResult
                        val bitmap = (result.drawable as BitmapDrawable).bitmap
                        // The millisecond timestamp gives each share its own file name.
                        val fileName = "LyricSnap-${System.currentTimeMillis()}.png"
                        val file = File(applicationContext.filesDir.path, fileName)
                        val outputStream = file.outputStream()
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        outputStream.flush()
                        outputStream.close()
                        val title = "${audio.title} - ${audio.artistName}"
                        val url = ShareUrlHelper("ADO", audio.id).create()
                        val uri =
                            FileProvider.getUriForFile(applicationContext, "com.ralvolin.moov.MoovFileProvider", file)
                        val share = Share(
                            title,
                            url,
                            uri,
                        )
                        actionDispatcher.execute(Action.Share(share.toIntent()))
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
    }
}
