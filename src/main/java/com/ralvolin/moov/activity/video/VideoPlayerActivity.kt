/*
 * Plays a queue of video items either on the local player or on a cast device. Playback and the
 * checkout and device-token calls are handed to PlaybackManager. Screen state (list, title,
 * favourite, colour, cast state, shuffle) comes from VideoPlayerViewModel observers. Most controls
 * exist three times: in the activity layout, in the local PlayerView overlay and in the cast
 * control view, so each update writes to all of them. In onCreate, the model is initialised before
 * the playback manager, and the adapter is built before observers are attached. The phone, headset
 * and orientation listeners are registered in onResume and removed in onPause. The companion
 * intent builder supplies the two extras that onCreate requires.
 */
package com.ralvolin.moov.activity.video

import android.accounts.NetworkErrorException
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.mediarouter.app.MediaRouteActionProvider
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.ralvolin.moov.BaseActivity
import com.ralvolin.moov.activities.library.MainActivity
import com.ralvolin.moov.R
import com.ralvolin.moov.audio.LastPlaybackState
import com.ralvolin.moov.audio.cast.CastHelper
import com.ralvolin.moov.base.utils.FavouriteButtonFactory
import com.ralvolin.moov.base.utils.GradientBackground
import com.ralvolin.moov.base.utils.IntentResolver
import com.ralvolin.moov.base.utils.TintUtils
import com.ralvolin.moov.base.view.SmallBang
import com.ralvolin.moov.cast.CustomMediaRouteActionProvider
import com.ralvolin.moov.core.view.ToolbarView
import hk.norrezo.core.model.Key
import com.ralvolin.moov.fragment.MDDividerItemDecoration
import com.ralvolin.moov.fragment.adapter.LibraryAdapter
import com.ralvolin.moov.fragment.bottomsheet.player.PlayerBottomSheet
import com.ralvolin.moov.fragment.dialog.DialogManager
import com.ralvolin.moov.ga.GA_Explore
import com.ralvolin.moov.music.MusicService
import com.ralvolin.moov.network.api.account.GenerateDeviceTokenAPI
import com.ralvolin.moov.network.api.player.CheckoutAPI
import com.ralvolin.moov.network.api.player.ReleaseConcurrentAPI
import com.ralvolin.moov.network.model.Content
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.picasso.PicassoUtil

import hk.norrezo.dialog.FirstVideoDialog
import hk.norrezo.dialog.VideoPlayerErrorDialog

import java.io.Serializable

import javax.inject.Inject

/**
 * Sets up a cast route button. When a provider is given, the provider takes the shared cast
 * context's merged selector, and the button reuses the provider's dialog factory and selector so
 * both offer the same routes. Any exception is printed and swallowed, including the
 * NullPointerException from a null context; in that case the button keeps whatever setup finished
 * before the failure.
 */
