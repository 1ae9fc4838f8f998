/*
 * Wraps a concert-list flow so that collecting it yields ConcertReorderUiState. Each collect call
 * starts a new upstream collection that feeds a fresh ConcertReorderCollector.
 */
package hk.norrezo.ui.screen.collection.concert.reorder

import hk.norrezo.core.model.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @see ConcertReorderCollector
 */
internal fun Flow<List<Profile.Concert>>.toReorderState() = ConcertReorderFlow(this)

/**
 * ## Concert DB 資料轉排序畫面
 * 1. 轉換 [Profile.Concert] 做為 UI 資訊
 */
internal class ConcertReorderFlow(private val flow: Flow<List<Profile.Concert>>) : Flow<ConcertReorderUiState> {
    // Nothing runs until a collector subscribes, and each collector gets its own mapping.
    override suspend fun collect(collector: FlowCollector<ConcertReorderUiState>) = flow.collect(ConcertReorderCollector(collector))
}
