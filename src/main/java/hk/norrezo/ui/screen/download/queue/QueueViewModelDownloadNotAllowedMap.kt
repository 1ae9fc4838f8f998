/*
 * Turns a flow of users into a flow of download-blocked flags, one flag for each user emitted, by
 * wrapping the caller's collector so each value is mapped before it is passed on.
 */
package hk.norrezo.ui.screen.download.queue

import hk.norrezo.core.common.ext.isAllowDownload
import hk.norrezo.core.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class QueueViewModelDownloadNotAllowedMap(internal val upstream: Flow<User>) : Flow<Boolean> {
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(Collector(collector))
  }

  public class Collector(
    internal val downstream: FlowCollector<Boolean>,
  ) : FlowCollector<User> {
    public override suspend fun emit(value: User) {
      // True when the user's membership does not allow downloads.
      downstream.emit(!value.moovMembershipType.isAllowDownload())
    }
  }
}
