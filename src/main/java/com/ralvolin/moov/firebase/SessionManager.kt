/*
 * Holds the signed-in user and session id in memory, backed by MtgSessionStore, and gives network
 * code the cookies, device id and Firebase token it needs through SessionManagerProvider. The user
 * lives in a state flow that is loaded from the store at construction. updateUser writes the new
 * user to the flow, the session and the store, then tells the registered callbacks and
 * userChangeEvent. logout resets to ZERO_USER without telling them. The session is read lazily
 * from the store, and setSession writes memory and store together, so the two stay in step; the
 * Crashlytics user id is set again after each change.
 */
package com.ralvolin.moov.firebase

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.ralvolin.moov.network.MtgSessionStore
import hk.norrezo.core.api.model.AutoLoginResponse
import hk.norrezo.core.common.base.SessionManagerProvider
import hk.norrezo.core.common.base.SharedCache
import hk.norrezo.core.model.MembershipType
import hk.norrezo.core.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.Cookie
import rx.subjects.PublishSubject
import java.net.MalformedURLException
import java.net.URL
import android.webkit.CookieManager as WebCookieManager

class SessionManager(
    val applicationContext: Context
) : SessionManagerProvider {

    // -------------------------------------------------------------------------
    // Constants & nested types
    // -------------------------------------------------------------------------

    companion object {
        const val TAG = "SessionManager"
    }

    /**
     * Implementations get the source string passed to updateUser, or "unknown" when that was null.
     */
    interface UserCallback {
        fun onUserUpdated(source: String)
    }

    /**
     * This file is used only by the login branch of updateUser, to record the last login and clear
     * trigger keys.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        applicationContext.getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE)
    }

    // -------------------------------------------------------------------------
    // State
    // -------------------------------------------------------------------------

    private val _user: MutableStateFlow<User> = MutableStateFlow(User.ZERO_USER)

    internal val mtgSessionStore = MtgSessionStore(applicationContext)

    /**
     * Null means not yet loaded; the session getter fills it from the store on first read.
     */
    private var _session: String? = null
    val session: String?
        get() {
            // When the store also returns null, the cache stays null and each later read goes to
            // the store again.
            if (_session == null) _session = mtgSessionStore.getSessionFromSharedPreferences()
            return _session
        }
    fun setSession(value: String?) {
        _session = value
        mtgSessionStore.setSessionToSharedPreference(value)
    }

    /**
     * As a set, the same callback registered twice is kept once: add returns false for a
     * duplicate, and remove returns false when the callback is absent.
     */
    private val callbacks: HashSet<UserCallback> = hashSetOf()

    /**
     * Emits the source of each user change that the callbacks are told of (see notifyUserChanged),
     * on the thread that made it; logout tells neither.
     */
    val userChangeEvent: PublishSubject<String> = PublishSubject.create()

    // -------------------------------------------------------------------------
    // Init
    // -------------------------------------------------------------------------

    init {
        // The persisted user is restored before anything reads user, so setGAUserId reports its
        // netpassId rather than that of ZERO_USER.
        _user.value = mtgSessionStore.getUserFromSharedPreferences()
        setGAUserId()
    }

    // -------------------------------------------------------------------------
    // Public members
    // -------------------------------------------------------------------------

    val userId: String
        get() = user.userId

    /**
     * Exposes the mutable flow itself, so a value set through it reaches collectors but not the
     * store, the session or the callbacks.
     */
    val userFlow: MutableStateFlow<User>
        get() = _user

    /**
     * The getter always reads _user, so user reflects updateUser and logout.
     */
    var user: User = User.ZERO_USER
        get() = _user.value
        set(value) {
            field = value
            setGAUserId()
        }

    val logonToken: String
        get() = user.logonToken

    val netpassId: String
        get() = user.netpassId

    fun registerCallback(callback: UserCallback): Boolean = callbacks.add(callback)

    fun unregisterCallback(callback: UserCallback): Boolean = callbacks.remove(callback)

    /**
     * Accepts an [AutoLoginResponse] or a [User], updates app state,
     * and notifies [callbacks].
     */
    override fun updateUser(any: Any?, source: String?) {
        Log.e(TAG, "updateUser(source=$source)=${any?.javaClass?.simpleName}")

        // Any other type, null included, falls through, changing nothing and notifying no one.
        when (any) {
            is AutoLoginResponse -> {
                // The flow is updated first, so collectors can see the new user before it is saved
                // and before the callbacks run.
                _user.value = any.user
                setSession(any.user.session)
                mtgSessionStore.setUserToSharedPreferences(any.user)
                notifyUserChanged(source ?: "unknown")
                setGAUserId()
            }

            is User -> {
                _user.value = any
                val newUser = any

                setSession(newUser.session)
                mtgSessionStore.setUserToSharedPreferences(newUser)

                val resolvedSource = source ?: "unknown"
                // Only these two sources record the last login and clear the trigger keys. For
                // example, status 2 stores IS_CLICKED_INACTIVE as true and status 1 stores false.
                if (resolvedSource == "login" || resolvedSource == "login_after_remove_device") {
                    sharedPreferences.edit().apply {
                        putString("LAST_LOGIN_ID", newUser.userId)
                        putString("LAST_LOGIN_EMAIL", newUser.loginId)
                        putBoolean("IS_CLICKED_INACTIVE", newUser.status != 1)
                        remove("suspend_1_button_trigger")
                        remove("suspend_2_button_trigger")
                        remove("credit_card_expiry_trigger")
                        remove("re_subscription_flow_trigger")
                        remove("verify_email_flow_trigger")
                        remove("regular_upgrade_trigger")
                        // apply() writes to disk in the background, so callbacks may run before
                        // the write lands.
                        apply()
                    }
                    notifyUserChanged(resolvedSource)
                } else {
                    notifyUserChanged(resolvedSource)
                }
                setGAUserId()
            }
        }
    }

    /**
     * Runs on the caller's thread; every callback runs before the subject emits.
     */
    private fun notifyUserChanged(source: String) {
        for (callback in callbacks) callback.onUserUpdated(source)
        userChangeEvent.onNext(source)
    }

    /**
     * Flow collectors still see ZERO_USER, but callbacks and userChangeEvent are not told. The
     * cached login response is dropped only if a SharedCache exists.
     */
    fun logout() {
        _user.value = User.ZERO_USER
        mtgSessionStore.setUserToSharedPreferences(User.ZERO_USER)
        setSession(null)
        SharedCache.get()?.apply { removeKey("account/login") }
        setGAUserId()
    }

    @Throws(MalformedURLException::class)
    fun loadSessionToCookieManager(urlString: String) {
        // A malformed string throws here, before any cookie is set.
        val url = URL(urlString)
        val host = url.host
        val hostArray = host.split(".")
        // For a three-part host, the cookie is set on the parent domain
        val domain = if (hostArray.size == 3) {
            ".${hostArray[1]}.${hostArray[2]}"
        } else {
            host
        }
        // A null or blank session sets nothing and leaves any existing cookie in place.
        session?.let {
            if (it.isNotBlank()) {
                WebCookieManager.getInstance().setCookie(
                    domain, "MTGSESSIONID=$it"
                )
            }
        }
    }

    /**
     * This is the same test loginFlow uses, so isMember and isLogin agree.
     */
    fun isMember() = user.moovMembershipType != MembershipType.Zero

    fun setFirebaseToken(token: String) {
        mtgSessionStore.setFirebaseTokenToSharedPreference(token)
    }

    private fun setGAUserId() {
        // After logout this is ZERO_USER's netpassId.
        FirebaseCrashlytics.getInstance().setUserId(netpassId)
    }

    // -------------------------------------------------------------------------
    // Cookie and Firebase identity methods
    // -------------------------------------------------------------------------

    override suspend fun cookie(): String = try {
        // With session "s1" and device id "d1" this builds "MTGSESSIONID=s1;MTGDeviceID=d1". An
        // empty session gives only the device part. Any exception, including one from deviceId,
        // yields an empty string.
        StringBuilder().apply {
            session?.let {
                if (it.isNotEmpty()) {
                    append("MTGSESSIONID=$it;")
                }
            }
            append("MTGDeviceID=${deviceId()}")
        }.toString()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    /**
     * The cached id wins. Otherwise the id is fetched once and stored, so later calls skip
     * Firebase.
     */
    override suspend fun deviceId(): String = suspendCoroutine { continuation ->
        val firebaseId = mtgSessionStore.getFirebaseIDFromSharedPreferences()
        if (!firebaseId.isNullOrBlank()) {
            continuation.resume(firebaseId)
        } else {
            // The listener runs on the thread that completes the task: the music service waits
            // for this id on the main thread (runBlocking), where a listener would never run.
            FirebaseInstallations.getInstance().getId().addOnCompleteListener(Runnable::run) { task ->
                try {
                    if (task.isSuccessful) {
                        continuation.resume(task.result)
                        mtgSessionStore.setFirebaseIDToSharedPreference(task.result)
                    } else {
                        throw IllegalArgumentException("generate firebase id fail.")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This fixed fallback is not stored, so the next call asks Firebase again.
                    continuation.resume("00000000")
                }
            }
        }
    }

    /**
     * The cached token is returned as it is. Only when none is stored does getToken(true) force a
     * refresh. Without an executor, this listener runs on the main thread.
     */
    override suspend fun firebaseToken(): String = suspendCoroutine { continuation ->
        val firebaseToken = mtgSessionStore.getFirebaseTokenFromSharedPreferences()
        if (!firebaseToken.isNullOrBlank()) {
            continuation.resume(firebaseToken)
        } else {
            FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener { task ->
                try {
                    if (task.isSuccessful) {
                        continuation.resume(task.result.token)
                        mtgSessionStore.setFirebaseTokenToSharedPreference(task.result.token)
                    } else {
                        throw IllegalArgumentException("generate firebase token fail.")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On failure the result is an empty string and nothing is stored, so the next
                    // call retries.
                    continuation.resume("")
                }
            }
        }
    }

    // -------------------------------------------------------------------------
    // SessionManagerProvider interface methods
    // -------------------------------------------------------------------------

    private val loginFlow: Flow<Boolean> = _user.map {
        // "Logged in" is judged by membership type, not by session. A user with a session but
        // MembershipType.Zero reports false.
        it.moovMembershipType != MembershipType.Zero
    }

    override fun isLogin(): Flow<Boolean> = loginFlow

    override fun loginBy(): String = user.loginBy

    override fun membershipType(): MembershipType = user.moovMembershipType

    override fun netpassId(): String = netpassId

    override fun session(): String? = session

    /**
     * Only the MTGSESSIONID cookie is used and the rest are ignored. If several are present, the
     * last one wins.
     */
    override fun setCookieFromAPIClient(cookies: List<Cookie>) {
        cookies.forEach {
            val name = it.name
            val value = it.value
            when (name) {
                "MTGSESSIONID" -> setSession(value)
            }
        }
    }

    override fun token(): String = logonToken

    /**
     * Goes through setSession, so the stored copy changes too.
     */
    override fun updateSession(session: String?) = setSession(session)

    override fun user(): User = user

    /**
     * Returns the same state as userFlow, typed read-only.
     */
    override fun userFlow(): Flow<User> = _user

    override fun userId(): String = userId
}
