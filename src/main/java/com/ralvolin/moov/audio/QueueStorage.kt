/*
 * Persists a media player's play queue and restores it later. save turns a Timeline into database
 * rows that hold each item's normal and shuffled position, and it stores the first item's origin
 * extras in preferences. restore reads those rows back, looks up products by id, rebuilds
 * MediaItems and stamps the stored extras onto each one. The current index is stored as a separate
 * preference value. Failures are printed and turned into an empty list, C.INDEX_UNSET or removed
 * metadata, so the caller never sees an exception from restore or restoreIndex.
 */
package com.ralvolin.moov.audio

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import com.ralvolin.moov.audio.ext.toMediaItems
import hk.norrezo.core.common.ext.referenceMediaId
import hk.norrezo.core.common.ext.toMediaItem
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.player.PlayerIndex
import hk.norrezo.core.data.preferences.model.player.PlayerMetadata
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.model.Key
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.PlayQueueItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class QueueStorage @Inject constructor(
    private val moovDataBase: MoovDataBase,
    private val productRepository: ProductRepository,
    preferencesRepository: PreferencesRepository,
) : IQueueStorage {

    companion object {
        private const val KEY_SOURCE_TYPE = "source_type"
        private const val KEY_SOURCE_ID =  "source_id"
        private const val KEY_FROM_PROFILE_TYPE =  "from_profile_type"
        private const val KEY_FROM_PROFILE_ID = "from_profile_id"
        private const val KEY_FROM_MODULE_TYPE =  "from_module_type"
        private const val KEY_FROM_MODULE_ID =  "from_module_id"

        private const val TYPE_ADO = "ADO"
        private const val TYPE_VDO = "VDO"
    }

    /**
     * Carries the six origin strings. Each is nullable because both the extras Bundle and the
     * preferences may lack a key.
     */
    data class Holder(
        val sourceType: String?,
        val sourceId: String?,
        val fromProfileType: String?,
        val fromProfileId: String?,
        val fromModuleType: String?,
        val fromModuleId: String?,
    )

    /**
     * Both helpers wrap the same preferences repository and are created once per instance.
     */
    private val playerIndex = PlayerIndex(preferencesRepository)
    private val playerMetadata = PlayerMetadata(preferencesRepository)

    override suspend fun restore(): MutableList<MediaItem> = withContext(Dispatchers.IO) {
        try {
            val queueItems = moovDataBase.playQueueItemDao().all()
            // An empty table throws IllegalArgumentException here, and the catch below turns it
            // into an empty list without querying products.
            require(queueItems.isNotEmpty())

            // If the flow ends without emitting, the !! throws and restore returns an empty list;
            // keying by id gives each row a direct lookup.
            val products = productRepository
                .items(ids = queueItems.map { it.product.id })
                .firstOrNull()!!
                .associateBy { it.id }

            val metadata = playerMetadata.extract()

            // Rows whose product is no longer found are dropped, so the restored list can be
            // shorter than what was saved; the order follows the DAO's result.
            queueItems.mapNotNull { queueItem ->
                products[queueItem.product.id]
                    ?.toMediaItem({ queueItem.mediaId })
                    ?.addExtras(metadata)
            }.toMutableList()

        } catch (e: Exception) {
            e.printStackTrace()

            mutableListOf()
        }
    }

    override suspend fun restoreIndex(): Int = withContext(Dispatchers.IO) {
        try {
            // restoreIndex returns C.INDEX_UNSET on failure, which lets callers tell that there is
            // no saved position.
            playerIndex.flow.first().toInt()

        } catch (e: Exception) {
            e.printStackTrace()

            C.INDEX_UNSET
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override suspend fun save(timeline: Timeline): Unit = withContext(Dispatchers.IO) {
        val mediaItemList = timeline.toMediaItems()

        // Save play queue item info to local storage.
        val shuffledIndexed = timeline.indexMap(shuffled = true)
        // Each row's shuffledIndex falls back to its plain index when its mediaId is missing from
        // the map. For example, with shuffle order windows 2,0,1 the map is {id2:0, id0:1, id1:2},
        // so the item at index 0 is stored with shuffledIndex 1.
        moovDataBase.playQueueItemDao().batchInsert(
            mediaItemList.mapIndexed { index, mediaItem ->
                PlayQueueItem(
                    product = Key(type = mediaItem.type(), id = mediaItem.mediaId),
                    mediaId = mediaItem.referenceMediaId() ?: "",
                    index = index,
                    shuffledIndex = shuffledIndexed[mediaItem.mediaId] ?: index
                )
            }
        )

        // Save player metadata to local storage.
        mediaItemList.firstOrNull()?.let {
            try {
                // Only the first item's extras decide the metadata for the whole queue; missing
                // extras throw, and the catch then removes the stored metadata so restore cannot
                // stamp stale values.
                val extras = requireNotNull(
                    it.mediaMetadata.extras
                ).extract()

                playerMetadata.edit(
                    sourceType = extras.sourceType,
                    sourceId = extras.sourceId,
                    fromProfileType = extras.fromProfileType,
                    fromProfileId = extras.fromProfileId,
                    fromModuleType = extras.fromModuleType,
                    fromModuleId = extras.fromModuleId,
                )

            } catch (e: Exception) {
                e.printStackTrace()

                playerMetadata.remove()
            }
        }

    }

    override suspend fun saveIndex(index: Int): Unit = withContext(Dispatchers.IO) {
        try {
            // Errors are printed and dropped, so a failed write leaves the previous index in
            // place.
            playerIndex.edit(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the current value of each preference flow once, suspending until each one emits.
     */
    private suspend fun PlayerMetadata.extract(): Holder {
        return Holder(
            sourceType = sourceTypeFlow.first(),
            sourceId = sourceIdFlow.first(),
            fromProfileType = fromProfileTypeFlow.first(),
            fromProfileId = fromProfileIdFlow.first(),
            fromModuleType = fromModuleTypeFlow.first(),
            fromModuleId = fromModuleIdFlow.first()
        )
    }

    private fun Bundle.extract(): Holder {
        return Holder(
            sourceType = getString(KEY_SOURCE_TYPE),
            sourceId = getString(KEY_SOURCE_ID),
            fromProfileType = getString(KEY_FROM_PROFILE_TYPE),
            fromProfileId = getString(KEY_FROM_PROFILE_ID),
            fromModuleType = getString(KEY_FROM_MODULE_TYPE),
            fromModuleId = getString(KEY_FROM_MODULE_ID),
        )
    }

    /**
     * Null or blank values are skipped, so any key already present in the item's extras keeps its
     * value unless the holder supplies a non-blank replacement.
     */
    private fun MediaItem.addExtras(holder: Holder): MediaItem {
        return buildUpon()
            .setMediaMetadata(
                mediaMetadata
                    .buildUpon()
                    .setExtras(
                        (mediaMetadata.extras ?: Bundle()).apply {
                            holder.sourceType?.takeIf { it.isNotBlank() }?.let { putString(KEY_SOURCE_TYPE, it) }
                            holder.sourceId?.takeIf { it.isNotBlank() }?.let { putString(KEY_SOURCE_ID, it) }
                            holder.fromProfileType?.takeIf { it.isNotBlank() }?.let { putString(KEY_FROM_PROFILE_TYPE, it) }
                            holder.fromProfileId?.takeIf { it.isNotBlank() }?.let { putString(KEY_FROM_PROFILE_ID, it) }
                            holder.fromModuleType?.takeIf { it.isNotBlank() }?.let { putString(KEY_FROM_MODULE_TYPE, it) }
                            holder.fromModuleId?.takeIf { it.isNotBlank() }?.let { putString(KEY_FROM_MODULE_ID, it) }
                        }
                    )
                    .build()
            )
            .build()
    }

    /**
     * Walks the windows in playback order with repeat off, so the walk ends at C.INDEX_UNSET
     * instead of wrapping. It maps each mediaId to its position in that order; a duplicate mediaId
     * keeps the later position.
     */
    private fun Timeline.indexMap(shuffled: Boolean) : Map<String, Int> {
        val map = HashMap<String, Int>()

        var queueIndex = 0
        var windowIndex = getFirstWindowIndex(shuffled)
        while (windowIndex != C.INDEX_UNSET) {
            map[getWindow(windowIndex, Timeline.Window()).mediaItem.mediaId] = queueIndex++
            windowIndex = getNextWindowIndex(windowIndex, Player.REPEAT_MODE_OFF, shuffled)
        }

        return map
    }

    /**
     * Music maps to ADO; video and every other media type, including unset, map to VDO.
     */
    private fun MediaItem.type(): String {
        return when (mediaMetadata.mediaType) {
            MediaMetadata.MEDIA_TYPE_VIDEO -> TYPE_VDO
            MediaMetadata.MEDIA_TYPE_MUSIC -> TYPE_ADO
            else -> TYPE_VDO
        }
    }
}
