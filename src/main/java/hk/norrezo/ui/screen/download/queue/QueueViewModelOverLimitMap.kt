/*
 * Maps a flow of counts to over-limit flags by wrapping the caller's collector, so each count
 * yields one flag.
 */
package hk.norrezo.ui.screen.download.queue

import hk.norrezo.core.data.collection.DownloadQueueRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class QueueViewModelOverLimitMap(internal val upstream: Flow<Int>) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(Collector(collector))
  }

  public class Collector(
    internal val downstream: FlowCollector<Boolean>,
  ) : FlowCollector<Int> {
    public override suspend fun emit(value: Int) {
      // The bound is inclusive: with a LIMIT of N, a count of N gives true and N - 1 gives false.
      downstream.emit(value >= DownloadQueueRepository.LIMIT)
    }
  }
}
