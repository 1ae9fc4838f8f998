/*
 * Converts each filtered list from upstream into a list of audio row UI states, wrapping the
 * caller's collector so every upstream emission yields exactly one downstream emission.
 */
package hk.norrezo.ui.screen.download.queue

import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.model.repository.ListWithFilter
import hk.norrezo.core.model.ui.list.AudioListItemUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class QueueViewModelSpecialMap1(internal val upstream: Flow<ListWithFilter?>) : Flow<List<AudioListItemUiState>?> {
  public override suspend fun collect(collector: FlowCollector<List<AudioListItemUiState>?>) {
    upstream.collect(Collector(collector))
  }

  public class Collector(
    internal val downstream: FlowCollector<List<AudioListItemUiState>?>,
  ) : FlowCollector<ListWithFilter?> {
    public override suspend fun emit(value: ListWithFilter?) {
      // A missing filter or list is passed on as null.
      downstream.emit(value?.list?.map {
        // Each row is built from its source element, then copied with a mediaId taken from that
        // element wrapped in QueueViewModel.ListMediaId, so that field replaces whatever the
        // constructor set.
        val item = AudioListItemUiState(it).copy(
          mediaId = mediaId(QueueViewModel.ListMediaId(
              it)),
        )
        item
      })
    }
  }
}
