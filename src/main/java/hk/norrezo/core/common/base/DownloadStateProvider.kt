/*
 * Holds one observable map of download descriptions by string key, initially empty.
 */
package hk.norrezo.core.common.base

import hk.norrezo.core.model.DownloadDescription
import kotlinx.coroutines.flow.MutableStateFlow

class DownloadStateProvider {
    val map = MutableStateFlow<HashMap<String, DownloadDescription>>(HashMap())
}
