/*
 * Coordinates the prompts shown once the app has started. Three readiness flags must all be set
 * before startUp begins the chain: a ValidateClient and an Ads object arriving through RxBus, and
 * a successful auto login. The launch intent must also not request a bypass. showStartupContent
 * walks statuses 0 to 3 in order, and each step falls through to the next when it shows nothing:
 * upgrade dialog, "updates" ad, account reminder, then "promotion" ad. Results reach the UI
 * through a weakly held Callback, so the callback and onCreate should be set before the loads
 * finish.
 */
package com.ralvolin.moov.activity.ads

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.TextUtils
import android.widget.Toast
import com.ralvolin.moov.AnalyticsApp
import com.ralvolin.moov.AppHolder
import com.ralvolin.moov.R
import com.ralvolin.moov.activity.ads.ad.AdsManager
import com.ralvolin.moov.core.utils.RxBus
import com.ralvolin.moov.activities.running.running.ConfigRepository
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.NetworkManager
import com.ralvolin.moov.network.api.account.AutoLoginAPI
import com.ralvolin.moov.network.api.ads.Ads
import com.ralvolin.moov.network.api.validateclient.ValidateClient
import com.ralvolin.moov.utils.L
import com.ralvolin.moov.utils.old.MembershipUtils
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * As a singleton its flags outlive any one screen, and release clears only the subscription set
 * and the callback, not the readiness flags.
 */
