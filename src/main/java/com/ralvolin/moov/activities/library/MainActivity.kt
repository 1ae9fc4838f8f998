/*
 * Hosts the app's Compose UI and links it to the playback service. onCreate installs the splash
 * screen, connects a media controller and feeds its state into a playback-state provider, cancels
 * a set of tagged background jobs, sets the content and subscribes to a notification topic. The
 * content builds a nav controller backed by a bottom-sheet navigator, hands it to an injected
 * provider and to analytics, and exposes the common view model's state through composition locals.
 * Below those sit the navigation suite, the nav graph, the share and artist sheets and the mini
 * player. Dispatcher actions become navigation or share intents while the content stays composed,
 * and onDestroy detaches the provider before releasing the controller.
 */
package com.ralvolin.moov.activities.library

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaController
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.work.WorkManager
import com.facebook.CallbackManager
import com.ralvolin.moov.activities.CommonViewModel
import com.ralvolin.moov.audio.IMoovService
import com.ralvolin.moov.audio.connector.MediaControllerWrapper
import com.ralvolin.moov.activities.library.component.navigationSuiteItems
import com.ralvolin.moov.activities.library.component.NavigationSuiteUtil
import com.ralvolin.moov.feature.facebook.LocalFacebookCallbackManager
import com.ralvolin.moov.feature.navigation.BottomBar
import com.ralvolin.moov.firebase.NotificationHelper
import dagger.hilt.android.AndroidEntryPoint
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.NavControllerProvider
import hk.norrezo.core.common.base.PlaybackStateProvider
import hk.norrezo.core.common.base.PermissionActivity
import hk.norrezo.core.model.PlayerParams
import hk.norrezo.core.ui.DisplayFeatureProvider
import hk.norrezo.core.ui.LocalActionDispatcher
import hk.norrezo.core.ui.LocalCslLogo
import hk.norrezo.core.ui.LocalDisplayFeatureProvider
import hk.norrezo.core.ui.LocalDownloadMap
import hk.norrezo.core.ui.LocalDownloadingTarget
import hk.norrezo.core.ui.LocalFavourite
import hk.norrezo.core.ui.LocalLanguage
import hk.norrezo.core.ui.LocalNavController
import hk.norrezo.core.ui.LocalOffline
import hk.norrezo.core.ui.LocalPlaybackStateProvider
import hk.norrezo.core.ui.LocalPlaying
import hk.norrezo.core.ui.LocalPlayingTarget
import hk.norrezo.core.ui.LocalSessionManager
import hk.norrezo.core.ui.LocalWindowSizeProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.core.ui.WindowSize
import hk.norrezo.core.ui.ext.ActivityLifeCycle
import hk.norrezo.core.ui.ext.isOrientationLandscape
import hk.norrezo.core.ui.network.NetworkChange
import hk.norrezo.feature.analytics.AnalyticsHelper
import hk.norrezo.feature.rating.ratingNavigation
import hk.norrezo.feature.share.instagram.InstagramShareBottomSheet
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.account.accountNavigation
import hk.norrezo.ui.screen.ads.adsNavigation
import hk.norrezo.ui.screen.category.categoryNavigation
import hk.norrezo.ui.screen.collection.collectionNavigation
import hk.norrezo.ui.screen.download.downloadNavigation
import hk.norrezo.ui.screen.landing.landingNavigation
import hk.norrezo.ui.screen.lyricsnap.lyricSnapNavigation
import hk.norrezo.ui.screen.menu.menuNavigation
import hk.norrezo.ui.screen.onboarding.onboardingNavigation
import hk.norrezo.ui.screen.player.audio.audioPlayerNavigation
import hk.norrezo.ui.screen.player.audio.mini.MiniPlayerRoute
import hk.norrezo.ui.screen.player.video.videoPlayerNavigation
import hk.norrezo.ui.screen.profile.profileNavigation
import hk.norrezo.ui.screen.profile.artist.select.SelectArtistBottomSheet
import hk.norrezo.ui.screen.search.global.searchNavigation
import hk.norrezo.ui.screen.search.local.localSearchNavigation
import hk.norrezo.ui.screen.setting.settingNavigation
import hk.norrezo.ui.screen.web.webNavigation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

/**
 * Implements IMoovService so other code can reach the service's player through the activity;
 * playerParams here always answers PlayerParams.EMPTY.
 */
