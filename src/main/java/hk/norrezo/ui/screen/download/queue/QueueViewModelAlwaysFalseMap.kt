/*
 * Wraps a Boolean flow so that each upstream value yields exactly one downstream emission, in the
 * same order.
 */
package hk.norrezo.ui.screen.download.queue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class QueueViewModelAlwaysFalseMap(internal val upstream: Flow<Boolean>) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    // Nothing runs until collect is called, and each call collects upstream again through a fresh
    // Collector.
    upstream.collect(Collector(collector))
  }

  public class Collector(
    internal val downstream: FlowCollector<Boolean>,
  ) : FlowCollector<Boolean> {
    public override suspend fun emit(value: Boolean) {
      // Always emits false, whatever the upstream value.
      downstream.emit(false)
    }
  }
}