@Singleton
class StartupManager @Inject
constructor(
    private val mAppHolder: AppHolder,
    private val networkManager: NetworkManager,
    internal val autoLoginAPI: AutoLoginAPI,
    private val sessionManager: SessionManager,
    private val mAdsManager: AdsManager,
    @param:Named("setting") sharedPreferences: SharedPreferences,
    mRxBus: RxBus
) : AdsManager.Callback {
    // Built over the "setting" preferences. It stores LAST_LOGIN_ID and the time the account
    // reminder was last shown.
    private val mConfigRepository: ConfigRepository = ConfigRepository(sharedPreferences)
    private val mCompositeSubscription = CompositeSubscription()
    // Held weakly so this singleton does not keep the callback object alive. Once that object is
    // collected, the getter yields null and every prompt is silently skipped.
    private var mCallbackRef: WeakReference<Callback>? = null
    // Set when a ValidateClient event has been handled.
    private var mIsValidateClientReady: Boolean = false
    // Set when an Ads event has been handled.
    private var mIsGetAdsReady: Boolean = false
    // True when onCreate's intent asked to skip the startup content. It blocks both startUp and
    // showStartupContent.
    private var mIsBypassSplashAds: Boolean = false
    // Set only by an auto login whose response contains a user.
    private var mIsAutoLoginReady: Boolean = false
    // Records whether the last "updates" ad attempt succeeded. While it is true, the promotion
    // step shows nothing.
    private var isUpdateAdShown: Boolean = false

    // Returns null when no callback was set, after release, or after the referent was collected.
    // The setter wraps even a null value in a new WeakReference.
    var callback: Callback?
        get() = if (mCallbackRef != null) mCallbackRef!!.get() else null
        set(callback) {
            mCallbackRef = WeakReference(callback)
        }

    init {
        // Registering as AdsManager's callback lets ads chosen by tryShowAds come back through
        // showAds below.
        mAdsManager.setCallback(this)
        mRxBus.toObservable(ValidateClient::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { validateClient -> this.onLoaded(validateClient) },
                { throwable -> throwable.printStackTrace() })

        mRxBus.toObservable(Ads::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ads -> this.onLoaded(ads) },
                { throwable -> throwable.printStackTrace() })
    }

    // If no callback is currently held, the ad is dropped.
    override fun showAds(ad: Ads.Ad) {
        val callback = this.callback
        if (callback != null) {
            callback.showAds(ad)
        }
    }

    fun onCreate(intent: Intent?) {
        // This must run before the last readiness flag is set, because startUp reads the bypass
        // flag only at the moment all three flags become true.
        mIsBypassSplashAds = checkIntent(intent)
    }

    fun release() {
        mCompositeSubscription.clear()
        mCallbackRef = null
    }

    // Opening with page id "40" (from extras or the data uri) bypasses the startup content
    private fun checkIntent(intent: Intent?): Boolean {
        if (intent != null) {
            try {
                // A missing extras bundle, a missing key or a non-String value throws, and the
                // exception is swallowed so the data URI is checked next.
                if (intent.extras!!.get("pageid") as String == "40") {
                    return true
                }
            } catch (ignored: Exception) {
            }

            try {
                if (intent.data!!.getQueryParameter("pageid") as String == "40") {
                    return true
                }
            } catch (ignored: Exception) {
            }

        }
        return false
    }

    private fun onLoaded(validateClient: ValidateClient) {
        L.i("validateClient ready")
        // A cached result is stored but does not change the server-down or update flags. A live
        // result updates them, and any result code not listed here leaves them untouched.
        if (validateClient.isCache()) {
            L.i("load cached validateClient")
        } else {
            L.i("load live validateClient")
            when (validateClient.getResultCode()) {
                "0" -> mAppHolder.setServerDown(false)
                "63" -> mAppHolder.setForceUpdate(true)
                "65" -> mAppHolder.setOptionalUpdate(true)
                "67" -> mAppHolder.setServerDown(true)
            }
        }
        mAppHolder.setValidateClient(validateClient)

        mIsValidateClientReady = true
        // Each of the three readiness events calls startUp. Only the last one to arrive starts the
        // chain, and any later event after that restarts it.
        startUp()
    }

    private fun onLoaded(ads: Ads) {
        L.i("Ads ready")
        // The ads are handed to AdsManager before the flag is set, so the chain's tryShowAds calls
        // can see them.
        mAdsManager.updateAds(ads)
        mIsGetAdsReady = true
        startUp()
    }

    private fun startUp() {
        if (!mIsBypassSplashAds && mIsAutoLoginReady && mIsValidateClientReady && mIsGetAdsReady) {
            showStartupContent(STATUS_SHOW_UPGRADE)
        }
    }

    fun doAutoLogin(source: String) {
        L.e("do auto login")
        try {
            // runBlocking turns the suspend API call into a blocking call on the IO thread. The
            // response and any error are then delivered on the main thread.
            Observable.fromCallable { runBlocking { autoLoginAPI.callWithToken(source) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        try {
                            L.i("auto login success")
                            val user = response.model.user
                            // If the user is null, the login readiness flag stays false and this
                            // login never starts the chain.
                            if (user != null) {
                                mConfigRepository.setString("LAST_LOGIN_ID", user.userId)
                                mIsAutoLoginReady = true
                                startUp()
                                AnalyticsApp.getInstance().updateCustomDimension()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        var isLogout = false
                        val message = throwable.message
                        if (!TextUtils.isEmpty(message)) {
                            // Both invalid-token messages lead to logout. The device-limit message
                            // shows a toast (only when the callback is a Context), logs out and
                            // stops there. Any other error, including an empty message, is only
                            // logged, and the chain stays blocked.
                            when (message) {
                                "Network.Error.InvalidToken", "Network.Error.InvalidExternalLoginToken" -> isLogout =
                                    true
                                "Network.Error.DeviceMappingLimit" -> {
                                    val callback = this.callback
                                    if (callback != null) {
                                        if (callback is Context) {
                                            Toast.makeText(callback as Context, R.string.dm_toast, Toast.LENGTH_SHORT).show()
                                        }
                                        callback.logout()
                                    }
                                    return@subscribe
                                }
                            }
                        }

                        if (isLogout) {
                            L.i("auto login fail")
                            val callback = this.callback
                            if (callback != null) {
                                callback.logout()
                            }
                        } else {
                            L.i("auto login timeout")
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // A force upgrade takes priority over an optional one. Without a callback, nothing is shown
    // and false lets the chain continue.
    private fun showUpgradeIfValid(): Boolean {
        val callback = this.callback
        if (callback != null) {
            if (mAppHolder.isForceUpdate()) {
                callback.showForceUpgrade()
                return true
            } else if (mAppHolder.isOptionalUpdate()) {
                callback.showOptionalUpgrade()
                return true
            }
        }
        return false
    }

    private fun showUpdateAdIfValid(): Boolean {
        // The result is stored so the promotion step can see whether this ad appeared.
        isUpdateAdShown = mAdsManager.tryShowAds("updates")
        return isUpdateAdShown
    }

    // Returns true whenever the reminder is due, whether an "account" ad or the callback's account
    // screen was used, which ends the chain before the promotion ad.
    private fun showAccountAdIfValid(): Boolean {
        if (shouldShowAccountReminder()) {
            if (!mAdsManager.tryShowAds("account")) {
                val callback = this.callback
                if (callback != null) {
                    callback.showAccount()
                }
            }
            return true
        }
        return false
    }

    private fun showPromoAdIfValid(): Boolean {
        return mAdsManager.tryShowAds("promotion")
    }

    // Each step calls this again with the next status when it shows nothing. For example, with no
    // update flags, no "updates" ad and no reminder due, a call with 0 ends by trying the
    // "promotion" ad. Offline mode or a bypass stops every step.
    fun showStartupContent(status: Int) {
        if (networkManager.isOfflineMode() || mIsBypassSplashAds) {
            return
        }

        L.i("start up status : $status")
        when (status) {
            STATUS_SHOW_UPGRADE -> if (!showUpgradeIfValid()) {
                showStartupContent(STATUS_SHOW_UPDATE_AD)
            }
            STATUS_SHOW_UPDATE_AD -> if (!showUpdateAdIfValid()) {
                showStartupContent(STATUS_SHOW_ACCOUNT_AD)
            }
            STATUS_SHOW_ACCOUNT_AD -> if (!showAccountAdIfValid()) {
                showStartupContent(STATUS_SHOW_PROMO_AD)
            }
            // This guard is only needed when the method is called directly with status 3, because
            // isUpdateAdShown keeps its value from an earlier run.
            STATUS_SHOW_PROMO_AD -> if (!isUpdateAdShown) {
                showPromoAdIfValid()
            }
        }
    }

    // Membership types 2 and 4 never get the reminder, and it also needs a non-empty message in
    // the current language and a non-empty registration URL. A null user throws, and the catch
    // turns that into false. When the reminder is shown, the current time is stored, which limits
    // it to once per calendar day.
    private fun shouldShowAccountReminder(): Boolean {
        try {
            val user = sessionManager.getUser()
            val size = MembershipUtils.getCurrentMembershipType()
            if (size == 2 || size == 4) {
                return false
            }

            val message = if (mAppHolder.isEnglish())
                user!!.engMessage
            else
                user!!.chiMessage
            if (TextUtils.isEmpty(message)) {
                return false
            }

            if (TextUtils.isEmpty(user!!.regUrl)) {
                return false
            }

            val nDateLast = mConfigRepository.getLong("CURRENT_TIME_FOR_DIALOG", -1)
            val nDateCurrent = System.currentTimeMillis()
            // The default of -1 means no time has been stored, so the first check always shows the
            // reminder.
            if (0 > nDateLast) {
                L.i("compareDay. First time. Show dialog.")
                mConfigRepository.setLong("CURRENT_TIME_FOR_DIALOG", nDateCurrent)
                return true
            } else {
                val dateLast = Date(nDateLast)
                val dateCurrent = Date(nDateCurrent)
                val compare = compareToDay(dateLast, dateCurrent)
                L.i("compareDay. Compared:$compare")
                if (1 <= compare) {
                    L.i("compareDay. Show dialog.")
                    mConfigRepository.setLong("CURRENT_TIME_FOR_DIALOG", nDateCurrent)
                    return true
                } else {
                    L.i("compareDay. Not show dialog.")
                }
            }
        } catch (ignore: Exception) {
        }

        return false
    }

    // Truncates date2 to local midnight by formatting it as yyyyMMdd, appending 000000 and parsing
    // the result. It then returns the ceiling of the days from date1 to that midnight, or 0 when
    // date1 is at or after it. For example, date1 yesterday 22:00 and date2 today 09:00 gives 2
    // hours, 0.083 days, and a result of 1. Null dates or a failed parse give 0.
    private fun compareToDay(date1: Date?, date2: Date?): Int {
        if (date1 == null || date2 == null) {
            return 0
        } else

            try {
                // Both formats use the default time zone, so "midnight" is local time, while
                // Locale.US keeps the digits in ASCII.
                val sdfDay = SimpleDateFormat("yyyyMMdd", Locale.US)
                val sdfDate = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
                var dateToday: Date? = null
                var xDate = sdfDay.format(date2) + "000000"
                try {
                    dateToday = sdfDate.parse(xDate)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (dateToday == null) {
                    return 0
                } else {
                    L.i("compareDay. dateLast:" + sdfDate.format(date1))
                    L.i("compareDay. dateCurrent:" + sdfDate.format(dateToday))
                    val diffTime = (dateToday.time - date1.time).toDouble()
                    L.i("compareDay. diffTime:$diffTime")
                    if (0 >= diffTime) {
                        return 0
                    } else {
                        val millis_per_day = 86400000.0
                        val diffDate = diffTime / millis_per_day
                        val floorDate = Math.ceil(diffDate)
                        L.i("compareDay. diffDate:$diffDate")
                        L.i("compareDay. floorDate:$floorDate")
                        return floorDate.toInt()
                    }
                }
            } catch (ignored: Exception) {
            }

        return 0
    }

    // The values follow the order of the chain, and each step passes control to the next number.
    companion object {
        const val STATUS_SHOW_UPGRADE = 0
        const val STATUS_SHOW_UPDATE_AD = 1
        const val STATUS_SHOW_ACCOUNT_AD = 2
        const val STATUS_SHOW_PROMO_AD = 3
    }

    // Implemented by the screen that shows the startup prompts. An implementation that is also a
    // Context is used for the device-limit toast.
    interface Callback {

        fun showForceUpgrade()

        fun showOptionalUpgrade()

        fun logout()

        fun showAds(ad: Ads.Ad)

        fun showAccount()
    }
}
