/*
 * Turns the session's current user into LiveData for the account screen. UserLiveData re-reads the
 * user from the session manager when it becomes active, when the session reports a change, when
 * the language preference changes, or when refreshUser is set. Most other fields map that user
 * into text, visibility flags or button metadata. Guests (moovMembership 4) get placeholder text
 * and have most actions hidden. Listeners are registered in onActive and removed in onInactive, so
 * values update only while observed.
 */
package com.ralvolin.moov.account

import android.app.Application
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.base.utils.LanguageConfig
import com.ralvolin.moov.familyplan.UrlBuilder
import com.ralvolin.moov.firebase.SessionManager
import com.ralvolin.moov.network.Connectivity
import com.ralvolin.moov.network.model.User
import com.ralvolin.moov.network.model.getUpgradeText
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import rx.Observable
import rx.Subscription

// A moovMembership of 4 marks a guest user.
class AccountViewModel @Inject constructor(
    app: App,
    private val languageConfig: LanguageConfig,
    private val sessionManager: SessionManager,
    @param:Named("setting") private val setting: SharedPreferences,
) : AndroidViewModel(app) {

    /**
     * Text for the view, either as a string resource id to resolve or as ready literal text.
     */
    sealed class Content {
        data class Res(val id: Int) : Content()
        data class Text(val text: String) : Content()
    }

    data class ButtonMetadata(
        val isVisible: Boolean,
        val titleResId: Int,
        val iconResId: Int,
    )

    val isOnline: Boolean
        get() {
            // Treats any status other than 0 as online; it is read fresh on each access and is not
            // observable.
            return Connectivity.getConnectivityStatus(getApplication<Application>()) != 0
        }

    /**
     * Emits only when the "LANGUAGE" key changes while observed; it has no initial value, so
     * observers see nothing until the first change.
     */
    val language: LiveData<Boolean> = object : MutableLiveData<Boolean>() {
        private val preferenceChangeListener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
                if ("LANGUAGE" == s) {
                    // Falls back to languageConfig.isSystemEnglish when the key has been removed.
                    postValue(getValueFromPreferences(s, languageConfig.isSystemEnglish))
                }
            }

        override fun onActive() {
            setting.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
        }

        override fun onInactive() {
            setting.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
            super.onInactive()
        }

        private fun getValueFromPreferences(
            key: String?,
            defValue: Boolean,
        ): Boolean {
            return setting.getBoolean(key, defValue)
        }
    }

    /**
     * Setting any value, including null, makes UserLiveData re-read the user.
     */
    val refreshUser = MutableLiveData<Void>()

    private val user: LiveData<User> = UserLiveData()
    val displayName = user.map {
        if (it.moovMembership == 4) Content.Res(R.string.setting_guest) else Content.Text(it.nickname)
    }
    /**
     * A resource string is always shown, but literal text only when non-empty, so an empty
     * nickname hides the name.
     */
    val isShowDisplayName = displayName.map {
        when (it) {
            is Content.Res -> true
            is Content.Text -> it.text.isNotEmpty()
        }
    }
    val userId = user.map {
        // Guests get "", which makes isShowUserId false; CSL logins show the third-party id, and
        // all others show loginId.
        when {
            it.moovMembership == 4 -> ""
            it.isCslLogin -> it.thirdPartyLoginId
            else -> it.loginId
        }
    }
    val isShowUserId = userId.map { it.isNotEmpty() }
    val status = user.map { status(it) }
    val isShowUserStatus = user.map { it.moovMembership != 4 }
    val expiryDate = user.map { expiryDate(it) }
    val isShowExpiryDate = user.map { expiryDate(it).isNotEmpty() }
    val isSupportEditUser = user.map { it.moovMembership != 4 }
    val isShowCamera = user.map { it.moovMembership != 4 }
    val isShowManageLoggedInDevice = user.map { it.moovMembership != 4 }
    val isSupportLogout = user.map { it.moovMembership != 4 }
    /**
     * Reloads the picture each time user emits, but reads sessionManager.getUser() instead of the
     * emitted value. A null or empty picture becomes an error that is only printed, so the last
     * posted image stays.
     */
    val userImage: LiveData<String> = object : MediatorLiveData<String>() {
        private var sub: Subscription? = null
        fun profileFromUser(): Observable<String> {
            val user = sessionManager.getUser()
            return Observable
                .just<String>(user?.profilePic)
                .flatMap { profilePic ->
                    if (profilePic.isNullOrEmpty()) {
                        Observable.error(Exception("The profile pic is empty"))
                    } else {
                        Observable.just(profilePic)
                    }
                }
        }

        fun load() {
            // Cancels any earlier load so that only the latest subscription can post.
            sub?.unsubscribe()
            sub = profileFromUser().subscribe({ this.postValue(it) }, { it.printStackTrace() })
        }

        // super.onInactive also detaches the user source, so nothing loads again until the
        // LiveData is active.
        override fun onInactive() {
            sub?.unsubscribe()
            sub = null
            super.onInactive()
        }
    }.apply {
        addSource(user) { load() }
    }
    val isSupportRedeem = user.map { it.moovMembership != 4 }
    val isSupportShowPlanDetail = user.map { it.moovMembership != 4 }
    val planDetailUrl: String
        get() = UrlBuilder.newBuilder().subOnSubPlanDetail().autoLogin().build()
    /**
     * Shown only when planType is 1 or 2.
     */
    val isSupportShowFamilyPlanInvitation = user.map { it.planType == 1 || it.planType == 2 }
    val familyPlanInvitationUrl: String
        get() = UrlBuilder.newBuilder().familyPlanInvitation().autoLogin().build()
    val isSupportCollectionMigration = user.map { it.isCslLogin }
    val isSupportUpdateServicePlan = user.map { it.isCslLogin }
    val upgradeText = user.map {
        when {
            it.moovMembership == 4 -> Content.Res(R.string.dialog_login_signup)
            else -> Content.Text(it.getUpgradeText(languageConfig))
        }
    }
    val isShowUpgradeText = upgradeText.map {
        when (it) {
            is Content.Res -> true
            is Content.Text -> it.text.isNotEmpty()
        }
    }

    /**
     * Picks the membership type for the current language and adds a trailing space, for example
     * "Gold" becomes "Gold "; an empty type gives "".
     */
    private fun status(user: User): String {
        return buildString {
            val membershipType =
                if (languageConfig.isEnglish) user.engMembershipType else user.chiMembershipType
            if (!TextUtils.isEmpty(membershipType)) {
                append(membershipType).append(" ")
            }
        }
    }

    /**
     * With an English description "Valid until" and displayDate "X", the result is "Valid until:
     * X". An empty date, membership 1 or planType 2 gives "Valid until: -----". Guests, and any
     * exception thrown here, give "".
     */
    private fun expiryDate(user: User): String {
        try {
            if (user.moovMembership == 4) {
                throw Exception("cannot show expiry date while user is a guest")
            }
            return with(user) {
                buildString {
                    val dateDesc =
                        if (languageConfig.isEnglish) engDisplayDateDesc else chiDisplayDateDesc
                    append(dateDesc)
                    // With no description the colon is left out, leaving only the date or the
                    // dashes.
                    if (dateDesc.isNotEmpty()) {
                        append(": ")
                    }
                    append(
                        if (displayDate.isEmpty() || moovMembership == 1 || planType == 2)
                            "-----" else displayDate
                    )
                }
            }
        } catch (ignore: Exception) {
            return ""
        }
    }

    val metadataOfUpdatePaymentMethod: LiveData<ButtonMetadata> =
        UpdatePaymentMethodMetadataLiveData()

    /**
     * The button is visible only when allowChangePayment is exactly true, so null hides it; the
     * title and icon never change.
     */
    inner class UpdatePaymentMethodMetadataLiveData : MediatorLiveData<ButtonMetadata>() {
        init {
            addSource(user) { update(it) }
        }

        private fun update(user: User) = viewModelScope.launch {
            postValue(
                ButtonMetadata(
                    isVisible = user.allowChangePayment == true,
                    titleResId = R.string.update_payment_method,
                    iconResId = R.drawable.ico_update_payment
                )
            )
        }
    }

    /**
     * Merges the language, refreshUser, session callback and activation triggers into one refresh
     * of the session's current user.
     */
    inner class UserLiveData
        : MediatorLiveData<User>(), SessionManager.UserCallback {
        init {
            addSource(language) { refresh() }
            addSource(this@AccountViewModel.refreshUser) { refresh() }
        }

        override fun onUserUpdated(
            newUser: User,
            oldUser: User?,
        ) {
            refresh()
        }

        // Registers first and then refreshes, so a newly active observer gets the current user
        // even if no change arrives.
        override fun onActive() {
            super.onActive()
            sessionManager.registerCallback(this)
            refresh()
        }

        override fun onInactive() {
            // Unregistering here keeps the session manager from calling refresh while nothing is
            // observing.
            sessionManager.unregisterCallback(this)
            super.onInactive()
        }

        fun refresh() {
            // Posts whatever getUser returns as-is; each field mapped from user then recomputes
            // from it.
            postValue(sessionManager.getUser())
        }
    }
}
