/*
 * Exposes the session user as observable data. It is seeded at construction and re-posted whenever
 * the user change event fires or the optional languageConfig source emits. Both triggers re-read
 * sessionManager.user instead of using the emitted value.
 */
package com.ralvolin.moov.fragment.setting

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData

import hk.norrezo.core.model.User
import com.ralvolin.moov.firebase.SessionManager

import rx.Subscription

class UserLiveData(private val sessionManager: SessionManager,
                   private val languageConfig: LiveData<Boolean>?) :
    MediatorLiveData<User>() {

    private var eventSub: Subscription? = null

    init {
        value = sessionManager.user
    }

    override fun onActive() {
        super.onActive()

        if (languageConfig != null)
            addSource(languageConfig) { update() }
        eventSub?.unsubscribe()
        eventSub = sessionManager.userChangeEvent.subscribe({ update() }, { e -> e.printStackTrace() })
    }

    override fun onInactive() {
        if (languageConfig != null)
            // Removing the source here lets the next onActive add it again, because
            // MediatorLiveData rejects re-adding a source with a different observer.
            removeSource(languageConfig)
        eventSub?.unsubscribe()

        super.onInactive()
    }

    private fun update() {
        postValue(sessionManager.user)
    }
}
