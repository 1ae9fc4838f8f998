/*
 * Reads and writes the video quality setting: stored integers are mapped to VideoQuality for
 * readers, and updates store the quality's value field.
 */
package hk.norrezo.domain.setting

import hk.norrezo.core.constant.VideoQuality
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.video.VideoQualityPreference
import hk.norrezo.feature.analytics.logUserProperty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class VideoQualityUseCase @Inject constructor(
    repository: PreferencesRepository
) {
    private val videoQualityPreference = VideoQualityPreference(repository)
    operator fun invoke(): Flow<VideoQuality> =
        videoQualityPreference.flow.map { VideoQuality.fromInt(it) }

    /**
     * Logs the quality's string as a user property before editing, so the property is sent even if
     * the edit then fails.
     */
    suspend fun update(quality: VideoQuality) {
        logUserProperty("video_quality", quality.string)
        videoQualityPreference.edit(quality.value)
    }
}
