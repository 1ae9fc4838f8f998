/*
 * Builds a retry step whose invoke ignores the incoming Observable and returns a deferred one. On
 * subscription it runs a blocking token auto-login, stores the returned user id under
 * LAST_LOGIN_ID and refreshes the analytics custom dimension. The first log line runs at invoke
 * time, not at subscription.
 */
package com.ralvolin.moov.fragment.setting.main

import androidx.core.content.edit
import com.ralvolin.moov.AnalyticsApp
import com.ralvolin.moov.utils.L
import rx.Observable

internal class TryAutoLoginOnce(private val viewModel: SettingViewModel) : Function1<Observable<*>, Observable<Unit>> {

    override operator fun invoke(it: Observable<*>): Observable<Unit> {
        val tag = "setting"
        L.e(tag, "try auto login once")
        // Any exception thrown by the blocking login call surfaces as onError on the returned
        // Observable.
        return Observable.fromCallable {
            val response = viewModel.autoLoginAPI.blockingCallWithToken(true, tag)
            L.e(tag, "auto login success")
            val user = response.model.user
            if (user != null) {
                L.e(tag, "last user id=${user.userId}")
                viewModel.sharedPreference.edit { putString("LAST_LOGIN_ID", user.userId) }
                L.e(tag, "update dimension")
                AnalyticsApp.getInstance().updateCustomDimension()
                Unit
            } else {
                // With no user in the response, the Observable emits null instead of Unit, and
                // nothing is stored.
                null
            }
        }
    }
}
