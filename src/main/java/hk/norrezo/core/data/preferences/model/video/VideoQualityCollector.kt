/*
 * Turns each Preferences snapshot into the stored video quality Int for preference.key, passing
 * VideoQuality.HD.value downstream when the key has never been written.
 */
package hk.norrezo.core.data.preferences.model.video

import androidx.datastore.preferences.core.Preferences
import hk.norrezo.core.constant.VideoQuality
import kotlinx.coroutines.flow.FlowCollector

class VideoQualityCollector(
    private val collector: FlowCollector<Int>,
    private val preference: VideoQualityPreference,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        value[preference.key]?.let { collector.emit(it) } ?: collector.emit(VideoQuality.HD.value)
    }
}
