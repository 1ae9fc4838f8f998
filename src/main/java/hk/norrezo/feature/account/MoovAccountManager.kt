/*
 * Picks at most one account alert to show when the app resumes or after a login, and hands it to
 * the caller through a callback. `alert` runs checks in a fixed priority order and stops at the
 * first one that returns true. Each check is a private predicate: it uses `require` and `!!` to
 * reject its case, runs its callback and returns true, and turns any exception into false. Checks
 * read the session user afresh through `getUser`, take day limits from remote config, and share
 * SharedPreferences timestamps that stop a trigger key from firing more than once a day.
 */
package hk.norrezo.feature.account

import android.content.SharedPreferences
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import hk.norrezo.core.api.VmsApiService
import hk.norrezo.core.api.model.reSubscriptionMessage
import hk.norrezo.core.api.retrofit
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.common.base.setting.LanguageManager
import hk.norrezo.core.model.AppConfig
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.core.model.Language
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.User
import hk.norrezo.feature.account.model.EditProfileDob
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.create

/**
 * Constructor dependencies are injected. `appConfig` holds both the per-trigger timestamps and the
 * inactive-click flag.
 */
class MoovAccountManager @Inject constructor(
    @AppConfig private val appConfig: SharedPreferences,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val sessionManager: SessionManagerProvider,
    private val clientInfo: ClientInfo,
    private val offlineModeProvider: INetworkManager,
    private val languageManager: LanguageManager,
) {
    /**
     * Supplies the day counts read by the login and account expiry checks.
     */
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    private suspend fun isRemindSignUp(execute: suspend () -> Unit) = try {
        // This call stores the current time as soon as it passes, so that day counts as used even
        // if `execute` then throws.
        requireOneDayAgo("sign_up_flow_trigger")
        true.also { execute() }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    private suspend fun isReSubscription(execute: suspend (String) -> Unit): Boolean = try {
        require(offlineModeProvider.offlineMode().not()) { "prevent re-subscription in offline mode" }
        // Each `showAlert` code belongs to one check: 1 family plan, 2 upgrade, 3 downgrade, 4
        // re-subscription, 5 verify email.
        require(getUser().showAlert == 4)
        // The daily slot is used up here, before the request below, so a failed request still
        // stops a retry until the next day.
        requireOneDayAgo("re_subscription_flow_trigger")
        val versionName = clientInfo.version
        val osVersion = clientInfo.osVersion
        val languageTag = when (languageManager.language()) {
            Language.English -> "en_US"
            Language.TraditionalChinese -> "zh_HK"
        }
        // A null response or message throws a NullPointerException, which the catch turns into
        // false, so no callback runs.
        val response = this.okHttpClient.reSubscriptionMessage(versionName, osVersion, languageTag)!!
        val reSubscriptionMessage = response.message!!
        true.also { execute(reSubscriptionMessage) }
    } catch (e: Exception) {
        false
    }

    private fun isUpgrade(): Boolean = try {
        require(getUser().regUrl.isNotBlank()) { "missing reg url" }
        require(getUser().engMessage.isNotBlank()) { "missing eng message" }
        require(getUser().chiMessage.isNotBlank()) { "missing chi message" }
        requireOneDayAgo("regular_upgrade_trigger")
        true
    } catch (e: Exception) {
        false
    }

    /**
     * The only `isUpgrade` that `alert` calls. It needs a registration URL and both language
     * messages before it uses the daily slot.
     */
    private fun isUpgrade(
        execute: () -> Unit,
    ): Boolean = try {
        require(getUser().regUrl.isNotBlank()) { "missing reg url" }
        require(getUser().engMessage.isNotBlank()) { "missing eng message" }
        require(getUser().chiMessage.isNotBlank()) { "missing chi message" }
        requireOneDayAgo("regular_upgrade_trigger")
        true.also { execute() }
    } catch (e: Exception) {
        false
    }

    private suspend fun isUpgrade24bit(execute: suspend () -> Unit): Boolean = try {
        require(getUser().showAlert == 2)
        // Runs before the callback. `markAsRead` prints and swallows its own errors, so the
        // callback still runs when that request fails. This check has no daily limit.
        markAsRead()
        true.also { execute() }
    } catch (e: Exception) {
        false
    }

    private suspend fun isDowngrade(execute: suspend () -> Unit): Boolean = try {
        require(getUser().showAlert == 3)
        markAsRead()
        true.also { execute() }
    } catch (e: Exception) {
        false
    }

    private suspend fun isVerifyEmail(execute: suspend () -> Unit): Boolean = try {
        require(offlineModeProvider.offlineMode().not()) { "prevent verify-email in offline mode" }

        require(getUser().showAlert == 5)
        requireOneDayAgo("verify_email_flow_trigger")
        true.also { execute() }
    } catch (e: Exception) {
        false
    }

    private suspend fun isCreditCardExpiry(execute: suspend () -> Unit): Boolean = try {
        // Only this exact template matches. Any other value, null included, fails the `require`.
        require(getUser().messageTemplate == "cardexpired2btn")
        require(getUser().engMessage.isNotBlank()) { "missing eng message" }
        require(getUser().chiMessage.isNotBlank()) { "missing chi message" }
        requireOneDayAgo("credit_card_expiry_trigger")
        true.also { execute() }
    } catch (e: Exception) {
        false
    }

    private suspend fun isAccountSuspend(
        changePaymentMethod: suspend (String) -> Unit,
        accountSuspended: suspend (String) -> Unit,
    ): Boolean = try {
        require(getUser().status == 2)
        require(getUser().engMessage.isNotBlank()) { "missing eng message" }
        require(getUser().chiMessage.isNotBlank()) { "missing chi message" }
        val language = languageManager.language()
        val message = getUser().message(language)
        require(message.isNotBlank()) { "missing message" }

        // The template picks the callback, and each template has its own throttle key. An unknown
        // template raises `error`, and the catch turns that into false.
        when (getUser().messageTemplate) {
            "suspend2btn" -> {
                requireOneDayAgo("suspend_2_button_trigger")
                changePaymentMethod(message)
            }

            "suspend1btn" -> {
                requireOneDayAgo("suspend_1_button_trigger")
                accountSuspended(message)
            }

            else -> error("missing template")
        }
        true
    } catch (e: Exception) {
        false
    }

    private suspend fun isAccountInactive(execute: suspend () -> Unit): Boolean = try {
        require(getUser().status == 1)
        require(getUser().engMessage.isNotBlank()) { "missing eng message" }
        require(getUser().chiMessage.isNotBlank()) { "missing chi message" }
        // The default is true, so a missing key also blocks this alert. It only shows once the
        // flag has been stored as false.
        require(!appConfig.getBoolean("IS_CLICKED_INACTIVE", true))
        true.also { execute() }
    } catch (e: Exception) {
        false
    }

    private suspend fun isFamilyPlan(
        requireNetwork: suspend () -> Unit,
        requireBirthday: suspend () -> Unit,
        success: suspend () -> Unit,
    ): Boolean = try {
        require(getUser().showAlert == 1)
        require(getUser().planType == 1)
        // A date of birth the server value can't be parsed into is treated like a missing one.
        val dob = getUser().dateOfBirth.let { EditProfileDob.parseFromServer(it) }
        // No daily limit here. The method returns true in all three branches, so a family-plan
        // match always ends `alert`.
        if (dob == null) {
            when (offlineModeProvider.offlineMode()) {
                true -> requireNetwork()
                else -> requireBirthday()
            }
        } else {
            success()
        }
        true
    } catch (e: Exception) {
        false
    }

    private suspend fun isLoginExpiry(execute: (suspend () -> Unit)? = null): Boolean = try {
        // Never applies to a `Zero` membership, which `alert` later sends to the sign-up reminder.
        require(sessionManager.membershipType() != MembershipType.Zero)
        val serverTime = serverTime()
        val currentTime = System.currentTimeMillis()
        val recentModeMaxDay = remoteConfig.getLong("max_login_day").times(DAY)
        // With `max_login_day` = 7 the allowance is 604,800,000 ms, so this fires once the device
        // clock is more than 7 days past the server time stored with the user. A server time that
        // could not be parsed (-1) never fires.
        require(serverTime != -1L && currentTime > (serverTime + recentModeMaxDay))
        execute?.invoke()
        true
    } catch (e: Exception) {
        false
    }

    private suspend fun isAccountExpiry(execute: (suspend () -> Unit)? = null): Boolean = try {
        require(sessionManager.membershipType() != MembershipType.Zero)
        require(sessionManager.membershipType() != MembershipType.Free)
        val serverTime = serverTime()
        val currentTime = System.currentTimeMillis()
        val expiryTime = expiryTime()
        val recentModeMaxDay = remoteConfig.getLong("max_expiry_day").times(DAY)
        require(
            serverTime != -1L &&
                    expiryTime != -1L &&
                    currentTime > (expiryTime + recentModeMaxDay + DAY)
        )
        execute?.invoke()
        true
    } catch (e: Exception) {
        false
    }

    suspend fun alert(
        source: String,
        loginExpiry: suspend () -> Unit,
        accountExpiry: suspend () -> Unit,
        upgrade: () -> Unit,
        upgrade24bit: suspend () -> Unit,
        downgrade24bit: suspend () -> Unit,
        verifyEmail: suspend () -> Unit,
        creditCardExpiry: suspend () -> Unit,
        changePaymentMethod: suspend (String) -> Unit,
        accountSuspended: suspend (String) -> Unit,
        accountInactive: suspend () -> Unit,
        reSubscription: suspend (String) -> Unit,
        familyPlanRequireOnline: suspend () -> Unit,
        familyPlanRequireDateOfBirth: suspend () -> Unit,
        familyPlanSuccess: suspend () -> Unit,
        signUp: suspend () -> Unit,
    ) {
        // Any other source throws an IllegalArgumentException out of `alert`. That check sits
        // outside the per-check catches, so the caller receives it.
        require(source == "resume" || source == "login-success")
        if (isLoginExpiry(loginExpiry)) return
        if (isAccountExpiry(accountExpiry)) return
        // The expiry checks read `sessionManager.membershipType()`, while this branch uses the
        // user's `moovMembershipType`.
        when (sessionManager.user().moovMembershipType) {
            MembershipType.Free -> {
                if (isDowngrade(downgrade24bit)) return
                if (isAccountSuspend(changePaymentMethod, accountSuspended)) return
                if (isUpgrade(upgrade)) return
            }

            MembershipType.FreeTrial16Bit,
            MembershipType.FreeTrial24Bit,
            -> {
                if (isVerifyEmail(verifyEmail)) return
                if (isUpgrade(upgrade)) return
            }

            MembershipType.MoovBlack,
            MembershipType.MoovGreen,
            -> {
                if (isUpgrade24bit(upgrade24bit)) return
                if (isFamilyPlan(familyPlanRequireOnline, familyPlanRequireDateOfBirth, familyPlanSuccess)) return
                if (isCreditCardExpiry(creditCardExpiry)) return
                if (isAccountSuspend(changePaymentMethod, accountSuspended)) return
                if (isAccountInactive(accountInactive)) return
                // Last check for paid members, so its result is not needed.
                isReSubscription(reSubscription)
            }

            MembershipType.Zero -> {
                isRemindSignUp(signUp)
            }
        }
    }

    suspend fun isExpiry(): Boolean {
        // Runs with no callbacks. `||` skips the login check when the account check already
        // matched.
        return isAccountExpiry() || isLoginExpiry()
    }

    private suspend fun markAsRead() {
        try {
            // Posts an empty JSON object as the request body. It builds a new Retrofit service on
            // every call.
            retrofit("https://alerts-api.example", okHttpClient)
                .create<VmsApiService>()
                .updateActivationAlert(JSONObject().toString().toRequestBody("application/json".toMediaTypeOrNull()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Throws unless the flow was never triggered or last triggered before yesterday, then records the current time.
    private fun requireOneDayAgo(activationName: String) {
        // -1 means the key has never been stored.
        val lastTriggeredTimeInMillis = appConfig.getLong(activationName, -1L)
        // `yesterday()` is the current time minus one calendar day, so the window rolls rather
        // than resetting at midnight. A trigger at 20:00 passes again only after 20:00 the next
        // day.
        val triggered = lastTriggeredTimeInMillis.fromTimeInMillis().before(yesterday())
        require(lastTriggeredTimeInMillis == -1L || triggered) { "prevent $activationName in same day" }

        // Passing the check also records it, so testing a key and using it up are a single step.
        with(appConfig.edit()) {
            putLong(activationName, currentTimeInMillis())
            apply()
        }
    }

    private fun currentTimeInMillis(): Long {
        return Calendar.getInstance().timeInMillis
    }

    /**
     * The date carries no time of day, so it parses to midnight at the start of that day in the
     * device's default time zone. Any failure, a null `expiry` included, gives -1.
     */
    private fun expiryTime(): Long = try {
        SimpleDateFormat("yyMMdd", Locale.US)
            .parse(getUser().expiry)!!
            .time
    } catch (e: Exception) {
        e.printStackTrace()
        -1L
    }

    /**
     * Gives -1 when parsing fails, and both expiry checks treat -1 as not expired.
     */
    private fun serverTime(): Long = try {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            .parse(getUser().systemTime)!!
            .time
    } catch (e: Exception) {
        e.printStackTrace()
        -1L
    }

    /**
     * A null receiver makes `!!` throw, and the catch falls back to the current time.
     */
    private fun Long?.fromTimeInMillis(): Date = try {
        Calendar.getInstance()
            .also { calendar -> calendar.timeInMillis = this!! }
            .time
    } catch (e: Exception) {
        e.printStackTrace()
        Calendar.getInstance().time
    }

    private fun yesterday(): Date {
        return Calendar.getInstance()
            .also { calendar -> calendar.add(Calendar.DAY_OF_MONTH, -1) }
            .time
    }

    /**
     * Not cached, so every check sees the user held by the session at that moment.
     */
    private fun getUser(): User = sessionManager.user()

    companion object {
        // 86,400,000 ms, which fits in an Int. Callers multiply it with Longs.
        const val DAY = 24.times(60).times(60).times(1000)
    }
}
