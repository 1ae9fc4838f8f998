/*
 * Gives the app's activities shared behaviour on top of a media-session activity: a common view
 * model, dark mode and edge-to-edge setup, a Facebook helper made on first use, and Rx and
 * LiveData helpers tied to the lifecycle. Start and stop calls, together with window focus, drive
 * foreground and background detection through flags in the companion object, so every activity
 * shares them. Each resume re-runs the common view model setup and activates Facebook app events.
 * Results from adding or editing a playlist store the returned image in the common app config.
 */
package com.ralvolin.moov

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.util.UnstableApi
import com.facebook.appevents.AppEventsLogger
import com.ralvolin.moov.activities.CommonViewModel
import com.ralvolin.moov.audio.connector.MediaSessionActivity
import com.ralvolin.moov.base.impl.IActivity
import com.ralvolin.moov.core.utils.FacebookHelper
import com.ralvolin.moov.fragment.dialog.DialogManager
import com.ralvolin.moov.fragment.rxEvents
import com.ralvolin.moov.music.MusicService
import com.trello.rxlifecycle.LifecycleTransformer
import com.trello.rxlifecycle.android.ActivityEvent
import com.trello.rxlifecycle.android.RxLifecycleAndroid
import hk.norrezo.ui.screen.setting.darkmode.DarkModeConfiguration
import rx.Observable
import rx.subjects.BehaviorSubject

abstract class BaseActivity : MediaSessionActivity(), IActivity {

    val common: CommonViewModel by viewModels()

    //region Dark Mode

    val darkModeConfiguration: DarkModeConfiguration by lazy {
        DarkModeConfiguration()
    }

    //endregion

    //region Facebook (the older fragments' login: BaseFragment.getFbHelper); made on first use

    private val fbHelperLazy = lazy { FacebookHelper().registerCallbacks() }
    /**
     * Reads through fbHelperLazy, so callbacks are registered only when a caller first uses the
     * helper.
     */
    val fbHelper: FacebookHelper by fbHelperLazy

    //endregion

    //region The older activities' members, set by their member injectors (BaseActivity_MembersInjector)

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var dialogManager: DialogManager

    //endregion

    //region Activity Lifecycle

    override fun loading(isShown: Boolean) {}

    @UnstableApi
    override fun musicServiceClass(): Class<out Any> = MusicService::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both run before super.onCreate, so the dark mode setting and edge-to-edge drawing are in
        // place before the base class creates the activity.
        darkModeConfiguration.onCreate(applicationContext)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        darkModeConfiguration.onConfigurationChanged(applicationContext)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest one, not the one that
        // started the activity.
        setIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checks the lazy first so destroying an activity never creates a helper just to
        // unregister it.
        if (fbHelperLazy.isInitialized()) fbHelper.unregisterCallbacks()
        common.iabClient.release()
    }

    override fun onStart() {
        super.onStart()
        applicationWillEnterForeground()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; subclasses can override setupCommonViewModel to change it.
        setupCommonViewModel(common)
        AppEventsLogger.activateApp(application, getString(R.string.facebook_app_id))
    }

    open fun setupCommonViewModel(common: CommonViewModel) {
        common.forceOnlineIfZeroMember()
    }

    override fun onStop() {
        super.onStop()
        applicationDidEnterBackground()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // A focus loss right after a back press is ignored: the flag is cleared and the window
        // still counts as focused, so the onStop that follows does not report the app going to
        // background.
        isWindowFocused = hasFocus
        if (isBackPressed && !hasFocus) {
            isBackPressed = false
            isWindowFocused = true
        }
        super.onWindowFocusChanged(hasFocus)
    }

    @Deprecated("DeprecatedIsStillUsed")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (fbHelperLazy.isInitialized()) fbHelper.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_PLAYLIST_REQUEST || requestCode == EDIT_PLAYLIST_REQUEST) {
            if (resultCode == RESULT_OK) {
                try {
                    // A missing intent or missing extras throws here and is caught below, so
                    // nothing is saved.
                    val url = data!!.extras!!.getString("KEY_ARGS_IMAGE")
                    val settings = common.appConfig.edit()
                    settings.putString("user_playlist_image", url)
                    settings.apply()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Consumes the menu key so the default handling never sees it.
            KeyEvent.KEYCODE_MENU -> return true
        }
        return super.onKeyDown(keyCode, event)
    }

    //endregion

    //region The older activities' Rx and LiveData events

    /** This activity's lifecycle as RxLifecycle's activity events, the latest replayed. */
    private val lifecycleSubject: BehaviorSubject<ActivityEvent> by lazy {
        // Maps lifecycle event names to RxLifecycle names by dropping the prefix; for example,
        // ON_START becomes START.
        lifecycle.rxEvents { ActivityEvent.valueOf(it.name.removePrefix("ON_")) }
    }

    /**
     * Ends a stream at the activity event that closes the one it was bound in (RxLifecycle's
     * bindActivity: bound after create, at destroy; after start, at stop; after resume, at pause).
     */
    fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }

    fun <T> subscribeEvent(observable: Observable<T>, block: (T) -> Unit) {
        observable
            .compose(bindToLifecycle<T>())
            .subscribe({ block(it) }, { it.printStackTrace() })
    }

    fun <T> observeEvent(liveData: LiveData<T>, ignoreNull: Boolean, block: (T) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        liveData.observe(this) { if (!ignoreNull || it != null) block(it as T) }
    }

    /** Drops null values. */
    fun <T> observeEvent(liveData: LiveData<T>, block: (T) -> Unit) = observeEvent(liveData, true, block)

    //endregion

    private fun applicationWillEnterForeground() {
        // Reports foreground only after a background was recorded, so the first start does not
        // count.
        if (isAppWentToBg) {
            isAppWentToBg = false
            onApplicationEnterForeground()
        }
    }

    private fun applicationDidEnterBackground() {
        // A window that is still focused at stop means the app is not taken as going to
        // background.
        if (isWindowFocused) return
        isAppWentToBg = true
        onApplicationEnterBackground()
    }

    open fun onApplicationEnterForeground() {

    }

    private fun onApplicationEnterBackground() {

    }

    companion object {
        const val TAG = "BaseActivity"
        /**
         * Shared by all activities, since the flags live in the companion object.
         */
        var isAppWentToBg: Boolean = false
        var isWindowFocused: Boolean = false
        var isBackPressed = false
        const val ADD_PLAYLIST_REQUEST = 10
        const val EDIT_PLAYLIST_REQUEST = 11
        init {
            // Runs once, when the class is first loaded.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

}
