/*
 * Fills the three abstract slots of AudioPreferencesManager with mobile-streaming preference
 * objects, each built once from the injected repository when the manager is constructed. It adds
 * no other state or methods, so it differs from the Wi-Fi streaming and download managers only in
 * which preference classes back the slots.
 */
package hk.norrezo.feature.setting.audio

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.audio.MobileStreamingPreferStudioMaster
import hk.norrezo.core.data.preferences.model.audio.MobileStreamingPreferUpSample
import hk.norrezo.core.data.preferences.model.audio.MobileStreamingQualityPreference
import hk.norrezo.feature.setting.AudioPreferencesManager
import javax.inject.Inject

class MobileStreamingPreferencesManager @Inject constructor(
    repository: PreferencesRepository,
) : AudioPreferencesManager() {

    override val quality: PreferencesProvider.Impl<Int> = MobileStreamingQualityPreference(repository)
    override val preferStudioMaster: PreferencesProvider.Impl<Boolean> = MobileStreamingPreferStudioMaster(repository)
    override val preferUpSample: PreferencesProvider.Impl<Boolean> = MobileStreamingPreferUpSample(repository)
}
