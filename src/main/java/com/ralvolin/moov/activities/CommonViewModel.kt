/*
 * Acts as the app-wide ViewModel that turns dispatcher actions, network-mode changes, deeplinks
 * and session updates into navigation, dialogs, toasts, logout and background work. The init block
 * starts two collections on viewModelScope, one feeding each Action into the private
 * actionDispatcher and one feeding each distinct NetworkMode into networkModeChange. It also
 * registers itself as a SessionManager user callback, and onCleared undoes that registration along
 * with stopping downloads and releasing the billing client. Screens read shared state from it,
 * such as favourites, downloads, access blocking, the artist picker and the Instagram share sheet.
 * They call the public on* methods for tab navigation and lifecycle events.
 */
package com.ralvolin.moov.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.ralvolin.moov.R
import com.ralvolin.moov.base.model.PageID
import com.ralvolin.moov.base.model.toPageID
import com.ralvolin.moov.di.ApiHub
import com.ralvolin.moov.feature.download.manager.DownloadManager
import com.ralvolin.moov.feature.iab.IabClient
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.utils.kotlin.toast
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import hk.norrezo.core.api.v2.oauth.OAuthManager
import hk.norrezo.core.common.base.Action
import hk.norrezo.core.common.base.ActionDispatcher
import hk.norrezo.core.common.base.WorkManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.common.ext.isAllow24BitPlayback
import hk.norrezo.core.constant.NetworkMode
import hk.norrezo.core.data.collection.manager.BookmarkManager
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.Person
import hk.norrezo.core.model.Res
import hk.norrezo.core.model.deeplink.AppShare
import hk.norrezo.domain.CustomTabsUseCase
import hk.norrezo.domain.SwitchOfflineModeUseCase
import hk.norrezo.domain.account.AccountPopupUseCase
import hk.norrezo.domain.account.ExternalLoginUseCase
import hk.norrezo.domain.account.ViewServicePlanUseCase
import hk.norrezo.domain.account.familyplan.FamilyPlanAccountMaintenanceUseCase
import hk.norrezo.domain.account.familyplan.FamilyPlanDynamicUseCase
import hk.norrezo.domain.account.upgrade.UpgradeDialogUseCase
import hk.norrezo.domain.account.upgrade.UpgradeUseCase
import hk.norrezo.domain.collection.FavouriteUseCase
import hk.norrezo.domain.download.DownloadWorkerUseCase
import hk.norrezo.domain.general.GetPopupUseCase
import hk.norrezo.domain.general.SplashAdsUseCase
import hk.norrezo.domain.navigation.GoToRootUseCase
import hk.norrezo.domain.navigation.GooglePlayUseCase
import hk.norrezo.domain.navigation.StaticDeeplinkUseCase
import hk.norrezo.feature.analytics.isUat
import hk.norrezo.feature.analytics.logScreenView
import hk.norrezo.feature.analytics.logUserProperty
import hk.norrezo.feature.setting.DownloadPreferencesManager
import hk.norrezo.feature.setting.audio.MobileStreamingPreferencesManager
import hk.norrezo.feature.setting.audio.WifiStreamingPreferencesManager
import hk.norrezo.feature.share.deeplink.DeeplinkResolver
import hk.norrezo.feature.share.instagram.InstagramShareUiState
import hk.norrezo.feature.share.instagram.ShareIG
import hk.norrezo.feature.share.instagram.ShareInstagram
import hk.norrezo.navigation.Route
import hk.norrezo.ui.screen.BaseViewModel
import hk.norrezo.ui.screen.profile.artist.select.SelectArtistUiState
import hk.norrezo.ui.screen.setting.darkmode.DarkModeConfiguration
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * Hilt provides every constructor argument; onUserUpdated is the SessionManager.UserCallback hook
 * that init registers and onCleared unregisters.
 */
@HiltViewModel
class CommonViewModel
/**
 * bookmarkManager and downloadManager are plain parameters, not properties, so they are only
 * reachable through the state flows built from them below.
 */
