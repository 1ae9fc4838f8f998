/*
 * Builds a playback queue for a profile from its detail. The starting product is either the
 * requested target or the first product. Its type decides whether the queue holds only videos or
 * only audios. In offline or download-only requests, the audio queue is narrowed to downloaded
 * items. Off-air products are dropped, and each remaining product becomes a MediaItem whose id
 * points back at this profile with the product as target. The list is then shuffled or sorted
 * before the start index is looked up.
 */
package hk.norrezo.core.media.provider.library

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.ext.toMediaItem
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.collection.DownloadRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.core.media.provider.MediaProvider
import hk.norrezo.core.media.utils.ListComparator
import hk.norrezo.core.model.Product
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * 展示媒体资源，包含视频，音频
 *
 * @param profileRepository 获取配置数据
 */
@UnstableApi
class ProfileProvider @Inject constructor(
    private val networkManager: INetworkManager,
    private val profileRepository: ProfileRepository,
    private val downloadRepository: DownloadRepository
) : MediaProvider {

    /**
     * Offline mode alone turns on the download-only audio filter, even when the request does not
     * ask for it.
     */
    private fun downloadOnly(): Boolean = networkManager.offlineMode()

    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition {
        return supervisorScope {
            withContext(Dispatchers.IO) {
                val provide = mediaItem.toMediaId()
                val profileType = provide.profileType ?: error("missing profile type")
                val profileId = provide.profileId ?: error("missing profile id")
                // Any failure loading the detail, including a null first emission hitting !!, is
                // printed and replaced by an empty list, so the queue comes back empty rather than
                // throwing.
                val products = try {
                    profileRepository.profileDetail(
                        profileType,
                        profileId,
                        provide.forceLoad
                    ).first()!!.products
                } catch (e: Exception) {
                    e.printStackTrace()
                    listOf()
                }
                // If the target id is not among the products, first is null and the audio branch
                // is taken.
                val first = if (provide.target != null) {
                    products.find { it.id == provide.target }
                } else {
                    products.firstOrNull()
                }
                val iterable = if (first is Product.Video) {
                    products.filterIsInstance<Product.Video>()
                } else {
                    val audios = products.filterIsInstance<Product.Audio>()
                    if (provide.downloadOnly || downloadOnly()) {
                        // Converted to a hash set so each membership check in the filter below is
                        // constant time.
                        val downloadIds = downloadRepository.downloadOnly().toHashSet()
                        audios.filter { it.id in downloadIds }
                    } else {
                        audios
                    }
                }

                // Off-air items are removed after type selection, so an off-air target ends up
                // absent from the queue.
                val list = iterable.filter { !it.isOffair }
                val mediaItems = list.map { product ->
                    product.toMediaItem(
                        {
                            mediaId(provide) {
                                target = product.id
                                // Ids built for queue entries always carry forceLoad = false,
                                // whatever the incoming request had.
                                forceLoad = false
                            }.toString()
                        },
                        Bundle().apply {
                            putString("source_type", profileType)
                            putString("source_id", profileId)
                            putString("from_profile_type", profileType)
                            putString("from_profile_id", profileId)
                        }
                    )
                }.let { list ->
                    if (provide.shuffle) {
                        // Ordering is applied to the finished MediaItems, and the index is
                        // searched afterwards so it matches the target's final position.
                        list.shuffled()
                    } else {
                        list.sortedWith(ListComparator(provide.sortBy))
                    }
                }
                val index = mediaItems.findIndex(provide.target)
                MediaSession.MediaItemsWithStartPosition(mediaItems, index, C.TIME_UNSET)
            }
        }
    }
}
