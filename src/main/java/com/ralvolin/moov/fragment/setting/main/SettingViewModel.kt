/*
 * Backs the settings screen by exposing string-resource LiveData for each row and one-shot event
 * LiveData (toast, dialog, action, navigation) that the screen observes. Every title and subtitle
 * source listens to the same two triggers, language and refreshSetting, so a language switch or a
 * refresh re-emits them together. The do* methods check the device connection and networkManager's
 * offline mode, then post either a dialog or a navigation event. The plan-change check runs
 * getPlanStatusAPI off the main thread, re-authenticates once on an expired session, and turns the
 * result into loadStatus, toasts and dialogs. checkPlanSub ties that request to this model's
 * lifetime.
 */
package com.ralvolin.moov.fragment.setting.main

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.collection.SimpleArrayMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.arch.appContext
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.familyplan.Tag
import com.ralvolin.moov.familyplan.UrlBuilder
import com.ralvolin.moov.familyplan.tag
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.fragment.setting.Setting
import com.ralvolin.moov.ga.GA_EditProfile
import com.ralvolin.moov.ga.GA_Registration
import com.ralvolin.moov.job.WorkManagerHelper
import com.ralvolin.moov.network.API
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.account.AutoLoginAPI
import com.ralvolin.moov.network.api.plan.GetPlanStatusAPI
import com.ralvolin.moov.network.api.plan.model.GetPlanStatusContent
import com.ralvolin.moov.network.model.GsonResponse
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.rx.retryWhen
import java.net.SocketTimeoutException
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * app goes to AndroidViewModel so that isOnline can pass getApplication to Connectivity, and it is
 * also handed to StreamQualityLiveData.
 */
