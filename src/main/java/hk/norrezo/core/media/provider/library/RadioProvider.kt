/*
 * Turns a requested media item into a playable queue. The item's media ID is parsed, and its id
 * selects a list of audio products from the radio repository. Each product becomes a MediaItem
 * whose ID keeps the parsed fields but targets that product. The parsed target then picks the
 * start index within the whole list.
 */
package hk.norrezo.core.media.provider.library

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import hk.norrezo.core.common.ext.toMediaItem
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.profile.RadioRepository
import hk.norrezo.core.media.provider.MediaProvider
import hk.norrezo.core.model.Product
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
class RadioProvider @Inject constructor(
    private val repository: RadioRepository,
) : MediaProvider {

    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition = supervisorScope {
        withContext(Dispatchers.IO) {
            val id = MediaId.Builder(mediaItem.mediaId).build()
            // A media ID with no id part fails here with IllegalStateException, before any
            // repository call.
            val rid = checkNotNull(id.id) { "missing id" }
            // Only the first emission is used, so a flow that completes without emitting gives an
            // empty queue rather than an error.
            val audios: List<Product.Audio> = repository.products(rid).firstOrNull() ?: emptyList()

            val items = audios.map { audio ->
                audio.toMediaItem(
                    {
                        mediaId(id) {
                            target = audio.id
                        }.toString()
                    },
                    Bundle().apply {
                        putString("source_type", "PAT")
                        putString("source_id", rid)
                        putString("from_profile_type", "PAT")
                        putString("from_profile_id", rid)
                    }
                )
            }.filterNotNull()
            val start = items.findIndex(id.target)
            // C.TIME_UNSET leaves the position within the starting track unset.
            MediaSession.MediaItemsWithStartPosition(items, start, C.TIME_UNSET)
        }
    }
}
