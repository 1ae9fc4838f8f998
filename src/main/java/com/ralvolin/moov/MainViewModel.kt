/*
 * Routes the main screen's incoming intents to tab selections and one-shot events, and decides
 * which account dialog to show. setupFragment asks intentResolver to resolve the intent, branches
 * on its pageId, and then posts to urlEvent, musicIntentEvent or audioPlayerEvent or calls the
 * caller's callbacks. It clears the resolver at the end. DialogLiveData and
 * IsFamilyPlanChildQuitedLiveData subscribe to sessionManager only while they have active
 * observers, so user changes reach them only in that window. dismissBlockView undoes the block
 * flag that DialogLiveData raises when an expiry code arrives with no network.
 */
package com.ralvolin.moov

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.arch.BaseAndroidViewModel
import com.ralvolin.moov.arch.appContext
import com.ralvolin.moov.audio.utils.MediaIDHelper
import com.ralvolin.moov.base.utils.IntentResolver
import com.ralvolin.moov.core.utils.DialogUtil
import com.ralvolin.moov.familyplan.Tag
import com.ralvolin.moov.familyplan.UrlBuilder
import com.ralvolin.moov.familyplan.tag
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.FragmentHelper
import com.ralvolin.moov.fragment.rating.RatingManager
import com.ralvolin.moov.fragment.web.AccountExpiry
import com.ralvolin.moov.ga.GA_
import com.ralvolin.moov.ga.GA_Search
import com.ralvolin.moov.ga.GA_Song
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.model.User
import com.ralvolin.moov.sync.CloudSyncManager
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.SingleLiveEvent
import com.ralvolin.moov.utils.kotlin.toast
import javax.inject.Inject
import kotlinx.coroutines.launch
import rx.subscriptions.CompositeSubscription

