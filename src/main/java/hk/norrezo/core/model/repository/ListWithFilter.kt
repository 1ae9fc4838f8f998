/*
 * Bundles a list with a sort order and boolean filter flags, all defaulting off.
 */
package hk.norrezo.core.model.repository

import hk.norrezo.core.constant.SortBy

data class ListWithFilter<T>(
  val list: List<T>,
  val sortBy: SortBy = SortBy.CustomOrder,
  val downloadOnly: Boolean = false,
  val autoDownloadOnly: Boolean = false,
  val hiResOnly: Boolean = false,
  val pendingOnly: Boolean = false,
  val userPlaylistOnly: Boolean = false
) {
  /**
   * Looks only at the list; the flags never count.
   */
  fun isNotEmpty(): Boolean = list.isNotEmpty()
}