@Inject
constructor(
    @ApplicationContext val applicationContext: Context,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    val languageManager: LanguageManager,
    val sessionManager: SessionManager,
    private val clientInfo: ClientInfo,
    val networkManager: NetworkManager,
    private val apiHub: ApiHub,
    @AppConfig val appConfig: SharedPreferences,
    internal val deeplinkResolver: DeeplinkResolver,
    val actionDispatcher: ActionDispatcher,
    private val workManager: WorkManagerProvider,
    private val wifiStreamingPreferencesManager: WifiStreamingPreferencesManager,
    private val mobileStreamingPreferencesManager: MobileStreamingPreferencesManager,
    private val downloadPreferencesManager: DownloadPreferencesManager,
    internal val shareInstagram: ShareInstagram,
    private val oAuthManager: OAuthManager,
    private val upgradeDialogUseCase: UpgradeDialogUseCase,
    private val favouriteUseCase: FavouriteUseCase,
    private val familyPlanAccountMaintenanceUseCase: FamilyPlanAccountMaintenanceUseCase,
    private val viewServicePlanUseCase: ViewServicePlanUseCase,
    private val familyPlanDynamicUseCase: FamilyPlanDynamicUseCase,
    private val goToRootUseCase: GoToRootUseCase,
    private val customTabsUseCase: CustomTabsUseCase,
    private val switchOfflineModeUseCase: SwitchOfflineModeUseCase,
    private val accountPopupUseCase: AccountPopupUseCase,
    private val downloadWorkerUseCase: DownloadWorkerUseCase,
    internal val upgradeUseCase: UpgradeUseCase,
    private val googlePlayUseCase: GooglePlayUseCase,
    internal val externalLoginUseCase: ExternalLoginUseCase,
    internal val staticDeeplinkUseCase: StaticDeeplinkUseCase,
    bookmarkManager: BookmarkManager,
    downloadManager: DownloadManager,
    private val splashAdsUseCase: SplashAdsUseCase,
    private val getPopupUseCase: GetPopupUseCase,
) : BaseViewModel(applicationContext), SessionManager.UserCallback {

    companion object {
        const val TAG = "CommonViewModel"
    }

    // Read once in init for the logo value; nothing here reads it again later.
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    // Callers get a read-only view; with MutableSharedFlow's default of no replay, a collector
    // only sees values emitted while it is subscribed.
    val action: SharedFlow<Any> get() = _action
    private val _action = MutableSharedFlow<Any>()

    // Created on first access from the injected dependencies; onCleared calls release on it.
    val iabClient: IabClient by lazy { IabClient(applicationContext, okHttpClient, sessionManager, clientInfo, apiHub, appConfig, actionDispatcher, oAuthManager) }

    // Compose state that is true when the device is offline and the member is Zero or Free, set in
    // init and overwritten by Action.AccessBlock.
    val accessBlock = mutableStateOf(false)

    // Trimmed remote-config string, or null if reading it throws.
    val cslLogo = mutableStateOf<String?>(null)

    // SharingStarted.Lazily starts collecting bookmarks at the first subscriber and keeps
    // collecting until viewModelScope ends; an empty HashSet is served before the first emission.
    val favourite = bookmarkManager.flow().stateIn(viewModelScope, SharingStarted.Lazily, HashSet())

    // Same sharing rule as favourite, starting from an empty map.
    val downloadMap = downloadManager.downloadMap.stateIn(viewModelScope, SharingStarted.Lazily, emptyMap())

    val downloadInProgress = downloadManager.inProgress

    val language = languageManager.language

    // Last mode handled by networkModeChange, null until the first emission; it lets an
    // Offline-to-online switch be told apart from a first report.
    private var networkMode: NetworkMode? = null

    // Starts as false.
    val loading = MutableLiveData(false)

    // Collectors are started before the access check, so actions dispatched from here on are
    // handled for the ViewModel's whole life.
    init {
        // Every dispatched Action goes to the private actionDispatcher below; launchIn ties the
        // collection to viewModelScope so it stops on clear.
        actionDispatcher
            .sharedFlow
            .onEach { actionDispatcher(it) }
            .launchIn(viewModelScope)

        // distinctUntilChanged keeps a repeated mode from re-showing toasts or restarting
        // downloads and auto-login.
        networkManager
            .networkMode
            .distinctUntilChanged()
            .onEach { networkModeChange(it) }
            .launchIn(viewModelScope)

        // Paired with unregisterCallback in onCleared.
        sessionManager.registerCallback(this)

        accessBlock.value = accessBlock()

        // Any exception from remote config leaves the logo null.
        cslLogo.value = try {
            remoteConfig.getString("setting_quality_csl_logo").trim()
        } catch (e: Exception) {
            null
        }
    }

    // None until Action.SelectArtists sets Success with the persons; onDismissSelectArtist puts it
    // back to None.
    val selectArtistUiState = MutableStateFlow<SelectArtistUiState>(SelectArtistUiState.None)
    // onDismissShareInstagram resets this to None.
    val instagramShareUiState = MutableStateFlow<InstagramShareUiState>(InstagramShareUiState.None)

    // For example, offline with a Free member gives true, offline with any non-Zero, non-Free type
    // gives false, and any online state gives false.
    private fun accessBlock(): Boolean {
        return when {
            !networkManager.isConnectedToNetwork() -> when (sessionManager.membershipType()) {
                MembershipType.Zero,
                MembershipType.Free,
                -> true

                else -> false
            }

            else -> false
        }
    }

    // Maps each known Action to one reaction; InAppBillingFailure and any type not listed do
    // nothing.
    private fun actionDispatcher(action: Action) {
        when (action) {
            is Action.RequiredUpgrade -> {
                upgradeDialogUseCase()
            }

            is Action.RequiredMember -> {
                navigate(Route.Dialog.RequireLogin)
            }

            is Action.RequiredPaidMember -> {
                navigate(Route.Dialog.ExclusiveContent)
            }

            is Action.ConfirmToPlay -> {
                // popUpTo with inclusive removes an existing ConfirmToPlay entry first, so the
                // dialog does not stack on itself.
                navigate(Route.Dialog.ConfirmToPlay) {
                    popUpTo(Route.Dialog.ConfirmToPlay) { inclusive = true }
                }
            }

            is Action.Deeplink -> {
                deeplink(action.appShare)
            }

            is Action.SelectArtists -> {
                onSelectArtist(action.persons)
            }

            is Action.AccessBlock -> {
                accessBlock.value = action.enable
                // Lifting the block also drops Zero members out of manual offline mode.
                if (!action.enable) forceOnlineIfZeroMember()
            }

            is Action.FamilyPlan -> {
                familyPlan()
            }

            is Action.DeviceLimitExceeded -> {
                // Device-limit is the only logout path that shows a toast first; InvalidToken and
                // Logout log out silently.
                Toast.makeText(applicationContext, R.string.dm_toast, Toast.LENGTH_SHORT).show()
                logout()
            }

            is Action.InvalidToken -> {
                logout()
            }

            is Action.Logout -> {
                logout()
            }

            is Action.InAppBillingFailure -> {
            }

            is Action.Play -> {
                play(action.mediaId.toString())
            }

            is Action.ShareInstagram -> {
                // Only ShareIG shares are handled; other share types are ignored.
                val share = action.share
                if (share is ShareIG) {
                    onShareInstagram(share)
                }
            }

            else -> {}
        }
    }

    // Maps the share's pageId to a Key or route. Branches using refId!! or cid!! throw on null,
    // and the catch prints that and navigates nowhere. The try only covers synchronous work, so
    // failures inside the viewModelScope.launch branches happen later, outside it. For example,
    // ArtistProfile with refId "123" navigates to Key("PAT", "123") with the share's autoplay
    // flag.
    internal fun deeplink(appShare: AppShare) {
        try {
            when (appShare.pageId.toPageID()) {
                // Unlike the other playlist branches, a null refId here is skipped by let instead
                // of throwing.
                PageID.OtherUserPlaylist -> appShare.refId?.let {
                    navigate(Key("OUPL", it), appShare.isAutoPlay)
                }

                PageID.EditorialPlaylistMoovnext -> navigate(Key("PP", appShare.refId!!), appShare.isAutoPlay)
                PageID.LaunchPlayer -> viewModelScope.launch { launchPlayerBody(appShare) }
                PageID.ArtistProfile -> navigate(Key("PAT", appShare.refId!!), appShare.isAutoPlay)
                PageID.AlbumProfile,
                PageID.EditorialPlaylistMtg,
                -> navigate(Key("PAB", appShare.refId!!), appShare.isAutoPlay)

                PageID.LanguageProfile,
                PageID.GenreProfile,
                -> navigate(Key("PG", appShare.refId!!))

                PageID.Chart -> navigate(Key("PC", appShare.refId!!), appShare.isAutoPlay)
                PageID.MusicExpert -> navigate(Key("PPC", appShare.cid!!))
                PageID.AlbumCategory -> navigate(Key("PABC", appShare.cid!!))
                PageID.ConcertProfile -> navigate(Key("PCO", appShare.refId!!), appShare.isAutoPlay)
                PageID.InAppWebView -> navigate(Key("WEB", appShare.refId!!))
                PageID.Running -> navigate(Key("PRUP", appShare.refId!!), appShare.isAutoPlay)
                // These pages, and ContinuePlaying below, end the call with no navigation.
                PageID.Setting,
                PageID.StarSong,
                PageID.StarVideo,
                -> return
                PageID.UserPlaylist -> navigate(Key("UPL", appShare.refId!!))
                PageID.RandomPlay -> play { collection() }
                PageID.ContinuePlaying -> return
                // The URL comes from a suspend use case, so the web route is pushed inside a
                // coroutine and requires a network connection.
                PageID.FamilyPlanDynamic -> viewModelScope.launch {
                    val url = familyPlanDynamicUseCase()
                    navigate(Route.Web("family-plan", url), requireNetwork = true)
                }
                PageID.FamilyPlanAccountMaintenance -> viewModelScope.launch {
                    val url = familyPlanAccountMaintenanceUseCase()
                    navigate(Route.Web("family-plan", url), requireNetwork = true)
                }
                PageID.PlanDetail -> viewModelScope.launch {
                    viewServicePlanUseCase.invoke()
                }
                PageID.DirectUrl -> viewModelScope.launch {
                    customTabsUseCase(appShare.refId ?: "")
                }
                PageID.PayFlow -> viewModelScope.launch {
                    upgradeUseCase()
                }
                PageID.GooglePlay -> {
                    googlePlayUseCase()
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // A share with no refId returns without playing anything.
    private suspend fun launchPlayerBody(appShare: AppShare) {
        val mediaId = appShare.refId ?: return
        play(mediaId)
    }

    // Fire-and-forget helper that waits, 300 ms by default, before running block. The inner
    // delay(duration) has no block argument, so it resolves to the coroutine delay and not to this
    // method.
    internal fun delay(duration: Long = 300L, block: suspend () -> Unit) {
        viewModelScope.launch {
            delay(duration)
            block()
        }
    }

    // For status 2, the member's message in the current language picks a dialog by template. An
    // unknown template shows nothing, and a blank message makes require throw, which the catch
    // prints. Any other status opens the family-plan maintenance web page.
    private fun familyPlan() {
        viewModelScope.launch {
            try {
                val user = sessionManager.user
                // status 2: show the dialog picked by the user's message template
                if (user.status == 2) {
                    val message = user.message(languageManager.language())
                    require(message.isNotBlank()) { "user message is blank" }

                    when (user.messageTemplate) {
                        "suspend1btn" -> navigate(Route.Dialog.Account.Suspend(message))
                        "suspend2btn" -> navigate(Route.Dialog.RequireChangePaymentMethod(message))
                        else -> Unit
                    }
                } else {
                    val url = familyPlanAccountMaintenanceUseCase()
                    navigate(Route.Web("family-plan", url), requireNetwork = true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Runs the reaction before storing the new mode, so the Offline check compares against the
    // previous value. For example, null→Wifi gives no toast but starts downloads and auto-login,
    // and Offline→Mobile adds the back-online toast. Offline shows its toast and, after 300 ms,
    // resets navigation to Collections.
    private fun networkModeChange(networkMode: NetworkMode) {
        when (networkMode) {
            NetworkMode.Wifi,
            NetworkMode.Mobile,
            -> {
                if (this.networkMode == NetworkMode.Offline) {
                    applicationContext.toast(Res(R.string.manual_offline_switch_to_online))
                }
                downloadWorkerUseCase("start")
                workManager.autoLogin("network_change")
            }
            NetworkMode.Offline -> {
                applicationContext.toast(Res(R.string.manual_offline_switch_to_offline))
                delay {
                    goToRootUseCase(Route.Collections)
                }
            }
        }
        this.networkMode = networkMode
    }

    private fun onSelectArtist(persons: List<Person>) {
        selectArtistUiState.value = SelectArtistUiState.Success(persons)
    }

    private fun onShareInstagram(shareIG: ShareIG) {
        viewModelScope.launch { shareInstagramBody(shareIG) }
    }

    // All Instagram share work is delegated to the lambda object, which receives this ViewModel
    // and the share.
    private suspend fun shareInstagramBody(shareIG: ShareIG) {
        CommonViewModelShareInstagramLambda(this, shareIG).run()
    }

    // Public entry for an incoming Intent, which may be null, handed to DeeplinkRouteBlock inside
    // a coroutine; distinct from the internal deeplink(appShare) above.
    fun deepLink(intent: Intent?) {
        viewModelScope.launch(block = DeeplinkRouteBlock(this, intent))
    }

    // Switches manual offline off only when both the stored MANUAL_OFFLINE flag (false if absent)
    // is set and the user's type is Zero. It is called when access blocking is lifted and on
    // resume when not logged in.
    fun forceOnlineIfZeroMember() {
        viewModelScope.launch {
            val isManualOffline = appConfig.getBoolean("MANUAL_OFFLINE", false)
            val user = sessionManager.user
            if (user.moovMembershipType == MembershipType.Zero && isManualOffline) { // 0 member cannot manual offline mode
                switchOfflineModeUseCase(false)
            }
        }
    }

    // Re-applies the current user with source "init_user" only when the member is not Zero and
    // there is no network connection.
    fun initUser() {
        if (sessionManager.membershipType() != MembershipType.Zero && !networkManager.isConnectedToNetwork()) {
            // Todo: refactory
            sessionManager.updateUser(sessionManager.user, "init_user")
        }
    }

    // In UAT, netpass_id holds the user id, or null when empty. logged_in is null when netpassId
    // is blank and otherwise says whether userId is non-blank. Outside UAT, logged_in only
    // reflects whether netpassId is non-blank.
    fun logUserProperty() {
        if (isUat()) {
            logUserProperty("netpass_id", sessionManager.userId.takeIf { it.isNotEmpty() })
            logUserProperty("logged_in", sessionManager.netpassId.isNotBlank().takeIf { it }?.let { sessionManager.userId.isNotBlank().toString() })
        } else {
            logUserProperty("logged_in", sessionManager.netpassId.isNotBlank().toString())
        }

        logUserProperty("offline_mode", appConfig.getBoolean("MANUAL_OFFLINE", false).toString())
        logUserProperty(
            "app_language",
            when (languageManager.language()) {
                Language.English -> "en-us"
                Language.TraditionalChinese -> "zh-hk"
            },
        )

        DarkModeConfiguration().logUserProperty(applicationContext)
    }

    // Returns at once; the session logout runs in viewModelScope.
    fun logout() {
        viewModelScope.launch { logoutBody() }
    }

    private suspend fun logoutBody() {
        sessionManager.logout()
    }

    // The analytics type and id match the card route opened below, so both must change together.
    fun onChart() {
        logScreenView("card", type = "PCC_D", id = "PCC1000000002", name = "Charts")
        viewModelScope.launch {
            goToRootUseCase(
                Route.Category.Card(
                    "PCC_D",
                    "PCC1000000002",
                ),
            )
        }
    }

    // Stops download work, detaches the session callback registered in init, then releases the
    // billing client.
    public override fun onCleared() {
        super.onCleared()
        downloadWorkerUseCase("stop")
        sessionManager.unregisterCallback(this)
        iabClient.release()
    }

    fun onCollection() {
        viewModelScope.launch { goToRootUseCase(Route.Collections) }
    }

    fun onDismissSelectArtist() {
        selectArtistUiState.value = SelectArtistUiState.None
    }

    fun onDismissShareInstagram() {
        instagramShareUiState.value = InstagramShareUiState.None
    }

    fun onHome() {
        viewModelScope.launch { goToRootUseCase(Route.Landing) }
    }

    fun onMenu() {
        viewModelScope.launch { goToRootUseCase(Route.Menu) }
    }

    // Initialises language, waits 300 ms, then branches on the first value of the login flow.
    // Logged-in users get auto-login, content patch, downloads and splash ads. Others get a user
    // refresh, the Zero-member offline check and the account popup. Both paths then fetch badges
    // and popups.
    fun onResume() {
        viewModelScope.launch {
            languageManager.init()
            delay(300)
            if (sessionManager.isLogin().first()) {
                workManager.autoLogin("resume")
                workManager.contentPatch()
                downloadWorkerUseCase("start")
                splashAdsUseCase()
            } else {
                sessionManager.updateUser(sessionManager.user, "init_user") // Todo: refactory
                forceOnlineIfZeroMember()
                accountPopupUseCase("resume")
            }
            workManager.fetchBadges()
            getPopupUseCase()
        }
    }

    fun onSearch() {
        viewModelScope.launch { goToRootUseCase(Route.Search) }
    }

    // When the current membership does not allow 24-bit playback, Wi-Fi, mobile and download
    // quality settings are all downgraded before the account popup runs for the given source.
    override fun onUserUpdated(source: String) {
        viewModelScope.launch {
            val membershipType = sessionManager.membershipType()
            if (!membershipType.isAllow24BitPlayback()) {
                wifiStreamingPreferencesManager.downgrade()
                mobileStreamingPreferencesManager.downgrade()
                downloadPreferencesManager.downgrade()
            }
            accountPopupUseCase(source)
        }
    }

    // remove is passed through, so the same call both adds and removes a favourite for key.
    fun star(key: Key, remove: Boolean) {
        viewModelScope.launch { favouriteUseCase(key, remove) }
    }
}
