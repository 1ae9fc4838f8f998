/*
 * Supplies download-scoped preference objects for AudioPreferencesManager's quality,
 * preferStudioMaster and preferUpSample slots, and adds a WifiDownloadOnly setting. Each
 * preference is built once from the injected repository. The extra setting is read through a Flow
 * and written through a suspending call.
 */
package hk.norrezo.feature.setting

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.download.DownloadPreferStudioMaster
import hk.norrezo.core.data.preferences.model.download.DownloadPreferUpSample
import hk.norrezo.core.data.preferences.model.download.DownloadQualityPreference
import hk.norrezo.core.data.preferences.model.download.WifiDownloadOnly
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class DownloadPreferencesManager @Inject constructor(
    repository: PreferencesRepository,
) : AudioPreferencesManager() {

    override val quality: PreferencesProvider.Impl<Int> = DownloadQualityPreference(repository)
    override val preferStudioMaster: PreferencesProvider.Impl<Boolean> = DownloadPreferStudioMaster(repository)
    override val preferUpSample: PreferencesProvider.Impl<Boolean> = DownloadPreferUpSample(repository)

    /**
     * Kept private, so callers can only observe it through the flow below and change it through
     * updateWifiDownloadOnly.
     */
    private val wifiDownloadOnly = WifiDownloadOnly(repository)
    val wifiDownloadOnlyFlow: Flow<Boolean> get() = wifiDownloadOnly.flow

    /**
     * The edit runs on the IO dispatcher. The trailing Unit makes the block return Unit whatever
     * edit returns.
     */
    suspend fun updateWifiDownloadOnly(value: Boolean): Unit = withContext(Dispatchers.IO) {
        wifiDownloadOnly.edit(value)
        Unit
    }
}
