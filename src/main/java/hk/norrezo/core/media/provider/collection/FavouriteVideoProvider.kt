/*
 * Builds a playlist of the user's stored video items for a media session, with no download or
 * offline filtering. getItem reads one repository snapshot on the IO dispatcher and maps each
 * video to a MediaItem whose ID is the request ID with its target replaced by that video's id. It
 * then shuffles or sorts by the ID's sort setting and returns the list with a start index taken
 * from the ID's target.
 */
package hk.norrezo.core.media.provider.collection

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import hk.norrezo.core.common.ext.toMediaItem
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.collection.VideoRepository
import hk.norrezo.core.media.provider.MediaProvider
import hk.norrezo.core.media.utils.ListComparator
import hk.norrezo.core.model.Product
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Media provider for favourite/collected video items.
 */
@UnstableApi
class FavouriteVideoProvider @Inject constructor(
    private val repository: VideoRepository,
) : MediaProvider {

    override suspend fun getItem(mediaItem: MediaItem) = supervisorScope {
        withContext(Dispatchers.IO) {
            val id = mediaItem.toMediaId()
            // Only the first emission of the repository flow is used; a null result becomes an
            // empty playlist.
            val items = (repository.all().firstOrNull().orEmpty()).map { video ->
                val supplier = { buildVideoMediaId(id, video) }
                video.toMediaItem(supplier, Bundle().apply {
                    putString("source_type", "STAR_VIDEO")
                    putString("source_id", "STAR_VIDEO")
                })
            }.let { list ->
                if (id.shuffle) list.shuffled() else list.sortedWith(ListComparator(id.sortBy))
            }
            // Looked up after ordering, so with shuffle the index follows the target to its new
            // position.
            val index = items.findIndex(id.target)
            MediaSession.MediaItemsWithStartPosition(items, index, C.TIME_UNSET)
        }
    }

    /**
     * Each video gets its own ID string, built lazily by the supplier from the request ID.
     */
    private fun buildVideoMediaId(id: MediaId, video: Product.Video) =
        mediaId(id) { applyVideoTarget(video) }.toString()

    private fun MediaId.Builder.applyVideoTarget(video: Product.Video) {
        target = video.id
    }
}
