/*
 * Derives a flag that is true when any product of a successfully loaded profile has status
 * DOWNLOADED in the download manager's map. Combining the two flows recomputes the flag whenever
 * either one emits, and the work runs on the IO dispatcher.
 */
package hk.norrezo.domain.profile

import hk.norrezo.core.common.base.IDownloadManager
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.model.ProfileDetail
import hk.norrezo.core.model.ui.Result
import hk.norrezo.core.model.ui.ifSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class UnDownloadButtonUseCase @Inject constructor(
    private val downloadManager: IDownloadManager
) {
    operator fun invoke(source: Flow<Result<ProfileDetail>>): Flow<Boolean> = combine(source.map {
        it.ifSuccess()?.products
    }, downloadManager.downloadMap) { data, downloadingMap ->
        return@combine try {
            // When ifSuccess yields no products (null), this throws and the catch below emits
            // false. An empty product list also gives false.
            requireNotNull(data)
            when {
                data.isEmpty() -> false
                else -> data.any { downloadingMap[it.id]?.status == DownloadStatus.DOWNLOADED }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }.flowOn(Dispatchers.IO)

}
