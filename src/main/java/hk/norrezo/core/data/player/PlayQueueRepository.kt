/*
 * Maps the play queue table, joined with cached content, to a flow of IndexedProduct lists,
 * choosing the shuffled or the plain query by the flag. flowOn runs the upstream queries and this
 * mapping on the IO dispatcher, and a new list is emitted each time the underlying query emits.
 */
package hk.norrezo.core.data.player

import hk.norrezo.core.data.ext.toProduct
import hk.norrezo.core.model.player.IndexedProduct
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PlayQueueRepository @Inject constructor(
    private val database: MoovDataBase
) {
    fun flow(shuffled: Boolean): Flow<List<IndexedProduct>> = (
            if (shuffled) database.playQueueItemDao().shuffledWithCache()
            else database.playQueueItemDao().allWithCache()
            ).map {
            // Entries without cached content are skipped
            it.mapNotNull {
                // Any exception, from the null check or from toProduct, drops that entry. Kept
                // items keep their own queue index, so the indices can have gaps, such as 0 and 2
                // when entry 1 has no content.
                try {
                    IndexedProduct(
                        product = it.content?.toProduct()!!,
                        index = it.playQueueItem.index,
                        mediaId = it.playQueueItem.mediaId
                    )
                } catch (e: Exception) {
                    null
                }
            }
        }.flowOn(Dispatchers.IO)
}
