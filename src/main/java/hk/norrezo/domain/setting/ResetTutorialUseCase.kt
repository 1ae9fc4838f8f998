/*
 * Deletes named tutorial and first-launch keys from four separately injected SharedPreferences
 * files, then calls active() on audio-player and rating tutorial helpers built over the
 * preferences repository. The work runs on the Default dispatcher. Any exception is printed and
 * swallowed, so a failure part-way through leaves the earlier removals in place and skips the
 * steps after it.
 */
package hk.norrezo.domain.setting

import android.content.SharedPreferences
import androidx.core.content.edit
import hk.norrezo.core.data.preferences.PreferencesRepository
import hk.norrezo.core.data.preferences.model.player.AudioPlayerTutorial
import hk.norrezo.core.data.preferences.model.rating.RatingTutorial
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.RunConfig
import hk.norrezo.core.model.TherapyConfig
import hk.norrezo.core.model.VideoPlayerConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResetTutorialUseCase @Inject constructor(
    @AppConfig private val appConfig: SharedPreferences,
    @TherapyConfig private val therapyConfig: SharedPreferences,
    @RunConfig private val runConfig: SharedPreferences,
    @VideoPlayerConfig private val videoPlayerConfig: SharedPreferences,
    repository: PreferencesRepository,
) {
    private val audioPlayerTutorial = AudioPlayerTutorial(repository)
    private val ratingTutorial = RatingTutorial(repository)

    suspend operator fun invoke() = withContext(Dispatchers.Default) {
        try {
            // The androidx edit extension applies each batch without committing synchronously by
            // default, so the removals are not waited for before the next step runs.
            appConfig.edit {
                remove("IS_FIRST_LAUNCH_LYRICSNAP")
                remove("IS_FIRST_LAUNCH_VIDEO_PLAYER")
                remove("IS_FIRST_LAUNCH_RECENTLY_PLAY")
                remove("KEY_GUIDE")
            }
            therapyConfig.edit {
                remove("THERAPY_TUTORIAL_SHOWED")
            }
            runConfig.edit {
                remove("RUN_UNIT_TUTORIAL")
            }
            videoPlayerConfig.edit {
                remove("tutorial")
            }
            // These calls run only if all four edits above returned without throwing.
            audioPlayerTutorial.active()
            ratingTutorial.active()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
