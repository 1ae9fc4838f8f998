/*
 * Publishes the session user's profile-picture URL. While observed, it reads the picture once and
 * again on each user change event. loadFromFacebook is a caller-triggered fallback that looks the
 * picture up on Facebook. Both paths post only non-empty strings.
 */
package com.ralvolin.moov.fragment.setting

import android.app.Activity
import android.arch.lifecycle.MediatorLiveData
import android.content.SharedPreferences

import com.ralvolin.moov.core.utils.FacebookHelper
import com.ralvolin.moov.core.utils.RxFacebookHelper
import com.ralvolin.moov.firebase.SessionManager

import javax.inject.Named

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UserImageLiveData(private val sessionManager: SessionManager,
                        @Named("setting") private val setting: SharedPreferences)
    : MediatorLiveData<String>() {

    private var eventSub: Subscription? = null

    override fun onActive() {
        super.onActive()

        loadFromAPI()
        // Drops any subscription left from an earlier activation, so repeated onActive calls never
        // stack listeners.
        eventSub?.unsubscribe()
        eventSub = sessionManager.userChangeEvent.subscribe({ loadFromAPI() }, { e -> e.printStackTrace() })
    }

    override fun onInactive() {
        eventSub?.unsubscribe()

        super.onInactive()
    }

    /**
     * Nothing is posted when there is no user or its profilePic is null or empty, so the previous
     * value stays.
     */
    private fun loadFromAPI() {
        sessionManager.user
            ?.let {
                return@let it.profilePic
            }
            ?.apply {
                if (isNotEmpty())
                    postValue(this)
            }
    }

    fun loadFromFacebook(activity: Activity, facebookHelper: FacebookHelper) {
        // The lookup runs only when the session has no picture and the setting flag records a
        // Facebook login; otherwise the call does nothing.
        if (sessionManager.user?.profilePic.isNullOrEmpty() && setting.getBoolean("IS_LOGIN_BY_FACEBOOK", false))
            RxFacebookHelper.profile(activity, facebookHelper, false)
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ json ->
                    json.run {
                        val id = optString("id")
                        if (id.isNotEmpty())
                            postValue(FacebookHelper.getProfilePic(id))
                    }
                }, { e -> e.printStackTrace() })
    }
}
