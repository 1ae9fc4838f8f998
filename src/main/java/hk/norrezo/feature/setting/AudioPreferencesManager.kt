/*
 * Holds the audio quality, studio-master and up-sample settings behind abstract preference holders
 * that subclasses supply. Each setting is exposed as a Flow and changed through edit. The two flag
 * updates and downgrade switch to Dispatchers.IO, while updateQuality writes on the caller's
 * context.
 */
package hk.norrezo.feature.setting

import hk.norrezo.core.common.base.PreferencesProvider
import hk.norrezo.core.constant.AudioQuality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

abstract class AudioPreferencesManager {

    abstract val quality: PreferencesProvider.Impl<Int>
    abstract val preferStudioMaster: PreferencesProvider.Impl<Boolean>
    abstract val preferUpSample: PreferencesProvider.Impl<Boolean>
    val preferStudioMasterFlow: Flow<Boolean> get() = preferStudioMaster.flow
    val preferUpSampleFlow: Flow<Boolean> get() = preferUpSample.flow
    val qualityFlow: Flow<Int> get() = quality.flow

    suspend fun updateStudioMaster(value: Boolean): Unit = withContext(Dispatchers.IO) {
        preferStudioMaster.edit(value)
    }

    suspend fun updateUpSample(value: Boolean): Unit = withContext(Dispatchers.IO) {
        preferUpSample.edit(value)
    }

    /**
     * Reads the current quality once. Only HR is lowered to LL; any other value is left as it is,
     * and exceptions are printed rather than rethrown.
     */
    suspend fun downgrade(): Unit = withContext(Dispatchers.IO) {
        try {
            val currentValue = qualityFlow.first()
            when (currentValue) {
                AudioQuality.HR.value -> quality.edit(AudioQuality.LL.value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * HR is stored only when allow24bitPlayback returns true. Otherwise upsell runs and nothing is
     * written, and block runs only after a write.
     */
    suspend fun updateQuality(quality: AudioQuality, allow24bitPlayback: () -> Boolean, upsell: () -> Unit, block: () -> Unit) {
        if (quality == AudioQuality.HR && !allow24bitPlayback()) {
            upsell()
        } else {
            // The qualified this is needed because the parameter named quality shadows the
            // property.
            this@AudioPreferencesManager.quality.edit(quality.value)
            block()
        }
    }
}
