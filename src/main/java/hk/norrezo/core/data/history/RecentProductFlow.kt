/*
 * Sends a collector distinct product ids from the stored play history, and refreshes that store
 * from the remote history service along the way. With noCache it saves the remote list first and
 * then streams the store. Otherwise it emits one local snapshot, saves the remote list, then
 * streams the store, so a collector may get the local list twice. Remote failures are printed and
 * swallowed, and the stream still comes from the store.
 */
package hk.norrezo.core.data.history

import hk.norrezo.core.api.model.history.productHistory
import hk.norrezo.core.model.history.RecentProduct
import hk.norrezo.database.model.ProductHistory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal class RecentProductFlow(
    private val repository: RecentPlayedRepository,
    private val noCache: Boolean,
) {
    suspend operator fun invoke(collector: FlowCollector<List<String>>) {
        if (noCache) {
            saveRemote()
            collector.emitAll(
                RecentProductMapFlow(repository.productHistoryRepository.flow()).map { list ->
                    list.map { it.key.id }.distinct()
                }
            )
        } else {
            // local first
            RecentProductMapFlow(repository.productHistoryRepository.flow()).firstOrNull()?.let {
                // The mapping flow sorts by descending playDate, so ids come newest first, and
                // distinct keeps each id at its most recent position.
                collector.emit(it.map { it.key.id }.distinct())
            }
            // remote second
            saveRemote()
            collector.emitAll(
                RecentProductMapFlow(repository.productHistoryRepository.flow()).map { list ->
                    list.map { it.key.id }.distinct()
                }
            )
        }
    }

    private suspend fun saveRemote() {
        fetchRemote()?.let { list ->
            try {
                // At most 300 remote entries are kept, each built with 1 as its last argument,
                // then saved oldest first via ProductHistoryByPlayDate.
                val newEntry = list.take(300).map {
                    ProductHistory(it.key, it.source, it.date, 1)
                }
                // save
                repository.productHistoryRepository.saveAll(newEntry.sortedWith(ProductHistoryByPlayDate()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private suspend fun fetchRemote(): List<RecentProduct>? {
        return try {
            // A null response or a missing cookie throws here and yields null, so saveRemote skips
            // saving.
            requireNotNull(
                repository.okhttpClient.productHistory(
                    uid = repository.sessionManager.userId(),
                    cookie = requireNotNull(repository.sessionManager.cookie()),
                )
            ).list
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
