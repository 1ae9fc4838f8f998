/*
 * Composable audio player screen that connects a view model to a media session, passes on lyric
 * requests from a shared provider, and routes back presses and UI actions. On first composition it
 * resets the page and sets up the model. Each later resume sets it up again with a fresh
 * connection from the provider lambda. A shared showLyrics flag is handled by calling
 * model.showLyrics() and then emitting false. Player actions become model calls, analytics events,
 * navigation routes or a reorder activity launch. A vertical pager shows the player page and,
 * while scrollable, a detail page.
 */
package com.ralvolin.moov.activities.library

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.compose.currentBackStackEntryAsState
import com.ralvolin.moov.activities.audio.AudioPlayerViewModel
import com.ralvolin.moov.activities.reorder.ReorderActivity
import com.ralvolin.moov.audio.connector.MediaSessionConnection
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.LocalPlayerStateProvider
import hk.norrezo.feature.analytics.GA_MusicPlayer
import hk.norrezo.feature.analytics.GA_PlayQueue
import hk.norrezo.feature.analytics.GA_ScreenView
import hk.norrezo.feature.audioplayer.DetailScreen
import hk.norrezo.feature.audioplayer.PlayerScreen
import hk.norrezo.feature.audioplayer.model.Action
import hk.norrezo.feature.audioplayer.model.Action.ButtonBarAction
import hk.norrezo.feature.audioplayer.model.Action.LyricsAction
import hk.norrezo.feature.audioplayer.model.Action.QueueAction
import hk.norrezo.feature.audioplayer.model.Action.TopFunctionBarAction
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@Composable
fun PlayerRoute(model: AudioPlayerViewModel = hiltViewModel(), mediaSessionConnectionProvider: () -> MediaSessionConnection) {
	val coroutineScope = rememberCoroutineScope()
	val context = LocalContext.current
	val navController = LocalNavController.current
	val provider = LocalPlayerStateProvider.current
	val current = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

	val showLyrics by provider.showLyrics.collectAsState(false)

	// Keyed on Unit, so this runs once per entry into composition. The page is reset before setup,
	// and a pending lyrics request is then handled and cleared.
	LaunchedEffect(Unit) {
		GA_ScreenView("Music Player2")
		model.resetPage()
		model.setup(mediaSessionConnectionProvider())
		if (provider.showLyrics.firstOrNull() == true) {
			model.showLyrics()
			provider.showLyrics.tryEmit(false)
		}
	}

	// Restarts whenever the collected flag changes. Emitting false after handling it lets a later
	// true count as a new change.
	LaunchedEffect(showLyrics) {
		if (showLyrics) {
			model.showLyrics()
			provider.showLyrics.tryEmit(false)
		}
	}

	val lifecycle = LocalLifecycleOwner.current.lifecycle
	// Keyed on the lifecycle, so the observer is registered again if the owner changes. onDispose
	// removes it, so resumes after this screen leaves composition no longer call setup.
	DisposableEffect(lifecycle) {
		val observer = LifecycleEventObserver { _, event ->
			if (event == Lifecycle.Event.ON_RESUME) {
				model.setup(mediaSessionConnectionProvider())
			}
		}
		lifecycle.addObserver(observer)
		onDispose {
			lifecycle.removeObserver(observer)
		}
	}

	val navBackStackEntry = navController.currentBackStackEntryAsState()
	// The metadata and more sub-routes leave back presses to the navigation stack
	val interceptBackPress by remember(navBackStackEntry) {
		derivedStateOf {
			// derivedStateOf recomputes only when the route changes. Any other route, including
			// the timer or a null entry, yields true.
			when (navBackStackEntry.value?.destination?.route) {
				"audio-player/metadata",
				"audio-player/more",
				-> false
				else -> true
			}
		}
	}

	// While enabled, back presses go to model.back with this screen's scope instead of popping the
	// navigation stack.
	BackHandler(interceptBackPress) {
		model.back(coroutineScope)
	}

	// Setting does nothing here; the more route is opened through PlayerScreen's onSetting
	// instead.
	val onAction: (Action) -> Unit = { action: Action ->
		when (action) {
			is Action.OnAlbumCover -> {
				GA_MusicPlayer("click_album_back")
				model.onAlbumArtClick()
			}
			is Action.Setting -> Unit
			is Action.OnBadge -> navController.navigate("audio-player/metadata")
			is QueueAction.Click -> {
				GA_PlayQueue("click_item", action.label)
				model.onQueueItemClick(action.key)
			}
			is QueueAction.NowPlaying -> model.nowPlaying()

			is ButtonBarAction.Next -> model.onNext()
			is ButtonBarAction.Previous -> model.onPrevious()
			is ButtonBarAction.PlayOrPause -> model.onPlayOrPause()
			is ButtonBarAction.Shuffle -> model.onShuffle()
			is ButtonBarAction.Loop -> {
				GA_MusicPlayer("click_repeat", model.mediaId.value)
				model.onRepeat()
			}
			is ButtonBarAction.Lyric -> {
				GA_MusicPlayer("lyric_button", model.mediaId.value)
				model.onLyrics()
			}
			is ButtonBarAction.Like -> {
				GA_MusicPlayer("click_star", model.mediaId.value)
				model.onFavourite()
			}
			is ButtonBarAction.Queue -> model.onQueue()
			is ButtonBarAction.Sleep -> {
				navController.navigate("audio-player/timer")
			}
			is TopFunctionBarAction.FullScreenLyrics -> model.onLyricFullScreen()
			is LyricsAction.Detail -> {
				// The model is given a callback with the target index. animateScrollToPage
				// suspends, so the callback launches it in the composition's coroutine scope.
				model.scrollToPage(1, true) { index ->
					coroutineScope.launch {
						model.pagerState.value.animateScrollToPage(index)
					}
				}
			}
			is LyricsAction.Focus -> model.onLyricsFocus()
			is LyricsAction.SeekTo -> model.onSeek(action.position)
			is TopFunctionBarAction.ChangeLyricsTextSize -> {
				GA_MusicPlayer("click_lyrics_size", model.mediaId.value)
				model.onTextSize()
			}
			is TopFunctionBarAction.EditQueue -> {
				// FLAG_ACTIVITY_NEW_TASK allows startActivity from a context that may not be an
				// Activity. The extra tells the reorder screen it is editing the play queue.
				val intent = Intent(context, ReorderActivity::class.java).apply {
					flags = Intent.FLAG_ACTIVITY_NEW_TASK
					putExtra("KEY_ARGS_TAG", "PLAY_QUEUE")
				}
				context.startActivity(intent)
			}
		}
	}

	Box(
		modifier = Modifier
			.navigationBarsPadding()
			.fillMaxSize()
			.background(MaterialTheme.colors.surface)
	) {
		val scrollable by model.scrollable.collectAsState()
		// With scrollable false the page count is 1, so the detail page cannot be reached.
		VerticalPager(
			pageCount = if (scrollable) 2 else 1,
			state = model.pagerState.value
		) { page ->
			when (page) {
				0 -> {
					// onClose dispatches a system back, which reaches model.back while the
					// BackHandler is enabled. onScroll uses the same scrollToPage animation path
					// as LyricsAction.Detail, but without the second argument.
					PlayerScreen(
						uiState = model.playerUiState.collectAsState().value,
						onClose = { current?.onBackPressed() },
						onSetting = { navController.navigate("audio-player/more") },
						onAction = onAction,
						onSeek = model::onSeek,
						onFullScreenQueue = {
							if (it) model.enterQueueFullScreen()
							else model.exitQueueFullScreen()
						},
						onScroll = {
							model.scrollToPage(1) { index ->
								coroutineScope.launch {
									model.pagerState.value.animateScrollToPage(index)
								}
							}
						}
					)
				}
				1 -> {
					// Checks scrollable again so DetailScreen is drawn only while the model allows
					// the second page.
					if (scrollable) {
						DetailScreen(
							uiState = model.detailUiState.collectAsState().value,
							onClose = {
								GA_MusicPlayer("click_song_metadata", "close")
								current?.onBackPressed()
							},
							onAlbum = model::onAlbum,
							onArtist = model::onArtist
						)
					}
				}
			}
		}
	}
}
