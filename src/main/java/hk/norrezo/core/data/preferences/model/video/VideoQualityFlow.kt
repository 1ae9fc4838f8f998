/*
 * Adapts an upstream Preferences flow into a Flow<Int> of video quality values, starting a fresh
 * upstream collection through a new VideoQualityCollector on every collect call.
 */
package hk.norrezo.core.data.preferences.model.video

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoQualityFlow(
    private val upstream: Flow<Preferences>,
    private val preference: VideoQualityPreference,
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(VideoQualityCollector(collector, preference))
    }
}