class MainViewModel @Inject constructor(
    app: App,
    private val networkManager: NetworkManager,
    private val accountExpiry: AccountExpiry,
    private val cloudSyncManager: CloudSyncManager,
    private val ratingManager: RatingManager,
    private val intentResolver: IntentResolver,
    private val sessionManager: SessionManager
) : BaseAndroidViewModel(app) {

    companion object {

        const val TAG: String = "MainViewModel"

        /**
         * Codes handed to the selectTabFromAction callback; the caller maps each code to a tab or
         * screen.
         */
        const val ACTION_LANDING = 0
        const val ACTION_COLLECTION = 1
        const val ACTION_SEARCH = 2
        const val ACTION_PAY_FLOW = 3
        const val ACTION_GOOGLE_PLAY = 4
        const val ACTION_APP_UPDATE = 5
    }

    /**
     * Lazy, so the preferences file is opened on the first dialog update or expiry check rather
     * than when the view model is built.
     */
    private val sharedPreference by lazy {
        appContext().getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE)
    }

    /**
     * Each read first calls triggerOfflineModeChange and then reads isOfflineMode, so the dialog
     * check sees a refreshed value; cloudSync and setupFragment read isOfflineMode directly
     * without this refresh.
     */
    private val offlineMode: Boolean
        get() {
            networkManager.triggerOfflineModeChange()
            return networkManager.isOfflineMode
        }

    /**
     * DialogLiveData.update sets this to true when an expiry code arrives with no network;
     * dismissBlockView sets it back to false.
     */
    val isBlockViewEnable = MutableLiveData<Boolean>()

    val urlEvent = com.ralvolin.moov.utils.SingleLiveEvent<Bundle>()
    val musicIntentEvent = com.ralvolin.moov.utils.SingleLiveEvent<String>()
    val audioPlayerEvent = com.ralvolin.moov.utils.SingleLiveEvent<Boolean>()
    val autoLoginEvent = com.ralvolin.moov.utils.SingleLiveEvent<String>()
    val dialog = DialogLiveData()
    val isFamilyPlanChildQuited = IsFamilyPlanChildQuitedLiveData()

    private val compositeSub = CompositeSubscription()

    override fun onCleared() {
        // The subscriptions are cleared before the base class tears down.
        compositeSub.clear()
        super.onCleared()
    }

    fun autoLogin() {
        // The "on_create" reason lets the observer tell this start-up login apart from the
        // "check_account" login that DialogLiveData.update posts.
        autoLoginEvent.postValue("on_create")
    }

    fun dismissBlockView() {
        // The guard makes the method a no-op unless the view is currently blocked. When it acts,
        // it posts 8 if the login has expired and 7 otherwise, which are the same codes that
        // caused the block, so the expiry dialog is shown once the block is lifted.
        if (isBlockViewEnable.value == true) {
            isBlockViewEnable.postValue(false)
            if (accountExpiry.isLoginExpiry) {
                dialog.postValue(8)
            } else {
                dialog.postValue(7)
            }
        }
    }

    fun tryShowRating() {
        // The bookmark flag is updated before check() runs, so the check sees the latest state;
        // code 4 is posted only when check() passes.
        ratingManager.updateBookmarkFlag()
        if (ratingManager.check()) {
            dialog.postValue(4)
        }
    }

    fun cloudSync(enable: Boolean) {
        // Enabling while offline does nothing, but disabling always stops sync whatever the
        // network state is.
        if (enable) {
            if (!networkManager.isOfflineMode) {
                cloudSyncManager.doCloudSync(0)
            }
        } else {
            cloudSyncManager.stopCloudSync()
        }
    }

    fun setupFragment(
        intent: Intent?,
        init: Boolean,
        selectTabFromAction: (action: Int) -> Unit,
        showProfile: (fragment: Fragment) -> Unit
    ) {
        // A networkStatus of 0 counts as offline even if offline mode is off, the same test
        // update() uses before it auto logs in.
        val isOfflineMode = networkManager.isOfflineMode || networkManager.networkStatus == 0

        // The default tab is chosen before the intent is handled, so an intent branch below can
        // switch to a different tab afterwards. For example, an offline start goes to
        // ACTION_COLLECTION first.
        if (init) {
            GA_("AppInit", "Init")
            selectTabFromAction(
                if (isOfflineMode) {
                    ACTION_COLLECTION
                } else {
                    ACTION_LANDING
                }
            )
        }

        // When resolve returns false, nothing is posted, but the resolver is still cleared at the
        // end.
        if (intentResolver.resolve(intent)) {
            when (intentResolver.pageId) {
                9 -> {
                    selectTabFromAction(ACTION_GOOGLE_PLAY)
                }

                40 -> {
                    selectTabFromAction(ACTION_PAY_FLOW)
                }

                12 -> {
                    val pid = intentResolver.pid
                    // A null pid does nothing. "current" opens the existing player, passing the
                    // lyric flag. Any other pid is wrapped as a song media ID and sent as a
                    // full-player request.
                    if (pid != null) {
                        if ("current" == pid) {
                            audioPlayerEvent.postValue(intentResolver.isShowLyric)
                        } else {
                            musicIntentEvent.postValue(MediaIDHelper.fullPlayer(MediaIDHelper.createMediaIDFromSong(pid)))
                        }
                    }
                }

                55 -> {
                    val refId = intentResolver.refId
                    val bundle = Bundle()
                    // refId is passed through unchecked, so the bundle may carry a null URL.
                    bundle.putString("KEY_ARGS_URL", refId)
                    urlEvent.postValue(bundle)
                }

                2000 -> {
                    // All three URL branches work the same way: they build an auto-login URL, log
                    // and stop if it is empty, and otherwise tag it and allow third-party cookies
                    // for the web page.
                    val url =
                            UrlBuilder.newBuilder().familyPlanInvitation().autoLogin().build()

                    if (TextUtils.isEmpty(url)) {
                        Log.e(TAG, "empty url")
                    } else {
                        val bundle = Bundle()
                        bundle.putString(
                                "KEY_ARGS_URL",
                                tag(url, Tag.FamilyPlanSetting)
                        )
                        bundle.putBoolean("KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE", true)
                        urlEvent.postValue(bundle)
                    }
                }

                2001 -> {
                    Log.e(TAG, "on show plan detail")
                    val url =
                            UrlBuilder.newBuilder().subOnSubPlanDetail().autoLogin().build()

                    if (TextUtils.isEmpty(url)) {
                        Log.e(TAG, "empty url")
                    } else {
                        val bundle = Bundle()
                        bundle.putString("KEY_ARGS_URL", tag(url, Tag.SubOnSubPlanDetail))
                        bundle.putBoolean("KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE", true)
                        urlEvent.postValue(bundle)
                    }
                }

                2002 -> {
                    val url =
                            UrlBuilder.newBuilder().familyPlanDynamic().autoLogin().build()

                    if (TextUtils.isEmpty(url)) {
                        Log.e(TAG, "empty url")
                    } else {
                        val bundle = Bundle()
                        bundle.putString(
                                "KEY_ARGS_URL",
                                tag(url, Tag.FamilyPlanDynamic)
                        )
                        bundle.putBoolean("KEY_ARGS_ENABLE_THIRD_PARTY_COOKIE", true)
                        urlEvent.postValue(bundle)
                    }
                }

                3000 -> {
                    GA_Song("app_shortcut_random")
                    // The tab switches only when online, but the playback request is posted in
                    // both cases.
                    if (!isOfflineMode) {
                        selectTabFromAction(ACTION_COLLECTION)
                    }
                    musicIntentEvent.postValue(MediaIDHelper.createMediaIDFromAppShortcutCollection())
                }

                3001 -> {
                    GA_Search("app_shortcut_search")
                    // Offline, a toast replaces the tab switch, so no search screen opens.
                    if (isOfflineMode) {
                        context.toast(com.ralvolin.moov.R.string.app_shortcut_search_offline_mode_message)
                    } else {
                        selectTabFromAction(ACTION_SEARCH)
                    }
                }

                3002 -> {
                    GA_Song("app_shortcut_ContPlay")
                    musicIntentEvent.postValue(MediaIDHelper.continuePlay())
                }

                else -> {
                    // Page ids with no mapped fragment fall back to ACTION_APP_UPDATE; mapped ones
                    // are shown through the showProfile callback.
                    val fragment = FragmentHelper.map(intentResolver)
                    if (fragment == null) {
                        selectTabFromAction(ACTION_APP_UPDATE)
                    } else {
                        showProfile(fragment)
                    }
                }
            }
        }
        // Clearing here means a later call with a null or unresolvable intent does not replay the
        // previous page.
        intentResolver.clear()
    }

    /**
     * Holds the dialog code to show. It is recomputed whenever the session reports a user change
     * or forceUpdate is called.
     */
    inner class DialogLiveData : MutableLiveData<Int>(), SessionManager.UserCallback {

        override fun onUserUpdated(newUser: User?, oldUser: User?) {
            update()
        }

        /**
         * Registration is tied to having active observers, so updates that arrive while nobody
         * observes are missed until forceUpdate runs.
         */
        override fun onActive() {
            super.onActive()
            sessionManager.registerCallback(this)
        }

        override fun onInactive() {
            sessionManager.unregisterCallback(this)
            super.onInactive()
        }

        fun forceUpdate() {
            update()
        }

        /**
         * The update runs on viewModelScope, whose main-thread dispatcher allows the direct
         * setValue calls below.
         */
        private fun update() = viewModelScope.launch {
            L.e("user updated")

            val value = DialogUtil.getDialog(
                    sessionManager, accountExpiry, sharedPreference, offlineMode)

            // -1 means there is no dialog to show, and it leaves the current value untouched.
            if (value == -1) return@launch

            // expiry dialogs: auto login when online, otherwise block the view
            if (value == 7 || value == 8) {
                // Example: with code 7 and networkStatus 1, MANUAL_OFFLINE is reset, a
                // "check_account" login is posted and 7 is set. With networkStatus 0, only the
                // block flag is raised and the value stays as it was.
                if (networkManager.networkStatus != 0) {
                    L.e("account expiry(network connected) -> auto login")
                    sharedPreference.edit().putBoolean("MANUAL_OFFLINE", false).apply()
                    autoLoginEvent.postValue("check_account")
                    setValue(value)
                } else {
                    L.e("account expiry(no connection) -> block")
                    isBlockViewEnable.postValue(true)
                }
            } else {
                setValue(value)
            }
        }
    }

    /**
     * Fires an event with a null payload rather than holding state. Observers react to the
     * notification itself.
     */
    inner class IsFamilyPlanChildQuitedLiveData : LiveData<Void>(), SessionManager.UserCallback {
        override fun onActive() {
            super.onActive()
            sessionManager.registerCallback(this)
        }

        override fun onInactive() {
            sessionManager.unregisterCallback(this)
            super.onInactive()
        }

        override fun onUserUpdated(newUser: User?, oldUser: User?) {
            // Both users must be non-null, so first login and logout never fire. Only a planType
            // change from 4 to 2 emits.
            if (newUser != null && oldUser != null) {
                if (newUser.planType == 2 && oldUser.planType == 4) {
                    L.e(
                        "the user is a family plan secondary account and he/she has just been quited"
                    )
                    postValue(null)
                }
            }
        }
    }
}
