package hk.norrezo.feature.setting.download

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.download.DownloadPreferStudioMaster
import hk.norrezo.core.data.preferences.model.download.DownloadPreferUpSample
import hk.norrezo.core.data.preferences.model.download.DownloadQualityPreference
import hk.norrezo.core.data.preferences.model.download.WifiDownloadOnly
import hk.norrezo.feature.setting.audio.AudioPreferencesManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Preferences manager for audio download configuration settings.
 *
 * Extends [AudioPreferencesManager] with download-specific quality, studio master and
 * upsample preferences, and adds a Wi-Fi-only download preference.
 *
 * @property wifiDownloadOnly [WifiDownloadOnly] preference for network restriction control
 * @property quality [DownloadQualityPreference] - download quality level controller
 * @property preferStudioMaster [DownloadPreferStudioMaster] - studio master preference controller
 * @property preferUpSample [DownloadPreferUpSample] - upsample preference controller
 *
 * @see AudioPreferencesManager
 */
class DownloadPreferencesManager @Inject constructor(
    repository: PreferencesRepository,
) : AudioPreferencesManager() {

    /**
     * Kept private so callers reach this setting only through wifiDownloadOnlyFlow and
     * updateWifiDownloadOnly.
     */
    private val wifiDownloadOnly = WifiDownloadOnly(repository)

    /**
     * These overrides swap in download-specific preference objects, so logic shared through
     * AudioPreferencesManager reads and writes the download settings rather than other audio
     * settings.
     */
    override val quality: PreferencesProvider.Impl<Int> = DownloadQualityPreference(repository)

    override val preferStudioMaster: PreferencesProvider.Impl<Boolean> =
        DownloadPreferStudioMaster(repository)

    override val preferUpSample: PreferencesProvider.Impl<Boolean> =
        DownloadPreferUpSample(repository)

    /** Flow of Wi-Fi download only status */
    val wifiDownloadOnlyFlow: Flow<Boolean> get() = wifiDownloadOnly.flow

    /**
     * Updates the Wi-Fi-only download preference on [Dispatchers.IO].
     *
     * @param enabled Whether to restrict downloads to Wi-Fi only
     */
    suspend fun updateWifiDownloadOnly(enabled: Boolean) {
        // The edit runs on Dispatchers.IO, so a caller suspended on the main thread is not blocked
        // while the preference is written.
        withContext(Dispatchers.IO) {
            wifiDownloadOnly.edit(enabled)
        }
    }
}
