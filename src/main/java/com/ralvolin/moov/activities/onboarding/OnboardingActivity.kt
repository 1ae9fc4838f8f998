/*
 * Hosts the onboarding flow in Compose. A nested navigation graph runs through artist selection,
 * artist search, score picker and playlist screens, and an overlay button and a tutorial overlay
 * are drawn on top of it. A single OnboardingViewModel is handed to every screen and is also
 * registered as a media controller listener once the controller is set up. Its Play actions become
 * media item playback. The playlist screen reports a pixel offset that the tutorial receives in
 * dp, and download clicks from both the playlist and the tutorial go through one toast-showing
 * handler.
 */
package com.ralvolin.moov.activities.onboarding

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.toSize
import androidx.core.view.WindowCompat
import androidx.media3.common.MediaItem
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import com.ralvolin.moov.utils.kotlin.toast
import dagger.hilt.android.AndroidEntryPoint
import hk.norrezo.core.model.Res
import hk.norrezo.core.ui.LocalPlaybackStateProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.WindowSize
import hk.norrezo.feature.onboarding.OnboardingViewModel
import hk.norrezo.feature.onboarding.artist.search.SearchArtistRoute
import hk.norrezo.feature.onboarding.artist.select.SelectArtistRoute
import hk.norrezo.feature.onboarding.overlay.button.OverlayButtonRoute
import hk.norrezo.feature.onboarding.overlay.tutorial.OverlayTutorialScreen
import hk.norrezo.feature.onboarding.playlist.PlaylistRoute
import hk.norrezo.feature.onboarding.scorepicker.ScorePickerRoute
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt entry point, which lets viewModels() below obtain an injected OnboardingViewModel.
 */
@AndroidEntryPoint
class OnboardingActivity : PlaybackBaseActivity() {
    /**
     * Scoped to the activity, so every destination and overlay shares this one instance, along
     * with whatever state it holds.
     */
    private val viewModel: OnboardingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Turning off decor fitting lets the Compose content lay out behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        setContent {
            MoovTheme {
                WindowSize {
                    CompositionLocalProvider(LocalPlaybackStateProvider provides playbackStateProvider) {
                        // Side effects
                        LaunchedEffect(Unit) {
                            // Collected inside LaunchedEffect(Unit), so collection starts once
                            // when this content enters composition and is cancelled with that
                            // effect's scope.
                            viewModel.sharedFlow
                                .onEach {
                                    // The when block handles only Action.Play, so any other action
                                    // emitted on this flow is ignored here.
                                    when (it) {
                                        is OnboardingViewModel.Action.Play -> {
                                            // Each Play replaces the current media item with one
                                            // built only from the action's id.
                                            mediaController { controller ->
                                                controller.setMediaItem(
                                                    MediaItem.Builder()
                                                        .setMediaId(it.id)
                                                        .build(),
                                                )
                                                // prepare is called before play so the newly set
                                                // item is loaded before playback starts.
                                                controller.prepare()
                                                controller.play()
                                            }
                                        }
                                    }
                                }
                                .launchIn(this)
                        }
                        val pageSize = remember { mutableStateOf(Size.Zero) }
                        // Navigation
                        val navController = rememberNavController()
                        // Pixel offset written by the playlist screen's callback and converted to
                        // dp for the tutorial overlay further down.
                        val offset = remember { mutableStateOf(0) }
                        // Content
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .onSizeChanged {
                                    pageSize.value = it.toSize()
                                },
                        ) {
                            // The host's start route is the nested "onboarding" graph, so the
                            // first screen shown is that graph's start destination,
                            // "select_artist".
                            NavHost(navController, "onboarding") {
                                navigation(startDestination = "select_artist", route = "onboarding") {
                                    composable("select_artist") {
                                        // Back presses on the first screen are passed to the
                                        // activity's back dispatcher rather than to the nav
                                        // controller.
                                        SelectArtistRoute(
                                            navController,
                                            viewModel,
                                            onBackPressedDispatcher::onBackPressed,
                                        )
                                    }
                                    composable("search_artist") {
                                        SearchArtistRoute(
                                            navController,
                                            viewModel,
                                        )
                                    }
                                    composable("score_picker") {
                                        // Runs once each time this destination enters composition,
                                        // asking the view model to prepare the score picker artist
                                        // with an empty completion callback.
                                        LaunchedEffect(Unit) {
                                            viewModel.prepareScorePickerArtist {}
                                        }
                                        ScorePickerRoute(
                                            viewModel,
                                            navController::popBackStack,
                                        )
                                    }
                                    composable("playlist") {
                                        LaunchedEffect(Unit) {
                                            // As with the score picker, the popular song list is
                                            // prepared once per entry into this destination.
                                            viewModel.preparePopularSongList {}
                                        }
                                        PlaylistRoute(
                                            viewModel,
                                            { offset.value = it },
                                            { onDownload() },
                                        )
                                    }
                                }
                            }
                            // Declared after the NavHost inside the same Box, so it draws above
                            // the current screen. The first callback toggles playback: it pauses
                            // if the player is playing and plays otherwise. The second closes the
                            // activity.
                            OverlayButtonRoute(
                                navController,
                                viewModel,
                                {
                                    mediaController {
                                        if (it.isPlaying) it.pause() else it.play()
                                    }
                                },
                                { finish() },
                            )
                            // Tutorial
                            val overlayLanguage = common.languageManager.flow().collectAsState(initial = null).value
                            // Starts as true, so the tutorial counts as enabled until the flow
                            // emits its first value.
                            val enableTutorial = viewModel.enableScorePickerTutorial.collectAsState(initial = true).value
                            // Converts using the current density; for example, a 300 px offset at
                            // density 2.0 gives 150 dp.
                            val offsetDp = LocalDensity.current.run { offset.value.toDp() }
                            OverlayTutorialScreen(
                                navController,
                                overlayLanguage,
                                offsetDp,
                                enableTutorial,
                                viewModel::onScorePickerTutorialClick,
                                { onDownload() },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Unregisters the view model that setupController added, so the controller stops calling it
     * once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaController { it.removeListener(viewModel) }
    }

    /**
     * Runs super first, then adds the view model as a controller listener. This is paired with its
     * removal in onDestroy.
     */
    override fun setupController() {
        super.setupController()
        mediaController { controller ->
            controller.addListener(viewModel)
        }
    }

    /**
     * Both the playlist and the tutorial route here. The toast formats a string resource with the
     * number of song ids returned, for example "3" for three ids.
     */
    private fun onDownload() {
        viewModel.onDownloadClick { songIds ->
            toast(applicationContext, Res(2131952278, songIds.size.toString()))
        }
    }
}