@UnstableApi
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), IMoovService {

    /**
     * WindowInfoTracker() writes its foldingFeature flow through a cast to MutableStateFlow, and
     * screens read it through LocalDisplayFeatureProvider.
     */
    val displayFeatureProvider = DisplayFeatureProvider()

    /**
     * Assigned in onCreate before setContent, so the WindowInfoTracker() composable that reads it
     * never sees it uninitialised.
     */
    private lateinit var windowInfoTracker: WindowInfoTracker

    /**
     * Mirrors the music service's player into state flows for the UI (LocalPlaybackStateProvider);
     * it listens on a media controller connected to the service while the activity lives.
     */
    val playbackStateProvider = PlaybackStateProvider()

    /**
     * Lazy, so the wrapper is built on first use, which is the start call in onCreate; onDestroy
     * goes through the same instance to remove the listener and release it.
     */
    private val mediaController by lazy { MediaControllerWrapper(this) }

    /** The video player's surface reaches the service's player through these (Context.mediaController). */
    override fun mediaController(block: (MediaController) -> Unit) = mediaController.get(block)

    /**
     * Never waits on the connection: when there is no future yet, or it has not completed, the
     * result is null instead of a controller.
     */
    override fun mediaController(): MediaController? = mediaController.future?.takeIf { it.isDone }?.let(mediaController::controllerOrNull)

    override fun playerParams(): PlayerParams = PlayerParams.EMPTY

    /**
     * LaunchedEffect(Unit) starts one collection of the dispatcher's shared flow that lasts while
     * this composable stays composed. It uses the nav controller from LocalNavController, so it
     * must run inside the CompositionLocalProvider; actions with no branch below are ignored.
     */
    @Composable
    private fun ActionDispatcher() {
        val controller = LocalNavController.current
        LaunchedEffect(Unit) {
            common.actionDispatcher
                .sharedFlow
                .onEach { action ->
                    try {
                        when (action) {
                            is Action.ExternalLogin -> controller.navigate(Route.Account.Login)

                            is Action.Share -> {
                                // The share intent is started only when some activity can handle
                                // it, so startActivity is not called with an unhandled intent.
                                if (action.intent.resolveActivity(packageManager) != null) {
                                    startActivity(action.intent)
                                }
                            }

                            is Action.Player.Video -> {
                                // No navigation happens when the video player is already the
                                // current destination, comparing the route string to the route
                                // class's canonical name; this avoids stacking a second video
                                // player.
                                controller
                                    .takeIf { it.currentDestination?.route != Route.Player.Video::class.java.canonicalName }
                                    ?.navigate(Route.Player.Video)
                            }

                            is Action.Player.Audio -> {
                                // Same guard for audio using hasRoute; the != true check also
                                // navigates when there is no current destination. With lyrics set
                                // the target is Route.Player.Audio("lyrics"), otherwise the
                                // default Route.Player.Audio().
                                controller
                                    .takeIf { it.currentDestination?.hasRoute<Route.Player.Audio>() != true }
                                    ?.navigate(action.takeIf { it.lyrics }?.let { Route.Player.Audio("lyrics") } ?: Route.Player.Audio())
                            }

                            else -> Unit
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                .launchIn(this)
        }
    }

    @Composable
    private fun WindowInfoTracker() {
        // Collects window layout updates while composed; each FoldingFeature in an update
        // overwrites the provider's value, so when an update lists several, the last one wins.
        LaunchedEffect(Unit) {
            // Publish folding features of the display
            windowInfoTracker.windowLayoutInfo(this@MainActivity)
                .onEach { layoutInfo ->
                    layoutInfo.displayFeatures.forEach { displayFeature ->
                        if (displayFeature is FoldingFeature) {
                            (displayFeatureProvider.foldingFeature as MutableStateFlow<FoldingFeature?>).value = displayFeature
                            Log.e(
                                "BaseActivity",
                                "update=${displayFeature.state}",
                            )
                        }
                    }
                }
                .launchIn(this)
        }
    }

    /**
     * One manager per activity instance: onActivityResult feeds it and the UI receives the same
     * object through LocalFacebookCallbackManager, so callbacks registered from screens get the
     * login results.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()

    /**
     * Holds the nav controller only between the content's DisposableEffect and its disposal; the
     * permission-dialog methods navigate through it.
     */
    @Inject
    lateinit var navControllerProvider: NavControllerProvider

    @Inject
    lateinit var notificationHelper: NotificationHelper

    /**
     * Loading requests from the base class have no visible effect in this activity.
     */
    override fun loading(isShown: Boolean) {
        // do nothing
    }

    @Deprecated("DeprecatedIsStillUsed")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results go to the Facebook manager before super, so the SDK sees login results whatever
        // the base class does with them.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate, as the splash-screen library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        windowInfoTracker = WindowInfoTracker.getOrCreate(this)

        // Once connected, the provider gets the controller's current state and then its changes
        mediaController.start {
            mediaController.get { controller ->
                playbackStateProvider.onTimelineChanged(controller.currentTimeline, Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED)
                playbackStateProvider.onMediaItemTransition(controller.currentMediaItem, Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED)
                playbackStateProvider.onPlayWhenReadyChanged(controller.playWhenReady, Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST)
                playbackStateProvider.onPlaybackStateChanged(controller.playbackState)
                // The listener is added after seeding, so the provider starts from the present
                // values and then follows changes; the fixed reasons passed above stand in for the
                // change reasons. onDestroy removes it.
                controller.addListener(playbackStateProvider)
            }
        }

        common.logUserProperty()

        // Each creation cancels pending or running work under these seven tags; a tag with no work
        // is a no-op.
        WorkManager.getInstance(applicationContext).apply {
            cancelAllWorkByTag("get_popup")
            cancelAllWorkByTag("update_albums")
            cancelAllWorkByTag("update_artists")
            cancelAllWorkByTag("update_concerts")
            cancelAllWorkByTag("update_playlists")
            cancelAllWorkByTag("update_charts")
            cancelAllWorkByTag("update_shared_playlists")
        }

        setContent {
            onCreateContent()
        }

        notificationHelper.subscribeToTopic()
    }

    @Composable
    private fun onCreateContent() {

        // skipHalfExpanded leaves the sheet only hidden or fully expanded; remember(navigator)
        // rebuilds the BottomSheetNavigator only if the sheet state object changes.
        val navigator = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
        val bottomSheetNavigator = remember(navigator) { BottomSheetNavigator(navigator) }
        // Registering the bottom-sheet navigator with the controller is what lets sheet
        // destinations in the graph appear inside the ModalBottomSheetLayout below.
        val navController = rememberNavController(bottomSheetNavigator)

        // Keyed on navController, so a new controller replaces the old one in the provider;
        // clearing on dispose keeps permission dialogs from navigating a controller that has left
        // composition.
        DisposableEffect(navController) {
            navControllerProvider.setController(navController)
            onDispose { navControllerProvider.clear() }
        }
        // Every destination change sends the destination's route and arguments to
        // AnalyticsHelper.screenView; the listener is removed when this leaves composition.
        DisposableEffect(Unit) {
            val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, arguments ->
                AnalyticsHelper.screenView(destination.route, arguments)
            }

            navController.addOnDestinationChangedListener(destinationChangedListener)

            onDispose { navController.removeOnDestinationChangedListener(destinationChangedListener) }
        }

        MoovTheme(
            useDarkTheme = darkModeConfiguration.isDarkMode.value,
        ) {
            onScaffoldContent(
                navigator = bottomSheetNavigator,
                controller = navController,
            )
        }
    }

    @Composable
    private fun onScaffoldContent(
        navigator: BottomSheetNavigator,
        controller: NavHostController,
    ) {
        WindowSize {
            onMainContent(controller, navigator)
        }
    }

    @Composable
    private fun onMainContent(
        controller: NavHostController,
        navigator: BottomSheetNavigator,
    ) {
        // Each flow is collected with the lifecycle, so collection pauses while the activity is
        // below STARTED; the values are then passed down as locals so screens read them without
        // the view model.
        val playing by common.playing.collectAsStateWithLifecycle()
        val playingTarget by common.playingTarget.collectAsStateWithLifecycle()
        val favourite by common.favourite.collectAsStateWithLifecycle()
        val downloadMap by common.downloadMap.collectAsStateWithLifecycle()
        val downloadingTarget by common.downloadInProgress.collectAsStateWithLifecycle()
        val networkOffline by common.networkManager.offlineMode.collectAsStateWithLifecycle()
        val language by common.language.collectAsStateWithLifecycle()

        // cslLogo is read once per recomposition of this function rather than collected, so a
        // change shows only when something else recomposes it.
        CompositionLocalProvider(
            LocalNavController provides controller,
            LocalActionDispatcher provides common.actionDispatcher,
            LocalSessionManager provides common.sessionManager,
            LocalPlaybackStateProvider provides playbackStateProvider,
            LocalPlaying provides playing,
            LocalPlayingTarget provides playingTarget,
            LocalFacebookCallbackManager provides facebookCallbackManager,
            LocalDisplayFeatureProvider provides displayFeatureProvider,
            LocalCslLogo provides common.cslLogo.value,
            LocalFavourite provides favourite,
            LocalDownloadMap provides downloadMap,
            LocalDownloadingTarget provides downloadingTarget,
            LocalOffline provides networkOffline,
            LocalLanguage provides language,
        ) {
            bottomSheetLayout(controller, navigator, networkOffline)
        }
    }

    @Composable
    private fun bottomSheetLayout(controller: NavHostController, navigator: BottomSheetNavigator, networkOffline: Boolean) {
        // The three effects run inside the CompositionLocalProvider because ActionDispatcher reads
        // LocalNavController.
        WindowInfoTracker()
        ActionDispatcher()
        ActivityLifeCycle(
            { Log.e("MainActivity", "onCreate") },
            { Log.e("MainActivity", "onStart") },
            {
                // On every resume the current intent goes to deepLink and is then cleared, so a
                // later resume passes null rather than the same intent again; onNewIntent puts a
                // fresh one in place for the next resume.
                Log.e("MainActivity", "onResume")
                common.onResume()
                common.deepLink(intent)
                intent = null
            },
            { Log.e("MainActivity", "onPause") },
            { Log.e("MainActivity", "onStop") },
            { Log.e("MainActivity", "onDestroy") },
        )
        // Square shape, zero elevation and transparent colours mean the layout adds no look of its
        // own to sheet destinations.
        ModalBottomSheetLayout(
            bottomSheetNavigator = navigator,
            modifier = Modifier.fillMaxSize(),
            sheetShape = RoundedCornerShape(0.dp),
            sheetElevation = 0.dp,
            sheetBackgroundColor = Color.Transparent,
            sheetContentColor = Color.Transparent,
        ) {
            mainContentWithBottomSheets(controller, networkOffline)
        }
    }

    @Composable
    private fun mainContentWithBottomSheets(controller: NavHostController, networkOffline: Boolean) {
        val backStackEntry by controller.currentBackStackEntryAsState()
        val route = backStackEntry?.destination?.route
        // Whether the current destination is a category card of type PCC_D
        val isPccDCard = try {
            backStackEntry?.toRoute<Route.Category.Card>()?.type == "PCC_D"
        } catch (e: Exception) {
            // toRoute may throw when the entry's arguments do not decode as Route.Category.Card,
            // so any failure counts as not a PCC_D card.
            false
        }
        val shouldShowBottomBar = BottomBar.shouldShowBottomBar(route)
        val isCompact = LocalWindowSizeProvider.current.widthSizeClass == WindowWidthSizeClass.Compact
        val itemColors = NavigationSuiteUtil.colors()
        // In landscape, safe-content padding is applied on every destination except the video
        // player, which keeps its full-screen area.
        val modifier = if (isOrientationLandscape() && route != Route.Player.Video.javaClass.canonicalName) {
            Modifier.fillMaxSize().safeContentPadding()
        } else {
            Modifier.fillMaxSize()
        }
        val navigationSuiteColors = NavigationSuiteDefaults.colors(
            navigationBarContainerColor = MaterialTheme.colorScheme.background,
        )
        // The layout type depends both on the window's adaptive info and on whether the current
        // route wants the bottom bar.
        val layoutType = NavigationSuiteUtil.calculateFromAdaptiveInfo(currentWindowAdaptiveInfo(), shouldShowBottomBar)

        // Each tab handler is a reference to a common view model method, and the route, PCC_D
        // flag, compact width and offline mode decide which items and states are shown.
        NavigationSuiteScaffold(
            navigationSuiteItems = {
                navigationSuiteItems(
                    route,
                    isPccDCard,
                    itemColors,
                    isCompact,
                    networkOffline,
                    common::onHome,
                    common::onCollection,
                    common::onSearch,
                    common::onChart,
                    common::onMenu,
                )
            },
            modifier = modifier,
            layoutType = layoutType,
            navigationSuiteColors = navigationSuiteColors,
        ) {
            // Children stack in declaration order: the nav graph first, then the two sheets, then
            // the mini player drawn on top at the bottom centre.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                NavigationGraph(controller)

                val instagramShareUiState by common.instagramShareUiState.collectAsStateWithLifecycle()
                InstagramShareBottomSheet(
                    uiState = instagramShareUiState,
                    onDismiss = common::onDismissShareInstagram,
                )

                val selectArtistUiState by common.selectArtistUiState.collectAsStateWithLifecycle()
                SelectArtistBottomSheet(
                    uiState = selectArtistUiState,
                    onArtist = {
                        controller.navigate(Route.Profile.Artist(it)) {
                            // Opening an artist pops the back stack up to and including the audio
                            // player, so pressing back from the profile does not return to the
                            // player.
                            popUpTo(Route.Player.Audio()) {
                                inclusive = true
                            }
                        }
                    },
                    onDismiss = common::onDismissSelectArtist,
                )

                // The mini player exists only on routes that show the bottom bar, and appears only
                // after the timeline is ready; it slides in and out by its own full height.
                if (shouldShowBottomBar) {
                    val timelineReady by LocalPlaybackStateProvider.current.isTimelineReady.collectAsStateWithLifecycle()

                    AnimatedVisibility(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        visible = timelineReady,
                        enter = slideInVertically(
                            initialOffsetY = { it },
                        ),
                        exit = slideOutVertically(
                            targetOffsetY = { it },
                        ),
                    ) {
                        MiniPlayerRoute(
                            onClick = { onMiniPlayerAction(controller) },
                        )
                    }
                }
            }
        }

        NetworkChange { common.accessBlock.value }
    }

    /**
     * A video item opens the video player only once the player is ready, otherwise the tap does
     * nothing; any other item always opens the default audio player.
     */
    private fun onMiniPlayerAction(controller: NavHostController) {
        if (playbackStateProvider.isVideoMediaItem()) {
            if (playbackStateProvider.isPlayerReady()) {
                controller.navigate(Route.Player.Video)
            }
        } else {
            controller.navigate(Route.Player.Audio())
        }
    }

    /**
     * Each call adds one feature's destinations to the graph; the start destination Route.Landing
     * must be among them for NavHost to build.
     */
    private fun registerNavigationRoutes(builder: NavGraphBuilder) {
        builder.apply {
            landingNavigation()
            categoryNavigation()
            lyricSnapNavigation()
            profileNavigation()
            audioPlayerNavigation()
            videoPlayerNavigation()
            localSearchNavigation()
            ratingNavigation()
            settingNavigation()
            downloadNavigation()
            collectionNavigation()
            menuNavigation()
            searchNavigation()
            accountNavigation()
            adsNavigation()
            webNavigation()
            onboardingNavigation()
        }
    }

    @Composable
    fun NavigationGraph(navController: NavHostController) {
        // The graph is built from registerNavigationRoutes with Route.Landing as start, on the
        // controller that carries the bottom-sheet navigator.
        NavHost(
            navController = navController,
            startDestination = Route.Landing,
            builder = ::registerNavigationRoutes,
        )
    }

    override fun onDestroy() {
        // The listener is removed before the controller is released, mirroring the order in
        // onCreate; super runs last.
        mediaController.get { it.removeListener(playbackStateProvider) }
        mediaController.release()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            // Storing the new intent lets the next onResume hand it to deepLink; any failure is
            // printed and ignored.
            setIntent(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setupCommonViewModel(common: CommonViewModel) {
        try {
            // The user is set up before the zero-member check; an exception from either is printed
            // and swallowed so the activity still starts.
            common.initUser()
            common.forceOnlineIfZeroMember()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showPermissionDeniedDialog() {
        // These dialogs navigate through the injected provider, which holds a controller only
        // while the content is composed.
        navControllerProvider { navigate(Route.Dialog.Permission.Denied) }
    }

    override fun showPermissionNeverAskDialog() {
        navControllerProvider { navigate(Route.Dialog.Permission.NeverAsk) }
    }

    override fun showPermissionRationaleDialog(request: PermissionActivity.PermissionRequest) {
        navControllerProvider { navigate(Route.Dialog.Permission.Rationale) }
    }
}