class SettingViewModel @Inject constructor(
    app: App,
    private val sessionManager: SessionManager,
    internal val languageConfig: LanguageConfig,
    private val mAPI: API,
    private val getPlanStatusAPI: GetPlanStatusAPI,
    internal val autoLoginAPI: AutoLoginAPI,
    private val networkManager: NetworkManager
) : AndroidViewModel(app) {
    /**
     * Holds at most one plan-status request. Each new check replaces it, and onCleared
     * unsubscribes it, so a late reply cannot post into a cleared model.
     */
    private var checkPlanSub: Subscription? = null

    val scrollPosition = MutableLiveData<ScrollPosition>()
    /**
     * Only checkIsNeedToChangePlan posts here: 0 when a check starts, 1 when a response arrives, 2
     * on an error.
     */
    val loadStatus = MutableLiveData<Int>()
    /**
     * The event fields are written with postValue, so any thread may post. LiveData delivers only
     * the latest value, so a second post made before the main thread dispatches replaces the
     * first.
     */
    val toastEvent = MutableLiveData<Toast>()
    val dialogEvent = MutableLiveData<DialogEvent?>()
    val actionEvent = MutableLiveData<Action?>()
    val goToEvent = MutableLiveData<GoTo?>()

    /**
     * Opened lazily on first access. checkIsNeedToChangePlan writes IS_NEED_UPDATE_PLAN here.
     */
    internal val sharedPreference: SharedPreferences by lazy { appContext().getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE) }
    internal val audioConfig: SharedPreferences by lazy { appContext().getSharedPreferences("audio_config", Context.MODE_PRIVATE) }

    /**
     * Receives this view model. Together with refreshSetting it is one of the two sources added to
     * every title and subtitle LiveData below.
     */
    val language: LiveData<Boolean> = LanguageLiveData(this)
    /**
     * The posted value carries no data; any emission, null included, reaches each LiveData below
     * that added it as a source.
     */
    val refreshSetting = MutableLiveData<Void?>()

    /**
     * Each title follows this pattern: addSource links language and refreshSetting to the holder
     * through a Boolean observer and a Void observer.
     */
    val titleOfToolbar: LiveData<Int> = ToolbarTitle().apply {
        addSource(language, ToolbarBooleanObserver<Int>(this))
        addSource(refreshSetting, ToolbarVoidObserver<Int>(this))
    }

    val titleOfRedeemButton: LiveData<Int> = RedeemButtonTitle().apply {
        addSource(language, RedeemButtonBooleanObserver<Int>(this))
        addSource(refreshSetting, RedeemButtonVoidObserver<Int>(this))
    }

    // Streaming Quality
    val streamQuality: LiveData<Int> = StreamQualityLiveData(this, app).apply {
        addSource(language, StreamQualityBooleanObserver(this))
        addSource(refreshSetting, StreamQualityVoidObserver(this))
    }

    /**
     * map recomputes these only when streamQuality emits, so they follow the language and refresh
     * triggers through it and not directly.
     */
    val titleOfStreamQuality: LiveData<Int> = streamQuality.map(StreamQualityTitleFunction::apply)
    val subtitleOfStreamQuality: LiveData<Int> = streamQuality.map(StreamQualitySubtitleMapper::apply)

    // Download Quality
    val downloadQuality: LiveData<Int> = DownloadQualityLiveData(this).apply {
        addSource(language, DownloadQualityBooleanObserver(this))
        addSource(refreshSetting, DownloadQualityVoidObserver(this))
    }

    val titleOfDownloadQuality: LiveData<Int> = downloadQuality.map(DownloadQualityTitleFunction::apply)
    val subtitleOfDownloadQuality: LiveData<Int> = downloadQuality.map(DownloadQualitySubtitleMapper::apply)

    // Video Quality
    val videoQuality: LiveData<Int> = VideoQualityLiveData(this).apply {
        addSource(language, VideoQualityBooleanObserver<Int>(this))
        addSource(refreshSetting, VideoQualityVoidObserver<Int>(this))
    }

    val titleOfVideoQuality: LiveData<Int> = videoQuality.map(VideoQualityTitleFunction::apply)
    val subtitleOfVideoQuality: LiveData<Int> = videoQuality.map(VideoQualitySubtitleMapper::apply)

    val titleOfFamilyPlan: LiveData<Int> = FamilyPlanTitle().apply {
        addSource(language, FamilyPlanBooleanObserver<Int>(this))
        addSource(refreshSetting, FamilyPlanVoidObserver<Int>(this))
    }

    val titleOfBeatRunner: LiveData<Int> = BeatRunnerTitleLiveData().apply {
        addSource(language, BeatRunnerTitleBooleanObserver(this))
        addSource(refreshSetting, BeatRunnerTitleVoidObserver(this))
    }

    val titleOfLanguage: LiveData<Int> = LanguageTitle().apply {
        addSource(language, LanguageBooleanObserver<Int>(this))
        addSource(refreshSetting, LanguageVoidObserver<Int>(this))
    }

    /**
     * Unlike titleOfLanguage, this holder is given this view model as well as the two triggers.
     */
    val subtitleOfLanguage: LiveData<Int> = LanguageSubtitleLiveData(this).apply {
        addSource(language, LanguageSubtitleBooleanObserver(this))
        addSource(refreshSetting, LanguageSubtitleVoidObserver(this))
    }

    val titleOfCollectionMigration: LiveData<Int> = CollectionMigrationTitleLiveData().apply {
        addSource(language, CollectionMigrationTitleBooleanObserver(this))
        addSource(refreshSetting, CollectionMigrationTitleVoidObserver(this))
    }

    val subtitleOfCollectionMigration: LiveData<Int> = CollectionMigrationSubtitleLiveData().apply {
        addSource(language, CollectionMigrationSubtitleBooleanObserver(this))
        addSource(refreshSetting, CollectionMigrationSubtitleVoidObserver(this))
    }

    val titleOfDiskSpaceManagement: LiveData<Int> = DiskSpaceManagementTitle().apply {
        addSource(language, DiskSpaceManagementBooleanObserver<Int>(this))
        addSource(refreshSetting, DiskSpaceManagementVoidObserver<Int>(this))
    }

    val titleOfManageLoggedInDevice: LiveData<Int> = ManageLoggedInDeviceTitle().apply {
        addSource(language, ManageLoggedInDeviceBooleanObserver<Int>(this))
        addSource(refreshSetting, ManageLoggedInDeviceVoidObserver<Int>(this))
    }

    val titleOfPlanOverview: LiveData<Int> = PlanOverviewTitle().apply {
        addSource(language, PlanOverviewBooleanObserver<Int>(this))
        addSource(refreshSetting, PlanOverviewVoidObserver<Int>(this))
    }

    val titleOfUpdateServicePlan: LiveData<Int> = UpdateServicePlanTitle().apply {
        addSource(language, UpdateServicePlanBooleanObserver<Int>(this))
        addSource(refreshSetting, UpdateServicePlanVoidObserver<Int>(this))
    }

    val subtitleOfUpdateServicePlan: LiveData<Int> = UpdateServicePlanSubtitleLiveData().apply {
        addSource(language, UpdateServicePlanSubtitleBooleanObserver(this))
        addSource(refreshSetting, UpdateServicePlanSubtitleVoidObserver(this))
    }

    val titleOfHelp: LiveData<Int> = HelpTitle().apply {
        addSource(language, HelpBooleanObserver<Int>(this))
        addSource(refreshSetting, HelpVoidObserver<Int>(this))
    }

    val titleOfLogout: LiveData<Int> = LogoutTitle().apply {
        addSource(language, LogoutBooleanObserver<Int>(this))
        addSource(refreshSetting, LogoutVoidObserver<Int>(this))
    }

    /**
     * The pending plan check is cancelled before super.onCleared, so its callbacks stop posting to
     * this model.
     */
    override fun onCleared() {
        checkPlanSub?.unsubscribe()
        checkPlanSub = null
        super.onCleared()
    }

    /**
     * Res holds a string resource id that the screen resolves. Message holds server text, such as
     * displayMessage, that is shown as is.
     */
    sealed class Toast {
        data class Res(@StringRes val id: Int) : Toast()
        data class Message(val content: String) : Toast()
    }

    /**
     * OneButton carries the text resource for a single-button dialog. The other events are objects
     * that name a fixed dialog.
     */
    sealed class DialogEvent {
        object OnlineRequired : DialogEvent()
        data class OneButton(@StringRes val resId: Int) : DialogEvent()
        object Logout : DialogEvent()
        object AccountSuspend : DialogEvent()
        object StreamQuality : DialogEvent()
        object DownloadQuality : DialogEvent()
        object VideoQuality : DialogEvent()
        object Language : DialogEvent()
        object FamilyPlanActivation : DialogEvent()
        object FamilyPlanActivated : DialogEvent()
    }

    /**
     * Posted only by doUpgrade.
     */
    sealed class Action {
        object Logout : Action()
        object Upgrade : Action()
    }

    /**
     * The url-bearing pages get their address built here. ChangePaymentMethodPage also carries a
     * flag that goToChangePaymentMethod always sets to true.
     */
    sealed class GoTo {
        object EditProfilePage : GoTo()
        object FamilyPlanOverviewPage : GoTo()
        data class ChangePaymentMethodPage(val url: String, val enableThirdPartyCookie: Boolean) : GoTo()
        object PlanDetailPage : GoTo()
        object DiskSpaceManagementPage : GoTo()
        object RunningSettingPage : GoTo()
        object HelpPage : GoTo()
        object ManageDevicePage : GoTo()
        data class CollectionMigrationPage(val url: String) : GoTo()
        data class RedeemPage(val url: String) : GoTo()
    }

    /**
     * A pair of x and y offsets that the screen can store in scrollPosition.
     */
    data class ScrollPosition(val x: Int, val y: Int)

    /**
     * Treats any nonzero Connectivity status as online. This is a device-connection check,
     * separate from networkManager.offlineMode, and most do* methods require both.
     */
    fun isOnline(): Boolean {
        val result = Connectivity.getConnectivityStatus(getApplication<Application>())
        return result != 0
    }

    /**
     * Rebuilt on every read, so the lang argument follows Setting.isLanguageEnglish at that
     * moment: en_US when English, otherwise zh_HK. deviceType is always Android.
     */
    val restoreCollectionURL: String
        get() {
            val newNowTVLang = if (Setting.isLanguageEnglish()) "en_US" else "zh_HK"
            val args = SimpleArrayMap<String, String>()
            args.put("deviceType", "Android")
            args.put("lang", newNowTVLang)
            return mAPI.URL("moov/api/sync/copyPlayListPage", args)
        }

    /**
     * The analytics event is sent before any check. With no user nothing is posted. moovMembership
     * 4 posts Logout even if regUrl is set. Otherwise a non-empty regUrl posts Upgrade, and an
     * empty one posts nothing.
     */
    fun doUpgrade() {
        GA_Registration("popup", "category=(setting_upgrade_button)")
        val user = sessionManager.user
        if (user != null) {
            if (user.moovMembership == 4) {
                actionEvent.postValue(Action.Logout)
            } else if (!TextUtils.isEmpty(user.regUrl)) {
                actionEvent.postValue(Action.Upgrade)
            }
        }
    }

    /**
     * A null user counts as not suspended and goes to the overview page. Only status 2 shows
     * AccountSuspend.
     */
    fun doShowFamilyPlanSetting() {
        if (isOnline() && !networkManager.offlineMode()) {
            val user = sessionManager.user
            val isUserSuspended = user != null && user.status == 2
            L.e("setting", "user: $user")
            L.e("setting", "is user suspended: $isUserSuspended")
            if (isUserSuspended) {
                dialogEvent.postValue(DialogEvent.AccountSuspend)
            } else {
                goToEvent.postValue(GoTo.FamilyPlanOverviewPage)
            }
        } else {
            dialogEvent.postValue(DialogEvent.OnlineRequired)
        }
    }

    fun doShowSubOnSubPlanDetail() {
        if (isOnline() && !networkManager.offlineMode()) {
            goToEvent.postValue(GoTo.PlanDetailPage)
        } else {
            dialogEvent.postValue(DialogEvent.OnlineRequired)
        }
    }

    /**
     * Checks only offlineMode, not isOnline, and offline it shows a toast instead of a dialog. A
     * null user or a missing redeemUrl still navigates, with an empty url.
     */
    fun doRedeem() {
        if (networkManager.offlineMode()) {
            toastEvent.postValue(Toast.Res(R.string.blocker_view_subtitle_need_online_access))
        } else {
            val user = sessionManager.user
            val url = user?.redeemUrl ?: ""
            goToEvent.postValue(GoTo.RedeemPage(url))
        }
    }

    /**
     * Offline mode is tested first and gets its own one-button message. The connection is checked
     * only after that, and the analytics event is sent only when navigation happens.
     */
    fun doEditUserInfo() {
        if (networkManager.offlineMode()) {
            dialogEvent.postValue(DialogEvent.OneButton(R.string.setting_offline_edit_profile))
        } else {
            if (isOnline()) {
                GA_EditProfile("click_edit", "click_setting")
                goToEvent.postValue(GoTo.EditProfilePage)
            } else {
                dialogEvent.postValue(DialogEvent.OnlineRequired)
            }
        }
    }

    fun doManageDevice() {
        if (isOnline() && !networkManager.offlineMode()) {
            goToEvent.postValue(GoTo.ManageDevicePage)
        } else {
            dialogEvent.postValue(DialogEvent.OnlineRequired)
        }
    }

    fun doGoToMyCollectionMigration() {
        if (isOnline() && !networkManager.offlineMode()) {
            // restoreCollectionURL is built before postValue runs, so an exception while building
            // it prints a trace and posts nothing, neither a page nor a dialog.
            try {
                goToEvent.postValue(GoTo.CollectionMigrationPage(restoreCollectionURL))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            dialogEvent.postValue(DialogEvent.OnlineRequired)
        }
    }

    fun doGoToChangePaymentMethod() {
        if (isOnline() && !networkManager.offlineMode()) {
            goToChangePaymentMethod()
        } else {
            dialogEvent.postValue(DialogEvent.OnlineRequired)
        }
    }

    /**
     * The URL is built with the change-payment and auto-login parts and then tagged with
     * Tag.ChangePaymentMethod. The tagged string is what the page receives.
     */
    private fun goToChangePaymentMethod() {
        val url = UrlBuilder.newBuilder().changePaymentMethod().autoLogin().build()
        val tag = url.tag(Tag.ChangePaymentMethod)
        goToEvent.postValue(GoTo.ChangePaymentMethodPage(tag, true))
    }

    fun doCheckIsNeedToChangePlan() {
        if (isOnline() && !networkManager.offlineMode()) {
            checkIsNeedToChangePlan()
        } else {
            dialogEvent.postValue(DialogEvent.OnlineRequired)
        }
    }

    /**
     * Runs only through doCheckIsNeedToChangePlan, after its online check.
     */
    private fun checkIsNeedToChangePlan() {
        loadStatus.postValue(0)
        // Cancels any earlier request so only the newest response reaches the LiveData.
        checkPlanSub?.unsubscribe()

        // fromCallable defers the blocking call until subscription, so it runs on the io scheduler
        // set below and not on the caller's thread.
        val ob = Observable.fromCallable {
            getPlanStatusAPI.blockingCall(null)
        }.flatMap {
            // resultCode 201 becomes an error so that retryWhen can react to it. Every other code,
            // null included, passes through as a normal item.
            if (it.model.resultCode?.toInt() == 201) {
                Observable.error(APISessionExpiredException())
            } else {
                Observable.just(it)
            }
        }

        // retry once after a second when the session has expired
        checkPlanSub = ob.retryWhen(1, 1000L, { it is APISessionExpiredException }, { autoLoginAPI.blockingCall() })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Set as soon as any response arrives, so a response that is a failure still ends
                // the loading state as 1, not 2.
                loadStatus.postValue(1)
                val result = (it as GsonResponse<*>).model as GetPlanStatusContent
                L.e("setting", "get plan status result: $result")

                // Only resultCode 100 counts as success. The return keeps the failure toast below
                // from also being posted.
                if (result.resultCode?.toInt() == 100) {
                    // Display message if exist
                    result.displayMessage?.let { toast ->
                        toastEvent.postValue(Toast.Message(toast))
                    }

                    // 0 shows the activated dialog, 1 stores a flag and then asks for activation,
                    // 2 enqueues the auto-login worker with no dialog, and null is only logged.
                    // Any other value matches no branch and does nothing.
                    when (result.displayType?.toInt()) {
                        0 -> {
                            dialogEvent.postValue(DialogEvent.FamilyPlanActivated)
                        }
                        1 -> {
                            // apply writes asynchronously, but the flag is already set in memory
                            // before the dialog event is posted.
                            sharedPreference.edit().putBoolean("IS_NEED_UPDATE_PLAN", true).apply()
                            dialogEvent.postValue(DialogEvent.FamilyPlanActivation)
                        }
                        2 -> {
                            WorkManagerHelper.enqueueAutoLoginWorker(true, "change_other_plan")
                        }
                        null -> {
                            L.e("setting", "failed to get plan status, displayType is null")
                        }
                    }
                    return@subscribe
                }

                // Reached by every response code other than 100, which is logged and shown as a
                // generic change-plan failure.
                L.e("setting", "failed to get plan status resultCode: ${result.resultCode}, " +
                        "errorMessage: ${result.errorMessage}")
                toastEvent.postValue(Toast.Res(R.string.csl_error_message_change_plan_failure))
            }, {
                // Any error sets loadStatus to 2. Only a SocketTimeoutException gets a toast;
                // other errors are just logged.
                loadStatus.postValue(2)
                if (it is SocketTimeoutException) {
                    toastEvent.postValue(Toast.Res(R.string.csl_error_message_change_plan_timeout))
                }
                L.e("setting", "failed with exception: ", Exception(it))
            })
    }

    /**
     * Used only to carry resultCode 201 through the stream to retryWhen. As an inner class, each
     * instance holds a reference to this view model.
     */
    inner class APISessionExpiredException : Exception()

}
