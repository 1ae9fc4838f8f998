/*
 * Starts a run for a program. Until a genre has been picked, the program is parked in SharedCache
 * and the user is sent to the genre setting screen. After that, a RunPlayer prepares a session
 * with the run API and HTTP client, and RunPlayerActivity is launched with it. Any exception is
 * printed and swallowed.
 */
package hk.norrezo.domain

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.ralvolin.moov.activities.running.RunPlayerActivity
import com.ralvolin.moov.di.ApiHub
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.RunConfig
import hk.norrezo.domain.navigation.NavigationUseCase
import hk.norrezo.navigation.Route
import hk.norrezo.running.RunPlayer
import hk.norrezo.running.model.RunProgram
import javax.inject.Inject
import okhttp3.OkHttpClient

class BeatRunnerUseCase @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    @RunConfig private val runConfig: SharedPreferences,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val apiHub: ApiHub,
    private val navigationUseCase: NavigationUseCase,
) {
    suspend operator fun invoke(runProgram: RunProgram) {
        try {
            // A key that was never written reads as false, so first use always goes to genre
            // selection.
            val isPickedGenre = runConfig.getBoolean("IS_PICKED_GENRE", false)
            if (!isPickedGenre) {
                SharedCache.get()?.put("setting_run_genre", runProgram)
                navigationUseCase(Route.Setting.RunGenre) { launchSingleTop = true }
                // Returning here skips player preparation entirely.
                return
            }

            val player = RunPlayer(applicationContext)
            val session = player.prepareRunPlayer(
                okHttpClient = okHttpClient,
                api = apiHub.runAPI.get(),
                runProgram = runProgram
            )
            Intent(applicationContext, RunPlayerActivity::class.java).apply {
                // Needed because the activity is started from the application context rather than
                // from an activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("KEY_ARGS_VALUE", session)
                applicationContext.startActivity(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
