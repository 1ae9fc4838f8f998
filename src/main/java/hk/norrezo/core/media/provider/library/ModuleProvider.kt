/*
 * Resolves a module's media id into a full playable queue. The id is parsed into a source profile
 * key, a module key, a target and a shuffle flag. Every page of the module's products is then
 * loaded from the repository, and each product becomes a MediaItem whose id reuses the parsed id
 * with that product as its target. The start position is where the target lands in the finished
 * list. All of this runs on the IO dispatcher.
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
import hk.norrezo.core.data.profile.ModuleRepository
import hk.norrezo.core.media.provider.MediaProvider
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

/**
 * 展示媒体资源，包含视频，音频
 *
 * @param repository 获取配置数据
 */
@UnstableApi
class ModuleProvider @Inject constructor(
    private val repository: ModuleRepository,
) : MediaProvider {
    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition {
        return supervisorScope {
            withContext(Dispatchers.IO) {
                val mediaIdInfo = MediaId.Builder(mediaItem.mediaId).build()
                // If any of the four required id parts is missing, error() throws
                // IllegalStateException, so the whole call fails instead of returning an empty
                // queue.
                val fromProfileType = mediaIdInfo.profileType ?: error("missing profile type")
                val fromProfileId = mediaIdInfo.profileId ?: error("missing profile id")
                val fromKey = Key(fromProfileType, fromProfileId)

                val moduleType = mediaIdInfo.moduleType ?: error("missing module type")
                val moduleId = mediaIdInfo.moduleId ?: error("missing module id")
                val moduleKey = Key(moduleType, moduleId)

                val products = mutableListOf<Product>()
                // Load pages until the repository returns an empty page
                var page = 1
                // Paging starts at 1. A null result (the flow ended without emitting) or an empty
                // list stops the loop. For example, two pages of 20 followed by an empty page 3
                // give 40 products.
                while (true) {
                    val list = repository.products(fromKey, moduleKey, page).firstOrNull()
                    if (list.isNullOrEmpty()) {
                        break
                    } else {
                        page += 1
                        products.addAll(list)
                    }
                }
                // Shuffling happens before mapping and before the index lookup, so the start index
                // follows the target to its new position.
                if (mediaIdInfo.shuffle) {
                    products.shuffle()
                }
                val mediaItems = products.map { product ->
                    product.toMediaItem(
                        { mediaId(mediaIdInfo) { target = product.id }.toString() },
                        Bundle().apply {
                            // The source and from_profile extras carry the same profile key, and
                            // only these extras record which module the item came from.
                            putString("source_type", fromKey.type)
                            putString("source_id", fromKey.id)
                            putString("from_profile_type", fromKey.type)
                            putString("from_profile_id", fromKey.id)
                            putString("from_module_type", moduleKey.type)
                            putString("from_module_id", moduleKey.id)
                        }
                    )
                }
                val index = mediaItems.findIndex(mediaIdInfo.target)
                MediaSession.MediaItemsWithStartPosition(mediaItems, index, C.TIME_UNSET)
            }
        }
    }
}
