/*
 * Stores three audio settings (a quality code, a studio-master preference and an up-sample
 * preference) through providers that subclasses supply, and exposes each as a flow. Writes go
 * through the update methods. A quality change to HR first passes a permission check and may be
 * diverted to an upsell callback, and downgrade moves a stored HR value back to LL.
 */
package hk.norrezo.feature.setting.audio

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

    fun getQualityFlow(): Flow<Int> = quality.flow

    fun getPreferStudioMasterFlow(): Flow<Boolean> = preferStudioMaster.flow

    fun getPreferUpSampleFlow(): Flow<Boolean> = preferUpSample.flow

    /**
     * allow24bitPlayback is consulted only for HR, and block runs only after the edit returns.
     * Unlike the other updates, this one runs on the caller's dispatcher.
     */
    suspend fun updateQuality(quality: AudioQuality, allow24bitPlayback: () -> Boolean, upsell: () -> Unit, block: () -> Unit) {
        if (quality == AudioQuality.HR && !allow24bitPlayback()) {
            upsell()
        } else {
            this.quality.edit(quality.value)
            block()
        }
    }

    suspend fun updateStudioMaster(value: Boolean): Unit = withContext(Dispatchers.IO) {
        preferStudioMaster.edit(value)
    }

    suspend fun updateUpSample(value: Boolean): Unit = withContext(Dispatchers.IO) {
        preferUpSample.edit(value)
    }

    // Drops the high-resolution setting back to lossless; failures are only logged
    suspend fun downgrade(): Unit = withContext(Dispatchers.IO) {
        try {
            // first() reads the current stored value once and stops collecting; an empty flow
            // would throw here and be caught below.
            if (getQualityFlow().first() == AudioQuality.HR.value) {
                quality.edit(AudioQuality.LL.value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
