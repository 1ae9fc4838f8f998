/*
 * Has the same shape as the mobile-streaming manager, but backs quality, preferStudioMaster and
 * preferUpSample with Wi-Fi-streaming preference objects, created once from the injected
 * repository. Nothing else is added, so any behaviour beyond the choice of these classes comes
 * from AudioPreferencesManager.
 */
package hk.norrezo.feature.setting.audio

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.audio.WifiStreamingPreferStudioMaster
import hk.norrezo.core.data.preferences.model.audio.WifiStreamingPreferUpSample
import hk.norrezo.core.data.preferences.model.audio.WifiStreamingQualityPreference
import hk.norrezo.feature.setting.AudioPreferencesManager
import javax.inject.Inject

class WifiStreamingPreferencesManager @Inject constructor(
    repository: PreferencesRepository,
) : AudioPreferencesManager() {

    override val quality: PreferencesProvider.Impl<Int> = WifiStreamingQualityPreference(repository)
    override val preferStudioMaster: PreferencesProvider.Impl<Boolean> = WifiStreamingPreferStudioMaster(repository)
    override val preferUpSample: PreferencesProvider.Impl<Boolean> = WifiStreamingPreferUpSample(repository)
}