fun setUpMediaRouteButton(
    context: Context?,
    mediaRouteButton: MediaRouteButton?,
    mediaRouteActionProvider: MediaRouteActionProvider?
) {
    try {
        CastButtonFactory.setUpMediaRouteButton(context, mediaRouteButton)
        val castContext = CastContext.getSharedInstance(context!!)
        if (castContext != null && mediaRouteActionProvider != null) {
            mediaRouteActionProvider.routeSelector = castContext.mergedSelector
            mediaRouteButton?.dialogFactory = mediaRouteActionProvider.dialogFactory
            mediaRouteButton?.routeSelector = mediaRouteActionProvider.routeSelector
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Wires one action to the matching control of the local player, of the cast controls and, when
 * present, of the activity layout.
 */
fun setOnClickListener(
    view1: View,
    view2: View,
    view3: View?,
    listener: View.OnClickListener
) {
    view1.setOnClickListener(listener)
    view2.setOnClickListener(listener)
    view3?.setOnClickListener(listener)
}

class VideoPlayerActivity : BaseActivity() {
    @Inject
    lateinit var lastPlaybackState: LastPlaybackState

    @Inject
    lateinit var checkoutAPI: CheckoutAPI

    @Inject
    lateinit var generateDeviceTokenAPI: GenerateDeviceTokenAPI

    @Inject
    lateinit var releaseConcurrentAPI: ReleaseConcurrentAPI

    /**
     * Assigned in onCreate; it is read by the observers, list events and click handlers set up
     * there.
     */
    private lateinit var model: VideoPlayerViewModel
    /**
     * Null until onCreate reaches its constructor; every use goes through ?., so input that
     * arrives earlier or after a failed setup is dropped.
     */
    private var playbackManager: PlaybackManager? = null
    private var adapter: LibraryAdapter? = null

    /**
     * Holds the decor view's system UI flags as they were in onCreate, before any fullscreen
     * change; leaving fullscreen restores exactly these flags.
     */
    private var isSystemUiVisibility = 0
    /**
     * Non-null only while the receiver is registered, which is between onResume and onPause.
     */
    private var headsetPlugReceiver: HeadsetPlugReceiver? = null

    // one instance so that LISTEN_NONE unregisters the same listener
    private val phoneListener by lazy { PhoneListener() }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception in setup, such as a missing queue extra, is printed and the activity
        // finishes instead of showing a half-built screen.
        try {
            // Status bar styling is wrapped on its own, so a failure there is printed and the rest
            // of setup still runs.
            try {
                //clear toolbar & statusbar & navigator background color
                val window = window
                // API 21 and above draws its own bar background in the Black26 colour. The second
                // branch matches only API 20, where the status bar becomes translucent. On API 19
                // and below, neither branch runs.
                if (window != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        window.statusBarColor = ContextCompat.getColor(this, R.color.Black26)
                    } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_video_player)

            // Stops the music service before the video queue is set up, so its playback does not
            // continue next to the video.
            stopService(Intent(this, MusicService::class.java))

            // A missing queue extra makes requireNotNull throw, and the outer catch then finishes
            // the activity; an empty list still passes. A missing content id becomes an empty
            // string.
            val list = intent?.getParcelableArrayListExtra<MediaSessionCompat.QueueItem>("KEY_ARGS_CONTENTS")
            requireNotNull(list) { "empty list" }
            val mediaId = intent?.getStringExtra("KEY_ARGS_CONTENT_ID") ?: ""

            // The model receives the same list and id as the playback manager below, and is
            // initialised first.
            model = ViewModelProviders.of(this, viewModelFactory).get(VideoPlayerViewModel::class.java)
                .also {
                    it.init(list, mediaId)
                }

            playbackManager = PlaybackManager(
                activity = this@VideoPlayerActivity,
                localPlayerView = findViewById(R.id.local_player_view),
                castPlayerView = findViewById(R.id.cast_control_view),
                sessionManager = sessionManager,
                checkoutAPI = checkoutAPI,
                generateDeviceTokenAPI = generateDeviceTokenAPI,
                releaseConcurrentAPI = releaseConcurrentAPI,
                lastPlaybackState = lastPlaybackState,
                historyRepository = historyRepository,
                callback = object : PlaybackManager.Callback {
                    // Shown as message followed by code in brackets; for example message X and
                    // code 7 give "X [7]". A null part is printed as the text null.
                    override fun onCheckoutError(resultCode: String?, resultMessage: String?) {
                        showError("$resultMessage [$resultCode]")
                    }

                    override fun onCastConcurrent(deviceId: String) {
                        showCastConcurrentError(deviceId)
                    }

                    // Only a network failure keeps the screen open, showing the unstable-network
                    // message; every other error closes the player.
                    override fun onError(throwable: Throwable) {
                        if (throwable is NetworkErrorException) {
                            showError(getString(R.string.manual_offline_network_unstable))
                        } else {
                            finish()
                        }
                    }
                }
            ).also {
                it.setup(list, mediaId)
            }

            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            val decorView = window.decorView
            // Captured before onConfigurationChanged below can switch to fullscreen, so the
            // portrait branch later restores the pre-fullscreen flags.
            isSystemUiVisibility = decorView.systemUiVisibility

            initOrientationListener()
            // The adapter must exist before the list observer below is attached, because that
            // observer passes data to it through adapter?.
            initListView()
            initListener()
            // Applies the starting configuration once, so controls and video size match the
            // initial orientation before the first rotation.
            onConfigurationChanged(resources.configuration)

            // Opens MainActivity with a deep-link URI built from the target's type and id.
            // Clear-top and new-task flags are set, so an existing MainActivity is reused with the
            // activities above it removed.
            observeEvent(navigation.goToEvent) {
                startActivity(Intent(applicationContext, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    data = Uri.parse(IntentResolver.buildIntentScheme(it.first.type, it.first.id))
                })
            }
            observeEvent(model.list) { list -> adapter?.submitList(list) }
            observeEvent(model.currentIndex) { updateIndex(it) }
            observeEvent(model.title) { updateTitle(it) }
            observeEvent(model.subtitle) { updateSubtitle(it) }
            observeEvent(model.isFavorite) { updateStar(it) }
            observeEvent(model.color) { updateColor(it) }
            observeEvent(model.castState) { updateCastState(it) }
            observeEvent(model.isShuffleEnabled) { updateShuffle(it) }
            observeEvent(model.bottomSheetEvent) { showBottomSheet(it) }

            // A positive answer goes through the same goTo path observed above and ends in the
            // settings screen of MainActivity.
            FirstVideoDialog().apply {
                setCallback(MaterialDialog.SingleButtonCallback { _, which ->
                    if (which == DialogAction.POSITIVE) {
                        navigation.goTo(Key("SETTING"))
                    }
                })
            }.showWithCheck(this, supportFragmentManager)

        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The reorder-to-front flag is removed before relaunching. With the flag set, the start
        // would bring this same instance forward and land here again. Without it, a fresh instance
        // runs onCreate with the new queue, and this one finishes.
        intent.flags = intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT.inv()
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()

        // Each registration here is paired with a removal in onPause, so these listeners act only
        // while the player is in the foreground.
        setPhoneListener(true)

        registerHeadsetPlugReceiver()

        setOrientationListener(true)
    }

    override fun onNegative(event: DialogManager.DialogEvent) {
        super.onNegative(event)
        when (event.action) {
            // The dialog event with action 14 closes the player on a negative answer; other
            // actions get only the base handling.
            14 -> finish()
        }
    }

    override fun onPause() {
        super.onPause()

        // Closes any open bottom sheet and tells the playback manager it lost focus before the
        // listeners are removed.
        dismissBottomSheet()

        playbackManager?.lostFocus()

        setPhoneListener(false)

        unregisterHeadSetPlugReceiver()

        setOrientationListener(false)
    }

    override fun onDestroy() {
        // Releases the playback manager before the base class tears down the activity.
        playbackManager?.release()
        super.onDestroy()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // If the event was not handled then see if the playback manager can handle it as a media key event.
        var isSuccess = super.dispatchKeyEvent(event)

        if (!isSuccess) {
            if (playbackManager?.dispatchKeyEvent(event) == true) {
                isSuccess = true
            }
        }

        // True if either the normal view dispatch or the playback manager consumed the key.
        return isSuccess
    }

    //region override methods

    override fun connectMediaBrowser(): Boolean = false

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // From API 21 on, media keys use the default handling. Below that, a play key is sent to
        // the activity's media controller and always reported as handled. A failure, for example
        // when no controller is attached, is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return super.onKeyDown(keyCode, event)
        }

        when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY -> {
                try {
                    val controller = MediaControllerCompat.getMediaController(this as Activity)
                    controller.dispatchMediaButtonEvent(event)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }

            else -> return super.onKeyDown(keyCode, event)
        }
    }

    override fun onCastStateChanged(castState: Int) {
        // The screen is not touched here; the model's castState feed, observed in onCreate, drives
        // updateCastState.
        model.onCastStateChanged(castState)
    }

    //endregion

    private fun updateTitle(title: String) {
        // The same title goes to the header and to both player overlays, so it stays right
        // whichever player is shown.
        findViewById<TextView>(R.id.titleView).text = title
        findViewById<PlayerView>(R.id.local_player_view).findViewById<TextView>(R.id.title).text = title
        findViewById<PlayerControlView>(R.id.cast_control_view).findViewById<TextView>(R.id.title).text = title
    }

    private fun updateSubtitle(subtitle: String) {
        findViewById<TextView>(R.id.subtitleView).text = subtitle
        findViewById<PlayerView>(R.id.local_player_view).findViewById<TextView>(R.id.subtitle).text = subtitle
        findViewById<PlayerControlView>(R.id.cast_control_view).findViewById<TextView>(R.id.subtitle).text = subtitle
    }

    /**
     * Marks the playing row by passing the list adapter metadata that holds only the media id of
     * the queue entry at index. A null index, a null queue or an index out of range throws, which
     * is printed, and the marker is left as it was.
     */
    private fun updateIndex(index: Int?) {
        try {
            adapter?.onMetadataChanged(MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, model.queue.value!![index!!].description.mediaId)
                .build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateStar(isFavorite: Boolean?) {
        // A null value leaves all three star views unchanged.
        isFavorite ?: return
        val icon = FavouriteButtonFactory.icon(isFavorite)
        // A favourite gets the filled icon tinted green; otherwise the icon is tinted white. Both
        // are applied to all three star views.
        val tint = if (isFavorite) R.color.Green else R.color.White
        findViewById<AppCompatImageView>(R.id.starView).run {
            setImageResource(icon)
            TintUtils.tint(this, tint)
        }
        findViewById<PlayerView>(R.id.local_player_view).findViewById<AppCompatImageView>(R.id.star).run {
            setImageResource(icon)
            TintUtils.tint(this, tint)
        }
        findViewById<PlayerControlView>(R.id.cast_control_view).findViewById<AppCompatImageView>(R.id.star).run {
            setImageResource(icon)
            TintUtils.tint(this, tint)
        }
    }

    private fun updateColor(colorInt: Int?) {
        try {
            // With no colour from the model, DarkGrey is used. The container gets a gradient built
            // from the colour and the background view gets it flat.
            val bundleColor = colorInt ?: ContextCompat.getColor(this, R.color.DarkGrey)
            findViewById<LinearLayout>(R.id.container).background = GradientBackground.createDrawable(bundleColor)
            findViewById<View>(R.id.background).setBackgroundColor(bundleColor)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateCastState(castState: Int?) {
        // Connected shows a message built from the device name, and connecting shows the
        // connecting text. Any other state, null included, clears the message.
        findViewById<PlayerControlView>(R.id.cast_control_view).findViewById<TextView>(R.id.message).text = when {
            castState == CastState.CONNECTED -> CastHelper.castToMessage(this, model.castDeviceName.get() as String)
            castState == CastState.CONNECTING -> getString(R.string.cast_connecting)
            else -> ""
        }
    }

    private fun updateShuffle(enable: Boolean?) {
        // Null counts as off, so the tint is green only for true.
        val tint = if (enable == true) R.color.Green else R.color.White
        TintUtils.tint(findViewById<AppCompatImageView>(R.id.shuffleView), tint)
        TintUtils.tint(findViewById<PlayerView>(R.id.local_player_view).findViewById<AppCompatImageView>(R.id.shuffle), tint)
        TintUtils.tint(findViewById<PlayerControlView>(R.id.cast_control_view).findViewById<AppCompatImageView>(R.id.shuffle), tint)
    }

    private fun showBottomSheet(content: Content?) {
        content ?: return
        // Uses the same colour fallback as updateColor, so the sheet matches the screen
        // background.
        showBottomSheet(PlayerBottomSheet.newInstance(
            data = content,
            backgroundColor = model.color.value ?: ContextCompat.getColor(this, R.color.DarkGrey)
        ))
    }

    private fun showCastConcurrentError(deviceId: String) {
        // Shows the concurrent-cast dialog as dialog event 13, carrying the conflicting device id.
        dialogManager.sendEvent(13, Bundle().apply {
            putString("KEY_ARGS_DEVICE_ID", deviceId)
        })
    }

    private fun showError(errorMsg: String) {
        VideoPlayerErrorDialog().also { dialog ->
            dialog.setMessage(errorMsg)
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * The orientation this activity last requested. It starts as portrait and is compared with
     * sensor readings in the orientation listener.
     */
    private var orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    /**
     * Set when the fullscreen button forces a rotation; while set, sensor readings that disagree
     * with the forced orientation are ignored.
     */
    private var isToggleOrientation = false

    @SuppressLint("SourceLockedOrientationActivity")
    private fun toggleRotate() {
        // A press while a forced rotation is pending only clears the flag, which lets the sensor
        // take over again. For example, in portrait, press 1 requests landscape and sets the flag.
        // Press 2, still held upright, clears it. The next portrait reading then requests
        // portrait.
        if (isToggleOrientation) {
            isToggleOrientation = false
        } else {
            isToggleOrientation = true
            orientation = if (this.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            this.requestedOrientation = orientation
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initListView() {
        findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@VideoPlayerActivity).apply {
                orientation = androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
            }
            // Vertical list with divider decoration. The adapter is kept in the field as well as
            // on the RecyclerView, so observers can reach it.
            addItemDecoration(MDDividerItemDecoration(this@VideoPlayerActivity, R.drawable.line_divider_md).whiteList(listOf(2)))

            adapter = LibraryAdapter.create().apply {
                setBookmarkManager(model.bookmarkManager)
            }.also {
                this@VideoPlayerActivity.adapter = it
            }

            // Existing scroll listeners are removed first, so these two are the only ones
            // attached. The second listener forwards each scroll state to the model.
            clearOnScrollListeners()
            addOnScrollListener(PicassoUtil.pauseListener("PICASSO_TAG"))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    model.scrollStateChanged(newState)
                }
            })

            this@VideoPlayerActivity.adapter?.let { libraryAdapter ->
                subscribeEvent(libraryAdapter.playEvent) { mediaId -> playbackManager?.selectQueueItem(model.find(mediaId)) }
                subscribeEvent(libraryAdapter.starEvent) { action ->
                    try {
                        // A star event without refValue throws at !!, and the exception is printed
                        // without starring anything.
                        model.star(action.refValue!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                subscribeEvent(libraryAdapter.moreEvent) { bundle ->
                    bundle.getString("KEY_ARGS_CONTENT_ID")?.let {
                        model.more(it)
                    }
                    GA_Explore("click_more", "video_player")
                }

                subscribeEvent(libraryAdapter.fetchEvent) { key ->
                    model.fetch(key, this@VideoPlayerActivity.findViewById<RecyclerView>(R.id.recycler_view).scrollState)
                }
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initListener() {
        findViewById<PlayerView>(R.id.local_player_view).setControllerVisibilityListener {
            // When the local controls hide while in landscape, fullscreen is applied again.
            if (it != View.VISIBLE && orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setSystemUiVisibility(true)
            }
        }

        findViewById<PlayerView>(R.id.local_player_view).findViewById<ToolbarView>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        findViewById<PlayerControlView>(R.id.cast_control_view).findViewById<ToolbarView>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        setOnClickListener(
            findViewById<PlayerView>(R.id.local_player_view).findViewById<AppCompatImageView>(R.id.prev),
            findViewById<PlayerControlView>(R.id.cast_control_view).findViewById<AppCompatImageView>(R.id.prev),
            null,
            View.OnClickListener {
                playbackManager?.previous()
            })

        setOnClickListener(
            findViewById<PlayerView>(R.id.local_player_view).findViewById<AppCompatImageView>(R.id.next),
            findViewById<PlayerControlView>(R.id.cast_control_view).findViewById<AppCompatImageView>(R.id.next),
            null,
            View.OnClickListener {
                playbackManager?.next()
            })

        setOnClickListener(
            findViewById<PlayerView>(R.id.local_player_view).findViewById<AppCompatImageView>(R.id.fullscreen),
            findViewById<PlayerControlView>(R.id.cast_control_view).findViewById<AppCompatImageView>(R.id.fullscreen),
            null,
            View.OnClickListener {
                // Only the two player overlays have a fullscreen control; the activity layout has
                // none, hence the null third view.
                toggleRotate()
            })

        setOnClickListener(
            findViewById<PlayerView>(R.id.local_player_view).findViewById<AppCompatImageView>(R.id.shuffle),
            findViewById<PlayerControlView>(R.id.cast_control_view).findViewById<AppCompatImageView>(R.id.shuffle),
            findViewById<AppCompatImageView>(R.id.shuffleView),
            View.OnClickListener {
                playbackManager?.shuffle()
            })

        setOnClickListener(
            findViewById<PlayerView>(R.id.local_player_view).findViewById<AppCompatImageView>(R.id.star),
            findViewById<PlayerControlView>(R.id.cast_control_view).findViewById<AppCompatImageView>(R.id.star),
            findViewById<AppCompatImageView>(R.id.starView),
            View.OnClickListener {
                // The burst animation plays on the activity star only when the item is not yet a
                // favourite, with null counting as not yet; model.star() is called either way.
                if (model.isFavorite.value != true) {
                    findViewById<SmallBang>(R.id.bang).bang(findViewById(R.id.starView))
                }
                model.star()
            })

        setOnClickListener(
            findViewById<PlayerView>(R.id.local_player_view).findViewById<AppCompatImageView>(R.id.more),
            findViewById<PlayerControlView>(R.id.cast_control_view).findViewById<AppCompatImageView>(R.id.more),
            findViewById<AppCompatImageView>(R.id.moreView),
            View.OnClickListener {
                model.more()
                GA_Explore("click_more", "video_player")
            })
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initOrientationListener() {
        orientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(rotation: Int) {
                // The rotation is in degrees. 0–30 and 330–359 count as portrait, and 230–310
                // counts as landscape. The unknown value -1 and all other ranges are ignored; a
                // reading of 90, for example, changes nothing. Because && binds tighter than ||,
                // the >= 330 test stands alone.
                if (rotation >= 0 && 30 >= rotation || rotation >= 330) {
                    //orientation portrait
                    if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        isToggleOrientation = false
                    } else if (!isToggleOrientation) {
                        orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        requestedOrientation = orientation
                    }
                } else if (230 <= rotation && 310 >= rotation) {
                    //orientation landscape
                    if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        isToggleOrientation = false
                    } else if (!isToggleOrientation) {
                        orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        requestedOrientation = orientation
                    }
                }
            }
        }
    }

    /**
     * Null until initOrientationListener runs, in which case setOrientationListener does nothing.
     */
    private var orientationListener: OrientationEventListener? = null
    private fun setOrientationListener(enable: Boolean) {
        orientationListener?.let {
            if (enable) {
                it.enable()
            } else {
                it.disable()
            }
        }
    }

    private fun setPhoneListener(enable: Boolean) {
        val manager = getSystemService(android.content.Context.TELEPHONY_SERVICE) as? TelephonyManager
        // If no telephony service is available, the cast yields null and nothing is registered or
        // removed.
        manager?.listen(phoneListener, if (enable) PhoneStateListener.LISTEN_CALL_STATE else PhoneStateListener.LISTEN_NONE)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Both cast buttons are set up again on every configuration change, each with a new action
        // provider.
        setUpMediaRouteButton(
            applicationContext,
            findViewById<PlayerView>(R.id.local_player_view).findViewById<MediaRouteButton>(R.id.media_route_button),
            CustomMediaRouteActionProvider(applicationContext)
        )
        setUpMediaRouteButton(
            applicationContext,
            findViewById<PlayerControlView>(R.id.cast_control_view).findViewById<MediaRouteButton>(R.id.media_route_button),
            CustomMediaRouteActionProvider(applicationContext)
        )

        // Landscape hides the system bars, shows the full set of overlay controls and lets the
        // video container fill the window.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setSystemUiVisibility(true)

            findViewById<PlayerView>(R.id.local_player_view).run {
                findViewById<TextView>(R.id.title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.subtitle).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.shuffle).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.star).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.more).visibility = View.VISIBLE
                findViewById<MediaRouteButton>(R.id.media_route_button).visibility = View.VISIBLE
            }

            findViewById<PlayerControlView>(R.id.cast_control_view).run {
                findViewById<TextView>(R.id.title).visibility = View.VISIBLE
                findViewById<TextView>(R.id.subtitle).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.shuffle).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.star).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.more).visibility = View.VISIBLE
                findViewById<MediaRouteButton>(R.id.media_route_button).visibility = View.VISIBLE
            }

            findViewById<RelativeLayout>(R.id.video_container).run {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            findViewById<RelativeLayout>(R.id.video_container).run {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setSystemUiVisibility(false)

            findViewById<PlayerView>(R.id.local_player_view).run {
                findViewById<TextView>(R.id.title).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.subtitle).visibility = View.INVISIBLE
                findViewById<AppCompatImageView>(R.id.shuffle).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.star).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.more).visibility = View.GONE
                findViewById<MediaRouteButton>(R.id.media_route_button).visibility = View.VISIBLE
            }

            findViewById<PlayerControlView>(R.id.cast_control_view).run {
                findViewById<TextView>(R.id.title).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.subtitle).visibility = View.INVISIBLE
                findViewById<AppCompatImageView>(R.id.shuffle).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.star).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.more).visibility = View.GONE
                findViewById<MediaRouteButton>(R.id.media_route_button).visibility = View.VISIBLE
            }

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            findViewById<RelativeLayout>(R.id.video_container).run {
                // For example, a width of 1080 px gives 1080 × 9 / 16 = 607.5, which is truncated
                // to 607.
                layoutParams.height = (displayMetrics.widthPixels.toDouble() * (9.toDouble() / 16.toDouble())).toInt()
            }
            findViewById<RelativeLayout>(R.id.video_container).run {
                layoutParams.width = displayMetrics.widthPixels
            }
        }
    }

    /**
     * Hiding sets the fullscreen window flag and sticky immersive flags, which hide the status and
     * navigation bars; a swipe brings them back only briefly. It also lets the window extend past
     * the screen's limits. Showing removes both window flags and puts back the decor flags
     * captured in onCreate.
     */
    private fun setSystemUiVisibility(hide: Boolean) {
        val params = window.attributes
        if (hide) {
            params.flags = params.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
            window.attributes = params
            val decorView = window.decorView
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            params.flags = params.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
            window.attributes = params
            val decorView = window.decorView
            decorView.systemUiVisibility = isSystemUiVisibility
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    private fun registerHeadsetPlugReceiver() {
        // Any previous receiver is unregistered first, so at most one is registered at a time.
        unregisterHeadSetPlugReceiver()

        headsetPlugReceiver = HeadsetPlugReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        registerReceiver(headsetPlugReceiver, intentFilter)
    }

    private fun unregisterHeadSetPlugReceiver() {
        // Does nothing when no receiver is registered, so onPause can call it unconditionally.
        headsetPlugReceiver?.let {
            unregisterReceiver(it)
        }
        headsetPlugReceiver = null
    }

    inner class HeadsetPlugReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The headset-plug broadcast is sticky, so registration immediately delivers the last
            // state. Skipping that initial broadcast means only an unplug that happens while the
            // player is in the foreground pauses it. A state of 0 means unplugged.
            if (intent.hasExtra("state") && !isInitialStickyBroadcast) {
                if (intent.getIntExtra("state", 0) == 0) {
                    //headset not connected
                    L.i("headset not connected")
                    playbackManager?.setPlayWhenReady(false)
                }
            }
        }
    }

    private inner class PhoneListener : PhoneStateListener() {
        /**
         * Set when a call rings and cleared when the line goes idle afterwards; in this class it
         * only drives the log lines. The off-hook state is not handled.
         */
        private var callAfter: Boolean = false
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            try {
                when (state) {
                    TelephonyManager.CALL_STATE_RINGING -> {
                        L.i("call ringing")
                        callAfter = true
                    }

                    TelephonyManager.CALL_STATE_IDLE -> if (callAfter) {
                        L.i("call after")
                        callAfter = false
                    }
                }
                super.onCallStateChanged(state, incomingNumber)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * The new-task and reorder-to-front flags bring an existing player forward, and
         * onNewIntent then restarts it with the new queue. The extra keys are the ones onCreate
         * reads.
         */
        fun intent(context: Context?, request: VideoRequest): Intent {
            return Intent(context, VideoPlayerActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putExtra("KEY_ARGS_CONTENTS", request.queueItems as Serializable)
                putExtra("KEY_ARGS_CONTENT_ID", request.mediaId)
            }
        }
    }
}
